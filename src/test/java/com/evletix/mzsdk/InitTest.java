/*
 * Starts GameActivity under Robolectric, whose onCreate runs MZSDK.init with the config asset, and
 * checks what init leaves behind. The checks are that the init report reaches the game, that
 * orientation is set on the channel SDK from config, that the float view follows the Activity's
 * stop and resume, and which method names each plug-in accepts. MZSDK, MZUser and the channel
 * manager are shared singletons, so each test builds a new Activity to run init again.
 */
package com.evletix.mzsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evletix.mzsdk.anjiu.ANJIUSDK;
import com.evletix.mzsdk.plugin.MZPay;
import com.evletix.mzsdk.plugin.MZUser;
import com.game.sdk.YXFSDKManager;
import com.zm.nshx.yxf.GameActivity;

import java.util.Collections;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InitTest {

	@Test
	public void initReachesTheGameInLandscapeAndCreatesBothPlugins() {
		// Set to portrait first, so the assertion below proves that init switched it to landscape.
		YXFSDKManager.setIsLandscape(false);
		GameActivity game = Robolectric.buildActivity(GameActivity.class).create().get();

		// The list holds exactly one line, so init reported once and nothing else reached the
		// game.
		assertEquals(Collections.singletonList("init: sdkExit=false"), game.received);
		assertTrue(YXFSDKManager.isLandscape());
		// Passing means the pay plug-in was created as well as the user plug-in.
		assertTrue(MZPay.getInstance().isSupport("pay"));
	}

	@Test
	public void screenOtherThanZeroIsPortrait() {
		GameActivity game = Robolectric.buildActivity(GameActivity.class).create().get();
		Properties config = new Properties();
		// Only screen is set; the test expects any value other than "0" to mean portrait.
		config.setProperty("screen", "1");

		ANJIUSDK.getInstance().initSDK(game, new SDKParams(config));

		assertFalse(YXFSDKManager.isLandscape());
	}

	@Test
	public void floatWindowFollowsTheGamesActivity() {
		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
		YXFSDKManager channel = YXFSDKManager.getInstance(game.get());

		// Stopping reaches MZSDK.onStop and the registered callback, which is expected to hide the
		// float view; restarting and resuming show it again.
		game.pause().stop();
		assertFalse(channel.isFloatViewShown());
		game.restart().resume();
		assertTrue(channel.isFloatViewShown());
	}

	@Test
	public void supportQueriesAnswerPerPlugin() {
		Robolectric.buildActivity(GameActivity.class).create();

		assertTrue(MZUser.getInstance().isSupport("login"));
		assertTrue(MZUser.getInstance().isSupport("submitExtraData"));
		assertFalse(MZUser.getInstance().isSupport("pay"));
		assertTrue(MZPay.getInstance().isSupport("pay"));
		assertFalse(MZPay.getInstance().isSupport("login"));
	}
}
