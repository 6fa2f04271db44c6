/*
 * Stand-in for the feed sites that LinkRecords names, which can't be reached here. Java's proxy
 * settings (http.proxyHost, http.proxyPort) send the app's fixed http URLs to this server, which
 * answers GET http://<host>/<path> with the file stubs/feeds/<host>/<path>, or 404.
 */
package feedserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FeedServer {
	/** Starts the server on a free port of 127.0.0.1 and points Java's http proxy at it. */
	public static HttpServer start() throws IOException {
		Path feeds = Paths.get("stubs", "feeds").toAbsolutePath();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			URI uri = exchange.getRequestURI();
			Path file = feeds.resolve(uri.getHost() + uri.getPath());
			boolean found = Files.isRegularFile(file);
			byte[] body = found ? Files.readAllBytes(file) : new byte[0];
			exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}
}
