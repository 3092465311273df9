// Stand-in for the app's frame server: serves the files of a folder (by default stubs/server: the
// frame list img_list.json, the app list app_list.json and their images) over HTTP. In the .json
// files it writes its own address where they say {base}, so the lists name the images it serves.
// Run: java pic.scenery.frames.server.FrameServer [host] [port] [folder]
package pic.scenery.frames.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FrameServer {

    private final HttpServer server;
    private final Path folder;
    private final String baseUrl;

    private FrameServer(String host, int port, Path folder) throws IOException {
        this.folder = folder.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::serve);
        baseUrl = "http://" + host + ":" + server.getAddress().getPort();
    }

    // Port 0 picks a free port; baseUrl() tells which.
    public static FrameServer start(String host, int port, String folder) throws IOException {
        FrameServer frameServer = new FrameServer(host, port, Paths.get(folder));
        frameServer.server.start();
        return frameServer;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        byte[] body;
        int status = 200;
        if (file.startsWith(folder) && Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
            String name = file.getFileName().toString();
            if (name.endsWith(".json")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{base}", baseUrl).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            } else if (name.endsWith(".png")) {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
            }
        } else {
            status = 404;
            body = "not found".getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        String host = args.length > 0 ? args[0] : "127.0.0.1";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        String folder = args.length > 2 ? args[2] : "stubs/server";
        FrameServer frameServer = start(host, port, folder);
        System.out.println("Frame list: " + frameServer.baseUrl() + "/img_list.json");
        System.out.println("App list:   " + frameServer.baseUrl() + "/app_list.json");
    }
}
