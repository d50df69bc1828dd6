/*
 * Holds three strings, a token unique reference, a token status and a requested-by value, kept as
 * raw text with no parsing or validation.
 */
package com.elvevio.tokenize.wrapper.model;

public class MCLCMResponse {
		String tokenUniqueReference;
		String tokenStatus;
		String requestedBy;
		public String getTokenUniqueReference() {
			return tokenUniqueReference;
		}
		public void setTokenUniqueReference(String tokenUniqueReference) {
			this.tokenUniqueReference = tokenUniqueReference;
		}
		public String getTokenStatus() {
			return tokenStatus;
		}
		public void setTokenStatus(String tokenStatus) {
			this.tokenStatus = tokenStatus;
		}
		public String getRequestedBy() {
			return requestedBy;
		}
		public void setRequestedBy(String requestedBy) {
			this.requestedBy = requestedBy;
		}
		
}
