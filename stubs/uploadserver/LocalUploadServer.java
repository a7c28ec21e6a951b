// Stand-in for the cloud storage upload service used by app.util.UploadRepository: form uploads on loopback.
package uploadserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Receives the SDK's multipart form upload (fields token, key, crc32, file) on 127.0.0.1, checks the
 * upload token (access key, HMAC-SHA1 signature of the encoded policy made with the secret key, and
 * the policy's deadline), stores the file under its key and answers like the service: 200 with
 * {"hash","key"} and an X-Reqid header, 401 for a bad or expired token, 406 for a crc32 mismatch.
 */
public final class LocalUploadServer implements Closeable {
    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern DEADLINE = Pattern.compile("\"deadline\"\\s*:\\s*(\\d+)");

    private final String accessKey;
    private final String secretKey;
    private final HttpServer server;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private long requests;

    public LocalUploadServer(String accessKey, String secretKey) throws IOException {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to point the upload configuration at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The bytes stored under key, or null. */
    public byte[] stored(String key) {
        return files.get(key);
    }

    /** Signs an upload token for bucket, valid until deadline (epoch seconds). */
    public static String uploadToken(String accessKey, String secretKey, String bucket, long deadline) {
        String policy = "{\"scope\":\"" + bucket + "\",\"deadline\":" + deadline + "}";
        String encoded = Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        return accessKey + ":" + sign(secretKey, encoded) + ":" + encoded;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (!"POST".equals(exchange.getRequestMethod()) || type == null || !type.contains("boundary=")) {
                reply(exchange, HttpURLConnection.HTTP_BAD_REQUEST, "{\"error\":\"multipart form expected\"}");
                return;
            }
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            Map<String, byte[]> form = parseForm(exchange.getRequestBody().readAllBytes(), boundary);
            byte[] file = form.get("file");
            byte[] token = form.get("token");
            if (file == null || token == null) {
                reply(exchange, HttpURLConnection.HTTP_BAD_REQUEST, "{\"error\":\"file or token missing\"}");
                return;
            }
            String tokenError = checkToken(new String(token, StandardCharsets.UTF_8));
            if (tokenError != null) {
                reply(exchange, HttpURLConnection.HTTP_UNAUTHORIZED, "{\"error\":\"" + tokenError + "\"}");
                return;
            }
            byte[] crc = form.get("crc32");
            if (crc != null) {
                CRC32 sum = new CRC32();
                sum.update(file);
                if (sum.getValue() != Long.parseLong(new String(crc, StandardCharsets.UTF_8).trim())) {
                    reply(exchange, HttpURLConnection.HTTP_NOT_ACCEPTABLE, "{\"error\":\"crc32 not match\"}");
                    return;
                }
            }
            // The hash here is always 0x16 followed by one SHA-1 of the whole file, whatever its
            // size; the real service instead hashes each 4 MB block of a larger file and marks
            // that hash with 0x96.
            String hash = etag(file);
            byte[] keyField = form.get("key");
            String key = keyField == null ? hash : new String(keyField, StandardCharsets.UTF_8);
            files.put(key, file);
            reply(exchange, HttpURLConnection.HTTP_OK, "{\"hash\":\"" + hash + "\",\"key\":\"" + key + "\"}");
        } catch (RuntimeException e) {
            reply(exchange, HttpURLConnection.HTTP_BAD_REQUEST, "{\"error\":\"bad request\"}");
        }
    }

    /** Null when the token is good, else the service's error text. */
    private String checkToken(String token) {
        String[] parts = token.split(":");
        if (parts.length != 3 || !parts[0].equals(accessKey) || !parts[1].equals(sign(secretKey, parts[2]))) {
            return "bad token";
        }
        // Only the policy's deadline is read here, and its scope is ignored, so files for every
        // bucket share one key space; the real service checks the scope and stores each file in
        // the bucket it names.
        String policy = new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8);
        Matcher deadline = DEADLINE.matcher(policy);
        if (!deadline.find() || Long.parseLong(deadline.group(1)) < System.currentTimeMillis() / 1000) {
            return "expired token";
        }
        return null;
    }

    private synchronized void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("X-Reqid", "local-" + (++requests));
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, byte[]> parseForm(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headersEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> fields = new HashMap<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            int next = indexOf(body, delimiter, start);
            int contentStart = indexOf(body, headersEnd, start);
            if (next < 0 || contentStart < 0 || contentStart > next) {
                break;
            }
            Matcher name = PART_NAME.matcher(new String(body, start, contentStart - start, StandardCharsets.UTF_8));
            if (name.find()) {
                // The part's content ends with the CRLF that precedes the next delimiter.
                fields.put(name.group(1), Arrays.copyOfRange(body, contentStart + headersEnd.length, next - 2));
            }
            at = next;
        }
        return fields;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String sign(String secretKey, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getUrlEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The service's content hash for a file of at most one 4 MB block: 0x16 then its SHA-1. */
    private static String etag(byte[] data) {
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(data);
            byte[] tagged = new byte[sha1.length + 1];
            tagged[0] = 0x16;
            System.arraycopy(sha1, 0, tagged, 1, sha1.length);
            return Base64.getUrlEncoder().encodeToString(tagged);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
