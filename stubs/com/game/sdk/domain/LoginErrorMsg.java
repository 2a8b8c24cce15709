/*
 * Stand-in for the channel's SDK (com.game.sdk): why sign-in failed.
 */
package com.game.sdk.domain;

public class LoginErrorMsg {
	public int code;
	public String msg;

	public LoginErrorMsg(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}
}
