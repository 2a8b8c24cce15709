/*
 * Stand-in for the channel's SDK (com.game.sdk): the answer to pay.
 */
package com.game.sdk.domain;

public interface OnPaymentListener {
	void paymentSuccess(PaymentCallback callbackInfo);

	void paymentError(PaymentErrorMsg errorMsg);
}
