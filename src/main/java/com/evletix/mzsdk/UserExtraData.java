/*
 * A holder that the game fills and passes through MZUser.submitExtraData to the user plug-in.
 */
package com.evletix.mzsdk;

/**
 * The player's role as the game reports it, with the type of the report.
 */
public class UserExtraData {
	/**
	 * No range check here; the plug-in maps the value for the channel, and RoleDataTest lists the
	 * mapping it expects.
	 */
	private int dataType;
	private String roleName;
	/**
	 * roleLevel is a String while serverID is an int, unlike PayParams, whose serverId is a
	 * String.
	 */
	private String roleLevel;
	private int serverID;
	private String serverName;

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public int getServerID() {
		return serverID;
	}

	public void setServerID(int serverID) {
		this.serverID = serverID;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
}
