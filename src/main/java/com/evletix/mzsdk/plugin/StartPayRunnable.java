/*
 * Packs the MZPay, the order and the params into final fields so that one object can be posted to
 * the main thread. run reads MZPay's payPlugin when it runs, not when it is constructed.
 */
package com.evletix.mzsdk.plugin;

import com.evletix.mzsdk.MZSDK;
import com.evletix.mzsdk.PayParams;
import com.evletix.mzsdk.order.Order;

/**
 * Runs on the main thread once the order request ends: hands the order into the params and calls
 * the pay plug-in, or reports a pay failure when there is no order.
 */
public class StartPayRunnable implements Runnable {
	private final MZPay pay;
	private final Order order;
	private final PayParams params;

	public StartPayRunnable(MZPay pay, Order order, PayParams params) {
		this.pay = pay;
		this.order = order;
		this.params = params;
	}

	@Override
	public void run() {
		if (order == null) {
			MZSDK.getInstance().onPayFail(11, "获取订单失败");
			return;
		}
		// The caller's PayParams is changed in place, which is why PayTest can read
		// first.getOrderID() after paying.
		params.setOrderID(order.getOrderID());
		params.setExtension(order.getExtension());
		pay.payPlugin.pay(params);
	}
}
