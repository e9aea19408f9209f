// Stand-in for the app's API server. Arguments: port, flag.
package api;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Vector;

public final class ApiServer {
	public static final Vector<String> attributions = new Vector<>();
	public static HttpServer start(int port, boolean primaryFirst) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/flags/google_primary_first", exchange -> {
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write(String.valueOf(primaryFirst).getBytes());
			exchange.close();
		});
		server.createContext("/attribution", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes());
			System.out.println("attribution: " + body);
			attributions.add(body);
			exchange.sendResponseHeaders(204, -1);
			exchange.close();
		});
		server.start();
		return server;
	}
	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), Boolean.parseBoolean(args[1]));
	}
}
