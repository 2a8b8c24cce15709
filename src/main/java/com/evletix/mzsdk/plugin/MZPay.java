/*
 * Holds the pay plugin loaded by PluginFactory and routes payments through it. init must run
 * first, because isSupport returns false and pay does nothing while payPlugin is null. pay
 * requests an order through OrderRequest on a background AsyncTask. It then passes the order and
 * the original params to StartPayRunnable on the main thread.
 */
package com.evletix.mzsdk.plugin;

import android.os.AsyncTask;
import android.util.Log;

import com.evletix.mzsdk.IPay;
import com.evletix.mzsdk.MZSDK;
import com.evletix.mzsdk.PayParams;
import com.evletix.mzsdk.PluginFactory;
import com.evletix.mzsdk.order.Order;
import com.evletix.mzsdk.order.OrderRequest;

public class MZPay {

	IPay payPlugin;
	private static MZPay instance;

	private MZPay() {

	}

	public static MZPay getInstance() {
		if (instance == null) {
			instance = new MZPay();
		}
		return instance;
	}

	/**
	 * 初始化支付插件
	 */
	public void init() {
		// If the factory returns null, isSupport and pay stay inactive.
		payPlugin = (IPay) PluginFactory.getInstance().initPlugin(2);
		Log.d("MZSDK", "MZPay after init this.payPlugin" + payPlugin);
	}

	/**
	 * 检测改方法是否被支付插件支持
	 * 
	 * @param methodName
	 */
	public boolean isSupport(String methodName) {
		if (payPlugin == null) {
			Log.d("MZSDK", "MZPay isSupport this.payPlugin is null");
			return false;
		} else {
			return payPlugin.isSupportMethod(methodName);
		}
	}

	/**
	 * 需要使用SDK支付时，还需要再这里请求获取支付参数信息
	 * 
	 * @param params
	 */
	public void pay(PayParams params) {
		if (payPlugin == null) {
			Log.d("MZSDK", "MZPay pay this.payPlugin is null");
			return;
		} else {
			// A new task is created for each call, because an AsyncTask instance can run only
			// once.
			new PayTask().execute(params);
		}
	}

	/**
	 * 异步请求订单，完成后在主线程进入支付
	 */
	final class PayTask extends AsyncTask<PayParams, Void, Order> {
		private PayParams orderParams;

		/**
		 * 在工作线程当中执行，此方法用于执行异步任务，这里主要用来等待请求订单。
		 * 
		 * @param params
		 *            支付参数
		 */
		@Override
		protected final Order doInBackground(PayParams... params) {
			// Only the first param is used; it is kept so onPostExecute can pass it on with the
			// order.
			orderParams = params[0];
			return OrderRequest.request(orderParams);
		}

		/**
		 * 在主线程当中执行，获取到请求订单信息的通知，并且下单进入支付阶段
		 * 
		 * @param result
		 *            请求得到的订单
		 */
		@Override
		protected final void onPostExecute(Order result) {
			Log.e("MZSDK", "Get Order Success");
			// The order result is passed on unchanged, along with the params saved in
			// doInBackground.
			MZSDK.getInstance().runOnMainThread(new StartPayRunnable(MZPay.this, result, orderParams));
		}

		@Override
		protected final void onPreExecute() {

		}
	}
}
