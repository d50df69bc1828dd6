package com.elvevio.tokenize.wrapper.model;

/**
 * A plain holder with no validation. Every field stays null until it is set.
 */
public class PaymentInstrument {

	String last4;
	PaymentType paymentType;

	public String getLast4() {
		return last4;
	}

	public void setLast4(String last4) {
		this.last4 = last4;
	}

	public PaymentType getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(PaymentType paymentType) {
		this.paymentType = paymentType;
	}
}
