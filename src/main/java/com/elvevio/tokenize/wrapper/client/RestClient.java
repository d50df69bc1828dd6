/*
 * Sends JSON POST requests with OkHttp and returns the response body as a string. post builds the
 * request with a caller-supplied X-Auth-Token plus three client headers read from the header map.
 * It then executes the request on the client that getClient builds from timeout properties on
 * every call.
 */
package com.elvevio.tokenize.wrapper.client;

import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RestClient {
	
	private OkHttpClient client = null;
	
	private static Logger logger = Logger.getLogger(RestClient.class.getName());
	
	/**
	 * headerMap must contain clientId, clientApiUser and clientApiKey, because a missing key
	 * yields null and OkHttp rejects null header values. The body is returned even for a non-2xx
	 * status, since execute does not throw on HTTP error codes.
	 */
	public String post(String url,String requestJson, Map<String, String> headerMap,MediaType mediaType, String authToken,Properties prop) throws Exception {
        System.out.println(url);
		RequestBody body = RequestBody.create(mediaType, requestJson);
        Request request = new Request.Builder()
          .url(url)
          .addHeader("Content-Type","application/json")
          .addHeader("X-Auth-Token",authToken)
   		  .addHeader("clientId",headerMap.get("clientId"))
		  .addHeader("clientApiUser",headerMap.get("clientApiUser"))
		  .addHeader("clientApiKey",headerMap.get("clientApiKey"))
          .post(body)
          .build();
        Response response = getClient(prop).newCall(request).execute();
        return response.body().string();
       }
	
	
	/**
	 * Builds a new client and overwrites the client field on each call. Each property is whole
	 * seconds, so connectionTimedoutInSec=30 gives a 30-second connect timeout. A missing property
	 * makes Long.parseLong(null) throw NumberFormatException.
	 */
	public OkHttpClient getClient(Properties prop) throws Exception {
		return client = new OkHttpClient.Builder()
				.connectTimeout(Long.parseLong(prop.getProperty("connectionTimedoutInSec")), TimeUnit.SECONDS)
				.writeTimeout(Long.parseLong(prop.getProperty("writeTimedOutInSec")), TimeUnit.SECONDS)
				.readTimeout(Long.parseLong(prop.getProperty("readTimedOutInSec")), TimeUnit.SECONDS)
				.build();
	}
	}
