/*
 * Stand-in for the order server, the SDK maker's billing back end: each POST to /order gets a new
 * order ID, with the extension of the request echoed, as JSON. Run it with
 * `java stubs/orderserver/OrderServer.java [port]` (18760 by default, as the config asset names).
 */
package orderserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

public class OrderServer {
	private static final AtomicLong nextOrder = new AtomicLong(System.currentTimeMillis());

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/order", OrderServer::order);
		server.start();
		return server;
	}

	private static void order(HttpExchange exchange) throws IOException {
		if (!"POST".equals(exchange.getRequestMethod())) {
			answer(exchange, 405, "{\"error\":\"POST only\"}");
			return;
		}
		String extension = "";
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			if (pair.startsWith("extension=")) {
				extension = URLDecoder.decode(pair.substring(10), StandardCharsets.UTF_8);
			}
		}
		answer(exchange, 200, "{\"orderID\":\"" + nextOrder.incrementAndGet() + "\",\"extension\":\""
				+ extension.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
	}

	private static void answer(HttpExchange exchange, int status, String json) throws IOException {
		byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18760;
		start(port);
		System.out.println("order server on http://localhost:" + port + "/order");
	}
}
