/*
 * Runs the whole pay path against a local order server on port 18760. MZPay requests the order off
 * the main thread, and the runnable it posts then hands the order to the channel's pay screen.
 * Each test starts signed in and unpaid, waits until the game has received a given number of lines
 * (index 0 is the init line), then checks what the channel was shown and what the game got.
 */
package com.evletix.mzsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evletix.mzsdk.plugin.MZPay;
import com.game.sdk.YXFAppService;
import com.game.sdk.YXFSDKManager;
import com.sun.net.httpserver.HttpServer;
import com.zm.nshx.yxf.GameActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import orderserver.OrderServer;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	private HttpServer server;
	private GameActivity game;
	private YXFSDKManager channel;

	@Before
	public void signIn() throws Exception {
		// Started before the Activity; the tests rely on the config's MZ_ORDER_URL naming this
		// port.
		server = OrderServer.start(18760);
		game = Robolectric.buildActivity(GameActivity.class).create().get();
		channel = YXFSDKManager.getInstance(game);
		// The channel manager is shared across tests, so paid and the signed-in flag are reset
		// here each time.
		channel.setPaid(false);
		YXFAppService.isLogin = true;
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void payShowsYuanWithTheServersOrderAndReachesTheGame() throws Exception {
		channel.setPaid(true);
		PayParams first = params(1999);
		MZPay.getInstance().pay(first);
		awaitGameReceived(2);
		// 1999 fen is shown as 19.99 yuan.
		assertEquals("19.99", channel.getShownMoney());
		assertNotNull(first.getOrderID());
		// The channel is shown the order ID that came from the server.
		assertEquals(first.getOrderID(), channel.getShownOrderID());
		assertEquals("pay: p60 60元宝 role 7", game.received.get(1));

		PayParams second = params(100);
		MZPay.getInstance().pay(second);
		awaitGameReceived(3);
		// 100 fen is shown as 1, with no trailing .00.
		assertEquals("1", channel.getShownMoney());
		// Each request gets a new order ID from the server.
		assertNotEquals(first.getOrderID(), second.getOrderID());
	}

	@Test
	public void unpaidGivesTheGameCode11WithTheChannelsMessage() throws Exception {
		MZPay.getInstance().pay(params(600));
		awaitGameReceived(2);

		String failure = game.received.get(1);
		assertTrue(failure, failure.startsWith("result 11: 充值失败："));
		assertTrue(failure, failure.contains("未支付"));
	}

	@Test
	public void notSignedInStartsLoginAndShowsNoPay() throws Exception {
		// Not signed in, so pay is expected to start sign-in instead: the next line is a login and
		// the shown order ID does not change.
		YXFAppService.isLogin = false;
		channel.setAccount("1001", "alice");
		String shownBefore = channel.getShownOrderID();

		MZPay.getInstance().pay(params(600));
		awaitGameReceived(2);

		assertTrue(game.received.get(1).startsWith("login: "));
		assertEquals(shownBefore, channel.getShownOrderID());
	}

	@Test
	public void noOrderGivesThePayFailureWithoutThePlugin() throws Exception {
		// With the server stopped, the order request returns null, so StartPayRunnable reports
		// code 11 and never calls the plug-in.
		server.stop(0);
		String shownBefore = channel.getShownOrderID();

		MZPay.getInstance().pay(params(600));
		awaitGameReceived(2);

		assertEquals("result 11: 获取订单失败", game.received.get(1));
		assertEquals(shownBefore, channel.getShownOrderID());
	}

	@Test
	public void beforeInitPayDoesNothingAndIsNotSupported() throws Exception {
		// Clearing the static field gives a new MZPay whose init has not run, so it has no
		// plug-in.
		Field instance = MZPay.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);

		assertFalse(MZPay.getInstance().isSupport("pay"));
		MZPay.getInstance().pay(params(600));
		// Runs any posted work first, so the check proves that nothing beyond the init line
		// arrived.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, game.received.size());
	}

	private static PayParams params(int price) {
		PayParams params = new PayParams();
		params.setProductId("p60");
		params.setProductName("60元宝");
		params.setProductDesc("60 元宝");
		params.setPrice(price);
		params.setRoleId("r1");
		params.setServerId("7");
		params.setExtension("role 7");
		return params;
	}

	/** The order is requested off the main thread; the main looper then runs what it posts. */
	private void awaitGameReceived(int count) throws InterruptedException {
		// Waits up to 500 times 10 ms, about 5 seconds, idling the main looper each time so that
		// the posted runnable runs.
		for (int i = 0; i < 500 && game.received.size() < count; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(game.received.toString(), count, game.received.size());
	}
}
