/*
 * Stand-in for the channel's SDK (com.game.sdk): the signed-in account.
 */
package com.game.sdk.domain;

public class LogincallBack {
	public String userId;
	public String username;
	public long logintime;
	public String sign;

	public LogincallBack(String userId, String username, long logintime, String sign) {
		this.userId = userId;
		this.username = username;
		this.logintime = logintime;
		this.sign = sign;
	}

	@Override
	public String toString() {
		return "LogincallBack [userId=" + userId + ", username=" + username + ", logintime="
				+ logintime + ", sign=" + sign + "]";
	}
}
