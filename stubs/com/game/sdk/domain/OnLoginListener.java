/*
 * Stand-in for the channel's SDK (com.game.sdk): the answer to sign-in.
 */
package com.game.sdk.domain;

public interface OnLoginListener {
	void loginSuccess(LogincallBack logincallback);

	void loginError(LoginErrorMsg errorMsg);
}
