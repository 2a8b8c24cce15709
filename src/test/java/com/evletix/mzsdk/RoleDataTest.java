/*
 * Sends role reports through MZUser.submitExtraData and reads the channel's echo from the log tag
 * LogUtils, which the plug-in is expected to write on success. Log index i is read as the answer
 * to the i-th report, so the log must start empty for each test.
 */
package com.evletix.mzsdk;

import static org.junit.Assert.assertEquals;

import com.evletix.mzsdk.plugin.MZUser;
import com.zm.nshx.yxf.GameActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RoleDataTest {

	@Test
	public void eachRoleReachesTheChannelAndItsAnswerIsLogged() {
		Robolectric.buildActivity(GameActivity.class).create();

		MZUser.getInstance().submitExtraData(role(1, "剑客", "30", 7, "七区"));
		MZUser.getInstance().submitExtraData(role(3, "法师", "12", 8, "八区"));

		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("LogUtils");
		// The first report's type 1 reaches the channel as 2. roleVIP is empty because
		// UserExtraData has no such field.
		assertEquals("ANJIUSDK提交用户信息成功 = RolecallBack [type=2, roleName=剑客, roleVIP=, roleLevel=30,"
				+ " serverID=7, serverName=七区]", logs.get(0).msg);
		assertEquals("ANJIUSDK提交用户信息成功 = RolecallBack [type=3, roleName=法师, roleVIP=, roleLevel=12,"
				+ " serverID=8, serverName=八区]", logs.get(1).msg);
	}

	@Test
	public void dataTypesAreMappedForTheChannel() {
		Robolectric.buildActivity(GameActivity.class).create();
		int[] types = { 1, 2, 3, 4, 5, 0, 6 };
		// The expected mapping is 1 to 2, 2 to 1, 3 to 3, 4 and 5 to 5, and 0 or 6 to 0.
		int[] mapped = { 2, 1, 3, 5, 5, 0, 0 };

		for (int i = 0; i < types.length; i++) {
			MZUser.getInstance().submitExtraData(role(types[i], "剑客", "30", 7, "七区"));
			String answer = ShadowLog.getLogsForTag("LogUtils").get(i).msg;
			// Cuts from "type=" up to the first comma, for example "type=2" from "RolecallBack
			// [type=2, roleName=…".
			assertEquals("type " + types[i], "type=" + mapped[i], answer.substring(answer.indexOf("type="), answer.indexOf(',')));
		}
	}

	private static UserExtraData role(int dataType, String name, String level, int serverID, String serverName) {
		UserExtraData data = new UserExtraData();
		data.setDataType(dataType);
		data.setRoleName(name);
		data.setRoleLevel(level);
		data.setServerID(serverID);
		data.setServerName(serverName);
		return data;
	}
}
