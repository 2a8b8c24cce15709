/*
 * Stand-in for xUtils 2's LogUtils (com.jiechic.library:xUtils is not served), over android.util.Log.
 */
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {
	public static void i(String content) {
		// Unlike xUtils, which tags each entry with the calling class and method and skips it when
		// allowI is off, this stub always logs under the fixed tag LogUtils.
		Log.i("LogUtils", content);
	}
}
