/*
 * Gives MZSDK login and role-data submission for this channel by passing each call to the ANJIUSDK
 * singleton; creating it first sets up the channel SDK with MZSDK's params.
 */
package com.evletix.mzsdk.anjiu;

import android.app.Activity;

import com.evletix.mzsdk.MZSDK;
import com.evletix.mzsdk.MZUserAdapter;
import com.evletix.mzsdk.UserExtraData;
import com.evletix.mzsdk.utils.Arrays;

public class ANJIUUser extends MZUserAdapter {
	private Activity context;
	/**
	 * Only these names make isSupportMethod return true; "pay" is not one of them.
	 */
	private String[] supportedMethods = { 
			"login", 
			"submitExtraData", 
	};

	public ANJIUUser(Activity ctx) {
		context = ctx;
		
		ANJIUSDK.getInstance().initSDK(ctx, MZSDK.getInstance().getSDKParams());
	}

	/**
	 * 判断对应的方法是否支持
	 */
	@Override
	public boolean isSupportMethod(String methodName) {
		return Arrays.contain(supportedMethods, methodName);
	}

	@Override
	public void login() {
		ANJIUSDK.getInstance().login();
	}

	@Override
	public void submitExtraData(UserExtraData extraData) {
		ANJIUSDK.getInstance().submitExtraData(extraData);
	}
}
