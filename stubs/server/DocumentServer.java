package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the document server that the plug-in downloads from and uploads to: a small HTTP
 * server over a folder. GET /path answers the file under the folder; POST /path stores the body
 * there and answers with what it stored. A GET whose query names a user (user=name) answers the
 * file of that name under the path's folder when there is one: what the folder holds for that
 * user. Arguments: the port and the folder.
 */
public class DocumentServer
{
	public static void main(String[] args) throws IOException {
		Path folder = Paths.get(args[1]).toAbsolutePath().normalize();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
			String query = exchange.getRequestURI().getQuery();
			String user = query == null ? null : query.replaceAll("^(?:.*&)?user=([^&]*).*$|.*", "$1");
			user = user == null || user.isEmpty() ? null : user;
			byte[] body;
			int status = 200;
			if(!file.startsWith(folder)) {
				body = new byte[0];
				status = 403;
			}
			else if(exchange.getRequestMethod().equals("POST")) {
				try(InputStream in = exchange.getRequestBody()) {
					body = in.readAllBytes();
				}
				Files.createDirectories(file.getParent());
				Files.write(file, body);
			}
			else if(user != null && Files.isRegularFile(file.resolve(user).normalize()) && file.resolve(user).normalize().startsWith(folder)) {
				body = Files.readAllBytes(file.resolve(user).normalize());
			}
			else if(Files.isRegularFile(file)) {
				body = Files.readAllBytes(file);
			}
			else {
				body = new byte[0];
				status = 404;
			}
			exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.out.println("document server on port " + server.getAddress().getPort() + " over " + folder);
	}
}
