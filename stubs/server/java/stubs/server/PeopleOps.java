/*
 * At registration the seeded "people_media" entry is taken out of store.data and its base64 values
 * are decoded into store.media by name. The handlers act on the caller's record or on feed_posts:
 * a profile update copies only the EDITABLE keys present in the content, each wrapped as {"data":
 * text}, and a new picture goes before the earlier ones, so picture returns the latest. Posts keep
 * raw liked_by and reactions arrays, which post replaces in the view with a like count, the
 * caller's like and reactions carrying names and pictures. findPost adds an empty liked_by, and
 * new posts go in at index 0.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubs.server.PeopleServer.Failure;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;

import static stubs.server.CoreOps.obj;
import static stubs.server.Store.addOnce;
import static stubs.server.Store.contains;
import static stubs.server.Store.text;

/**
 * Operations of the people modules: payslips, editing my profile and picture, and the employee feed (posts with likes and reactions). Seed: seed-people.json
 * ("payslips", "feed_posts", and "people_media": files by name, base64).
 */
final class PeopleOps {

    private PeopleOps() {
    }

    private static final List<String> EDITABLE = List.of("infix", "last_name", "phone", "public_mail", "place", "zipcode",
            "address_street", "address_number", "ice_first_name", "ice_infix", "ice_last_name", "ice_phone", "ice_place",
            "ice_zipcode", "ice_relation", "ice_address_street", "ice_address_number");

    static void register(PeopleServer server) {
        Store store = server.store();
        JsonElement files = store.data.remove("people_media");
        if (files != null) files.getAsJsonObject().entrySet().forEach(e ->
                store.media.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString())));

        // --- payslips (the directory's Employee/getAllForApp is in ChatOps) ---
        server.on("Employee/getPayslips", r -> {
            String meId = r.meId();
            JsonArray items = new JsonArray();
            store.records("payslips").filter(p -> meId.equals(text(p.get("employee_id"))))
                    .forEach(p -> items.add(store.localize(p, r.language())));
            return obj("items", items);
        });

        // --- my profile: the editable fields (each a DefaultData), the picture ---
        server.on("Employee/update", r -> {
            JsonObject me = r.me();
            if (!r.require("id").equals(text(me.get("_id")))) throw new Failure("Je kunt alleen je eigen profiel wijzigen");
            JsonObject content = JsonParser.parseString(r.require("content")).getAsJsonObject();
            if (text(content.get("last_name")).isBlank()) throw new Failure("Vul je achternaam in");
            EDITABLE.stream().filter(content::has).forEach(k -> me.add(k, data(text(content.get(k)))));
            return obj();
        });
        server.on("Employee/updateProfilePicture", r -> {
            JsonObject me = r.me();
            Request.Part picture = r.files.get("picture");
            if (picture == null || picture.bytes().length == 0) throw new Failure("Geen foto ontvangen");
            JsonArray pictures = new JsonArray();
            pictures.add(store.putMedia(picture.filename(), picture.bytes()));
            JsonElement old = me.has("picture") ? me.getAsJsonObject("picture").get("data") : null;
            if (old != null && old.isJsonArray()) pictures.addAll(old.getAsJsonArray());
            me.add("picture", data(pictures));
            return obj();
        });

        // --- employee feed ---
        server.on("EmployeeNewsTimeline/getAllForApp", r -> {
            String meId = r.meId();
            JsonArray items = new JsonArray();
            store.records("feed_posts").forEach(p -> items.add(post(store, p, meId, r.language())));
            return obj("items", items);
        });
        server.on("EmployeeNewsTimeline/getForApp", r -> post(store, findPost(store, r), r.meId(), r.language()));
        server.on("EmployeeNewsTimeline/markAsLiked", r -> {
            addOnce(findPost(store, r), "liked_by", r.meId());
            return obj();
        });
        server.on("EmployeeNewsTimeline/removeLike", r -> {
            String meId = r.meId();
            findPost(store, r).getAsJsonArray("liked_by").asList().removeIf(id -> meId.equals(text(id)));
            return obj();
        });
        server.on("EmployeeNewsTimeline/getLikesEmployees", r -> {
            r.me();
            JsonArray items = new JsonArray();
            findPost(store, r).getAsJsonArray("liked_by").forEach(id -> {
                JsonObject employee = store.employee(text(id));
                if (employee != null) items.add(store.employeeView(employee, r.language()));
            });
            return obj("items", items);
        });
        server.on("EmployeeNewsTimeline/addReaction", r -> {
            String meId = r.meId();
            JsonObject post = findPost(store, r);
            if (!post.has("reactions")) post.add("reactions", new JsonArray());
            post.getAsJsonArray("reactions").add(obj("user_id", meId, "text", r.require("reaction"), "timestamp", now()));
            return obj();
        });
        server.on("EmployeeNewsTimeline/add", r -> {
            String meId = r.meId();
            String description = text(JsonParser.parseString(r.require("content")).getAsJsonObject().get("description"));
            if (description.isBlank() && r.files.isEmpty()) throw new Failure("Een post heeft tekst of een foto nodig");
            JsonArray attachments = new JsonArray();
            r.files.values().forEach(f -> attachments.add(store.putMedia(f.filename(), f.bytes())));
            JsonObject post = obj("_id", store.newId("post"), "created_by", meId, "date_created", data(now()),
                    "description", data(description), "attachment", data(attachments), "liked_by", new JsonArray(),
                    "reactions", new JsonArray());
            store.list("feed_posts").asList().add(0, post);
            return obj();
        });
        server.on("EmployeeNewsTimeline/clearBadges", r -> {
            JsonElement mine = store.object("badges").get(r.meId());
            if (mine != null) mine.getAsJsonObject().addProperty("EmployeeNewsTimeline", 0);
            return obj();
        });
    }

    /** A post as the app's FeedItem has it: author name and picture, my like, the reactions. */
    private static JsonObject post(Store store, JsonObject post, String meId, String lang) {
        JsonObject view = store.localize(post, lang).getAsJsonObject();
        view.remove("liked_by");
        view.remove("reactions");
        JsonObject author = store.employee(text(post.get("created_by")));
        view.add("created_by", data(author == null ? "" : text(store.employeeView(author, lang).get("fullName"))));
        view.addProperty("created_by_profile_img", picture(author));
        JsonArray liked = post.getAsJsonArray("liked_by");
        view.addProperty("like_count", liked == null ? 0 : liked.size());
        view.addProperty("liked_by_me", contains(liked, meId));
        JsonArray reactions = new JsonArray();
        JsonElement all = post.get("reactions");
        if (all != null) all.getAsJsonArray().forEach(e -> {
            JsonObject reaction = e.getAsJsonObject().deepCopy();
            JsonObject by = store.employee(text(reaction.get("user_id")));
            reaction.addProperty("name", by == null ? "" : text(store.employeeView(by, lang).get("fullName")));
            String img = picture(by);
            if (!img.isEmpty()) reaction.addProperty("profile_img", img);
            reactions.add(reaction);
        });
        view.add("reaction", obj("data", reactions));
        return view;
    }

    private static JsonObject findPost(Store store, Request r) {
        JsonObject post = store.find("feed_posts", r.require("id"));
        if (post == null) throw new Failure("Post niet gevonden");
        if (!post.has("liked_by")) post.add("liked_by", new JsonArray());
        return post;
    }

    /** The first picture of an employee, "" when none. */
    private static String picture(JsonObject employee) {
        JsonElement pictures = employee == null || !employee.has("picture") ? null : employee.getAsJsonObject("picture").get("data");
        return pictures != null && pictures.isJsonArray() && !pictures.getAsJsonArray().isEmpty()
                ? text(pictures.getAsJsonArray().get(0)) : "";
    }

    private static JsonObject data(Object value) {
        return obj("data", value);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm dd-MM-yyyy"));
    }
}
