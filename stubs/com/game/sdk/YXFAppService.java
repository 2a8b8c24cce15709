/*
 * Stand-in for the channel's SDK (com.game.sdk), a sign-in and billing service that can't be had
 * here: whether a player is signed in.
 */
package com.game.sdk;

public class YXFAppService {
	public static boolean isLogin;
}
