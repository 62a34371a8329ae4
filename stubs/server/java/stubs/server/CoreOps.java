/*
 * Registers handlers that read request parameters, read or change the shared Store, and answer
 * with a JsonObject built by obj or throw Failure with a Dutch message. Login checks the password
 * against the employee record and puts a fresh random token, mapped to the employee id, into
 * store.sessions; logout removes the request's token from it. Per-employee lists on records
 * (accepted_by, read_by, recipients) are dropped from each reply view and turned into a boolean
 * for the caller. notificationsOf feeds both the inbox and the Notification badge count, so the
 * two unread counts agree; FormOps and PeopleOps also build their replies with obj.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubs.server.PeopleServer.Failure;

import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import static stubs.server.Store.addOnce;
import static stubs.server.Store.contains;
import static stubs.server.Store.text;

/**
 * Operations of the library and the app start: session, translations, privacy terms (AVG),
 * device profiles, launch config and badges, "me" (employee, PIN, password reset) and the inbox.
 */
final class CoreOps {

    private CoreOps() {
    }

    static void register(PeopleServer server) {
        Store store = server.store();

        // --- session ---
        server.on("Employee/login", r -> {
            JsonObject employee = store.employeeByLogin(r.param("username"));
            if (employee == null || r.param("password").isEmpty()
                    || !r.param("password").equals(text(employee.get("password")))) {
                throw new Failure("Gebruikersnaam of wachtwoord onjuist");
            }
            String id = text(employee.get("_id"));
            String token = UUID.randomUUID().toString().replace("-", "");
            store.sessions.put(token, id);
            return obj("user_id", id, "token", token);
        });
        server.on("Employee/logout", r -> {
            store.sessions.remove(r.token());
            return obj();
        });

        // --- translations: {"items": {key: text}} of the asked language, else Dutch ---
        server.on("Translation/getAllForApp", r -> {
            JsonObject all = store.object("translations");
            JsonElement items = all.has(r.language()) ? all.get(r.language()) : all.get("nl");
            return obj("items", items == null ? new JsonObject() : items);
        });

        // --- privacy terms, accepted per employee ---
        server.on("Avg/getAllForApp", r -> {
            JsonObject me = r.meOrNull();
            String meId = me == null ? null : text(me.get("_id"));
            JsonArray items = new JsonArray();
            store.records("avg").forEach(item -> {
                JsonObject view = store.localize(item, r.language()).getAsJsonObject();
                view.remove("accepted_by");
                view.addProperty("accepted", meId != null && contains(item.get("accepted_by"), meId));
                items.add(view);
            });
            return obj("items", items);
        });
        server.on("Avg/accept", r -> {
            String meId = r.meId();
            JsonObject item = store.find("avg", r.require("id"));
            if (item == null) throw new Failure("Onbekende voorwaarde: " + r.param("id"));
            addOnce(item, "accepted_by", meId);
            return obj();
        });

        // --- device profiles (push token, language, user of a device) ---
        server.on("DeviceProfile/register", r -> {
            String id = store.newId("device");
            JsonObject profile = new JsonObject();
            profile.addProperty("_id", id);
            r.fields.forEach((k, v) -> {
                if (!k.equals("module") && !k.equals("action")) profile.addProperty(k, v);
            });
            profile.addProperty("app_version", r.header("X-App-Version"));
            profile.add("device_info", parseOrText(r.header("X-Device-Info")));
            store.devices.put(id, profile);
            return obj("id", id);
        });
        server.on("DeviceProfile/update", r -> {
            JsonObject profile = store.devices.get(r.require("id"));
            if (profile == null) throw new Failure("Onbekend apparaatprofiel");
            String userId = r.param("user_id");
            if (!userId.isEmpty() && store.employee(userId) == null) throw new Failure("Onbekende medewerker");
            for (String key : List.of("language", "push_token", "user_id")) {
                if (r.fields.containsKey(key)) profile.addProperty(key, r.param(key));
            }
            return obj();
        });
        server.on("DeviceProfile/delete", r -> {
            store.devices.remove(r.require("id"));
            return obj();
        });

        // --- launch: the config (flags as full URLs; onboarding asked of me until I finished it) and my badge counts ---
        server.on("Launch/getForApp", r -> {
            JsonObject config = store.localize(store.object("config"), r.language()).getAsJsonObject();
            JsonObject me = r.meOrNull();
            if (me != null && me.has("onboarding_finished") && !me.get("onboarding_finished").getAsBoolean()) {
                config.addProperty("onboarding_required", true);
            }
            if (config.has("available_languages")) {
                config.getAsJsonArray("available_languages").forEach(l -> {
                    JsonObject language = l.getAsJsonObject();
                    String flag = text(language.get("flag"));
                    if (!flag.isEmpty() && !flag.startsWith("http")) {
                        language.addProperty("flag", server.baseUrl() + "media/" + flag);
                    }
                });
            }
            return config;
        });
        server.on("Launch/getBadgeCounts", r -> {
            String meId = r.meId();
            JsonObject counts = new JsonObject();
            JsonElement mine = store.object("badges").get(meId);
            if (mine != null) mine.getAsJsonObject().entrySet().forEach(e -> counts.add(e.getKey(), e.getValue().deepCopy()));
            counts.addProperty("Notification", notificationsOf(store, meId).filter(n -> !contains(n.get("read_by"), meId)).count());
            return counts;
        });

        // --- employees: me (with documents), or any employee by id ---
        server.on("Employee/getForApp", r -> {
            String id = r.param("id");
            if (id.isEmpty()) {
                JsonObject me = r.meOrNull();
                if (me == null) return null; // session gone: the app clears its session
                return obj("employee", store.employeeView(me, r.language()),
                        "documents", store.localize(listOrEmpty(me, "documents"), r.language()),
                        "signable_documents", store.localize(listOrEmpty(me, "signable_documents"), r.language()));
            }
            r.me();
            JsonObject employee = store.employee(id);
            if (employee == null) throw new Failure("Medewerker niet gevonden");
            return obj("employee", store.employeeView(employee, r.language()));
        });
        server.on("Employee/requestPasswordReset", r -> {
            String email = r.param("user_name").trim();
            JsonObject employee = email.isEmpty() ? null : store.employeeByLogin(email);
            if (employee == null) throw new Failure("Er is geen account met dit e-mailadres");
            store.mail(text(employee.get("email")), "Wachtwoord herstellen",
                    "Stel een nieuw wachtwoord in via " + server.baseUrl() + "reset?token="
                            + UUID.randomUUID().toString().replace("-", ""));
            return obj();
        });

        // --- PIN code of me (guards the payslips) ---
        server.on("Employee/savePincode", r -> {
            JsonObject me = r.me();
            String pincode = r.param("pincode");
            if (!pincode.matches("\\d{4}")) throw new Failure("De pincode moet uit 4 cijfers bestaan");
            me.addProperty("pincode", pincode);
            return obj();
        });
        server.on("Employee/verifyPincode", r -> {
            String pincode = text(r.me().get("pincode"));
            return obj("correct", !pincode.isEmpty() && pincode.equals(r.param("pincode")));
        });
        server.on("Employee/forgotPincode", r -> {
            JsonObject me = r.me();
            String pincode = text(me.get("pincode"));
            if (pincode.isEmpty()) throw new Failure("Er is nog geen pincode ingesteld");
            store.mail(text(me.get("email")), "Je pincode", "Je pincode voor de app is " + pincode);
            return obj();
        });

        // --- inbox of me: items with has_read, badgeCount = unread ---
        server.on("Notification/getAllForApp", r -> {
            String meId = r.meId();
            JsonArray items = new JsonArray();
            int[] unread = {0};
            notificationsOf(store, meId).forEach(n -> {
                JsonObject view = store.localize(n, r.language()).getAsJsonObject();
                view.remove("recipients");
                view.remove("read_by");
                boolean read = contains(n.get("read_by"), meId);
                view.addProperty("has_read", read);
                if (!read) unread[0]++;
                items.add(view);
            });
            return obj("items", items, "badgeCount", unread[0]);
        });
    }

    // --- helpers ---------------------------------------------------------------------------

    /** Notifications sent to this employee: those without "recipients" go to everyone. */
    static Stream<JsonObject> notificationsOf(Store store, String employeeId) {
        return store.records("notifications")
                .filter(n -> !n.has("recipients") || contains(n.get("recipients"), employeeId));
    }

    /** A JSON object from key/value pairs; values go through Gson (JsonElements stay as they are). */
    static JsonObject obj(Object... keyValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            object.add((String) keyValues[i], PeopleServer.GSON.toJsonTree(keyValues[i + 1]));
        }
        return object;
    }

    private static JsonArray listOrEmpty(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    private static JsonElement parseOrText(String text) {
        try {
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return PeopleServer.GSON.toJsonTree(text);
        }
    }
}
