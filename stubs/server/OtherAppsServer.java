/*
 * Replacement of the other-apps web service, which can't be had here: a plain Java program.
 * POST /otherapps with the form parameter appId answers the apps of otherapps.json beside it,
 * with {server} put as this server's address, encrypted as the app's EncryptUtility decrypts
 * (Base64 of AES/ECB/PKCS5Padding under its key). GET /NAME serves the file NAME beside it (the
 * icons). Start from the project's root: java stubs/server/OtherAppsServer.java [port, 8077]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class OtherAppsServer {
	static final Path DIR = Paths.get("stubs", "server");
	static final String KEY = "XmasMoreAppsKey1";

	public static void main(String[] args) throws IOException {
		int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8077).getAddress().getPort();
		System.out.println("Other-apps server on http://localhost:" + port);
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			try {
				answer(exchange, server.getAddress().getPort());
			} catch (Exception e) {
				reply(exchange, 500, e.toString().getBytes(StandardCharsets.UTF_8));
			}
		});
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange, int port) throws Exception {
		String path = exchange.getRequestURI().getPath();
		String name = path.substring(1);
		if (exchange.getRequestMethod().equals("POST") && path.equals("/otherapps")) {
			String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			if (!("&" + URLDecoder.decode(form, StandardCharsets.UTF_8)).matches("(?s).*&appId=[^&]+.*")) {
				reply(exchange, 400, "appId is missing".getBytes(StandardCharsets.UTF_8));
				return;
			}
			String apps = Files.readString(DIR.resolve("otherapps.json"))
					.replace("{server}", "http://localhost:" + port);
			reply(exchange, 200, encrypt(apps).getBytes(StandardCharsets.UTF_8));
		} else if (exchange.getRequestMethod().equals("GET") && !name.isEmpty()
				&& !name.contains("/") && Files.isRegularFile(DIR.resolve(name))) {
			reply(exchange, 200, Files.readAllBytes(DIR.resolve(name)));
		} else {
			reply(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
		}
	}

	public static String encrypt(String text) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
		return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
	}

	private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
