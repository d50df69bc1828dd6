/*
 * Stands in for the token vault server, which can't be had here. It serves the one client of a
 * properties file on 127.0.0.1, checks the client headers and the HMAC auth token, and keeps tokens
 * and merchants in memory. Its crypto is its own javax.crypto calls, independent of the library.
 */
package vault;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.codehaus.jackson.map.ObjectMapper;

public class TokenVaultServer {

	static Logger logger = Logger.getLogger(TokenVaultServer.class.getName());

	static final String OK = "TK0000";

	Properties client;
	ObjectMapper mapper = new ObjectMapper();
	SecureRandom random = new SecureRandom();
	/** tokenReferenceId to its token PAN and the account JSON that was tokenized. */
	Map<String, String[]> tokens = new ConcurrentHashMap<String, String[]>();
	Map<String, Map<String, Object>> merchants = new ConcurrentHashMap<String, Map<String, Object>>();

	/** Arguments: the port and the client properties file. */
	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args[1]);
	}

	/** Starts the vault on 127.0.0.1; port 0 takes a free one. */
	public static HttpServer start(int port, String clientFile) throws IOException {
		TokenVaultServer vault = new TokenVaultServer();
		vault.client = new Properties();
		try (InputStream in = new FileInputStream(clientFile)) {
			vault.client.load(in);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/tokenVault/", vault::handle);
		server.start();
		logger.info("Token vault stub on " + server.getAddress());
		return server;
	}

	@SuppressWarnings("unchecked")
	void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, Object> reply = new LinkedHashMap<String, Object>();
		try {
			Map<String, Object> request = mapper.readValue(exchange.getRequestBody(), Map.class);
			boolean deTokenize = path.equals("/tokenVault/v1/deTokenize");
			if (!authorized(exchange.getRequestHeaders(), deTokenize ? "deTokenSecretKey" : "tokenSecretKey")) {
				reply.put("statusCode", "TK0401");
			} else if (path.equals("/tokenVault/v1/tokenize")) {
				tokenize(request, reply);
			} else if (path.equals("/tokenVault/nts/v1/transact")) {
				tokenData(request, reply);
			} else if (deTokenize) {
				deTokenize(request, reply);
			} else if (path.equals("/tokenVault/v1/token/delete")) {
				delete((List<Map<String, Object>>) request.get("deleteTokenData"), reply);
			} else if (path.equals("/tokenVault/nts/v1/merchant/onboard")) {
				onboard(request, reply);
			} else {
				reply.put("statusCode", "TK0404");
			}
		} catch (Exception e) {
			logger.warning(path + ": " + e);
			reply.clear();
			reply.put("statusCode", "TK0400");
		}
		byte[] body = mapper.writeValueAsBytes(reply);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(OK.equals(reply.get("statusCode")) ? 200 : 400, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** The client headers match the registered client, and X-Auth-Token is "millis:HMAC". */
	boolean authorized(Headers headers, String keyName) throws GeneralSecurityException {
		for (String name : new String[] { "clientId", "clientApiUser", "clientApiKey" }) {
			if (!client.getProperty(name).equals(headers.getFirst(name))) {
				return false;
			}
		}
		String token = headers.getFirst("X-Auth-Token");
		int colon = token == null ? -1 : token.indexOf(':');
		if (colon < 0) {
			return false;
		}
		String millis = token.substring(0, colon);
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(hex(client.getProperty(keyName)), "HmacSHA256"));
		byte[] expected = mac.doFinal((client.getProperty("vaultId") + client.getProperty("clientId")
				+ client.getProperty("clientApiUser") + client.getProperty("clientApiKey") + millis)
				.getBytes(StandardCharsets.UTF_8));
		return MessageDigest.isEqual(expected, hex(token.substring(colon + 1)));
	}

	@SuppressWarnings("unchecked")
	void tokenize(Map<String, Object> request, Map<String, Object> reply) throws Exception {
		String account = aes(Cipher.DECRYPT_MODE, "tokenSecretKey", hex((String) request.get("iv")),
				(String) request.get("encryptedData"));
		String accountNumber = (String) mapper.readValue(account, Map.class).get("accountNumber");
		if (accountNumber == null || accountNumber.isEmpty()) {
			reply.put("statusCode", "TK0400");
			return;
		}
		StringBuilder tokenPan = new StringBuilder();
		while (tokenPan.length() < accountNumber.length()) {
			tokenPan.append(random.nextInt(10));
		}
		String tokenReferenceId = UUID.randomUUID().toString();
		tokens.put(tokenReferenceId, new String[] { tokenPan.toString(), account });
		reply.put("statusCode", OK);
		reply.put("tokenReferenceId", tokenReferenceId);
		putEncrypted(reply, "encTokenInfo", "tokenSecretKey", tokenPan.toString());
	}

	@SuppressWarnings("unchecked")
	void tokenData(Map<String, Object> request, Map<String, Object> reply) throws Exception {
		String[] token = tokens.get(String.valueOf(request.get("tokenReferenceId")));
		if (token == null) {
			reply.put("statusCode", "TK0404");
			return;
		}
		Map<String, Object> tokenInfo = new LinkedHashMap<String, Object>();
		putEncrypted(tokenInfo, "encTokenInfo", "tokenSecretKey", token[0]);
		tokenInfo.put("last4", token[0].substring(token[0].length() - 4));
		tokenInfo.put("expiryDate", mapper.readValue(token[1], Map.class).get("expiryDate"));
		reply.put("statusCode", OK);
		reply.put("tokenInfo", tokenInfo);
	}

	void deTokenize(Map<String, Object> request, Map<String, Object> reply) throws Exception {
		String tokenReferenceId = String.valueOf(request.get("tokenReferenceId"));
		String[] token = tokens.get(tokenReferenceId);
		if (token == null) {
			reply.put("statusCode", "TK0404");
			return;
		}
		reply.put("statusCode", OK);
		reply.put("vaultId", client.getProperty("vaultId"));
		reply.put("clientId", client.getProperty("clientId"));
		reply.put("tokenReferenceId", tokenReferenceId);
		putEncrypted(reply, "encryptedAccountData", "deTokenSecretKey", token[1]);
	}

	void delete(List<Map<String, Object>> items, Map<String, Object> reply) {
		List<Map<String, Object>> responseData = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> item : items) {
			Map<String, Object> result = new LinkedHashMap<String, Object>();
			result.put("clientReferenceId", item.get("clientReferenceId"));
			result.put("tokenReferenceId", item.get("tokenReferenceId"));
			if (tokens.remove(String.valueOf(item.get("tokenReferenceId"))) != null) {
				result.put("status", "DELETED");
			} else {
				result.put("errorCode", "TK0404");
				result.put("errorDesc", "Unknown token");
			}
			responseData.add(result);
		}
		reply.put("statusCode", OK);
		reply.put("responseData", responseData);
	}

	void onboard(Map<String, Object> request, Map<String, Object> reply) {
		Object name = request.get("companyPrimaryLegalName");
		if (name == null || name.toString().isEmpty()) {
			reply.put("statusCode", "TK0400");
			return;
		}
		String merchantId = UUID.randomUUID().toString();
		merchants.put(merchantId, request);
		reply.put("statusCode", OK);
		reply.put("merchantId", merchantId);
	}

	/** Puts a fresh "iv" and the text encrypted under it with the named key. */
	void putEncrypted(Map<String, Object> target, String field, String keyName, String text) throws Exception {
		byte[] iv = new byte[16];
		random.nextBytes(iv);
		StringBuilder ivHex = new StringBuilder();
		for (byte b : iv) {
			ivHex.append(String.format("%02x", b));
		}
		target.put("iv", ivHex.toString());
		target.put(field, aes(Cipher.ENCRYPT_MODE, keyName, iv, text));
	}

	/** AES/CBC with the named key: encrypts text to Base64, or decrypts Base64 to text. */
	String aes(int mode, String keyName, byte[] iv, String data) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(hex(client.getProperty(keyName)), "AES"), new IvParameterSpec(iv));
		if (mode == Cipher.ENCRYPT_MODE) {
			return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
		}
		return new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
	}

	static byte[] hex(String text) {
		byte[] bytes = new byte[text.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}
}
