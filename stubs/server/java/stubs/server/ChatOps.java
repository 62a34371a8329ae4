package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import kotlin.Unit;
import stubs.server.PeopleServer.Failure;

import java.util.ArrayList;
import java.util.List;

import static stubs.server.CoreOps.obj;
import static stubs.server.Store.addOnce;
import static stubs.server.Store.contains;
import static stubs.server.Store.text;

/**
 * Chat: the channels of "chat_channels" ({_id, type "direct"|"group", name, members, created_by,
 * last_message, last_message_time (ms), last_read {employee: ms}}) and the colleague list. The
 * messages themselves go through PubNub; like the real back end, changes to a group are told to
 * its members as PubNub signals (through the in-process relay, with the keys of "pubnub").
 */
final class ChatOps {

    private ChatOps() {
    }

    static void register(PeopleServer server) {
        Store store = server.store();

        server.on("Employee/getAllForApp", r -> {
            r.me();
            JsonArray items = new JsonArray();
            store.records("employees").forEach(e -> items.add(store.employeeView(e, r.language())));
            return obj("items", items);
        });

        server.on("Chat/getAllForApp", r -> {
            String meId = r.meId();
            JsonArray items = new JsonArray();
            store.records("chat_channels").filter(c -> contains(c.get("members"), meId)).forEach(c -> items.add(view(store, c, meId)));
            return obj("items", items);
        });
        server.on("Chat/getForApp", r -> view(store, channel(store, r), r.meId()));
        server.on("Chat/handleNewMessage", r -> {
            JsonObject channel = channel(store, r);
            long now = System.currentTimeMillis();
            channel.addProperty("last_message", r.require("message"));
            channel.addProperty("last_message_time", now);
            readBy(channel, r.require("user_id"), now);
            return inserted(channel);
        });
        server.on("Chat/markAsRead", r -> {
            readBy(channel(store, r), r.require("user_id"), System.currentTimeMillis());
            return obj();
        });

        server.on("Chat/startPrivateChat", r -> {
            String meId = r.meId(), target = r.require("target");
            if (target.equals(meId)) throw new Failure("Chat met jezelf is niet mogelijk");
            if (store.employee(target) == null) throw new Failure("Medewerker niet gevonden");
            JsonObject existing = store.records("chat_channels").filter(c -> "direct".equals(text(c.get("type")))
                    && contains(c.get("members"), meId) && contains(c.get("members"), target)).findFirst().orElse(null);
            return inserted(existing != null ? existing : create(store, "direct", "", meId, List.of(meId, target)));
        });
        server.on("Chat/startGroupChat", r -> {
            String meId = r.meId();
            JsonObject group = JsonParser.parseString(r.require("content")).getAsJsonObject();
            String name = text(group.get("name")).trim();
            if (name.isEmpty()) throw new Failure("Geef de groep een naam");
            List<String> members = new ArrayList<>(List.of(meId));
            if (group.has("members")) group.getAsJsonArray("members").forEach(m -> {
                if (store.employee(text(m)) == null) throw new Failure("Medewerker niet gevonden");
                if (!members.contains(text(m))) members.add(text(m));
            });
            if (members.size() < 2) throw new Failure("Kies deelnemers voor de groep");
            return inserted(create(store, "group", name, meId, members));
        });
        server.on("Chat/addToGroupChat", r -> {
            JsonObject channel = group(store, r);
            JsonParser.parseString(r.require("user_ids")).getAsJsonArray().forEach(id -> {
                if (store.employee(text(id)) == null) throw new Failure("Medewerker niet gevonden");
            });
            JsonParser.parseString(r.require("user_ids")).getAsJsonArray().forEach(id -> {
                addOnce(channel, "members", text(id));
                signal(store, channel, "addUserToChannel", text(id));
            });
            return inserted(channel);
        });
        server.on("Chat/updateGroupChat", r -> {
            JsonObject channel = group(store, r);
            String name = text(JsonParser.parseString(r.require("content")).getAsJsonObject().get("name")).trim();
            if (name.isEmpty()) throw new Failure("Geef de groep een naam");
            channel.addProperty("name", name);
            signal(store, channel, "newNameForChannel", name);
            return inserted(channel);
        });
        server.on("Chat/deleteFromGroupChat", r -> {
            JsonObject channel = group(store, r);
            if (!r.meId().equals(text(channel.get("created_by")))) throw new Failure("Alleen de maker van de groep kan deelnemers verwijderen");
            String member = r.require("user_id");
            if (!contains(channel.get("members"), member)) throw new Failure("Geen deelnemer van deze groep");
            signal(store, channel, "removeUserFromChannel", member);
            channel.getAsJsonArray("members").asList().removeIf(m -> member.equals(text(m)));
            return inserted(channel);
        });
    }

    /** The channel of the `id` field, of which I am a member. */
    private static JsonObject channel(Store store, Request r) {
        JsonObject channel = store.find("chat_channels", r.require("id"));
        if (channel == null || !contains(channel.get("members"), r.meId())) throw new Failure("Chat niet gevonden");
        return channel;
    }

    private static JsonObject group(Store store, Request r) {
        JsonObject channel = channel(store, r);
        if (!"group".equals(text(channel.get("type")))) throw new Failure("Geen groepschat");
        return channel;
    }

    private static JsonObject create(Store store, String type, String name, String meId, List<String> members) {
        JsonObject channel = obj("_id", store.newId("chat"), "type", type, "name", name, "members", members,
                "created_by", meId, "last_message", "", "last_message_time", 0, "last_read", new JsonObject());
        store.list("chat_channels").add(channel);
        return channel;
    }

    private static void readBy(JsonObject channel, String employeeId, long time) {
        if (!channel.has("last_read")) channel.add("last_read", new JsonObject());
        channel.getAsJsonObject("last_read").addProperty(employeeId, time);
    }

    private static JsonObject inserted(JsonObject channel) {
        return obj("response", "SUCCESS", "insertID", text(channel.get("_id")));
    }

    /** A channel as the app gets it for me: a direct channel named and pictured after the other member. */
    private static JsonObject view(Store store, JsonObject channel, String meId) {
        JsonObject view = obj("_id", channel.get("_id"), "type", channel.get("type"), "name", channel.get("name"),
                "members", channel.get("members"), "picture", new JsonArray(), "user_id", "",
                "last_message", channel.get("last_message"), "last_message_time", channel.get("last_message_time"),
                "can_edit", "group".equals(text(channel.get("type"))) && meId.equals(text(channel.get("created_by"))));
        JsonElement read = channel.has("last_read") ? channel.getAsJsonObject("last_read").get(meId) : null;
        long lastRead = read == null ? 0 : read.getAsLong();
        view.addProperty("last_read", lastRead);
        view.addProperty("has_read", lastRead > 0 && lastRead >= channel.get("last_message_time").getAsLong());
        if ("direct".equals(text(channel.get("type")))) {
            channel.getAsJsonArray("members").forEach(m -> {
                JsonObject other = store.employee(text(m));
                if (!text(m).equals(meId) && other != null) {
                    JsonObject employee = store.employeeView(other, "nl");
                    view.add("name", employee.get("fullName"));
                    if (employee.has("picture")) view.add("picture", employee.getAsJsonObject("picture").get("data"));
                    view.addProperty("user_id", text(m));
                }
            });
        }
        return view;
    }

    /** Tells the channel's subscribers of a change to it, as {key: value}. */
    private static void signal(Store store, JsonObject channel, String key, String value) {
        JsonObject keys = store.object("pubnub");
        PNConfiguration config = new PNConfiguration("people-server");
        config.setPublishKey(text(keys.get("publish_key")));
        config.setSubscribeKey(text(keys.get("subscribe_key")));
        new PubNub(config).signal(text(channel.get("_id")), obj(key, value)).async((result, status) -> Unit.INSTANCE);
    }
}
