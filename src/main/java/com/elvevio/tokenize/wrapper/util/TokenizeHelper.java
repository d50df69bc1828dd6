package com.elvevio.tokenize.wrapper.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * AES with a hex key, Base64 on the encrypted side.
 */
public class TokenizeHelper {

	/**
	 * AES/CBC/PKCS5Padding under the given IV.
	 */
	public String encrypt(String plainText, String key, byte[] ivBytes) throws GeneralSecurityException {
		byte[] encrypted = Utility.cipher("AES/CBC/PKCS5Padding", Cipher.ENCRYPT_MODE, key, ivBytes)
				.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
		return Base64.getEncoder().encodeToString(encrypted);
	}

	/**
	 * Takes no IV: AES/ECB/PKCS5Padding.
	 */
	public String decrypt(String encrypted, String key) throws GeneralSecurityException {
		byte[] plain = Utility.cipher("AES/ECB/PKCS5Padding", Cipher.DECRYPT_MODE, key, null)
				.doFinal(Base64.getDecoder().decode(encrypted));
		return new String(plain, StandardCharsets.UTF_8);
	}
}
