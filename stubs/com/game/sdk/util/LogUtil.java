/*
 * Stand-in for the channel's SDK (com.game.sdk): its log, over android.util.Log; level 0 is off.
 */
package com.game.sdk.util;

import android.util.Log;

public class LogUtil {
	private static int logLevel;
	private final String tag;

	private LogUtil(String tag) {
		this.tag = tag;
	}

	public static void setLogLevel(int level) {
		logLevel = level;
	}

	public static LogUtil getInstance(String tag) {
		return new LogUtil(tag);
	}

	public void d(String msg) {
		if (logLevel > 0) {
			Log.d(tag, msg);
		}
	}
}
