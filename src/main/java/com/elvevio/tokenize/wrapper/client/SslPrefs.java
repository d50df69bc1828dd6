/*
 * Serializable holder for TLS settings: trust store path and password, two dummy flags, and a
 * timeout in milliseconds. The shorter constructors chain into the four-argument one, which goes
 * through the setters. The password is copied into a char array. equals and hashCode use only the
 * path and the two flags, leaving out the password and the timeout.
 */
package com.elvevio.tokenize.wrapper.client;

import java.io.Serializable;

public class SslPrefs implements Serializable {
	
	/**
	 * Stays null unless a non-null password is set, and then getTrustStorePassword throws
	 * NullPointerException.
	 */
	private char[] trustStorePass = null;
	
	private String trustStoreFile;
	private boolean dummyTrustManager = false;
	/**
	 * Defaults to true only with the no-arg constructor. The two-argument constructor passes
	 * false.
	 */
	private boolean dummyNameVerifier = true;
	
	/**
	 * Milliseconds: 90 * 1000 = 90000.
	 */
	private int timeout = 90 * 1000; //90 sec
	
	public SslPrefs()
	{
		
	}
	
	/**
	 * Both dummy flags become false.
	 */
	public SslPrefs(String trustStoreFile, String trustStorePassword) 
	{
		this(trustStoreFile, trustStorePassword, false);
	}
	
	public SslPrefs(String trustStoreFile, String trustStorePassword, boolean dummyNameVerifier) 
	{
		this(trustStoreFile, trustStorePassword, dummyNameVerifier, false);
	}
	
	public SslPrefs(String trustStoreFile, String trustStorePassword, boolean dummyNameVerifier, boolean dummyTrust) 
	{
		setTrustStoreFile(trustStoreFile);
		setTrustStorePassword(trustStorePassword);
		setDummyTrustManager(dummyTrust);
		setDummyNameVerifier(dummyNameVerifier);
		
	}
	
	
	public boolean isDummyNameVerifier() {
		return dummyNameVerifier;
	}
	public void setDummyNameVerifier(boolean dummyNameVerifier) {
		this.dummyNameVerifier = dummyNameVerifier;
	}
	public boolean isDummyTrustManager() {
		return dummyTrustManager;
	}
	public void setDummyTrustManager(boolean dummyTrustManager) {
		this.dummyTrustManager = dummyTrustManager;
	}
	
	/**
	 * Returns the stored array itself, so a caller that changes or clears it changes the held
	 * password.
	 */
	public char[] getTrustStorePasswordChars() {
		return trustStorePass;
	}
	
	
	
	public String getTrustStorePassword() {
		return new String(trustStorePass);
	}
	/**
	 * Copies the characters into a new array. A null argument leaves any earlier password in
	 * place.
	 */
	public void setTrustStorePassword(String trustStorePassword) {
		if(trustStorePassword != null)
		{
			this.trustStorePass = new char[trustStorePassword.length()];
			trustStorePassword.getChars(0, trustStorePassword.length(), this.trustStorePass, 0 );
			
		}
		
	}
	public String getTrustStoreFile() {
		return trustStoreFile;
	}
	public void setTrustStoreFile(String trustStoreFile) {
		this.trustStoreFile = trustStoreFile;
	}
	
	
	@Override
	public String toString() {
		return "trust file :" + this.trustStoreFile + ", dummy trust :" + dummyTrustManager +
				", dummy name verify :" + dummyNameVerifier;
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**
	 * Two null files count as equal. If only one side is null, b becomes false. Files "a" and "a"
	 * with the same flags are equal whatever their passwords.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		if(obj == null || !(obj instanceof SslPrefs))
			return false;
		
		SslPrefs cmp = (SslPrefs)obj;
		boolean b = true;
		if(!(cmp.trustStoreFile == null && this.trustStoreFile == null)) {
			b &= trustStoreFile != null && trustStoreFile.equals(cmp.trustStoreFile);
		}
		b &= (dummyTrustManager == cmp.dummyTrustManager);
		b &= (dummyNameVerifier == cmp.dummyNameVerifier);
		
		return b;
		
	}

	/**
	 * Matches equals: one per true flag plus the file's hash, so objects that are equal under
	 * equals get the same hash.
	 */
	@Override
	public int hashCode() {
		int h = 0;
		h += dummyTrustManager ? 1 : 0;
		h += dummyNameVerifier ? 1 : 0;
		return trustStoreFile == null ? h : h + trustStoreFile.hashCode();
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
}
