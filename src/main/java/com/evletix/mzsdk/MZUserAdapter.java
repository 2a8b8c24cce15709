/*
 * The default methods report no support and ignore every call, so a channel subclass that
 * overrides nothing is inert.
 */
package com.evletix.mzsdk;

/**
 * The user plug-in's base: a channel overrides the methods it supports.
 */
public abstract class MZUserAdapter {
	public boolean isSupportMethod(String methodName) {
		return false;
	}

	public void login() {

	}

	public void submitExtraData(UserExtraData extraData) {

	}
}
