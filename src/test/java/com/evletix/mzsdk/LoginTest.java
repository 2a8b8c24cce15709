/*
 * Drives sign-in through MZUser.login with accounts set on the channel SDK, then decodes what
 * reached the game's onLoginResult. received.get(0) is always the init line from onCreate, so
 * login results start at index 1.
 */
package com.evletix.mzsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evletix.mzsdk.plugin.MZUser;
import com.game.sdk.YXFSDKManager;
import com.zm.nshx.yxf.GameActivity;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@Test
	public void eachSignedInAccountReachesTheGame() throws Exception {
		GameActivity game = Robolectric.buildActivity(GameActivity.class).create().get();
		YXFSDKManager channel = YXFSDKManager.getInstance(game);

		channel.setAccount("1001", "alice");
		MZUser.getInstance().login();
		channel.setAccount("1002", "bob");
		MZUser.getInstance().login();

		// Each login line is "login: " followed by the Base64 of a JSON object with an app part
		// and an sdk part.
		JSONObject first = decode(game.received.get(1));
		JSONObject second = decode(game.received.get(2));
		JSONObject app = first.getJSONObject("app");
		assertEquals(10086, app.getInt("appid"));
		assertEquals("5fd008b696b934f83c19f50b5fe044f5", app.getString("appkey"));
		assertEquals(136, app.getInt("sdkid"));
		assertTrue(app.getString("zmuid").length() > 0);
		// The device ID must stay the same between logins because PhoneUtils stores it after the
		// first call.
		assertEquals(app.getString("zmuid"), second.getJSONObject("app").getString("zmuid"));
		JSONObject sdk = first.getJSONObject("sdk");
		assertEquals(20, sdk.getInt("channlesdkver"));
		assertEquals("1001", sdk.getString("userId"));
		assertEquals("alice", sdk.getString("username"));
		assertTrue(sdk.getLong("logintime") > 0);
		// 32 characters is the length of an MD5 digest written in hex.
		assertEquals(32, sdk.getString("sign").length());
		assertEquals("1002", second.getJSONObject("sdk").getString("userId"));
		assertEquals("bob", second.getJSONObject("sdk").getString("username"));
	}

	@Test
	public void failedSignInGivesTheGameCode5() {
		GameActivity game = Robolectric.buildActivity(GameActivity.class).create().get();
		// With no user ID the channel's sign-in fails, and the game gets code 5 with the channel's
		// message unchanged.
		YXFSDKManager.getInstance(game).setAccount(null, null);

		MZUser.getInstance().login();

		assertEquals("result 5: 没有可登录的账号", game.received.get(1));
	}

	private static JSONObject decode(String line) throws Exception {
		assertTrue(line, line.startsWith("login: "));
		// substring(7) skips the seven characters of "login: " before decoding.
		return new JSONObject(new String(Base64.getDecoder().decode(line.substring(7)), StandardCharsets.UTF_8));
	}
}
