/*
 * Loads a plug-in class by reflection. The class name comes from MZSDK's params, and the class
 * must have a public constructor taking an Activity, which receives the Activity given to
 * MZSDK.init. It must therefore run only after init has stored both.
 */
package com.evletix.mzsdk;

import android.app.Activity;
import android.util.Log;

/**
 * Creates the plug-in of each type (1 user, 2 pay) from the class that the config asset names
 * under MZ_PLUGIN_type, with the game's Activity.
 */
public class PluginFactory {
	private static PluginFactory instance;

	public static PluginFactory getInstance() {
		if (instance == null) {
			instance = new PluginFactory();
		}
		return instance;
	}

	/**
	 * Gives null when the config names no class for the type or it can't be created.
	 */
	public Object initPlugin(int type) {
		String className = MZSDK.getInstance().getSDKParams().getString("MZ_PLUGIN_" + type);
		if (className == null) {
			Log.e("MZSDK", "no plugin of type " + type);
			return null;
		}
		try {
			// Any failure, such as a class that is not found, a missing constructor or a
			// constructor that throws, is caught and logged. Callers cast the result, so an object
			// of the wrong type fails at their cast instead.
			return Class.forName(className).getConstructor(Activity.class)
					.newInstance(MZSDK.getInstance().getContext());
		} catch (Exception e) {
			Log.e("MZSDK", "init plugin " + className + " failed", e);
			return null;
		}
	}
}
