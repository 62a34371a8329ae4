package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The in-memory data of the stand-in. `data` is the seed file's JSON, changed in place by the
 * operations: "employees", "config", "translations", "avg", "notifications", "badges" (later
 * issues add their own lists). Records are JSON objects with an "_id"; per-employee state of a
 * shared record is a list of employee ids on it ("read_by", "accepted_by"). Text that differs per
 * language is an object keyed by language id ({"nl": ..., "en": ...}), see localize().
 */
public final class Store {

    public final JsonObject data;
    /** Session token -> employee _id. */
    public final Map<String, String> sessions = new HashMap<>();
    /** Device profile id -> profile (register/update fields, device info header). */
    public final Map<String, JsonObject> devices = new LinkedHashMap<>();
    /** Stored files, served at /media/<name>: the seed's "media" (base64) plus uploads. */
    public final Map<String, byte[]> media = new HashMap<>();
    /** Mails the back end "sent": {to, subject, body}. */
    public final List<JsonObject> outbox = new ArrayList<>();

    private int lastId;

    private Store(JsonObject data) {
        this.data = data;
        JsonElement seeded = data.remove("media");
        if (seeded != null) {
            seeded.getAsJsonObject().entrySet().forEach(e ->
                    media.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString())));
        }
    }

    /** Reads the seed: system property people.seed, else stubs/server/seed.json, else /seed.json on the class path. */
    static Store load() throws IOException {
        Path path = Path.of(System.getProperty("people.seed", "stubs/server/seed.json"));
        String text;
        if (Files.exists(path)) {
            text = Files.readString(path, StandardCharsets.UTF_8);
        } else {
            try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
                if (in == null) throw new IOException("Seed not found: " + path.toAbsolutePath());
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        JsonObject data = JsonParser.parseString(text).getAsJsonObject();
        // Each module's data may come in a file of its own beside the seed: seed-<module>.json.
        Path dir = path.toAbsolutePath().getParent();
        if (dir != null && Files.isDirectory(dir)) {
            try (Stream<Path> files = Files.list(dir)) {
                for (Path part : files.filter(p -> p.getFileName().toString().matches("seed-.+\\.json")).sorted().collect(Collectors.toList())) {
                    JsonParser.parseString(Files.readString(part, StandardCharsets.UTF_8)).getAsJsonObject()
                            .entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
                }
            }
        }
        return new Store(data);
    }

    // --- records ----------------------------------------------------------------------------

    /** A top-level list of the data, created empty when the seed has none. */
    public JsonArray list(String name) {
        if (!data.has(name) || !data.get(name).isJsonArray()) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** A top-level object of the data, created empty when the seed has none. */
    public JsonObject object(String name) {
        if (!data.has(name) || !data.get(name).isJsonObject()) data.add(name, new JsonObject());
        return data.getAsJsonObject(name);
    }

    public Stream<JsonObject> records(String list) {
        return list(list).asList().stream().map(JsonElement::getAsJsonObject);
    }

    /** The record with this _id in a list, or null. */
    public JsonObject find(String list, String id) {
        return records(list).filter(r -> id.equals(text(r.get("_id")))).findFirst().orElse(null);
    }

    public JsonObject employee(String id) {
        return find("employees", id);
    }

    /** The employee whose user name or e-mail address is this (case-insensitive), or null. */
    public JsonObject employeeByLogin(String name) {
        String wanted = name.trim();
        return records("employees")
                .filter(e -> wanted.equalsIgnoreCase(text(e.get("user_name"))) || wanted.equalsIgnoreCase(text(e.get("email"))))
                .findFirst().orElse(null);
    }

    public String newId(String prefix) {
        return prefix + (++lastId);
    }

    /** Stores an uploaded file under a new unique name (keeping its extension) and returns the name. */
    public String putMedia(String fileName, byte[] bytes) {
        int dot = fileName.lastIndexOf('.');
        String name = newId("upload") + (dot >= 0 ? fileName.substring(dot) : "");
        media.put(name, bytes);
        return name;
    }

    public void mail(String to, String subject, String body) {
        JsonObject mail = new JsonObject();
        mail.addProperty("to", to);
        mail.addProperty("subject", subject);
        mail.addProperty("body", body);
        outbox.add(mail);
    }

    // --- views ------------------------------------------------------------------------------

    private static final Set<String> PRIVATE = Set.of("password", "pincode", "documents", "signable_documents");

    /**
     * An employee as the app gets it: without password and documents, with fullName built from
     * the name fields, and pincode "****" when one is set (null otherwise, which the PIN screen
     * reads as "set a new PIN").
     */
    public JsonObject employeeView(JsonObject employee, String lang) {
        JsonObject view = new JsonObject();
        employee.entrySet().stream().filter(e -> !PRIVATE.contains(e.getKey()))
                .forEach(e -> view.add(e.getKey(), e.getValue().deepCopy()));
        view.addProperty("fullName", Stream.of("first_name", "infix", "last_name")
                .map(k -> text(employee.get(k))).filter(s -> !s.isBlank()).collect(Collectors.joining(" ")));
        boolean hasPin = !text(employee.get("pincode")).isEmpty();
        view.add("pincode", hasPin ? new JsonPrimitive("****") : JsonNull.INSTANCE);
        return localize(view, lang).getAsJsonObject();
    }

    /** The language ids of the config (available_languages[].id). */
    public Set<String> languages() {
        Set<String> ids = new HashSet<>();
        JsonElement langs = object("config").get("available_languages");
        if (langs != null) langs.getAsJsonArray().forEach(l -> ids.add(text(l.getAsJsonObject().get("id"))));
        return ids;
    }

    /**
     * A deep copy in which each object keyed only by language ids ({"nl": "Hallo", "en": "Hello"})
     * is replaced by its value for lang, else its "nl" value, else its first value.
     */
    public JsonElement localize(JsonElement value, String lang) {
        return localize(value, lang, languages());
    }

    private static JsonElement localize(JsonElement value, String lang, Set<String> langs) {
        if (value == null || value.isJsonNull()) return JsonNull.INSTANCE;
        if (value.isJsonArray()) {
            JsonArray out = new JsonArray();
            value.getAsJsonArray().forEach(v -> out.add(localize(v, lang, langs)));
            return out;
        }
        if (!value.isJsonObject()) return value.deepCopy();
        JsonObject object = value.getAsJsonObject();
        if (!object.isEmpty() && langs.containsAll(object.keySet())) {
            JsonElement chosen = object.has(lang) ? object.get(lang)
                    : object.has("nl") ? object.get("nl") : object.entrySet().iterator().next().getValue();
            return localize(chosen, lang, langs);
        }
        JsonObject out = new JsonObject();
        object.entrySet().forEach(e -> out.add(e.getKey(), localize(e.getValue(), lang, langs)));
        return out;
    }

    // --- small JSON helpers -----------------------------------------------------------------

    /** A plain value or a DefaultData's `data` as text; "" for null or absent. */
    public static String text(JsonElement value) {
        if (value == null || value.isJsonNull()) return "";
        if (value.isJsonObject()) return text(value.getAsJsonObject().get("data"));
        if (value.isJsonArray()) return value.toString();
        return value.getAsString();
    }

    /** Whether a JSON array of ids holds this id. */
    public static boolean contains(JsonElement array, String id) {
        return array != null && array.isJsonArray()
                && array.getAsJsonArray().asList().stream().anyMatch(v -> id.equals(text(v)));
    }

    /** Adds the id to the array field of a record (created when absent), once. */
    public static void addOnce(JsonObject record, String field, String id) {
        if (!record.has(field)) record.add(field, new JsonArray());
        if (!contains(record.get(field), id)) record.getAsJsonArray(field).add(id);
    }
}
