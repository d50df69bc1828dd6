package com.elvevio.tokenize.wrapper.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class TokenizeWrapperTest {

	static final String DETOKEN_KEY = "00112233445566778899aabbccddeeff";

	@Test
	public void decryptDataGivesBackWhatWasEncryptedWithTheDetokenKey() throws Exception {
		TokenizeWrapper wrapper = new TokenizeWrapper("config/tokenize.properties");
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		byte[] key = new byte[16];
		for (int i = 0; i < key.length; i++) {
			key[i] = (byte) (i * 0x11);
		}
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
		String plain = "{\"accountNumber\":\"4111111111111111\"}";
		String encrypted = Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));

		assertEquals(plain, wrapper.decryptData(encrypted, DETOKEN_KEY));
		try {
			assertNotEquals(plain, wrapper.decryptData(encrypted, "ffeeddccbbaa99887766554433221100"));
		} catch (GeneralSecurityException expected) {
			// a wrong key mostly breaks the padding
		}
	}
}
