package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.PeopleServer.Failure;

import java.util.stream.Stream;

import static stubs.server.CoreOps.obj;
import static stubs.server.Store.addOnce;
import static stubs.server.Store.contains;
import static stubs.server.Store.text;

/**
 * Operations of the content modules: news (and its badge), reading inbox messages, the manual
 * (regulations), info pages, newsletters and contact messages.
 */
final class ContentOps {

    private ContentOps() {
    }

    static void register(PeopleServer server) {
        Store store = server.store();

        // --- lists, in the asked language ---
        server.on("News/getAllForApp", r -> items(store, "news", r));
        server.on("Regulation/getRegulation", r -> items(store, "regulations", r));
        server.on("InfoPage/getAllForApp", r -> items(store, "infopages", r));
        server.on("ContactCategory/getAllForApp", r -> items(store, "contact_categories", r));

        // --- one record by id (deep links); regulations are found at any depth ---
        server.on("News/getForApp", r -> one(store, "news", r));
        server.on("Regulation/getForApp", r -> one(store, "regulations", r));
        server.on("InfoPage/getForApp", r -> one(store, "infopages", r));
        server.on("Notification/getForApp", r ->
                readView(store, find(CoreOps.notificationsOf(store, r.meId()), r.require("id")), r));

        // --- read state per employee ---
        server.on("News/clearBadges", r -> {
            String meId = r.meId();
            if (!store.object("badges").has(meId)) store.object("badges").add(meId, new JsonObject());
            store.object("badges").getAsJsonObject(meId).addProperty("News", 0);
            return obj();
        });
        server.on("Notification/markAsRead", r -> read(find(CoreOps.notificationsOf(store, r.meId()), r.require("id")), r));
        server.on("Newsletter/markAsRead", r -> read(find(store.records("newsletters"), r.require("id")), r));
        server.on("Newsletter/getHistoryOverview", r -> {
            JsonArray items = new JsonArray();
            store.records("newsletters").forEach(n -> items.add(readView(store, n, r)));
            return obj("items", items);
        });

        // --- contact: the message is kept and mailed to the category's receiver ---
        server.on("ContactCategory/send", r -> {
            JsonObject me = r.me();
            String category = r.require("category");
            String message = r.require("message");
            store.list("contact_messages").add(obj("_id", store.newId("contact"), "employee", text(me.get("_id")),
                    "name", r.param("name"), "receiver", r.param("receiver"), "category", category, "message", message));
            store.mail(r.param("receiver"), category, message);
            return items(store, "contact_categories", r);
        });
    }

    private static JsonObject items(Store store, String list, Request r) {
        r.me();
        return obj("items", store.localize(store.list(list), r.language()));
    }

    private static JsonElement one(Store store, String list, Request r) {
        r.me();
        JsonObject record = node(store.list(list), r.require("id"));
        if (record == null) throw new Failure("Niet gevonden: " + r.param("id"));
        return store.localize(record, r.language());
    }

    /** The record with this id in the list or, depth first, in its "nodes". */
    private static JsonObject node(JsonArray list, String id) {
        for (JsonElement e : list) {
            JsonObject record = e.getAsJsonObject();
            if (id.equals(text(record.get("_id")))) return record;
            JsonObject found = record.has("nodes") ? node(record.getAsJsonArray("nodes"), id) : null;
            if (found != null) return found;
        }
        return null;
    }

    private static JsonObject find(Stream<JsonObject> records, String id) {
        return records.filter(x -> id.equals(text(x.get("_id")))).findFirst()
                .orElseThrow(() -> new Failure("Niet gevonden: " + id));
    }

    private static JsonObject read(JsonObject record, Request r) {
        addOnce(record, "read_by", r.meId());
        return obj();
    }

    /** A record for me: localized, has_read instead of the readers and recipients. */
    private static JsonObject readView(Store store, JsonObject record, Request r) {
        JsonObject view = store.localize(record, r.language()).getAsJsonObject();
        view.remove("recipients");
        view.remove("read_by");
        view.addProperty("has_read", contains(record.get("read_by"), r.meId()));
        return view;
    }
}
