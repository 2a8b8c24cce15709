/*
 * Stand-in for the channel's SDK (com.game.sdk): the answer to a role report.
 */
package com.game.sdk.domain;

public interface onRoleListener {
	void onSuccess(RolecallBack rolecallBack);

	void onError(RolecallBack rolecallBack);
}
