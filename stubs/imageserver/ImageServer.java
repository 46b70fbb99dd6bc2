/*
 * Stands in for the app's remote image server (logo and background lists), which
 * can't be had here. Serves a root folder over HTTP on 127.0.0.1:
 *   GET /<folder>/        -> JSON array [{"name":"a.png"}, ...] of the folder's files, sorted by name
 *   GET /<folder>/<file>  -> the file's bytes
 * Anything missing (or a path containing "..") answers 404. Folders are read on every request.
 */
package imageserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class ImageServer {
    private final File root;
    private final HttpServer server;

    public ImageServer(File root, int port) throws IOException {
        this.root = root;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"GET".equals(ex.getRequestMethod()) || path.contains("..")) {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            File target = new File(root, path.replaceAll("^/+|/+$", ""));
            if (target.isDirectory() && !target.equals(root)) {
                File[] files = target.listFiles(File::isFile);
                Arrays.sort(files);
                StringBuilder json = new StringBuilder("[");
                for (File f : files) {
                    if (json.length() > 1) json.append(',');
                    String name = f.getName().replace("\\", "\\\\").replace("\"", "\\\"");
                    json.append("{\"name\":\"").append(name).append("\"}");
                }
                send(ex, 200, "application/json", json.append(']').toString().getBytes(StandardCharsets.UTF_8));
            } else if (target.isFile()) {
                String type = Files.probeContentType(target.toPath());
                send(ex, 200, type != null ? type : "image/png", Files.readAllBytes(target.toPath()));
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        File root = new File(args.length > 0 ? args[0] : "stubs/imageserver/images");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        ImageServer s = new ImageServer(root, port);
        s.start();
        System.out.println("Serving " + root.getAbsolutePath() + " at http://127.0.0.1:" + port + "/");
    }
}
