// Part of the stand-in for the app's backend (see StubServer): the online consult's start, on the todo-cards
// and consult hosts: the consult home (consult/home, server-driven sections paged like the app home: the paid
// problem areas as cards that open the consult choice, the free question, the user's consults), the top
// specialities section (consult/top_specialities, the search screen's fallback), the paid problem areas with
// their fee split (api/problem_areas with the app's version header; without it, as the free question's chooser reads
// it: the areas grouped by their seed category) and the problem areas predicted from typed symptoms
// (api/predict_problem_areas: each area whose name or keywords occur in the text, by rank).
// Seed data: server-data/consult-listing.json (problem_areas).
package stubserver;

import static stubserver.Json.map;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ConsultHomeRoutes {
    /** Sections on one page of the consult home. */
    static final int PAGE_SIZE = 2;
    /** The platform's charge on every paid consult, and the GST on it. */
    static final double HANDLING_CHARGE = 49;
    static final double GST_PERCENT = 18;

    private final StubServer server;

    private ConsultHomeRoutes(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        ConsultHomeRoutes r = new ConsultHomeRoutes(server);
        server.on("GET", "/consult/home", r::home);
        server.on("GET", "/consult/top_specialities", r::topSpecialities);
        server.on("GET", "/api/problem_areas", r::problemAreas);
        server.on("POST", "/api/predict_problem_areas", r::predict);
    }


    private static Reply unauthorized() {
        return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
    }

    /** The seed's problem areas, best rank first. */
    private List<Map<String, Object>> areas() {
        Map<String, Object> seed = (Map<String, Object>) server.seed("consult-listing");
        List<Map<String, Object>> areas = new ArrayList<>();
        for (Object o : (List<?>) seed.get("problem_areas")) {
            areas.add((Map<String, Object>) o);
        }
        areas.sort(Comparator.comparingInt(a -> ((Number) a.get("rank")).intValue()));
        return areas;
    }

    private static int id(Map<String, Object> area) {
        return ((Number) area.get("id")).intValue();
    }

    private static double round(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** The amount a patient pays for a consult in this area: the doctor's fee, the handling charge and its GST. */
    static Map<String, Object> feeSplit(Map<String, Object> area) {
        double doctorFee = ((Number) area.get("fee")).doubleValue();
        double gst = round(HANDLING_CHARGE * GST_PERCENT / 100);
        return map("doctor_fee", doctorFee, "internet_handling_charge", HANDLING_CHARGE, "gst_amount", gst,
                "gst_percent", GST_PERCENT, "fee", round(doctorFee + HANDLING_CHARGE + gst),
                "projected_fee", round(doctorFee + HANDLING_CHARGE + gst), "cut_fee", null,
                "currency", "INR", "currency_symbol", "₹", "currency_symbol_prefix", "₹");
    }

    private static String money(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static Map<String, Object> areaCard(Map<String, Object> area) {
        double fee = (Double) feeSplit(area).get("fee");
        return map("type", "discovery_basic", "title", area.get("name"), "subtitle", "Consult at ₹" + money(fee),
                "deeplink", "priridex://consumer/consult/choice?problem_area_id=" + id(area),
                "image_url", area.get("image_url"), "tag", "problem_area_" + id(area));
    }

    private Reply home(Call call) {
        Map<String, Object> user = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        if (user == null) {
            return unauthorized();
        }
        int page;
        try {
            page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "INVALID_REQUEST", "page must be a number");
        }
        if (page < 1) {
            return Reply.error(400, "INVALID_REQUEST", "page must be positive");
        }
        List<Object> cards = new ArrayList<>();
        for (Map<String, Object> area : areas()) {
            cards.add(areaCard(area));
        }
        List<Map<String, Object>> sections = new ArrayList<>();
        sections.add(map("title", "Consult a doctor online", "subtitle", "Chat or video call with a verified doctor",
                "type", "discover", "style", "carousel", "tag", "consult_specialities", "show_indicator", true,
                "cards", cards));
        List<Object> ask = new ArrayList<>();
        ask.add(map("type", "discovery_basic", "title", "Ask a free question",
                "subtitle", "Doctors answer health questions for free",
                "deeplink", "priridex://consumer/consult/new_question", "tag", "free_question"));
        sections.add(map("title", "Have a health question?", "type", "discover", "style", "carousel",
                "tag", "consult_free_question", "cards", ask));
        List<Object> mine = new ArrayList<>();
        mine.add(map("type", "discovery_basic", "title", "My consultations",
                "subtitle", "Chats and answers from your doctors",
                "deeplink", "priridex://consumer/consult/chats", "tag", "my_consults"));
        sections.add(map("title", "Your consultations", "type", "discover", "style", "carousel",
                "tag", "consult_my_consults", "cards", mine));
        for (int i = 0; i < sections.size(); i++) {
            sections.get(i).put("position", i);
        }
        int total = (sections.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        int from = Math.min(sections.size(), (page - 1) * PAGE_SIZE);
        return Reply.ok(map("page", page, "total", total,
                "variant", call.param("variant").isEmpty() ? "default" : call.param("variant"), "version", 8,
                "sections", new ArrayList<>(sections.subList(from, Math.min(sections.size(), from + PAGE_SIZE)))));
    }

    private Reply topSpecialities(Call call) {
        if (server.accounts.user(call.header("X-PROFILE-TOKEN")) == null) {
            return unauthorized();
        }
        List<Object> cards = new ArrayList<>();
        for (Map<String, Object> area : areas()) {
            if (cards.size() < 2) {
                cards.add(areaCard(area));
            }
        }
        return Reply.ok(map("title", "Top specialities", "type", "discover", "style", "carousel",
                "tag", "top_specialities", "cards", cards));
    }

    private Reply problemAreas(Call call) {
        if (server.accounts.user(call.header("X-PROFILE-TOKEN")) == null) {
            return unauthorized();
        }
        if (call.header("version").isEmpty()) {
            return Reply.ok(map("problem_areas", categories()));
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> area : areas()) {
            Map<String, Object> split = feeSplit(area);
            out.add(map("id", id(area), "name", area.get("name"), "rank", area.get("rank"),
                    "fabric_speciality_id", area.get("fabric_speciality_id"), "is_speciality_free", false,
                    "fee_split", split, "image_url", area.get("image_url"), "fee", money((Double) split.get("fee"))));
        }
        return Reply.ok(map("problem_areas", out));
    }

    /** The free question's chooser (no version header): the areas grouped by their seed category, in rank order. */
    private Map<String, Object> categories() {
        Map<String, Map<String, Object>> byName = new LinkedHashMap<>();
        for (Map<String, Object> area : areas()) {
            Map<String, Object> category = byName.computeIfAbsent(String.valueOf(area.get("category")),
                    name -> map("id", byName.size() + 1, "name", name, "category_problem_areas", new ArrayList<>()));
            ((List<Object>) category.get("category_problem_areas")).add(map("id", id(area), "name", area.get("name"),
                    "rank", area.get("rank"), "fabric_speciality_id", area.get("fabric_speciality_id")));
        }
        return map("doctor_types", map("names", new ArrayList<>(), "count", 0), "categories", new ArrayList<>(byName.values()));
    }

    private Reply predict(Call call) {
        if (server.accounts.user(call.header("X-PROFILE-TOKEN")) == null) {
            return unauthorized();
        }
        String text = call.param("text").toLowerCase(Locale.ROOT);
        if (text.isEmpty()) {
            return Reply.error(400, "INVALID_TEXT", "text is required");
        }
        List<Object> ids = new ArrayList<>();
        for (Map<String, Object> area : areas()) {
            boolean matches = text.contains(String.valueOf(area.get("name")).toLowerCase(Locale.ROOT));
            for (Object keyword : (List<?>) area.get("keywords")) {
                matches |= text.contains(String.valueOf(keyword).toLowerCase(Locale.ROOT));
            }
            if (matches) {
                ids.add(id(area));
            }
        }
        return Reply.ok(map("success", "true", "problem_area_ids", ids));
    }
}
