/*
 * A mutable holder that the game fills. OrderRequest posts its fields to the order server, and
 * StartPayRunnable then writes the server's order ID and extension into this same object before
 * the pay plug-in reads it. The caller's own instance therefore holds the order ID afterwards.
 */
package com.evletix.mzsdk;

/**
 * What the game pays for; the price is in fen. The order ID is filled in from the order server.
 */
public class PayParams {
	/**
	 * OrderRequest sends any null String field here as an empty form value.
	 */
	private String productId;
	/**
	 * productName and productDesc are not part of the order request.
	 */
	private String productName;
	private String productDesc;
	/**
	 * An int in fen with no range check; OrderRequest sends it unchanged, for example price=1999
	 * for 19.99 yuan.
	 */
	private int price;
	private String roleId;
	private String serverId;
	/**
	 * The game's value is sent to the order server and then replaced by the server's extension,
	 * which is empty when the server returns none.
	 */
	private String extension;
	/**
	 * Null until StartPayRunnable copies in the ID from the server's order.
	 */
	private String orderID;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}
}
