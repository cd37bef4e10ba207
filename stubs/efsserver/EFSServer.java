package efsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the maker's server, which can't be had: a plain JDK HTTP server on this machine that
 * answers the app from a data folder.
 * <ul>
 * <li>GET /register?imei=&amp;mac=&amp;model= gives the device's ID, registering the device in the
 * folder's file "devices" (a line "ID|imei|mac|model" each) when it is new;</li>
 * <li>GET /efs?id= gives the address of the EFS image stored for the ID (efs/ID.img), or "none";</li>
 * <li>GET /files/PATH serves the folder's file PATH (EFS images, the APK);</li>
 * <li>GET /version gives the file "version" ("code|name|APK file|notes|1 when the update is a
 * must") with the APK file turned into its address.</li>
 * </ul>
 * Start: java stubs/efsserver/EFSServer.java DATA_FOLDER [PORT]
 */
public class EFSServer {
    private final File folder;
    private final Random random = new Random();

    private EFSServer(File folder) {
        this.folder = folder;
    }

    public static HttpServer start(File folder, int port) throws IOException {
        EFSServer server = new EFSServer(folder);
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", server::handle);
        http.start();
        return http;
    }

    public static void main(String[] args) throws IOException {
        HttpServer http = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8765);
        System.out.println("serving " + args[0] + " on http://localhost:" + http.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/";
        byte[] body;
        if (path.equals("/register")) {
            body = register(query.get("imei") + "|" + query.get("mac") + "|" + query.get("model")).getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/efs")) {
            String id = query.get("id");
            boolean stored = id != null && id.matches("\\w+") && new File(folder, "efs/" + id + ".img").isFile();
            body = (stored ? base + "efs/" + id + ".img" : "none").getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/version")) {
            String[] fields = Files.readAllLines(new File(folder, "version").toPath()).get(0).split("\\|");
            fields[2] = base + fields[2];
            body = String.join("|", fields).getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/files/") && !path.contains("..") && new File(folder, path.substring(7)).isFile()) {
            body = Files.readAllBytes(new File(folder, path.substring(7)).toPath());
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(body);
        }
    }

    /** The device's ID: the one it was registered under, or a new one that is then registered. */
    private synchronized String register(String device) throws IOException {
        File devices = new File(folder, "devices");
        List<String> lines = devices.exists() ? Files.readAllLines(devices.toPath()) : List.of();
        for (String line : lines) {
            if (line.substring(line.indexOf('|') + 1).equals(device)) {
                return line.substring(0, line.indexOf('|'));
            }
        }
        String id = String.format("%08d", random.nextInt(100000000));
        for (String line : lines) {
            if (line.startsWith(id + "|")) {
                return register(device);
            }
        }
        Files.write(devices.toPath(), (id + "|" + device + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return id;
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> values = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    values.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }
}
