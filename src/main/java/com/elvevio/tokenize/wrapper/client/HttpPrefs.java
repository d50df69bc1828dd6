/*
 * Holds the settings for one HTTP call: the URL, form data or a raw body, extra headers, timeouts,
 * read mode, proxy and SSL preferences, and which client library to use. Setters store values as
 * given, with no checks. addHeader builds the header map on first use and returns the object so
 * calls can be chained. The String overload of setLibraryToUse maps text to the LibraryToUse enum
 * through fromString, which falls back to OkHttp.
 */
package com.elvevio.tokenize.wrapper.client;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

public class HttpPrefs {
	
	
	/**
	 * Candidate values for readType. A new instance starts with POST_ONLY (0).
	 */
	public static final int POST_ONLY = 0;
	public static final int POST_GET = 1;
	public static final int GET_ONLY = 2;
	 
	
	/**
	 * Stays -2 until setTimeout is called. toString prints it as stored.
	 */
	private int timeout = -2;
	private int readType = POST_ONLY;
	private String contentType;
	private String rawData;
	private boolean useCache = false;
	private MediaType mediaType;
	private boolean delayInterceptor;
	private int delayValue;
	private int callCancellationDuration;
	
	/**
	 * url and data are package-private, so classes in this package can read them without the
	 * getters.
	 */
	String url;
	
	Map<String, Object> data;
	

	/**
	 * Null until addHeader or setExtraHeaders runs, so getExtraHeaders can return null.
	 */
	private Map<String, Object> extraHeaders;
	
	private boolean useProxy;
	private int connectionType;
	private int postType;
	private SslPrefs sslPref;
	
	
	private boolean jsonParse;
	private String jsonParseKey;
	
	private LibraryToUse libraryToUse;
	
	public int getTimeout() {
		return timeout;
	}
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
	public SslPrefs getSslPref() {
		return sslPref;
	}
	public void setSslPref(SslPrefs sslPref) {
		this.sslPref = sslPref;
	}
	public int getConnectionType() {
		return connectionType;
	}
	public void setConnectionType(int connectionType) {
		this.connectionType = connectionType;
	}
	public int getPostType() {
		return postType;
	}
	public void setPostType(int postType) {
		this.postType = postType;
	}
	public boolean isUseProxy() {
		return useProxy;
	}
	public void setUseProxy(boolean useProxy) {
		this.useProxy = useProxy;
	}
	
	public void setReadType(int r)
	{
		readType = r;
	}
	public int getReadType()
	{
		return readType;
	}
	@Override
	public String toString()
	{
		return "connection Type :" + connectionType + ", post Type :" + postType + ", timeout :" + timeout +
				", read Type" + readType;
	}
	public String getContentType() {
		return contentType;
	}
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
	public Map<String, Object> getExtraHeaders() {
		return extraHeaders;
	}
	public void setExtraHeaders(Map<String, Object> extraHeaders) {
		this.extraHeaders = extraHeaders;
	}
	
	/**
	 * The map is created lazily. put replaces an existing value with the same name, so
	 * addHeader("a",1).addHeader("a",2) leaves one entry, a=2. If setExtraHeaders stored a
	 * caller's map, this writes into that same map object.
	 */
	public HttpPrefs addHeader(String name, Object val)
	{
		if(extraHeaders == null)
		{
			extraHeaders = new HashMap<String, Object>();
		}
		extraHeaders.put(name, val);
		return this;
	}
	
	public String getRawData() {
		return rawData;
	}
	public void setRawData(String rawData) {
		this.rawData = rawData;
	}
	public boolean isUseCache() {
		return useCache;
	}
	public void setUseCache(boolean useCache) {
		this.useCache = useCache;
	}
	
	public MediaType getMediaType() {
		return mediaType;
	}
	public void setMediaType(MediaType mediaType) {
		this.mediaType = mediaType;
	}
	public int getDelayValue() {
		return delayValue;
	}
	public void setDelayValue(int delayValue) {
		this.delayValue = delayValue;
	}
	public int getCallCancellationDuration() {
		return callCancellationDuration;
	}
	public void setCallCancellationDuration(int callCancellationDuration) {
		this.callCancellationDuration = callCancellationDuration;
	}
	
	public boolean isDelayInterceptor() {
		return delayInterceptor;
	}
	public void setDelayInterceptor(boolean delayInterceptor) {
		this.delayInterceptor = delayInterceptor;
	}
	
	
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public Map<String, Object> getData() {
		return data;
	}
	public void setData(Map<String, Object> data) {
		this.data = data;
	}
	
	
	public boolean isJsonParse() {
		return jsonParse;
	}
	public void setJsonParse(boolean jsonParse) {
		this.jsonParse = jsonParse;
	}
	public String getJsonParseKey() {
		return jsonParseKey;
	}
	public void setJsonParseKey(String jsonParseKey) {
		this.jsonParseKey = jsonParseKey;
	}
	
	public LibraryToUse getLibraryToUse() {
		return libraryToUse;
	}
	public void setLibraryToUse(LibraryToUse libraryToUse) {
		this.libraryToUse = libraryToUse;
	}
	/**
	 * 
	 * @param libraryToUse String(Legacy/Ok)
	 */
	public void setLibraryToUse(String libraryToUse) {
		// Unlike the enum overload, this one never stores null, because fromString returns OkHttp
		// for null or unknown text.
		this.libraryToUse = LibraryToUse.fromString(libraryToUse);
	}
	
	
	/**
	 * Each constant carries a lowercase text that fromString matches against.
	 */
	public enum LibraryToUse{
		LEGACY("legacy"),
		OkHttp("ok");
		
		private String text;
		LibraryToUse(String t) {
			text = t;
		}
		
		public String getText() {
			return text;
		}
		
		/**
		 * Comparison ignores case. "Legacy" gives LEGACY, "OK" gives OkHttp, and "okhttp" or null
		 * also give OkHttp through the fallback.
		 */
		public static LibraryToUse fromString(String text) {
			if(text == null)
				return LibraryToUse.OkHttp;
		    text = text.toLowerCase();
		    for (LibraryToUse b : LibraryToUse.values()) {
		      if (b.text.equalsIgnoreCase(text)) {
		        return b;
		      }
		    }
		    return LibraryToUse.OkHttp;
		  }
	}
	

}
