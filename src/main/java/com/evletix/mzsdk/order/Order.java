/*
 * The immutable result of OrderRequest.request; StartPayRunnable copies both fields into the
 * game's PayParams.
 */
package com.evletix.mzsdk.order;

/**
 * An order from the order server: its ID and the extension it was made with.
 */
public class Order {
	private final String orderID;
	private final String extension;

	public Order(String orderID, String extension) {
		this.orderID = orderID;
		// Empty rather than null when the server's JSON has no extension.
		this.extension = extension;
	}

	public String getOrderID() {
		return orderID;
	}

	public String getExtension() {
		return extension;
	}
}
