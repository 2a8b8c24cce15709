/*
 * A host Activity that calls MZSDK.init in onCreate, with itself as both the Activity and the
 * listener, so every Robolectric create runs init again. Each listener callback appends one line
 * to received in arrival order, and the tests assert on those lines, with the init line first.
 */
package com.zm.nshx.yxf;

import android.app.Activity;
import android.os.Bundle;

import com.evletix.mzsdk.IMZSDKListener;
import com.evletix.mzsdk.InitResult;
import com.evletix.mzsdk.MZSDK;
import com.evletix.mzsdk.PayResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The example game: starts MZSDK, forwards its lifecycle to it, and prints what MZSDK reports.
 */
public class GameActivity extends Activity implements IMZSDKListener {
	/**
	 * A plain ArrayList that the tests read after idling the main looper.
	 */
	public final List<String> received = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// super.onCreate runs first; init then opens the config asset through this Activity.
		MZSDK.getInstance().init(this, this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Forwarding resume and stop is what lets the float-view test see the lifecycle.
		MZSDK.getInstance().onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		MZSDK.getInstance().onStop();
	}

	@Override
	public void onInitResult(InitResult result) {
		print("init: sdkExit=" + result.isSDKExit());
	}

	@Override
	public void onLoginResult(String result) {
		print("login: " + result);
	}

	@Override
	public void onPayResult(PayResult result) {
		print("pay: " + result.getProductID() + " " + result.getProductName() + " " + result.getExtension());
	}

	@Override
	public void onResult(int code, String msg) {
		print("result " + code + ": " + msg);
	}

	private void print(String line) {
		received.add(line);
		System.out.println("[game] " + line);
	}
}
