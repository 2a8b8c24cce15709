/*
 * Builds a form body from the game's PayParams and MZSDK's app ID and channel, POSTs it to
 * MZ_ORDER_URL and turns the JSON answer into an Order. Every failure, from a missing URL to a bad
 * answer, comes out as null, which StartPayRunnable reports to the game as pay failure 11.
 */
package com.evletix.mzsdk.order;

import android.util.Log;

import com.evletix.mzsdk.MZSDK;
import com.evletix.mzsdk.PayParams;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Requests orders from the order server at MZ_ORDER_URL of the config asset.
 */
public class OrderRequest {
	/**
	 * 请求订单，须在工作线程中调用。服务器拒绝或无法连接时返回 null。
	 */
	public static Order request(PayParams params) {
		MZSDK sdk = MZSDK.getInstance();
		try {
			// With appID 10086, channel 136 and PayTest's params at price 1999, the body is
			// appID=10086&channel=136&productID=p60&price=1999&roleID=r1&serverID=7&extension=role+7.
			// URLEncoder turns each space into +.
			String body = "appID=" + sdk.getAppID()
					+ "&channel=" + sdk.getSDKChannel()
					+ "&productID=" + encode(params.getProductId())
					+ "&price=" + params.getPrice()
					+ "&roleID=" + encode(params.getRoleId())
					+ "&serverID=" + encode(params.getServerId())
					+ "&extension=" + encode(params.getExtension());
			// A missing MZ_ORDER_URL makes the URL constructor throw, and the catch below turns
			// that into null.
			HttpURLConnection conn = (HttpURLConnection) new URL(
					sdk.getSDKParams().getString("MZ_ORDER_URL")).openConnection();
			// Both the connect and the read wait 5 seconds at most; a timeout is caught and gives
			// null.
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(body.getBytes("UTF-8"));
			}
			// Any status other than 200, including other 2xx codes, is treated as a refusal.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				Log.e("MZSDK", "order refused: " + conn.getResponseCode());
				return null;
			}
			ByteArrayOutputStream response = new ByteArrayOutputStream();
			try (InputStream in = conn.getInputStream()) {
				byte[] buf = new byte[1024];
				for (int n; (n = in.read(buf)) != -1;) {
					response.write(buf, 0, n);
				}
			}
			// getString throws when orderID is missing, which ends in null; optString gives "" for
			// a missing extension.
			JSONObject json = new JSONObject(response.toString("UTF-8"));
			return new Order(json.getString("orderID"), json.optString("extension"));
		} catch (Exception e) {
			Log.e("MZSDK", "order request failed", e);
			return null;
		}
	}

	private static String encode(String value) throws java.io.UnsupportedEncodingException {
		// A null value is sent as empty rather than as the text "null".
		return value == null ? "" : URLEncoder.encode(value, "UTF-8");
	}
}
