/*
 * For each key of the seed's "forms" object, register binds one set of Module/action handlers, so
 * a module added to "forms" after registration gets none. Those handlers work on form_entries
 * narrowed by entries to the caller and the module, and mine turns a missing or foreign id into a
 * Failure. content parses the sent JSON block array and swaps each data value that names an
 * uploaded file part for the media name returned by putMedia. The hour history keys days in a
 * reverse-ordered TreeMap seeded with the last seven days and re-sums each day from the rounded
 * "0.00" hour strings.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubs.server.PeopleServer.Failure;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import static stubs.server.CoreOps.obj;
import static stubs.server.Store.addOnce;
import static stubs.server.Store.contains;
import static stubs.server.Store.text;

/**
 * Stand-in of the back end's form operations: the content-block forms (seed "forms": module ->
 * blocks) and what employees sent with them ("form_entries": {_id, module, employee, date, state,
 * read_by, content = the filled blocks}): sickness reports, declarations, hour registration,
 * accident reports, dynamic modules, profile documents; and the onboarding wizard ("onboarding":
 * {views}, sessions in "onboarding_sessions"). Sent reports are listed with a view_url
 * "<entry id>.pdf" (no such file is stored).
 */
final class FormOps {

    private FormOps() {
    }

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter MOMENT = DateTimeFormatter.ofPattern("HH:mm dd-MM-yyyy");

    static void register(PeopleServer server) {
        Store store = server.store();
        for (String module : store.object("forms").keySet()) {
            server.on(module + "/fetchAppModel", r -> {
                JsonObject entry = find(store, module, r.param("id"), r);
                return obj("items", entry != null ? entry.get("content")
                        : store.localize(store.object("forms").get(module), r.language()));
            });
            server.on(module + "/getForApp", r -> obj("items", mine(store, module, r).get("content")));
            server.on(module + "/addFromApp", r -> add(store, module, r));
            server.on(module + "/updateFromApp", r -> {
                mine(store, module, r).add("content", content(store, r));
                return obj();
            });
            server.on(module + "/delete", r -> {
                store.list("form_entries").remove(mine(store, module, r));
                return obj();
            });
            server.on(module + "/markAsRead", r -> {
                addOnce(mine(store, module, r), "read_by", r.meId());
                return obj();
            });
            server.on(module + "/getHistory", r -> obj("items", entries(store, module, r)
                    .map(e -> obj("_id", e.get("_id"), "title", value(e, null), "subtitle", e.get("date"))).toList()));
            server.on(module + "/getHistoryOverview", r -> obj("items", entries(store, module, r)
                    .map(e -> obj("_id", e.get("_id"), "title", value(e, null), "subtitle", e.get("date"), "type", "pdf",
                            "view_url", e.get("_id").getAsString() + ".pdf", "has_read", contains(e.get("read_by"), r.meId()))).toList()));
        }

        server.on("SickReport/getAllForApp", r -> obj("intro", "", "items", entries(store, "SickReport", r)
                .map(e -> obj("_id", e.get("_id"), "submission_date", data(e.get("date")), "state", data(e.get("state")),
                        "view_url", e.get("_id").getAsString() + ".pdf")).toList()));

        server.on("Declaration/getForApp", r -> {
            JsonObject reply = obj("open", new JsonArray(), "approved", new JsonArray(), "declined", new JsonArray());
            entries(store, "Declaration", r).forEach(e -> reply.getAsJsonArray(text(e.get("state"))).add(obj("_id", e.get("_id"),
                    "title", value(e, "description"), "date", e.get("date"), "amount", value(e, "amount"))));
            return reply;
        });

        // The last week's days (and any day with entries), each with my entries and their hours.
        server.on("HourRegistration/getHistory", r -> {
            Map<LocalDate, JsonArray> days = new TreeMap<>(Comparator.reverseOrder());
            for (int i = 0; i < 7; i++) days.put(LocalDate.now().minusDays(i), new JsonArray());
            entries(store, "HourRegistration", r).forEach(e -> {
                LocalTime start = LocalTime.parse(value(e, "start")), end = LocalTime.parse(value(e, "end"));
                days.computeIfAbsent(day(value(e, "date")), d -> new JsonArray()).add(obj("_id", e.get("_id"),
                        "time", start + " - " + end, "description", value(e, "description"),
                        "hours", hours(Duration.between(start, end).toMinutes())));
            });
            JsonArray items = new JsonArray();
            days.forEach((d, list) -> items.add(obj("date", d.format(DAY), "items", list, "total_hours", hours(list.asList().stream()
                    .mapToLong(i -> Math.round(Double.parseDouble(text(i.getAsJsonObject().get("hours"))) * 60)).sum()))));
            return obj("items", items);
        });

        // --- the onboarding wizard: one session per start, its views saved as they are sent; finishing it ends my onboarding ---
        server.on("Onboarding/start", r -> {
            JsonArray views = store.object("onboarding").getAsJsonArray("views");
            JsonObject session = obj("_id", store.newId("onboarding"), "employee", r.meId(), "finished", false, "views", new JsonObject());
            store.list("onboarding_sessions").add(session);
            JsonObject first = store.localize(views.get(0), r.language()).getAsJsonObject();
            return obj("id", session.get("_id"), "views", List.of(first), "next_view", first.get("next_view"));
        });
        server.on("Onboarding/fetchAppModel", r -> {
            session(store, r);
            return store.object("onboarding").getAsJsonArray("views").asList().stream().filter(v -> r.require("view").equals(text(v.getAsJsonObject().get("id"))))
                    .findFirst().map(v -> store.localize(v, r.language())).orElseThrow(() -> new Failure("Onbekende stap"));
        });
        server.on("Onboarding/saveDraft", r -> {
            session(store, r).getAsJsonObject("views").add(r.require("view"), content(store, r));
            return obj();
        });
        server.on("Onboarding/finish", r -> {
            JsonObject session = session(store, r);
            session.getAsJsonObject("views").add(r.require("view"), content(store, r));
            session.addProperty("finished", true);
            r.me().addProperty("onboarding_finished", true);
            return obj();
        });
    }

    /** Stores a sent form; sent with the id of one of my signable documents, that one is signed. */
    private static Object add(Store store, String module, Request r) {
        JsonObject entry = obj("_id", store.newId("entry"), "module", module, "employee", r.meId(),
                "date", LocalDateTime.now().format(MOMENT), "state", "open", "content", content(store, r));
        store.list("form_entries").add(entry);
        JsonObject me = r.me();
        for (String list : List.of("documents", "signable_documents")) if (!me.has(list)) me.add(list, new JsonArray());
        for (String list : List.of("documents", "signable_documents")) {
            me.getAsJsonArray(list).asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(d -> !r.param("id").isEmpty() && r.param("id").equals(text(d.get("id")))).toList().forEach(d -> {
                        d.addProperty("url", entry.get("_id").getAsString() + ".pdf");
                        d.addProperty("has_badge", false);
                        if (me.getAsJsonArray("signable_documents").remove(d)) me.getAsJsonArray("documents").add(d);
                    });
        }
        return obj();
    }

    /** The sent blocks, with each uploaded file's key replaced by the name it is stored under. */
    private static JsonArray content(Store store, Request r) {
        JsonArray blocks = JsonParser.parseString(r.require("content")).getAsJsonArray();
        blocks.forEach(b -> {
            JsonElement data = b.getAsJsonObject().get("data");
            if (data == null || !data.isJsonArray()) return;
            JsonArray stored = new JsonArray();
            data.getAsJsonArray().forEach(v -> {
                Request.Part part = v.isJsonPrimitive() ? r.files.get(v.getAsString()) : null;
                if (part != null) stored.add(store.putMedia(part.filename(), part.bytes()));
                else stored.add(v);
            });
            b.getAsJsonObject().add("data", stored);
        });
        return blocks;
    }

    private static Stream<JsonObject> entries(Store store, String module, Request r) {
        String meId = r.meId();
        return store.records("form_entries").filter(e -> module.equals(text(e.get("module"))) && meId.equals(text(e.get("employee"))));
    }

    private static JsonObject find(Store store, String module, String id, Request r) {
        return entries(store, module, r).filter(e -> id.equals(text(e.get("_id")))).findFirst().orElse(null);
    }

    private static JsonObject mine(Store store, String module, Request r) {
        JsonObject entry = find(store, module, r.require("id"), r);
        if (entry == null) throw new Failure("Niet gevonden");
        return entry;
    }

    private static JsonObject session(Store store, Request r) {
        String meId = r.meId(), id = r.require("id");
        return store.records("onboarding_sessions").filter(s -> id.equals(text(s.get("_id"))) && meId.equals(text(s.get("employee"))))
                .findFirst().orElseThrow(() -> new Failure("Onbekende wizard"));
    }

    /** The value of the entry's block with this id, or of its first block holding text; "" when absent. */
    static String value(JsonObject entry, String blockId) {
        return entry.getAsJsonArray("content").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(b -> blockId == null ? b.get("data").isJsonPrimitive() && b.getAsJsonPrimitive("data").isString()
                        : blockId.equals(text(b.get("id"))))
                .map(b -> text(b.get("data"))).findFirst().orElse("");
    }

    /** A day written "dd-MM-yyyy" or, as the date picker stores it, "yyyy-MM-dd". */
    static LocalDate day(String value) {
        return value.matches("\\d{4}-.*") ? LocalDate.parse(value) : LocalDate.parse(value, DAY);
    }

    static String hours(long minutes) {
        return String.format(java.util.Locale.ROOT, "%.2f", minutes / 60.0);
    }

    static JsonObject data(JsonElement value) {
        return obj("data", value, "display_value", value);
    }
}
