/*
 * Stand-in for the channel's SDK (com.game.sdk): why a payment failed.
 */
package com.game.sdk.domain;

public class PaymentErrorMsg {
	public int code;
	public String msg;
	public String money;

	public PaymentErrorMsg(int code, String msg, String money) {
		this.code = code;
		this.msg = msg;
		this.money = money;
	}

	@Override
	public String toString() {
		return "PaymentErrorMsg [code=" + code + ", msg=" + msg + ", money=" + money + "]";
	}
}
