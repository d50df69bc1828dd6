/*
 * Wraps a single encrypted string, held exactly as given with no decoding.
 */
package com.elvevio.tokenize.wrapper.model;

public class EncryptedData {
String encryptData;

public String getEncryptData() {
	return encryptData;
}

public void setEncryptData(String encryptData) {
	this.encryptData = encryptData;
}

}
