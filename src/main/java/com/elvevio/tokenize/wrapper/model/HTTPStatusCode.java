/*
 * Holds one int status, which reads 0 until setStatus is called.
 */
package com.elvevio.tokenize.wrapper.model;

public class HTTPStatusCode {

	int Status;

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}
}
