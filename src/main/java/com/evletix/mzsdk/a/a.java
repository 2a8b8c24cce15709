package com.evletix.mzsdk.a;

/**
 * An order from the order server: its ID and the extension it was made with.
 */
public class a {
	private final String orderID;
	private final String extension;

	public a(String orderID, String extension) {
		this.orderID = orderID;
		this.extension = extension;
	}

	public String getOrderID() {
		return orderID;
	}

	public String getExtension() {
		return extension;
	}
}
