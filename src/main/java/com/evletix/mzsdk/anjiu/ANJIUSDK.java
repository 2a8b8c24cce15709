/*
 * Connects MZSDK to the YXF channel SDK. initSDK reads the screen setting, sets landscape mode and
 * the log level, and registers lifecycle callbacks that hide and show the floating window. It then
 * reports success to MZSDK. login opens the channel login screen and, on success, gives MZSDK a
 * Base64-encoded JSON payload. pay sends an order to the channel payment screen, or opens login
 * first when no user is logged in. submitExtraData converts the MZSDK data type and submits role
 * info, and only logs the outcome.
 */
package com.evletix.mzsdk.anjiu;

import android.app.Activity;
import android.util.Log;

import com.game.sdk.YXFAppService;
import com.game.sdk.YXFSDKManager;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.OnLoginListener;
import com.game.sdk.domain.OnPaymentListener;
import com.game.sdk.domain.PaymentCallback;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.RolecallBack;
import com.game.sdk.domain.onRoleListener;
import com.game.sdk.util.LogUtil;
import com.lidroid.xutils.util.LogUtils;
import com.evletix.mzsdk.ActivityCallbackAdapter;
import com.evletix.mzsdk.InitResult;
import com.evletix.mzsdk.MZSDK;
import com.evletix.mzsdk.PayParams;
import com.evletix.mzsdk.PayResult;
import com.evletix.mzsdk.SDKParams;
import com.evletix.mzsdk.UserExtraData;
import com.evletix.mzsdk.utils.Base64;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class ANJIUSDK {
	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static ANJIUSDK instance;
	private static final String TAG = ANJIUSDK.class.getSimpleName();
	private Activity context;
	/**
	 * Holds the most recent order given to pay, which the payment success callback reads back.
	 */
	private PayParams payParams;
	private YXFSDKManager manager;
	/**
	 * Filled from the "screen" SDK param; 0 means landscape, and any other value means portrait.
	 */
	private int screen;// 屏幕方向
	/**
	 * Shows yuan with at most two decimals and no trailing zeros, e.g. 6.5 rather than 6.50.
	 */
	DecimalFormat priceFormat = new DecimalFormat("#.##");

	public static ANJIUSDK getInstance() {
		if (instance == null) {
			instance = new ANJIUSDK();
		}
		return instance;
	}

	private void parseSDKParams(SDKParams params) {
		screen = params.getInt("screen");
		Log.d(TAG, "parseSDKParams: screen=" + screen);
	}

	public void initSDK(final Activity context, SDKParams sdkParams) {
		this.context = context;

		parseSDKParams(sdkParams);

		Log.d(TAG, "initSDK...");

		manager = YXFSDKManager.getInstance(context);
		// 设置横竖屏，screen 为 0 时横屏
		YXFSDKManager.setIsLandscape(screen == 0);
		// 设置SDK显示日志等级
		LogUtil.setLogLevel(5);

		// 设置生命周期回调
		MZSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
			@Override
			public void onStop() {
				LogUtil.getInstance(TAG).d("-----onStop-----");
				// Paired with onResume below, so the floating window shows only while the activity
				// is in the foreground.
				YXFSDKManager.getInstance(context).removeFloatView();// 移除悬浮窗口
				super.onStop();
			}

			public void onResume() {
				LogUtil.getInstance(TAG).d("-----onResume-----");
				YXFSDKManager.getInstance(context).showFloatView();// 显示悬浮窗口
				super.onResume();
			}
		});

		// 初始化成功
		MZSDK.getInstance().onInitSuccess(new InitResult(false));
	}

	/**
	 * Builds
	 * {"app":{appid,appkey,sdkid,zmuid},"sdk":{channlesdkver,userId,username,logintime,sign}} and
	 * returns it Base64-encoded; if a JSONException occurs, ret keeps its initial value.
	 */
	private String encodeLoginResult(LogincallBack logincallback){
		int sdkid = MZSDK.getInstance().getSDKChannel();
		int gameid = MZSDK.getInstance().getAppID();
		String appkey = MZSDK.getInstance().getAppKey();
		String zmuid = MZSDK.getInstance().getPhoneUtils().makeZmUid();
		String ret = "";
		try {
			JSONObject params = new JSONObject();
			JSONObject app_param = new JSONObject();
			app_param.put("appid", gameid);
			app_param.put("appkey", appkey);
			app_param.put("sdkid", sdkid);
			app_param.put("zmuid", zmuid);
			params.put("app", app_param);
			JSONObject sdk_param = new JSONObject();
			sdk_param.put("channlesdkver", MZSDK.getInstance().getSDKVersionCode());
			sdk_param.put("userId", logincallback.userId);
			sdk_param.put("username", logincallback.username);
			sdk_param.put("logintime", logincallback.logintime);
			sdk_param.put("sign",logincallback.sign);
			params.put("sdk", sdk_param);
			ret = params.toString();

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// getBytes() uses the platform default charset.
		return Base64.encode(ret.getBytes());
	}

	/**
	 * Uses the activity MZSDK holds now, not the context field saved by initSDK.
	 */
	private Activity getContext(){
		return MZSDK.getInstance().getContext();
	}

	public void pay(PayParams data) {
		// Stored before the login check, so it is kept even when the call turns into a login.
		payParams = data;
		// 当前未登录时，需要先登录
		if (!YXFAppService.isLogin) {// 未登录
			login();// 调用登录
			return;// 结束
		}

		// The price comes in fen and is divided by 100 to get yuan, e.g. 1999 becomes "19.99" and
		// 100 becomes "1".
		Log.d(TAG, "start pay...");
		// 金额以分传入，转换为元
		YXFSDKManager.getInstance(getContext()).showPay(getContext(),
				data.getRoleId(),
				priceFormat.format(data.getPrice() * 1.0f / 100),
				data.getServerId(),
				data.getProductName(),
				data.getProductDesc(),
				data.getOrderID(), new OnPaymentListener() {

					@Override
					public void paymentSuccess(PaymentCallback callbackInfo) {
						PayResult result = new PayResult();
						// Reads the field rather than data, so a later pay call changes what this
						// result reports.
						if (payParams != null) {
							result.setProductID(payParams.getProductId());
							result.setProductName(payParams.getProductName());
							result.setExtension(payParams.getExtension());
						}
						MZSDK.getInstance().onPaySuccess(result);
					}

					@Override
					public void paymentError(PaymentErrorMsg errorMsg) {
						// Code 11 marks a payment failure for MZSDK.
						MZSDK.getInstance().onPayFail(11,
								"充值失败：" + errorMsg.toString());
					}
				});
		Log.d(TAG, "end pay...");
	}

	/**
	 * On success, onLoginSuccess gets the encoded payload; on failure, onLoginFail gets code 5 and
	 * the channel's message.
	 */
	public void login() {
		Log.d(TAG, "start login...");

		// 调用登录方法
		YXFSDKManager.getInstance(getContext()).showLogin(getContext(), true,
				new OnLoginListener() {
					@Override
					public void loginSuccess(
							LogincallBack logincallback) {
						LogUtil.getInstance(TAG).d(
								"登录成功-----" + logincallback.toString());

						// 登录成功 后续业务
						MZSDK.getInstance().onLoginSuccess(encodeLoginResult(logincallback));
					}

					@Override
					public void loginError(LoginErrorMsg errorMsg) {
						MZSDK.getInstance().onLoginFail(5, errorMsg.msg);
					}
				});
		Log.d(TAG, "end login...");
	}

	public void submitExtraData(UserExtraData extraData) {
		Log.d(TAG, "submitExtraData...");
		RoleInfo info = new RoleInfo();
		info.setRoleName(extraData.getRoleName());//（必填）
		// The VIP level is always sent as an empty string.
		info.setRoleVIP("");//（必填）
		info.setRoleLevel(extraData.getRoleLevel());//（必填）
		// The numeric server ID is turned into a string by concatenation.
		info.setServerID(extraData.getServerID()+"");//（必填）
		info.setServerName(extraData.getServerName());//（必填）
		// Both callbacks only log the channel's reply; nothing is reported back to MZSDK.
		YXFSDKManager.getInstance(getContext()).getRoleInfo(getContext(), info, getDataType(extraData.getDataType()), new onRoleListener(){

			@Override
			public void onSuccess(RolecallBack rolecallBack) {
				LogUtils.i(TAG + "提交用户信息成功 = " + rolecallBack.toString());
			}

			@Override
			public void onError(RolecallBack rolecallBack) {
				LogUtils.i(TAG + "提交用户信息失败 = " + rolecallBack.toString());
			}
			
		});
	}

		// 将 MZSDK 的数据类型转换为渠道 SDK 的数据类型
		private int getDataType(int dataType) {
			// Maps 1→2, 2→1, 3→3, and 4 or 5→5; any other value stays 0. For example, MZSDK type 2
			// is sent as channel type 1.
			int rsType = 0;
			switch (dataType) {
			case 1:
				rsType = 2;
				break;

			case 2:
				rsType = 1;
				break;

			case 3:
				rsType = 3;
				break;
				
			case 4:
			case 5:
				rsType = 5;
				break;

			default:
				break;
			}
			return rsType;
		}
}
