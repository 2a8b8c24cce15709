/*
 * Implemented per channel and created by PluginFactory as plug-in type 2; isSupportMethod answers
 * by method name.
 */
package com.evletix.mzsdk;

/**
 * The pay plug-in.
 */
public interface IPay {
	boolean isSupportMethod(String methodName);

	void pay(PayParams data);
}
