/*
 * Immutable; a plug-in builds it and passes it through MZSDK.onInitSuccess to the game's
 * onInitResult.
 */
package com.evletix.mzsdk;

/**
 * What init reports to the game: whether the channel SDK shows its own exit dialog.
 */
public class InitResult {
	private final boolean sdkExit;

	public InitResult(boolean sdkExit) {
		this.sdkExit = sdkExit;
	}

	public boolean isSDKExit() {
		return sdkExit;
	}
}
