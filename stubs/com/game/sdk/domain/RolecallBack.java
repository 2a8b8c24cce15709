/*
 * Stand-in for the channel's SDK (com.game.sdk): the answer to a role report, holding what it
 * received.
 */
package com.game.sdk.domain;

public class RolecallBack {
	private final RoleInfo info;
	private final int type;

	public RolecallBack(RoleInfo info, int type) {
		this.info = info;
		this.type = type;
	}

	@Override
	public String toString() {
		return "RolecallBack [type=" + type + ", " + info + "]";
	}
}
