package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubs.server.PeopleServer.Failure;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;

import static stubs.server.CoreOps.obj;
import static stubs.server.Store.addOnce;
import static stubs.server.Store.contains;
import static stubs.server.Store.text;

/**
 * Operations of the requests: absence (with my balance in hours), clothing orders, surveys
 * (feedback forms and my results) and damage reports. Data: seed-requests.json.
 */
final class RequestOps {

    private static final DateTimeFormatter MOMENT = DateTimeFormatter.ofPattern("HH:mm dd-MM-yyyy");

    private RequestOps() {
    }

    static void register(PeopleServer server) {
        Store store = server.store();

        // --- absence: my balance, my requests by state, the reasons; a new request is open ---
        server.on("Absence/getForApp", r -> {
            String me = r.meId();
            JsonElement balance = store.object("absence_balances").get(me);
            JsonObject reply = obj("balance", balance, "display_current_balance", balance != null,
                    "reasons", store.localize(store.list("absence_reasons"), r.language()));
            for (String state : List.of("open", "approved", "declined")) {
                reply.add(state, mine(store, "absences", me, state, r.language()));
            }
            return reply;
        });
        server.on("Absence/add", r -> {
            String me = r.meId();
            JsonObject absence = content(r);
            String type = text(absence.get("type"));
            JsonElement typeLabel = store.object("absence_types").get(type);
            if (typeLabel == null) throw new Failure("Onbekende verlofduur: " + type);
            if (text(absence.get("reason")).isBlank()) throw new Failure("Kies een verloftype");
            LocalDateTime start = moment(absence, "start_datetime"), end = moment(absence, "end_datetime");
            if (end.isBefore(start)) throw new Failure("Het einde ligt voor het begin");
            double hours = type.equals("day_part") ? Duration.between(start, end).toMinutes() / 60.0
                    : 8.0 * (ChronoUnit.DAYS.between(start.toLocalDate(), end.toLocalDate()) + 1);
            absence.add("type", obj("data", type, "display_value", typeLabel));
            newRecord(store, "absences", "absence", absence, me);
            JsonObject balances = store.object("absence_balances");
            if (balances.has(me)) balances.addProperty(me, balances.get(me).getAsDouble() - hours);
            return obj();
        });

        // --- clothing: the types and payment methods, my orders by state; a new order is open ---
        server.on("ClothingOrder/getForApp", r -> {
            String me = r.meId();
            JsonObject reply = obj("types", store.localize(store.list("clothing_types"), r.language()),
                    "payment_method", store.localize(store.data.get("clothing_payment_methods"), r.language()));
            for (String state : List.of("open", "approved", "declined")) {
                reply.add(state, mine(store, "clothing_orders", me, state, r.language()));
            }
            return reply;
        });
        server.on("ClothingOrder/add", r -> {
            String me = r.meId();
            JsonObject order = content(r);
            JsonObject type = store.find("clothing_types", text(order.get("type")));
            if (type == null) throw new Failure("Kies een type");
            if (!contains(type.getAsJsonObject("sizes").get("data"), text(order.get("size")))) throw new Failure("Kies een maat");
            String count = text(order.get("quantity"));
            int quantity = count.matches("\\d{1,2}") ? Integer.parseInt(count) : 0;
            if (quantity < 1 || quantity > 10) throw new Failure("Kies een aantal van 1 tot 10");
            double price = type.getAsJsonObject("unit_price").get("data").getAsDouble();
            if (price > 0 && !contains(store.localize(store.data.get("clothing_payment_methods"), r.language()), text(order.get("payment_method")))) {
                throw new Failure("Kies een betaalmethode");
            }
            order.add("unit_price", obj("data", String.valueOf(price)));
            order.add("total", obj("data", String.valueOf(price * quantity)));
            newRecord(store, "clothing_orders", "order", order, me);
            return obj();
        });

        // --- surveys: the forms I have not answered; my results ---
        server.on("FeedbackForm/getAllForApp", r -> {
            String me = r.meId();
            JsonArray items = new JsonArray();
            store.records("feedback_forms").filter(f -> !contains(f.get("answered_by"), me))
                    .forEach(f -> items.add(formView(store, f, r.language())));
            return obj("items", items);
        });
        server.on("FeedbackForm/getForApp", r -> {
            r.me();
            JsonObject form = store.find("feedback_forms", r.require("id"));
            if (form == null) throw new Failure("Enquête niet gevonden");
            return formView(store, form, r.language());
        });
        server.on("FeedbackResult/getAllForApp", r -> {
            String me = r.meId();
            JsonArray items = new JsonArray();
            store.records("feedback_results").filter(x -> me.equals(text(x.get("employee")))).forEach(items::add);
            return obj("items", items);
        });
        server.on("FeedbackResult/sendResult", r -> {
            String me = r.meId();
            JsonObject result = content(r);
            JsonObject form = store.find("feedback_forms", text(result.get("form")));
            if (form == null) throw new Failure("Enquête niet gevonden");
            if (contains(form.get("answered_by"), me)) throw new Failure("Je hebt deze enquête al ingevuld");
            for (JsonElement answer : result.getAsJsonArray("result")) {
                JsonElement keys = answer.getAsJsonObject().get("attachment");
                if (keys != null && keys.isJsonArray()) answer.getAsJsonObject().add("attachment", media(store, r, keys.getAsJsonArray()));
            }
            newRecord(store, "feedback_results", "result", result, me);
            addOnce(form, "answered_by", me);
            return obj();
        });

        // --- damage reports: the info and the form; a report keeps the values and files sent ---
        server.on("DamageReport/getForApp", r -> {
            r.me();
            JsonObject info = store.localize(store.object("damage_report"), r.language()).getAsJsonObject();
            info.add("form", obj("data", obj("items", info.remove("fields"))));
            return info;
        });
        server.on("DamageReport/fetchAppModel", r -> {
            r.me();
            return obj("items", store.localize(store.object("damage_report").get("fields"), r.language()));
        });
        server.on("DamageReport/add", r -> {
            String me = r.meId();
            JsonObject content = content(r);
            for (JsonElement field : store.object("damage_report").getAsJsonArray("fields")) {
                String id = text(field.getAsJsonObject().get("id"));
                JsonObject value = content.getAsJsonObject(id);
                JsonElement data = value == null ? null : value.get("data");
                if (text(field.getAsJsonObject().get("required")).equals("true")
                        && (data == null || text(data).isBlank() || text(data).equals("[]"))) {
                    throw new Failure("Veld ontbreekt: " + id);
                }
                if (data != null && data.isJsonArray() && List.of("media", "signature").contains(text(field.getAsJsonObject().get("type")))) {
                    value.add("data", media(store, r, data.getAsJsonArray()));
                }
            }
            newRecord(store, "damage_reports", "damage", obj("content", content), me);
            return obj();
        });
    }

    // --- helpers ---------------------------------------------------------------------------

    /** The `content` field as a JSON object. */
    private static JsonObject content(Request r) {
        try {
            return JsonParser.parseString(r.require("content")).getAsJsonObject();
        } catch (IllegalStateException | com.google.gson.JsonParseException e) {
            throw new Failure("Ongeldige inhoud");
        }
    }

    private static LocalDateTime moment(JsonObject record, String field) {
        try {
            return LocalDateTime.parse(text(record.get(field)), MOMENT);
        } catch (RuntimeException e) {
            throw new Failure("Ongeldige datum: " + field);
        }
    }

    /** Adds the record to the list: a new id, me as employee, state "open" (and now as date, if none). */
    private static void newRecord(Store store, String list, String prefix, JsonObject record, String me) {
        record.addProperty("_id", store.newId(prefix));
        record.add("employee", obj("data", me));
        if (!record.has("request_date")) record.add("request_date", obj("data", LocalDateTime.now().format(MOMENT)));
        record.add("state", obj("data", "open"));
        store.list(list).add(record);
    }

    /** My records of a list in this state. */
    private static JsonArray mine(Store store, String list, String me, String state, String lang) {
        JsonArray out = new JsonArray();
        store.records(list).filter(x -> me.equals(text(x.get("employee"))) && state.equals(text(x.get("state"))))
                .forEach(x -> out.add(store.localize(x, lang)));
        return out;
    }

    private static JsonObject formView(Store store, JsonObject form, String lang) {
        JsonObject view = store.localize(form, lang).getAsJsonObject();
        view.remove("answered_by");
        return view;
    }

    /** Stores the uploaded file of each part name and returns their media names. */
    private static JsonArray media(Store store, Request r, JsonArray keys) {
        JsonArray names = new JsonArray();
        for (JsonElement key : keys) {
            Request.Part part = r.files.get(text(key));
            if (part == null) throw new Failure("Bestand ontbreekt: " + text(key));
            names.add(store.putMedia(part.filename(), part.bytes()));
        }
        return names;
    }
}
