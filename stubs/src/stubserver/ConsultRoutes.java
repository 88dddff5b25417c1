// Part of the stand-in for the app's backend (see StubServer): the online consult's doctor listing on the
// marketplace host (mobile/instant-consult-listing): the doctors who treat the chosen problem area, narrowed
// by the language and availability filters the app sends, a page at a time, as the server-driven listing
// the app draws (layout nav/body/footer pointing at sections, meta_data with the match count); with
// filters_response it answers the filter sheet instead (each option with its doctor count). A doctor's
// consult profile (mobile/instant-consult-profile?fabric_id=): name, speciality, experience, languages, fee,
// rating, and a footer that opens the consult's payment for that doctor and problem area.
// Seed data: server-data/consult-listing.json.
package stubserver;

import static stubserver.Json.map;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ConsultRoutes {
    private final StubServer server;

    private ConsultRoutes(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        ConsultRoutes r = new ConsultRoutes(server);
        server.on("GET", "/marketplace-api/mobile/instant-consult-listing", r::listing);
        server.on("GET", "/marketplace-api/mobile/instant-consult-profile", r::profile);
    }


    /** A plain text item of the listing's content (TextType with one modifier holding the text). */
    private static Map<String, Object> text(String value) {
        List<Object> modifiers = new ArrayList<>();
        modifiers.add(map("type", "text", "identifier", value, "display_text", value));
        return map("label", value, "modifiers", modifiers);
    }

    private static List<String> strings(Object list) {
        List<String> out = new ArrayList<>();
        if (list instanceof List) {
            for (Object o : (List<?>) list) {
                out.add(String.valueOf(o));
            }
        }
        return out;
    }

    /** The values of one filter key from the app's filters JSON ({"languages":["Hindi"]}). */
    private static List<String> filterValues(Map<String, Object> filters, String key) {
        return filters == null ? new ArrayList<>() : strings(filters.get(key));
    }

    private Reply profile(Call call) {
        if (server.accounts.user(call.header("X-PROFILE-TOKEN")) == null) {
            return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
        }
        Map<String, Object> seed = (Map<String, Object>) server.seed("consult-listing");
        Map<String, Object> doctor = null;
        for (Object o : (List<?>) seed.get("doctors")) {
            if (String.valueOf(((Map<String, Object>) o).get("id")).equals(call.param("fabric_id"))) {
                doctor = (Map<String, Object>) o;
            }
        }
        if (doctor == null) {
            return Reply.error(404, "DOCTOR_NOT_FOUND", "No doctor with fabric_id " + call.param("fabric_id"));
        }
        String problemArea = call.param("problem_area_id");
        if (problemArea.isEmpty()) {
            problemArea = String.valueOf(((List<?>) doctor.get("problem_area_ids")).get(0));
        }
        String payment = "priridex://consumer/consult/payment?is_instant=true&problem_area_id=" + problemArea
                + "&bundle_doctor_id=" + doctor.get("id");
        List<Object> sections = new ArrayList<>();
        sections.add(map("id", "nav", "type", "navigation", "section",
                map("version", 1, "content", map("title", text("Doctor profile")))));
        sections.add(map("id", "doctor", "type", "product_card_2", "section", map("version", 1, "content", map(
                "line_1", text(String.valueOf(doctor.get("name"))),
                "line_2", text(String.valueOf(doctor.get("speciality"))),
                "line_3", text(doctor.get("experience_years") + " years experience"),
                "line_4", text(String.join(", ", strings(doctor.get("languages")))),
                "line_5", text("Rated " + doctor.get("rating"))))));
        sections.add(map("id", "footer", "type", "footer", "section", map("version", 1, "content", map("cta",
                map("type", "primary_button", "label", "Consult now at \u20b9" + doctor.get("fee"), "interactions",
                        map("on_press", map("action", map("type", "redirect", "data", map("url", payment)))))))));
        Map<String, Object> layout = map(
                "nav", map("type", "single_section", "section_details", map("section_id", "nav")),
                "body", map("type", "single_section", "section_details", map("section_id", "doctor")),
                "footer", map("type", "single_section", "section_details", map("section_id", "footer")));
        return Reply.ok(map("id", "instant_consult_profile", "version", 1, "layout", layout, "sections", sections));
    }

    private Reply listing(Call call) {
        if (server.accounts.user(call.header("X-PROFILE-TOKEN")) == null) {
            return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
        }
        Map<String, Object> seed = (Map<String, Object>) server.seed("consult-listing");
        String problemArea = call.param("problem_area_id");
        Map<String, Object> filters = null;
        if (!call.param("filters").isEmpty()) {
            Object parsed = Json.parse(call.param("filters"));
            if (!(parsed instanceof Map)) {
                return Reply.error(400, "INVALID_FILTERS", "filters must be a JSON object");
            }
            filters = (Map<String, Object>) parsed;
        }
        List<String> languages = filterValues(filters, "languages");
        List<String> availability = filterValues(filters, "availability");
        List<Map<String, Object>> matches = new ArrayList<>();
        for (Object o : (List<?>) seed.get("doctors")) {
            Map<String, Object> doctor = (Map<String, Object>) o;
            List<String> areas = new ArrayList<>();
            for (Object id : (List<?>) doctor.get("problem_area_ids")) {
                areas.add(String.valueOf(((Number) id).intValue()));
            }
            boolean treats = problemArea.isEmpty() || problemArea.equals("null") || areas.contains(problemArea);
            boolean speaks = languages.isEmpty() || strings(doctor.get("languages")).stream().anyMatch(languages::contains);
            boolean free = availability.isEmpty() || availability.contains(String.valueOf(doctor.get("availability")));
            if (treats && speaks && free) {
                matches.add(doctor);
            }
        }
        if ("true".equals(call.param("filters_response"))) {
            return Reply.ok(filterSheet(call.param("filter_type"), matches,
                    "availability_modal".equals(call.param("filter_type")) ? availability : languages));
        }
        int page = parseInt(call.param("page"), 1);
        int size = parseInt(call.param("nr_results"), 10);
        if (page < 1 || size < 1) {
            return Reply.error(400, "INVALID_PAGE", "page and nr_results must be positive");
        }
        List<Object> sections = new ArrayList<>();
        List<Object> bodyIds = new ArrayList<>();
        sections.add(map("id", "nav", "type", "navigation", "section",
                map("version", 1, "content", map("title", text("Consult online now")))));
        for (int i = (page - 1) * size; i < Math.min(matches.size(), page * size); i++) {
            Map<String, Object> doctor = matches.get(i);
            String id = "doctor_" + doctor.get("id");
            String profile = "priridex://consumer/consult/profile?fabric_id=" + doctor.get("id")
                    + "&problem_area_id=" + problemArea;
            Map<String, Object> content = map(
                    "title", text(String.valueOf(doctor.get("name"))),
                    "subtitle", text(String.valueOf(doctor.get("speciality"))),
                    "header_line_1", text(doctor.get("experience_years") + " years experience"),
                    "header_line_2", text(String.join(", ", strings(doctor.get("languages")))),
                    "body_line_1", text("₹" + doctor.get("fee") + " consultation fee"),
                    "cta", map("type", "primary_button", "label", "Consult now", "interactions", map("on_press", map("action",
                            map("type", "redirect", "data", map("url", profile))))));
            sections.add(map("id", id, "type", "product_card_1", "section", map("version", 1, "content", content,
                    "interactions", map("on_press", map("action", map("type", "redirect", "data", map("url", profile)))))));
            bodyIds.add(map("section_id", id));
        }
        Map<String, Object> layout = map(
                "nav", map("type", "single_section", "section_details", map("section_id", "nav")),
                "body", map("type", "multi_section", "section_details", bodyIds),
                "footer", map("type", "single_section", "section_details", map("section_id", "footer")));
        return Reply.ok(map("id", "instant_consult_listing", "version", 1, "layout", layout, "sections", sections,
                "meta_data", map("page_number", page, "page_size", size, "data_count", matches.size())));
    }

    /** The filter sheet: every language or availability option of the matching doctors with its count. */
    private Map<String, Object> filterSheet(String filterType, List<Map<String, Object>> matches, List<String> selected) {
        boolean byAvailability = "availability_modal".equals(filterType);
        Map<String, Integer> counts = new TreeMap<>();
        for (Map<String, Object> doctor : matches) {
            List<String> values = byAvailability ? List.of(String.valueOf(doctor.get("availability")))
                    : strings(doctor.get("languages"));
            for (String value : values) {
                counts.merge(value, 1, Integer::sum);
            }
        }
        List<Object> options = new ArrayList<>();
        List<Object> header = new ArrayList<>();
        header.add(map("type", "text", "display_text", byAvailability ? "Available" : "Speaks"));
        options.add(map("type", "text", "modifiers", header));
        counts.forEach((value, count) -> options.add(map("type", "radio", "label", value,
                "subtext", "(" + count + ")", "data", map("key", value, "selected", selected.contains(value)))));
        List<Object> sections = new ArrayList<>();
        sections.add(map("id", "filter_nav", "type", "modal_navigation", "section",
                map("version", 1, "content", map("title", map("label", byAvailability ? "Availability" : "Languages")))));
        sections.add(map("id", "filter_body", "type", "filter_modal", "section",
                map("version", 1, "content", map("time_filters", options))));
        List<Object> buttons = new ArrayList<>();
        buttons.add(map("type", "secondary_button", "label", "Clear", "interactions",
                map("on_press", map("action", map("type", "clear_filters")))));
        buttons.add(map("type", "primary_button", "label", "Apply", "interactions",
                map("on_press", map("action", map("type", "apply_filters")))));
        sections.add(map("id", "filter_footer", "type", "horizontal_list", "section",
                map("version", 1, "content", map("list", buttons))));
        Map<String, Object> layout = map(
                "nav", map("type", "single_section", "section_details", map("section_id", "filter_nav")),
                "body", map("type", "single_section", "section_details", map("section_id", "filter_body")),
                "footer", map("type", "single_section", "section_details", map("section_id", "filter_footer")));
        return map("id", filterType, "version", 1, "layout", layout, "sections", sections,
                "meta_data", map("page_number", 1, "page_size", options.size(), "data_count", matches.size()));
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
