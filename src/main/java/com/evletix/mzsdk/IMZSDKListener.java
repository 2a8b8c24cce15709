/*
 * Implemented by the game. MZSDK hands each plug-in report straight to one of these methods, and a
 * successful login arrives as a single string.
 */
package com.evletix.mzsdk;

/**
 * The game's listener: what the SDK reports back. Failures arrive in onResult with their code
 * (5 login, 11 pay).
 */
public interface IMZSDKListener {
	void onInitResult(InitResult result);

	void onLoginResult(String result);

	void onPayResult(PayResult result);

	void onResult(int code, String msg);
}
