package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubs.server.PeopleServer.Failure;

import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import static stubs.server.CoreOps.obj;
import static stubs.server.Store.addOnce;
import static stubs.server.Store.contains;
import static stubs.server.Store.text;

/**
 * Operations of work: the agenda ("events", each with "registrations" per employee), toolboxes
 * ("toolboxes", with "results" keyed by employee id) and inspections ("inspection_forms",
 * "inspection_projects", sent "inspection_results").
 */
final class WorkOps {

    private WorkOps() {
    }

    static void register(PeopleServer server) {
        Store store = server.store();

        // --- agenda: each event with my registration (null when I have none) ---
        Function<Request, Function<JsonObject, JsonObject>> event = r -> e -> {
            String meId = r.meId();
            JsonObject view = store.localize(e, r.language()).getAsJsonObject();
            view.remove("registrations");
            view.add("registration", e.getAsJsonArray("registrations").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(reg -> meId.equals(text(reg.get("employee_id")))).findFirst().<JsonElement>map(JsonElement::deepCopy).orElse(JsonNull.INSTANCE));
            return view;
        };
        server.on("Event/getAllForApp", r -> items(store, "events", event.apply(r)));
        server.on("Event/getForApp", r -> event.apply(r).apply(record(store, "events", r.require("id"))));
        server.on("Event/register", r -> {
            String meId = r.meId();
            JsonObject content = JsonParser.parseString(r.require("content")).getAsJsonObject();
            JsonObject e = record(store, "events", text(content.get("event_id")));
            String state = text(content.get("state"));
            if (!state.equals("accepted") && !state.equals("declined")) throw new Failure("Onbekende status: " + state);
            JsonArray guests = content.has("guest") ? content.getAsJsonArray("guest") : new JsonArray();
            int max = text(e.get("registration_guest_allowed")).equals("true") ? (int) Double.parseDouble(text(e.get("max_guest_per_registration"))) : 0;
            if (guests.size() > max) throw new Failure("Maximaal aantal gasten bereikt");
            JsonObject registration = obj("_id", store.newId("reg"), "employee_id", meId, "event_id", text(e.get("_id")), "state", state,
                    "employee_answer", content.has("employee_answer") ? content.get("employee_answer") : new JsonArray(), "guest", guests);
            JsonArray registrations = e.getAsJsonArray("registrations");
            registrations.asList().removeIf(reg -> meId.equals(text(reg.getAsJsonObject().get("employee_id"))));
            registrations.add(registration);
            return obj();
        });

        // --- toolboxes: answered and my stored answers (result) ---
        Function<Request, Function<JsonObject, JsonObject>> toolbox = r -> t -> {
            JsonElement mine = t.getAsJsonObject("results").get(r.meId());
            JsonObject view = store.localize(t, r.language()).getAsJsonObject();
            view.remove("results");
            view.addProperty("answered", mine != null);
            view.add("result", mine == null ? new JsonArray() : mine.getAsJsonObject().get("answers").deepCopy());
            return view;
        };
        server.on("Toolbox/getAllForApp", r -> items(store, "toolboxes", toolbox.apply(r)));
        server.on("Toolbox/getForApp", r -> toolbox.apply(r).apply(record(store, "toolboxes", r.require("id"))));
        server.on("Toolbox/clearBadges", r -> {
            JsonElement mine = store.object("badges").get(r.meId());
            if (mine != null) mine.getAsJsonObject().addProperty("Toolbox", 0);
            return obj();
        });
        server.on("Toolbox/sendResult", r -> {
            String meId = r.meId();
            JsonObject result = JsonParser.parseString(r.require("result")).getAsJsonObject();
            JsonObject t = record(store, "toolboxes", text(result.get("toolbox_id")));
            if (t.getAsJsonObject("results").has(meId)) throw new Failure("De toolbox is al afgerond");
            JsonArray given = result.has("answers") ? result.getAsJsonArray("answers") : new JsonArray();
            JsonArray answers = new JsonArray();
            for (JsonElement q : t.getAsJsonArray("question")) {
                String qid = text(q.getAsJsonObject().get("id"));
                JsonObject answer = given.asList().stream().map(JsonElement::getAsJsonObject)
                        .filter(a -> qid.equals(text(a.get("questionID")))).findFirst().orElseThrow(() -> new Failure("Beantwoord alle vragen"));
                JsonObject choice = q.getAsJsonObject().getAsJsonArray("answer").asList().stream().map(JsonElement::getAsJsonObject)
                        .filter(a -> text(a.get("id")).equals(text(answer.get("answerID")))).findFirst().orElseThrow(() -> new Failure("Onbekend antwoord"));
                JsonObject stored = answer.deepCopy();
                stored.add("right_answer", choice.get("right_answer"));
                answers.add(stored);
            }
            Request.Part signature = r.files.get("signaturefile");
            if (text(t.get("signature_required")).equals("true") && signature == null) throw new Failure("Handtekening ontbreekt");
            t.getAsJsonObject("results").add(meId, obj("answers", answers,
                    "signature", signature == null ? null : store.putMedia(signature.filename(), signature.bytes())));
            return obj();
        });

        // --- inspections: forms and projects; sent results in my history ---
        server.on("InspectionForm/getAllForApp", r -> obj(
                "form", store.localize(store.list("inspection_forms"), r.language()),
                "project", store.localize(store.list("inspection_projects"), r.language())));
        server.on("InspectionResult/sendResult", r -> {
            JsonObject result = JsonParser.parseString(r.require("result")).getAsJsonObject();
            JsonObject form = record(store, "inspection_forms", text(result.get("inspection_form")));
            Request.Part signature = r.files.get(text(result.get("signature")));
            if (signature == null) throw new Failure("Handtekening ontbreekt");
            result.addProperty("signature", store.putMedia(signature.filename(), signature.bytes()));
            StringBuilder html = new StringBuilder("<h1>").append(text(store.localize(form.get("name"), "nl"))).append("</h1>");
            for (JsonElement a : result.getAsJsonArray("result")) {
                JsonObject answer = a.getAsJsonObject();
                JsonArray files = new JsonArray();
                for (JsonElement key : answer.getAsJsonArray("attachment")) {
                    Request.Part part = r.files.get(text(key));
                    if (part == null) throw new Failure("Bestand ontbreekt: " + text(key));
                    files.add(store.putMedia(part.filename(), part.bytes()));
                }
                answer.add("attachment", files);
                html.append("<p>").append(text(answer.get("questionLabel"))).append(": ").append(text(answer.get("answerLabel"))).append("</p>");
            }
            String id = store.newId("inspection");
            result.addProperty("_id", id);
            result.addProperty("employee_id", r.meId());
            result.addProperty("view_url", id + ".html");
            store.media.put(id + ".html", html.toString().getBytes(StandardCharsets.UTF_8));
            result.add("read_by", new JsonArray());
            store.list("inspection_results").add(result);
            return obj();
        });
        server.on("InspectionResult/getHistoryOverview", r -> {
            String meId = r.meId();
            JsonArray items = new JsonArray();
            store.records("inspection_results")
                    .filter(i -> meId.equals(text(i.get("employee_id"))) || contains(i.get("employee"), meId))
                    .forEach(i -> items.asList().add(0, obj("_id", text(i.get("_id")),
                            "title", text(store.localize(store.find("inspection_forms", text(i.get("inspection_form"))).get("name"), r.language())),
                            "subtitle", text(i.get("date")) + " - " + text(i.get("project_name")),
                            "type", "html", "view_url", text(i.get("view_url")), "has_read", contains(i.get("read_by"), meId))));
            return obj("items", items);
        });
        server.on("InspectionResult/markAsRead", r -> {
            addOnce(record(store, "inspection_results", r.require("id")), "read_by", r.meId());
            return obj();
        });
    }

    private static JsonObject record(Store store, String list, String id) {
        JsonObject record = store.find(list, id);
        if (record == null) throw new Failure("Niet gevonden: " + id);
        return record;
    }

    private static JsonObject items(Store store, String list, Function<JsonObject, JsonObject> view) {
        JsonArray items = new JsonArray();
        store.records(list).forEach(record -> items.add(view.apply(record)));
        return obj("items", items);
    }
}
