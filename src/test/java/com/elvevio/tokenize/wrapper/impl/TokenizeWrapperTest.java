/*
 * Runs TokenizeWrapper end to end over HTTP against the in-process vault stub on 127.0.0.1. Class
 * setup starts the stub on a free port and writes a copy of the settings whose wtsDomainUrl is
 * that port's URL. It also loads the client properties the stub itself uses into paramMap, so
 * headers, auth token and keys agree on both sides. Each test tokenizes its own card first, so no
 * test depends on another or on their order. All tests share the one wrapper and paramMap.
 */
package com.elvevio.tokenize.wrapper.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elvevio.tokenize.wrapper.model.DeTokenRequest;
import com.elvevio.tokenize.wrapper.model.DeTokenizePCIData;
import com.elvevio.tokenize.wrapper.model.DeleteTokenData;
import com.elvevio.tokenize.wrapper.model.MerchantOnboardingRequest;
import com.elvevio.tokenize.wrapper.model.ResponseData;
import com.elvevio.tokenize.wrapper.model.TokenDataRequest;
import com.elvevio.tokenize.wrapper.model.TokenDataResponse;
import com.elvevio.tokenize.wrapper.model.tokenize.CustomerAccountDetails;
import com.elvevio.tokenize.wrapper.model.tokenize.DeleteTokenRequest;
import com.elvevio.tokenize.wrapper.model.tokenize.DeleteTokenResponse;
import com.elvevio.tokenize.wrapper.model.tokenize.MerchantOnboardResponse;
import com.elvevio.tokenize.wrapper.model.tokenize.TokenizeRequest;
import com.elvevio.tokenize.wrapper.model.tokenize.TokenizeResponse;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import vault.TokenVaultServer;

public class TokenizeWrapperTest {

	/**
	 * As a class rule, the folder lasts for the whole class, so the settings file written in
	 * startVault survives until every test has run.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	static HttpServer vault;
	static TokenizeWrapper wrapper;
	/**
	 * This map is shared by all tests. A test that needs other values copies it rather than
	 * changing it.
	 */
	static Map<String, String> paramMap = new HashMap<String, String>();

	@BeforeClass
	public static void startVault() throws Exception {
		// Port 0 lets the stub take any free port. The real port is read back from the server, so
		// the settings copy can only be written after the stub has started.
		vault = TokenVaultServer.start(0, "stubs/vault-client.properties");
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream("config/tokenize.properties")) {
			settings.load(in);
		}
		settings.setProperty("wtsDomainUrl", "http://127.0.0.1:" + vault.getAddress().getPort());
		File settingsFile = folder.newFile("tokenize.properties");
		try (Writer out = new FileWriter(settingsFile)) {
			settings.store(out, null);
		}
		// The wrapper is built from the temporary copy, so config/tokenize.properties itself is
		// never changed.
		wrapper = new TokenizeWrapper(settingsFile.getPath());
		Properties client = new Properties();
		try (InputStream in = new FileInputStream("stubs/vault-client.properties")) {
			client.load(in);
		}
		for (String name : client.stringPropertyNames()) {
			paramMap.put(name, client.getProperty(name));
		}
	}

	@AfterClass
	public static void stopVault() {
		// A delay of 0 stops the server without waiting for exchanges still in progress.
		vault.stop(0);
	}

	/**
	 * The expiry date is fixed at "12/30". The parameters are an argument so that a test can pass
	 * a changed copy of paramMap.
	 */
	static TokenizeResponse tokenize(String accountNumber, Map<String, String> params) throws Exception {
		CustomerAccountDetails card = new CustomerAccountDetails();
		card.setAccountNumber(accountNumber);
		card.setExpiryDate("12/30");
		return wrapper.tokenize(new TokenizeRequest(), card, params);
	}

	static DeTokenizePCIData deTokenize(String tokenReferenceId) throws Exception {
		DeTokenRequest request = new DeTokenRequest();
		request.setTokenReferenceId(tokenReferenceId);
		return wrapper.deTokenize(request, paramMap);
	}

	@Test
	public void tokenizeGivesEachCardItsOwnTokenPan() throws Exception {
		TokenizeResponse first = tokenize("4111111111111111", paramMap);
		TokenizeResponse second = tokenize("5500000000000004", paramMap);
		assertEquals("TK0000", first.getStatusCode());
		assertEquals("TK0000", second.getStatusCode());
		// The stub draws a token PAN of random digits as long as the account number, so 16-digit
		// inputs give 16-digit token PANs.
		assertTrue(first.getOriginalToken().matches("\\d{16}"));
		assertTrue(second.getOriginalToken().matches("\\d{16}"));
		assertNotEquals(first.getOriginalToken(), second.getOriginalToken());
	}

	@Test
	public void getTokenDataGivesBackTheTokenPan() throws Exception {
		TokenizeResponse token = tokenize("4111111111111111", paramMap);
		TokenDataRequest request = new TokenDataRequest();
		request.setTokenReferenceId(token.getTokenReferenceId());
		TokenDataResponse data = wrapper.getTokenData(request, paramMap);
		assertEquals("TK0000", data.getStatusCode());
		// The token PAN that getTokenData reports in tokenInfo must equal the one the tokenize
		// response reported for the same reference.
		assertEquals(token.getOriginalToken(), data.getTokenInfo().getOriginalToken());
	}

	@Test
	public void deTokenizeGivesBackTheAccountDetails() throws Exception {
		TokenizeResponse token = tokenize("4111111111111111", paramMap);
		DeTokenizePCIData account = deTokenize(token.getTokenReferenceId());
		assertEquals("TK0000", account.getStatusCode());
		// The stub keeps the account JSON exactly as it decrypted it and returns it encrypted
		// under deTokenSecretKey. This string therefore pins the wrapper's JSON: accountNumber
		// before expiryDate, and no spaces.
		assertEquals("{\"accountNumber\":\"4111111111111111\",\"expiryDate\":\"12/30\"}",
				account.getOriginalAccountData());
	}

	@Test
	public void deletedTokenCannotBeDetokenized() throws Exception {
		TokenizeResponse token = tokenize("4111111111111111", paramMap);
		DeleteTokenData item = new DeleteTokenData();
		// The stub copies clientReferenceId into the matching result, next to the
		// tokenReferenceId.
		item.setClientReferenceId("ref-1");
		item.setTokenReferenceId(token.getTokenReferenceId());
		DeleteTokenRequest request = new DeleteTokenRequest();
		request.setDeleteTokenData(Collections.singletonList(item));
		DeleteTokenResponse deleted = wrapper.deleteToken(request, paramMap);
		// One item was sent, so there is one result. The stub sets status only when it found and
		// removed the token; otherwise it gives an error code instead.
		ResponseData result = deleted.getResponseData().get(0);
		assertEquals(token.getTokenReferenceId(), result.getTokenReferenceId());
		assertNotNull(result.getStatus());

		// The token is gone from the stub, so deTokenize meets an unknown reference and gets a
		// non-success code. The test expects no account data in that case.
		DeTokenizePCIData account = deTokenize(token.getTokenReferenceId());
		assertNotEquals("TK0000", account.getStatusCode());
		assertNull(account.getOriginalAccountData());
	}

	@Test
	public void merchantOnBoardNeedsALegalName() throws Exception {
		MerchantOnboardingRequest merchant = new MerchantOnboardingRequest();
		// Only the trade name is set at first, which the stub refuses. The same request object
		// then passes once a legal name is added.
		merchant.setCompanyPrimaryTradeName("Corner Shop");
		assertNotEquals("TK0000", wrapper.merchantOnBoard(merchant, paramMap).getStatusCode());
		merchant.setCompanyPrimaryLegalName("Corner Shop Ltd");
		MerchantOnboardResponse onboarded = wrapper.merchantOnBoard(merchant, paramMap);
		assertEquals("TK0000", onboarded.getStatusCode());
		assertNotNull(onboarded.getMerchantId());
	}

	@Test
	public void wrongTokenSecretKeyIsRefused() throws Exception {
		// This is a copy, so the wrong key never reaches the shared paramMap that the other tests
		// use.
		Map<String, String> wrongKey = new HashMap<String, String>(paramMap);
		// This differs from the client's tokenSecretKey. The stub uses its own key both to check
		// the auth token and to decrypt the card, so the call cannot give a token.
		wrongKey.put("tokenSecretKey", "ffeeddccbbaa99887766554433221100");
		TokenizeResponse refused = tokenize("4111111111111111", wrongKey);
		assertNotEquals("TK0000", refused.getStatusCode());
		assertNull(refused.getOriginalToken());
	}

	@Test
	public void decryptDataGivesBackWhatWasEncryptedWithTheDetokenKey() throws Exception {
		// The test encrypts on its own with javax.crypto, using AES/ECB/PKCS5Padding and the
		// hex-decoded key, so decryptData is checked against the reverse of those exact steps.
		String key = paramMap.get("deTokenSecretKey");
		// Hex text becomes bytes at two digits per byte, as Utility.stringToByteArray does for
		// "HEX".
		byte[] keyBytes = new byte[key.length() / 2];
		for (int i = 0; i < keyBytes.length; i++) {
			keyBytes[i] = (byte) Integer.parseInt(key.substring(2 * i, 2 * i + 2), 16);
		}
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
		String plain = "{\"accountNumber\":\"4111111111111111\"}";
		String encrypted = Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));

		assertEquals(plain, wrapper.decryptData(encrypted, key));
		try {
			// Under the other client key, the result either differs from the plain text or the
			// decrypt throws; the test accepts both.
			assertNotEquals(plain, wrapper.decryptData(encrypted, paramMap.get("tokenSecretKey")));
		} catch (GeneralSecurityException expected) {
			// a wrong key mostly breaks the padding
		}
	}
}
