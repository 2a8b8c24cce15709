/*
 * makeZmUid returns the same ID on every call and across restarts once it is stored; only the
 * first call reads ANDROID_ID.
 */
package com.evletix.mzsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * The device's ID for MZSDK: made once from ANDROID_ID (a random UUID where there is none) and kept
 * in the app's preferences.
 */
public class PhoneUtils {
	private final Context context;

	public PhoneUtils(Context context) {
		this.context = context;
	}

	public String makeZmUid() {
		SharedPreferences prefs = context.getSharedPreferences("mzsdk", Context.MODE_PRIVATE);
		// Kept under the key zmuid in the private preferences file mzsdk.
		String zmuid = prefs.getString("zmuid", null);
		if (zmuid == null) {
			String androidId = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
			// Without an ANDROID_ID, a random UUID with its dashes removed is used, which is 32
			// hex characters.
			zmuid = androidId != null ? androidId : UUID.randomUUID().toString().replace("-", "");
			// apply writes to disk in the background, but later reads from the same preferences
			// see the new value at once.
			prefs.edit().putString("zmuid", zmuid).apply();
		}
		return zmuid;
	}
}
