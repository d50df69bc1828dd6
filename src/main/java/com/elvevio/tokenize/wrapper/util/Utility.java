package com.elvevio.tokenize.wrapper.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keys and IVs travel as hex text. Encrypted payloads travel as Base64.
 */
public class Utility {

	static SecureRandom random = new SecureRandom();

	/**
	 * 16 random bytes, as hex.
	 */
	public static String generateIVString() {
		byte[] iv = new byte[16];
		random.nextBytes(iv);
		return toHex(iv);
	}

	/**
	 * "HEX" decodes hex text. Any other format takes the UTF-8 bytes of the text.
	 */
	public static byte[] stringToByteArray(String value, String format) {
		if (!"HEX".equalsIgnoreCase(format)) {
			return value.getBytes(StandardCharsets.UTF_8);
		}
		byte[] bytes = new byte[value.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(value.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}

	/**
	 * The X-Auth-Token: "epoch millis:hex of HMAC-SHA256", keyed with the secret key's bytes, over
	 * vaultId, clientId, clientApiUser, clientApiKey and the same millis.
	 */
	public static String generateHashWithTS(String vaultId, String clientId, String clientApiUser,
			String clientApiKey, String secretKey) throws GeneralSecurityException {
		String timestamp = String.valueOf(System.currentTimeMillis());
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(stringToByteArray(secretKey, "HEX"), "HmacSHA256"));
		byte[] hash = mac.doFinal((vaultId + clientId + clientApiUser + clientApiKey + timestamp)
				.getBytes(StandardCharsets.UTF_8));
		return timestamp + ":" + toHex(hash);
	}

	/**
	 * Decrypts a Base64 AES/CBC payload with the hex key and the given IV into UTF-8 text.
	 */
	public static String getAccountDetails(String encrypted, String key, byte[] ivBytes)
			throws GeneralSecurityException {
		byte[] plain = cipher("AES/CBC/PKCS5Padding", Cipher.DECRYPT_MODE, key, ivBytes)
				.doFinal(Base64.getDecoder().decode(encrypted));
		return new String(plain, StandardCharsets.UTF_8);
	}

	/**
	 * An AES cipher under the hex key. A null IV leaves it out, as ECB needs.
	 */
	static Cipher cipher(String transformation, int mode, String key, byte[] ivBytes)
			throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance(transformation);
		SecretKeySpec keySpec = new SecretKeySpec(stringToByteArray(key, "HEX"), "AES");
		if (ivBytes == null) {
			cipher.init(mode, keySpec);
		} else {
			cipher.init(mode, keySpec, new IvParameterSpec(ivBytes));
		}
		return cipher;
	}

	static String toHex(byte[] bytes) {
		StringBuilder hex = new StringBuilder();
		for (byte b : bytes) {
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}
}
