/*
 * Created by PluginFactory through its Activity constructor. pay hands the params unchanged to
 * ANJIUSDK's shared instance and returns nothing; the result reaches the game later.
 */
package com.evletix.mzsdk.anjiu;

import android.app.Activity;

import com.evletix.mzsdk.IPay;
import com.evletix.mzsdk.PayParams;
import com.evletix.mzsdk.utils.Arrays;

/**
 * The channel's pay plug-in. The channel SDK is initialised by ANJIUUser, so this only hands pay on.
 */
public class ANJIUPay implements IPay {
	private Activity context;
	/**
	 * Names are matched exactly and case-sensitively, so any name other than "pay", such as
	 * "login", gives false.
	 */
	private String[] supportedMethods = { 
			"pay", 
	};

	public ANJIUPay(Activity ctx) {
		context = ctx;
	}

	/**
	 * 判断对应的方法是否支持
	 */
	@Override
	public boolean isSupportMethod(String methodName) {
		return Arrays.contain(supportedMethods, methodName);
	}

	@Override
	public void pay(PayParams data) {
		ANJIUSDK.getInstance().pay(data);
	}
}
