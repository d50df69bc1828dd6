/*
 * Adds a list of per-item results to the status code. Callers read get(0) after a one-item
 * request, which fails if the list is null or empty.
 */
package com.elvevio.tokenize.wrapper.model.tokenize;

import com.elvevio.tokenize.wrapper.model.ResponseData;

import java.util.List;

/**
 * One ResponseData for each item of the request.
 */
public class DeleteTokenResponse extends AbstractResponse {

	List<ResponseData> responseData;

	public List<ResponseData> getResponseData() {
		return responseData;
	}

	public void setResponseData(List<ResponseData> responseData) {
		this.responseData = responseData;
	}
}
