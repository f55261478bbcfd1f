/*
 * A local JDK HTTP server maps each request path onto the data directory: a sibling .json
 * catalogue is tried before a plain file, and a plain file before a media placeholder chosen by
 * extension. Anything else, and any path containing "..", gets an empty 404. Catalogues go through
 * encrypt, which draws a fresh random IV for every response.
 */
package contentserver;

import com.landetor.core.network.ContentHosts;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's content hosts (audio-cdn.example, image-cdn.example, cdn.example,
 * data-cdn.example, livewallpapers.cdn.example), which can't be had. JDK only.
 *
 * A request for /HOST/PATH is answered from DATA/HOST/PATH:
 * - DATA/HOST/PATH.json is a catalogue: "{base}" in it becomes this server's address, and the JSON
 *   is sent encrypted the way DecryptionHelper reads it (s:LEN:"JSON"; framed, AES/CBC/PKCS5 with
 *   ContentHosts.DECRYPTION_KEY, HMAC-SHA256 over iv+value, the envelope Base64).
 * - DATA/HOST/PATH is sent as it is.
 * - any other image, sound or video is answered with DATA/media/placeholder.{png,mp3,mp4}.
 *
 * Start: java -cp target/classes contentserver.ContentServer [port] [dataDir]
 * (defaults ContentHosts.LOCAL_PORT and stubs/contentserver/data); the app finds it through
 * ContentHosts (system property landetor.content.server, default http://127.0.0.1:8765).
 */
public final class ContentServer {

    private final File dataDir;

    private ContentServer(File dataDir) {
        this.dataDir = dataDir;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : ContentHosts.LOCAL_PORT;
        File data = new File(args.length > 1 ? args[1] : "stubs/contentserver/data");
        HttpServer server = start(port, data);
        System.out.println("content server on http://127.0.0.1:" + server.getAddress().getPort() + " serving " + data.getAbsolutePath());
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port); stop it with stop(0). */
    public static HttpServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ContentServer handler = new ContentServer(dataDir);
        server.createContext("/", handler::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            File file = new File(dataDir, path);
            File catalogue = new File(dataDir, path + ".json");
            byte[] body;
            String type;
            if (path.contains("..")) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            } else if (catalogue.isFile()) {
                // The base address comes from the request's Host header, so catalogue links point
                // back at whichever host and port the client used.
                String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
                String json = new String(Files.readAllBytes(catalogue.toPath()), StandardCharsets.UTF_8).replace("{base}", base);
                body = encrypt(json).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            } else if (file.isFile()) {
                body = Files.readAllBytes(file.toPath());
                type = typeOf(path);
            } else if (placeholder(path) != null) {
                body = Files.readAllBytes(new File(dataDir, "media/" + placeholder(path)).toPath());
                type = typeOf(placeholder(path));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            send(exchange, 200, type, body);
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // A length of -1 tells HttpServer there is no body, so empty responses never open the
        // output stream.
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static String extension(String path) {
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static String placeholder(String path) {
        switch (extension(path)) {
            case "jpg": case "jpeg": case "png": case "webp": case "gif": return "placeholder.png";
            case "mp3": case "m4a": case "aac": case "ogg": case "wav": return "placeholder.mp3";
            case "mp4": case "webm": case "3gp": return "placeholder.mp4";
            default: return null;
        }
    }

    private static String typeOf(String path) {
        switch (extension(path)) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "mp3": return "audio/mpeg";
            case "mp4": return "video/mp4";
            case "json": return "application/json";
            default: return "text/plain; charset=utf-8";
        }
    }

    /** The catalogue envelope DecryptionHelper.decrypt reads. */
    static String encrypt(String json) throws Exception {
        byte[] key = ContentHosts.DECRYPTION_KEY.getBytes(StandardCharsets.UTF_8);
        String framed = "s:" + json.getBytes(StandardCharsets.UTF_8).length + ":\"" + json + "\";";
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        Base64.Encoder b64 = Base64.getEncoder();
        String ivValue = b64.encodeToString(iv);
        String value = b64.encodeToString(cipher.doFinal(framed.getBytes(StandardCharsets.UTF_8)));
        Mac hmac = Mac.getInstance("HmacSHA256");
        hmac.init(new SecretKeySpec(key, "HmacSHA256"));
        StringBuilder mac = new StringBuilder();
        for (byte b : hmac.doFinal((ivValue + value).getBytes(StandardCharsets.UTF_8))) {
            mac.append(String.format("%02x", b));
        }
        String envelope = "{\"iv\":\"" + ivValue + "\",\"value\":\"" + value + "\",\"mac\":\"" + mac + "\"}";
        return b64.encodeToString(envelope.getBytes(StandardCharsets.UTF_8));
    }
}
