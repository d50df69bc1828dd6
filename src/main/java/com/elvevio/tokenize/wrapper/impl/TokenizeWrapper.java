/*
 * Client for a token vault service. Each of the five service methods serializes a model to JSON
 * with Jackson and builds an auth token from paramMap credentials. It then posts to a path under
 * the wtsDomainUrl property through the shared RestClient and maps the JSON reply to a response
 * model. tokenize encrypts the account details under tokenSecretKey with a fresh IV before
 * sending. tokenize, getTokenData and deTokenize decrypt encrypted fields in the reply only when
 * the status is TK0000 and both the IV and the data are present. Properties are loaded once in the
 * constructor and reused by every call, including for the RestClient timeouts.
 */
package com.elvevio.tokenize.wrapper.impl;

import com.elvevio.tokenize.wrapper.client.RestClient;
import com.elvevio.tokenize.wrapper.config.ConfigurationProperty;
import com.elvevio.tokenize.wrapper.model.DeTokenRequest;
import com.elvevio.tokenize.wrapper.model.DeTokenizePCIData;
import com.elvevio.tokenize.wrapper.model.MerchantOnboardingRequest;
import com.elvevio.tokenize.wrapper.model.TokenDataRequest;
import com.elvevio.tokenize.wrapper.model.TokenDataResponse;
import com.elvevio.tokenize.wrapper.model.tokenize.CustomerAccountDetails;
import com.elvevio.tokenize.wrapper.model.tokenize.DeleteTokenRequest;
import com.elvevio.tokenize.wrapper.model.tokenize.DeleteTokenResponse;
import com.elvevio.tokenize.wrapper.model.tokenize.MerchantOnboardResponse;
import com.elvevio.tokenize.wrapper.model.tokenize.TokenizeRequest;
import com.elvevio.tokenize.wrapper.model.tokenize.TokenizeResponse;
import com.elvevio.tokenize.wrapper.util.TokenizeHelper;
import com.elvevio.tokenize.wrapper.util.Utility;

import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.MediaType;

import org.codehaus.jackson.map.ObjectMapper;

public class TokenizeWrapper {

	static Logger logger = Logger.getLogger(TokenizeWrapper.class.getName());

	/**
	 * Passed to every post as the media type of the request body.
	 */
	MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

	/**
	 * One RestClient is shared by all calls on this wrapper.
	 */
	RestClient restClient = new RestClient();

	ConfigurationProperty properties = null;

	Properties prop = null;

	/**
	 * Loads the configuration once. Every later call reads wtsDomainUrl and the timeout keys from
	 * prop.
	 */
	public TokenizeWrapper(String configPath) {
		properties = new ConfigurationProperty(configPath);
		prop = properties.loadProperties();
		logger.log(Level.INFO, " ff: " + prop.getProperty("wtsDomainUrl"));
	}

	/**
	 * This Method is used for Tokenize
	 * 
	 * @param tokenizeRequest
	 * @param accountDetails
	 * @param paramMap
	 * @return
	 * @throws Exception
	 */
	public TokenizeResponse tokenize(TokenizeRequest tokenizeRequest, CustomerAccountDetails accountDetails,
			Map<String, String> paramMap) throws Exception {
		logger.log(Level.INFO, " Tokenize  Call: ");
		TokenizeHelper tokenizeHelper = new TokenizeHelper();
		ObjectMapper mapper = new ObjectMapper();
		// The account details' JSON is the plaintext that gets encrypted. The request model
		// carries only the ciphertext and the IV.
		String requestJsonStr = mapper.writeValueAsString(accountDetails);
		// A new IV is generated per call and set on the request before being read back. So the hex
		// string sent in the JSON is the same one whose bytes key the encryption.
		String IV = Utility.generateIVString();
		tokenizeRequest.setIv(IV);
		String encryptData = tokenizeHelper.encrypt(requestJsonStr, paramMap.get("tokenSecretKey"),Utility.stringToByteArray(tokenizeRequest.getIv(), "HEX"));
		tokenizeRequest.setEncryptedData(encryptData);
		// Serialized only after iv and encryptedData are set, so the payload carries both.
		String encryptPayloadStr = mapper.writeValueAsString(tokenizeRequest);
		logger.log(Level.FINE, " Tokenize  Request: " + encryptPayloadStr);

		// Uses five paramMap entries. A missing entry is passed on as null.
		String authToken = Utility.generateHashWithTS(paramMap.get("vaultId"), paramMap.get("clientId"),
				paramMap.get("clientApiUser"), paramMap.get("clientApiKey"), paramMap.get("tokenSecretKey"));
		String response = restClient.post(prop.getProperty("wtsDomainUrl") + "/tokenVault/v1/tokenize",
				encryptPayloadStr, paramMap, mediaType, authToken, prop);
		logger.log(Level.FINE, " Tokenize  Response: " + response);
		TokenizeResponse tokenizeResponse = mapper.readValue(response, TokenizeResponse.class);
		String iv = tokenizeResponse.getIv();
		// Decrypts with the IV from the response, not the request's. For any other status, or a
		// missing IV or encTokenInfo, originalToken stays as deserialized.
		if ("TK0000".equals(tokenizeResponse.getStatusCode()) && iv != null && tokenizeResponse.getEncTokenInfo() != null) {
			String originalToken = Utility.getAccountDetails(tokenizeResponse.getEncTokenInfo(), paramMap.get("tokenSecretKey"),Utility.stringToByteArray(iv, "HEX"));
			tokenizeResponse.setOriginalToken(originalToken);
		}
		return tokenizeResponse;
	}

	/**
	 * This Method is used for Getting Token Data
	 * 
	 * @param elvevioPaymentDataRequest
	 * @param paramMap
	 * @return
	 * @throws Exception
	 */
	public TokenDataResponse getTokenData(TokenDataRequest elvevioPaymentDataRequest, Map<String, String> paramMap)
			throws Exception {
		logger.log(Level.INFO, " Get Token Data Call: ");
		ObjectMapper mapper = new ObjectMapper();
		// Unlike tokenize, the request is sent as plain JSON with no encryption step.
		String requestJsonStr = mapper.writeValueAsString(elvevioPaymentDataRequest);
		logger.log(Level.FINE, " Get Token Data  Request: " + requestJsonStr);
		String authToken = Utility.generateHashWithTS(paramMap.get("vaultId"), paramMap.get("clientId"),
				paramMap.get("clientApiUser"), paramMap.get("clientApiKey"), paramMap.get("tokenSecretKey"));
		String response = restClient.post(prop.getProperty("wtsDomainUrl") + "/tokenVault/nts/v1/transact",
				requestJsonStr, paramMap, mediaType, authToken, prop);
		logger.log(Level.FINE, " Tokenize  Response: " + response);
		TokenDataResponse tokenDataResponse = mapper.readValue(response, TokenDataResponse.class);
		// If tokenInfo is absent the response is returned untouched. Otherwise the early return
		// skips decryption unless the status is TK0000 and both the IV and encTokenInfo exist.
		if (tokenDataResponse.getTokenInfo() != null) {
			String iv = tokenDataResponse.getTokenInfo().getIv();
			if (!"TK0000".equals(tokenDataResponse.getStatusCode()) || tokenDataResponse.getTokenInfo().getEncTokenInfo() == null || iv == null) {
				return tokenDataResponse;
			}
			// Decrypts with tokenSecretKey and the IV inside tokenInfo, then stores the result on
			// that same tokenInfo object.
			String originalToken = Utility.getAccountDetails(tokenDataResponse.getTokenInfo().getEncTokenInfo(), paramMap.get("tokenSecretKey"), Utility.stringToByteArray(iv, "HEX"));
			tokenDataResponse.getTokenInfo().setOriginalToken(originalToken);

		}
		return tokenDataResponse;
	}

	/**
	 * This Method is used for Delete Token
	 * 
	 * @param deleteTokenRequest
	 * @param paramMap
	 * @return
	 * @throws Exception
	 */
	public DeleteTokenResponse deleteToken(DeleteTokenRequest deleteTokenRequest, Map<String, String> paramMap)
			throws Exception {
		logger.log(Level.INFO, " Delete Token Call: ");
		ObjectMapper mapper = new ObjectMapper();
		String requestJsonStr = mapper.writeValueAsString(deleteTokenRequest);
		logger.log(Level.FINE, " Delete Token  Request: " + requestJsonStr);
		String authToken = Utility.generateHashWithTS(paramMap.get("vaultId"), paramMap.get("clientId"),
				paramMap.get("clientApiUser"), paramMap.get("clientApiKey"), paramMap.get("tokenSecretKey"));
		String response = restClient.post(prop.getProperty("wtsDomainUrl") + "/tokenVault/v1/token/delete",
				requestJsonStr, paramMap, mediaType, authToken, prop);
		// No decryption happens here. The parsed reply is returned as the server sent it.
		DeleteTokenResponse deleteTokenResponse = mapper.readValue(response, DeleteTokenResponse.class);
		logger.log(Level.FINE, " Delete Token  Request: " + deleteTokenResponse);
		return deleteTokenResponse;
	}

	/**
	 * This Method is used for Merchant Onboarding
	 * 
	 * @param merchantOnboardingRequest
	 * @param paramMap
	 * @return
	 * @throws Exception
	 */
	public MerchantOnboardResponse merchantOnBoard(MerchantOnboardingRequest merchantOnboardingRequest,
			Map<String, String> paramMap) throws Exception {
		logger.log(Level.INFO, " Merchant Onboarding Call: ");
		ObjectMapper mapper = new ObjectMapper();
		String requestJsonStr = mapper.writeValueAsString(merchantOnboardingRequest);
		logger.log(Level.FINE, " Merchant Onboarding  Request: " + requestJsonStr);
		String authToken = Utility.generateHashWithTS(paramMap.get("vaultId"), paramMap.get("clientId"),
				paramMap.get("clientApiUser"), paramMap.get("clientApiKey"), paramMap.get("tokenSecretKey"));
		String response = restClient.post(prop.getProperty("wtsDomainUrl") + "/tokenVault/nts/v1/merchant/onboard",
				requestJsonStr, paramMap, mediaType, authToken, prop);
		logger.log(Level.FINE, " Merchant Onboarding  Response: " + response);
		// Returns the parsed reply directly, without checking the status.
		return mapper.readValue(response, MerchantOnboardResponse.class);
	}

	/**
	 * This Method is used for Detokenize
	 * 
	 * @param deTokenRequest
	 * @param paramMap
	 * @return
	 * @throws Exception
	 */
	public DeTokenizePCIData deTokenize(DeTokenRequest deTokenRequest, Map<String, String> paramMap) throws Exception {
		logger.log(Level.INFO, " Detkonize  Call: ");
		ObjectMapper mapper = new ObjectMapper();
		String requestJsonStr = mapper.writeValueAsString(deTokenRequest);
		logger.log(Level.FINE, " Detokenize  Request: " + requestJsonStr);
		// Detokenize uses deTokenSecretKey instead of tokenSecretKey, both here for the auth token
		// and below for decryption.
		String authToken = Utility.generateHashWithTS(paramMap.get("vaultId"), paramMap.get("clientId"),
				paramMap.get("clientApiUser"), paramMap.get("clientApiKey"), paramMap.get("deTokenSecretKey"));
		String response = restClient.post(prop.getProperty("wtsDomainUrl") + "/tokenVault/v1/deTokenize",
				requestJsonStr, paramMap, mediaType, authToken, prop);
		logger.log(Level.FINE, " Detokenize  Response: " + response);
		DeTokenizePCIData responseData = mapper.readValue(response, DeTokenizePCIData.class);
		String iv = responseData.getIv();
		// originalAccountData is filled only for TK0000 with a non-null IV and
		// encryptedAccountData. Otherwise it keeps its deserialized value.
		if ("TK0000".equals(responseData.getStatusCode()) && iv != null && responseData.getEncryptedAccountData() != null) { 
			String originalAccountData = Utility.getAccountDetails(responseData.getEncryptedAccountData(),paramMap.get("deTokenSecretKey"),Utility.stringToByteArray(iv, "HEX"));
			responseData.setOriginalAccountData(originalAccountData);
		}
		return responseData;
	}
	
	/**
	 * Local decryption only, with no network call. It takes just the key and no IV, and delegates
	 * to TokenizeHelper.decrypt.
	 */
	public String decryptData(String strToDecrypt,String deTokenSecretKey) throws Exception {
		logger.log(Level.INFO, " Decrypt data using detoken secret key: ");
		TokenizeHelper tokenizeHelper = new TokenizeHelper();
		return tokenizeHelper.decrypt(strToDecrypt, deTokenSecretKey);
	}

}
