/*
 * Holds a Visa lifecycle request: a provisioned token id plus a reason code and a reason
 * description.
 */
package com.elvevio.tokenize.wrapper.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VisaLCMRequest {
	
	/**
	 * This field has no JsonProperty, so Jackson maps it through getvProvisionedTokenID and
	 * setvProvisionedTokenID, while the reason fields are pinned to the keys reasonCode and
	 * reasonDesc.
	 */
	String vProvisionedTokenID;
	@JsonProperty("reasonCode")
    private String reasonCode;
    @JsonProperty("reasonDesc")
    private String reasonDesc;
    
    @JsonProperty("reasonCode")
    public String getReasonCode() {
        return reasonCode;
    }

    @JsonProperty("reasonCode")
    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    @JsonProperty("reasonDesc")
    public String getReasonDesc() {
        return reasonDesc;
    }

    @JsonProperty("reasonDesc")
    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }
    
	public String getvProvisionedTokenID() {
		return vProvisionedTokenID;
	}
	public void setvProvisionedTokenID(String vProvisionedTokenID) {
		this.vProvisionedTokenID = vProvisionedTokenID;
	}

}
