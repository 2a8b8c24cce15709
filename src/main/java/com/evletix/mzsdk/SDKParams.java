/*
 * A read-only view of the Properties loaded from the config asset; getString gives null for a key
 * that is not there.
 */
package com.evletix.mzsdk;

import java.util.Properties;

/**
 * The params of the config asset.
 */
public class SDKParams {
	private final Properties configs;

	public SDKParams(Properties configs) {
		this.configs = configs;
	}

	public String getString(String key) {
		return configs.getProperty(key);
	}

	/**
	 * A missing or non-numeric value gives 0.
	 */
	public int getInt(String key) {
		try {
			// Surrounding spaces are trimmed, so " 136 " gives 136. Values such as "12.5" or one
			// beyond the int range throw and give 0.
			return Integer.parseInt(configs.getProperty(key, "").trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
