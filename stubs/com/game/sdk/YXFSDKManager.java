/*
 * Stand-in for the channel's SDK (com.game.sdk), a sign-in and billing service that can't be had
 * here. Sign-in signs in the account that the caller gave with setAccount; pay answers unpaid
 * unless the caller set it to paid; the role report answers with what it received.
 */
package com.game.sdk;

import android.app.Activity;
import android.content.Context;

import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.OnLoginListener;
import com.game.sdk.domain.OnPaymentListener;
import com.game.sdk.domain.PaymentCallback;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.RolecallBack;
import com.game.sdk.domain.onRoleListener;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class YXFSDKManager {
	private static YXFSDKManager instance;
	private static boolean landscape;
	private boolean floatViewShown;
	private String userId;
	private String username;
	private boolean paid;
	private String shownMoney;
	private String shownOrderID;

	public static YXFSDKManager getInstance(Context context) {
		if (instance == null) {
			instance = new YXFSDKManager();
		}
		return instance;
	}

	public static void setIsLandscape(boolean isLandscape) {
		landscape = isLandscape;
	}

	public static boolean isLandscape() {
		return landscape;
	}

	public void showFloatView() {
		floatViewShown = true;
	}

	public void removeFloatView() {
		floatViewShown = false;
	}

	public boolean isFloatViewShown() {
		return floatViewShown;
	}

	/** The account that the next sign-in signs in; null for none. */
	public void setAccount(String userId, String username) {
		this.userId = userId;
		this.username = username;
	}

	public void showLogin(Activity activity, boolean showQuickLogin, OnLoginListener listener) {
		if (userId == null) {
			listener.loginError(new LoginErrorMsg(-1, "没有可登录的账号"));
			return;
		}
		long logintime = System.currentTimeMillis() / 1000;
		YXFAppService.isLogin = true;
		listener.loginSuccess(new LogincallBack(userId, username, logintime,
				md5(userId + username + logintime)));
	}

	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void showPay(Activity activity, String roleid, String money, String serverid,
			String productname, String productdesc, String attach, OnPaymentListener listener) {
		shownMoney = money;
		shownOrderID = attach;
		if (paid) {
			listener.paymentSuccess(new PaymentCallback());
		} else {
			listener.paymentError(new PaymentErrorMsg(-1, "未支付", money));
		}
	}

	public String getShownMoney() {
		return shownMoney;
	}

	public String getShownOrderID() {
		return shownOrderID;
	}

	public void getRoleInfo(Activity activity, RoleInfo info, int type, onRoleListener listener) {
		listener.onSuccess(new RolecallBack(info, type));
	}

	private static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
