/*
 * Stand-in for the channel's SDK (com.game.sdk): the role that the game reports.
 */
package com.game.sdk.domain;

public class RoleInfo {
	private String roleName;
	private String roleVIP;
	private String roleLevel;
	private String serverID;
	private String serverName;

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRoleVIP(String roleVIP) {
		this.roleVIP = roleVIP;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setServerID(String serverID) {
		this.serverID = serverID;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	@Override
	public String toString() {
		return "roleName=" + roleName + ", roleVIP=" + roleVIP + ", roleLevel=" + roleLevel
				+ ", serverID=" + serverID + ", serverName=" + serverName;
	}
}
