/*
 * Sits between the game and the user plug-in. init asks PluginFactory for type 1 and casts the
 * result, and each other method either logs and returns on null or delegates. MZSDK.init calls
 * init after storing the params and Activity, and calling init again replaces the plug-in.
 */
package com.evletix.mzsdk.plugin;

import android.util.Log;

import com.evletix.mzsdk.MZUserAdapter;
import com.evletix.mzsdk.PluginFactory;
import com.evletix.mzsdk.UserExtraData;

/**
 * Created on first use and reused. Until init succeeds, userPlugin stays null, so isSupport returns
 * false and login and submitExtraData do nothing.
 */
public class MZUser {

	MZUserAdapter userPlugin;
	private static MZUser instance;

	private MZUser() {

	}

	public static MZUser getInstance() {
		if (instance == null) {
			instance = new MZUser();
		}
		return instance;
	}

	/**
	 * 初始化用户插件
	 */
	public void init() {
		// A configured class that is not an MZUserAdapter throws ClassCastException here, out of
		// MZSDK.init. A null from the factory passes the cast.
		userPlugin = (MZUserAdapter) PluginFactory.getInstance().initPlugin(1);
		Log.d("MZSDK", "MZUser after init this.userPlugin" + userPlugin);
	}

	/**
	 * 检测改方法是否被用户插件支持
	 * 
	 * @param methodName
	 */
	public boolean isSupport(String methodName) {
		if (userPlugin == null) {
			Log.d("MZSDK", "MZUser isSupport this.userPlugin is null");
			return false;
		} else {
			// Delegates to the plug-in; MZUserAdapter's default answers false for every name.
			return userPlugin.isSupportMethod(methodName);
		}
	}

	public void login() {
		if (userPlugin == null) {
			Log.d("MZSDK", "MZUser login this.userPlugin is null");
			return;
		}
		// Returns nothing; the outcome reaches the game's listener, which LoginTest checks as
		// onLoginResult or code 5.
		userPlugin.login();
	}

	public void submitExtraData(UserExtraData extraData) {
		if (userPlugin == null) {
			Log.d("MZSDK", "MZUser submitExtraData this.userPlugin is null");
			return;
		}
		userPlugin.submitExtraData(extraData);
	}
}
