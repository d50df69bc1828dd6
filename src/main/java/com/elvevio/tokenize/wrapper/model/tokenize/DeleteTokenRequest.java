/*
 * Carries the list of items that deleteToken sends. The setter stores the list as given, without
 * copying, and the field stays null until it is set.
 */
package com.elvevio.tokenize.wrapper.model.tokenize;

import com.elvevio.tokenize.wrapper.model.DeleteTokenData;

import java.util.List;

/**
 * The tokens to delete, one item each.
 */
public class DeleteTokenRequest {

	List<DeleteTokenData> deleteTokenData;

	public List<DeleteTokenData> getDeleteTokenData() {
		return deleteTokenData;
	}

	public void setDeleteTokenData(List<DeleteTokenData> deleteTokenData) {
		this.deleteTokenData = deleteTokenData;
	}
}
