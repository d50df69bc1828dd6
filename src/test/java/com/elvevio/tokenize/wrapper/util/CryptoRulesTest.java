/*
 * Checks the crypto rules of Utility and TokenizeHelper directly, with no vault. Text that
 * TokenizeHelper.encrypt encrypts under a fresh IV must decrypt back through
 * Utility.getAccountDetails with the same IV bytes. The auth token must be the call's epoch
 * millis, a colon, then a lowercase hex HMAC-SHA256 that the test recomputes itself from the same
 * inputs.
 */
package com.elvevio.tokenize.wrapper.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class CryptoRulesTest {

	/**
	 * A fixed hex key, used both as the AES key and as the HMAC key.
	 */
	static final String KEY = "000102030405060708090a0b0c0d0e0f101112131415161718191a1b1c1d1e1f";

	@Test
	public void encryptedTextComesBackWithTheSameIv() throws Exception {
		String iv = Utility.generateIVString();
		// The 16 random bytes become 32 lowercase hex digits, because toHex formats each byte with
		// %02x.
		assertTrue(iv.matches("[0-9a-f]{32}"));
		String text = "{\"accountNumber\":\"5500000000000004\",\"expiryDate\":\"12/30\"}";
		String encrypted = new TokenizeHelper().encrypt(text, KEY, Utility.stringToByteArray(iv, "HEX"));
		// Both sides must get the same IV bytes. Under CBC a different IV would change the first
		// decrypted block.
		assertEquals(text, Utility.getAccountDetails(encrypted, KEY, Utility.stringToByteArray(iv, "HEX")));
	}

	@Test
	public void authTokenIsMillisThenHmacOfTheClientFields() throws Exception {
		long before = System.currentTimeMillis();
		String token = Utility.generateHashWithTS("vault", "client", "user", "apiKey", KEY);
		String[] parts = token.split(":");
		// There are exactly two parts, because neither the millis nor the hex digest contains a
		// colon.
		assertEquals(2, parts.length);
		long millis = Long.parseLong(parts[0]);
		// The millis are read inside the call, so they must fall between the clock readings taken
		// before and after it.
		assertTrue(millis >= before && millis <= System.currentTimeMillis());

		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(Utility.stringToByteArray(KEY, "HEX"), "HmacSHA256"));
		// The four fields are joined with no separator and followed by the same millis the token
		// carries.
		byte[] hash = mac.doFinal(("vaultclientuserapiKey" + parts[0]).getBytes(StandardCharsets.UTF_8));
		StringBuilder hex = new StringBuilder();
		for (byte b : hash) {
			hex.append(String.format("%02x", b));
		}
		assertEquals(hex.toString(), parts[1]);
	}
}
