/*
 * An example caller: onboards a merchant, then tokenizes the card given as arguments (account
 * number and expiry date), gets its token data, detokenizes it and deletes the token, printing what
 * each call gave back. Run it against the stub vault, as the README says.
 */
import com.elvevio.tokenize.wrapper.impl.TokenizeWrapper;
import com.elvevio.tokenize.wrapper.model.DeTokenRequest;
import com.elvevio.tokenize.wrapper.model.DeTokenizePCIData;
import com.elvevio.tokenize.wrapper.model.DeleteTokenData;
import com.elvevio.tokenize.wrapper.model.MerchantOnboardingRequest;
import com.elvevio.tokenize.wrapper.model.TokenDataRequest;
import com.elvevio.tokenize.wrapper.model.TokenDataResponse;
import com.elvevio.tokenize.wrapper.model.tokenize.CustomerAccountDetails;
import com.elvevio.tokenize.wrapper.model.tokenize.DeleteTokenRequest;
import com.elvevio.tokenize.wrapper.model.tokenize.DeleteTokenResponse;
import com.elvevio.tokenize.wrapper.model.tokenize.MerchantOnboardResponse;
import com.elvevio.tokenize.wrapper.model.tokenize.TokenizeRequest;
import com.elvevio.tokenize.wrapper.model.tokenize.TokenizeResponse;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Both file paths are relative, so this must run from the folder that holds config and stubs. It
 * needs two arguments, and with fewer, reading args fails only after the merchant call has already
 * gone out.
 */
public class TokenizeExample {

	public static void main(String[] args) throws Exception {
		TokenizeWrapper wrapper = new TokenizeWrapper("config/tokenize.properties");
		Properties client = new Properties();
		// This is the same client file the vault stub loads, so the ids, API key and secret keys
		// sent here match what the stub checks.
		try (InputStream in = new FileInputStream("stubs/vault-client.properties")) {
			client.load(in);
		}
		// Each wrapper call takes these settings as a Map of strings, so the properties are copied
		// into one.
		Map<String, String> paramMap = new HashMap<String, String>();
		for (String name : client.stringPropertyNames()) {
			paramMap.put(name, client.getProperty(name));
		}

		MerchantOnboardingRequest merchant = new MerchantOnboardingRequest();
		// The stub refuses onboarding when no legal name is set.
		merchant.setCompanyPrimaryLegalName("Example Merchant Ltd");
		MerchantOnboardResponse onboarded = wrapper.merchantOnBoard(merchant, paramMap);
		System.out.println("merchantOnBoard: " + onboarded.getStatusCode() + ", merchantId " + onboarded.getMerchantId());

		CustomerAccountDetails card = new CustomerAccountDetails();
		card.setAccountNumber(args[0]);
		card.setExpiryDate(args[1]);
		// The request is passed empty; the card details go in separately as the second argument.
		TokenizeResponse token = wrapper.tokenize(new TokenizeRequest(), card, paramMap);
		System.out.println("tokenize: " + token.getStatusCode() + ", token " + token.getOriginalToken());

		TokenDataRequest dataRequest = new TokenDataRequest();
		// The tokenReferenceId from tokenize is the only thing the next three calls use to find
		// this token.
		dataRequest.setTokenReferenceId(token.getTokenReferenceId());
		TokenDataResponse data = wrapper.getTokenData(dataRequest, paramMap);
		System.out.println("getTokenData: " + data.getStatusCode() + ", token " + data.getTokenInfo().getOriginalToken());

		DeTokenRequest deTokenRequest = new DeTokenRequest();
		deTokenRequest.setTokenReferenceId(token.getTokenReferenceId());
		DeTokenizePCIData account = wrapper.deTokenize(deTokenRequest, paramMap);
		System.out.println("deTokenize: " + account.getStatusCode() + ", account " + account.getOriginalAccountData());

		DeleteTokenData item = new DeleteTokenData();
		item.setTokenReferenceId(token.getTokenReferenceId());
		DeleteTokenRequest deleteRequest = new DeleteTokenRequest();
		// There is one item, so the response holds one result and get(0) below reads it.
		deleteRequest.setDeleteTokenData(Collections.singletonList(item));
		DeleteTokenResponse deleted = wrapper.deleteToken(deleteRequest, paramMap);
		System.out.println("deleteToken: " + deleted.getStatusCode() + ", status " + deleted.getResponseData().get(0).getStatus());
	}
}
