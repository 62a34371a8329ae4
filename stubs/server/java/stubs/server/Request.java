package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One parsed call: form fields, uploaded file parts, headers and the session's employee. */
public final class Request {

    /** An uploaded file part: its field name, file name, content type and bytes. */
    public record Part(String name, String filename, String contentType, byte[] bytes) {
    }

    public final Map<String, String> fields = new LinkedHashMap<>();
    public final Map<String, Part> files = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Store store;

    private Request(Store store) {
        this.store = store;
    }

    /** A field's value, "" when absent. */
    public String param(String key) {
        return fields.getOrDefault(key, "");
    }

    /** A field that must be present and not blank. */
    public String require(String key) {
        String value = param(key).trim();
        if (value.isEmpty()) throw new PeopleServer.Failure("Veld ontbreekt: " + key);
        return value;
    }

    /** A request header (name case-insensitive), "" when absent. */
    public String header(String name) {
        return headers.getOrDefault(name.toLowerCase(), "");
    }

    /** The `language` field as a two-letter code, "nl" when absent. */
    public String language() {
        String lang = param("language").trim().toLowerCase();
        return lang.length() >= 2 ? lang.substring(0, 2) : "nl";
    }

    public String token() {
        return header("X-Session-Token");
    }

    /** The employee of the session token, or null without a valid session. */
    public JsonObject meOrNull() {
        String id = store.sessions.get(token());
        return id == null ? null : store.employee(id);
    }

    /** The employee of the session token; without a valid session the call fails. */
    public JsonObject me() {
        JsonObject me = meOrNull();
        if (me == null) throw new PeopleServer.Failure("Je sessie is verlopen, log opnieuw in");
        return me;
    }

    public String meId() {
        return me().get("_id").getAsString();
    }

    // --- parsing ----------------------------------------------------------------------------

    static Request parse(HttpExchange ex, Store store) throws IOException {
        Request req = new Request(store);
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) req.parseUrlEncoded(query);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = req.header("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (type.toLowerCase().startsWith("multipart/") && boundary.find()) {
            req.parseMultipart(body, boundary.group(1));
        } else {
            req.parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        }
        return req;
    }

    private void parseUrlEncoded(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Splits the body at "--boundary"; each part is headers, a blank line, then its bytes. */
    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String partHeaders = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2)); // minus CRLF
            addPart(partHeaders, content);
            pos = next;
        }
    }

    private void addPart(String partHeaders, byte[] content) {
        String disposition = "", contentType = "application/octet-stream";
        for (String line : partHeaders.split("\r\n")) {
            String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) disposition = line;
            if (lower.startsWith("content-type:")) contentType = line.substring(13).trim();
        }
        Matcher name = NAME.matcher(disposition);
        if (!name.find()) return;
        Matcher filename = FILENAME.matcher(disposition);
        if (filename.find()) {
            files.put(name.group(1), new Part(name.group(1), filename.group(1), contentType, content));
        } else {
            fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
