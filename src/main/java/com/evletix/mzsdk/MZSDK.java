/*
 * Holds the SDK's one shared state: the game's Activity, its listener, the params from the config
 * asset and an optional lifecycle callback. init must run before anything else, because the
 * getters, PluginFactory and the plug-ins all read the Activity and params that it stores. Control
 * flows down from the game through init and the lifecycle methods. Results flow back up from the
 * plug-ins through onInitSuccess, onLoginSuccess, onPaySuccess and the two fail methods, each of
 * which calls the listener directly.
 */
package com.evletix.mzsdk;

import android.app.Activity;
import android.util.Log;

import com.evletix.mzsdk.plugin.MZPay;
import com.evletix.mzsdk.plugin.MZUser;
import com.evletix.mzsdk.utils.PhoneUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The entry point that the game calls. init reads the config asset, then creates the user and pay
 * plug-ins; the plug-ins report back through the on…Success / on…Fail methods, which reach the
 * game's listener.
 */
public class MZSDK {
	private static final String TAG = "MZSDK";
	private static final String CONFIG_FILE = "mzsdk_config.properties";
	private static MZSDK instance;

	private Activity context;
	private IMZSDKListener listener;
	/**
	 * Null until init, so getAppID and the other config getters must not be called before it.
	 */
	private SDKParams sdkParams;
	private ActivityCallbackAdapter activityCallback;
	private PhoneUtils phoneUtils;

	private MZSDK() {

	}

	public static MZSDK getInstance() {
		if (instance == null) {
			instance = new MZSDK();
		}
		return instance;
	}

	/**
	 * 初始化：读取配置，创建用户插件与支付插件
	 */
	public void init(Activity context, IMZSDKListener listener) {
		this.context = context;
		this.listener = listener;
		Properties config = new Properties();
		// A missing or unreadable asset is only logged, and init goes on with empty params. Every
		// getInt then gives 0, getString gives null, and PluginFactory finds no plug-in, so MZUser
		// and MZPay stay inert.
		try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
			config.load(in);
		} catch (IOException e) {
			Log.e(TAG, "read " + CONFIG_FILE + " failed", e);
		}
		sdkParams = new SDKParams(config);
		// The user plug-in is created before the pay plug-in. Both are built with the Activity
		// stored above, which PluginFactory reads back through getContext.
		MZUser.getInstance().init();
		MZPay.getInstance().init();
	}

	public SDKParams getSDKParams() {
		return sdkParams;
	}

	public Activity getContext() {
		return context;
	}

	public int getAppID() {
		return sdkParams.getInt("MZ_APPID");
	}

	public String getAppKey() {
		return sdkParams.getString("MZ_APPKEY");
	}

	public int getSDKChannel() {
		return sdkParams.getInt("MZ_CHANNEL");
	}

	public int getSDKVersionCode() {
		return sdkParams.getInt("MZ_SDK_VERSION_CODE");
	}

	/**
	 * Created on first use from the application context of the Activity given to init, so it must
	 * not be used before init.
	 */
	public PhoneUtils getPhoneUtils() {
		if (phoneUtils == null) {
			phoneUtils = new PhoneUtils(context.getApplicationContext());
		}
		return phoneUtils;
	}

	public void runOnMainThread(Runnable runnable) {
		context.runOnUiThread(runnable);
	}

	public void setActivityCallback(ActivityCallbackAdapter callback) {
		activityCallback = callback;
	}

	public void onResume() {
		if (activityCallback != null) {
			activityCallback.onResume();
		}
	}

	public void onStop() {
		if (activityCallback != null) {
			activityCallback.onStop();
		}
	}

	/**
	 * These all use the listener that init stored, so a plug-in that reports before init fails
	 * with a NullPointerException.
	 */
	public void onInitSuccess(InitResult result) {
		listener.onInitResult(result);
	}

	public void onLoginSuccess(String result) {
		listener.onLoginResult(result);
	}

	public void onLoginFail(int code, String msg) {
		listener.onResult(code, msg);
	}

	public void onPaySuccess(PayResult result) {
		listener.onPayResult(result);
	}

	public void onPayFail(int code, String msg) {
		listener.onResult(code, msg);
	}
}
