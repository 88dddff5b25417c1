// Part of the stand-in for the app's backend (see StubServer): the "my appointments" endpoints that
// appointments/network/AppointmentsApi calls on the marketplace host. Appointments are stored per
// account (seed: server-data/appointments.json); the list pages through the caller's appointments,
// newest first, without the hidden ones, as the server-driven screen the app renders (a tab list
// whose sections are one product_card_3 per appointment); the status call answers one appointment
// as its detail screen (a completed visit's asks for its rating, which rateVisit keeps); hide stores the ids as
// hidden so later lists leave them out. Every call is
// for the account of the X-PROFILE-TOKEN session. Bookings (BookingRoutes) join this store.
package stubserver;

import static stubserver.Json.map;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AppointmentRoutes {
    private static final String BASE = "/marketplace-api/bookings/appointments";
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("EEE, d MMM yyyy, h:mm a", Locale.US);

    private final StubServer server;
    /** Appointment id -> appointment (id, account_id, patient/doctor/practice, type, start_time, status, hidden). */
    private final Map<String, Map<String, Object>> appointments = new LinkedHashMap<>();
    private boolean seeded;

    private AppointmentRoutes(StubServer server) {
        this.server = server;
    }

    static AppointmentRoutes register(StubServer server) {
        AppointmentRoutes r = new AppointmentRoutes(server);
        server.on("GET", BASE + "/search", r::search);
        server.on("GET", BASE + "/{id}/status", r::status);
        server.on("POST", BASE + "/hide", r::hide);
        server.on("PATCH", "/wave/feedbacksurveys/{file}", r::rateVisit);
        BookingRoutes.register(server, r);
        return r;
    }

    /** The account's next confirmed visit still ahead (not hidden), or null. */
    synchronized Map<String, Object> next(String accountId) {
        return all().stream().filter(a -> accountId.equals(a.get("account_id")) && "UPCOMING".equals(state(a))
                && !Boolean.TRUE.equals(a.get("hidden"))).min(java.util.Comparator.comparing(AppointmentRoutes::start)).orElse(null);
    }

    /** Stores a new appointment (a booking made through BookingRoutes). */
    synchronized void add(Map<String, Object> a) {
        loadSeed();
        a.put("hidden", Boolean.FALSE);
        appointments.put((String) a.get("id"), a);
    }

    /** Every stored appointment. */
    synchronized List<Map<String, Object>> all() {
        loadSeed();
        return new ArrayList<>(appointments.values());
    }

    /** The stored appointment, or null. */
    synchronized Map<String, Object> get(String id) {
        loadSeed();
        return appointments.get(id);
    }

    @SuppressWarnings("unchecked")
    private synchronized void loadSeed() {
        if (seeded) {
            return;
        }
        seeded = true;
        for (Object o : (List<Object>) server.seed("appointments")) {
            Map<String, Object> a = (Map<String, Object>) o;
            a.put("hidden", Boolean.FALSE);
            appointments.put((String) a.get("id"), a);
        }
    }

    /** The id of the session's account, or null when the token is missing or unknown. */
    private String accountOf(Call call) {
        Map<String, Object> user = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        return user == null ? null : String.valueOf(user.get("id"));
    }

    private synchronized Reply search(Call call) {
        loadSeed();
        String account = accountOf(call);
        if (account == null) {
            return Reply.error(401, "UNAUTHORIZED", "login required");
        }
        if (call.param("account_id") != null && !account.equals(call.param("account_id"))) {
            return Reply.error(403, "FORBIDDEN", "not your account");
        }
        int page = Math.max(1, parseInt(call.param("page"), 1));
        int size = Math.max(1, parseInt(call.param("size"), 10));
        boolean excludeHidden = !"false".equals(call.param("exclude_hidden_appointments"));
        List<String> types = call.param("type") == null ? null : Arrays.asList(call.param("type").split(","));

        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> a : appointments.values()) {
            if (account.equals(a.get("account_id")) && !(excludeHidden && Boolean.TRUE.equals(a.get("hidden")))
                    && (types == null || types.contains(a.get("type")))) {
                mine.add(a);
            }
        }
        mine.sort((x, y) -> start(y).compareTo(start(x)));
        int from = Math.min((page - 1) * size, mine.size());
        List<Map<String, Object>> pageItems = mine.subList(from, Math.min(from + size, mine.size()));

        List<Object> sections = new ArrayList<>();
        List<Object> ids = new ArrayList<>();
        for (Map<String, Object> a : pageItems) {
            sections.add(card(a));
            ids.add(map("section_id", "appointment_" + a.get("id")));
        }
        Map<String, Object> tab = map("type", "all", "title", text("All"), "sections", ids);
        sections.add(0, section("appointments_tabs", "tab_list", map("list", List.of(tab)), null));
        // The header's title and its right button (edit mode, to hide appointments), as HeaderWithRightCtaContent reads them.
        sections.add(section("appointments_header", "header_with_right_cta",
                map("header_text", text("My Appointments"), "cta", map("type", "text_cta", "label", "Edit",
                        "interactions", map("on_press", map("action", map("type", "edit_appointment"))))), null));
        Map<String, Object> response = screen("appointments", sections,
                map("type", "single_section", "section_details", map("section_id", "appointments_header")),
                map("type", "single_section", "section_details", map("section_id", "appointments_tabs")));
        response.put("meta_data", map("page", page, "data_count", pageItems.size(),
                "total_appointment_count", mine.size(), "total_pages", (mine.size() + size - 1) / size));
        return Reply.ok(response);
    }

    private synchronized Reply status(Call call) {
        loadSeed();
        String account = accountOf(call);
        if (account == null) {
            return Reply.error(401, "UNAUTHORIZED", "login required");
        }
        Map<String, Object> a = appointments.get(call.vars.get("id"));
        for (Map<String, Object> b : appointments.values()) {
            // The checkout's bookings are opened by their reference id (BookingRoutes: BK{id}).
            a = a == null && call.vars.get("id").equals(b.get("reference_id")) ? b : a;
        }
        if (a == null || !account.equals(a.get("account_id"))) {
            return Reply.error(404, "NOT_FOUND", "no such appointment");
        }
        List<Object> sections = new ArrayList<>();
        sections.add(section("detail_title", "title_subtitle",
                map("title", text(a.get("doctor_name") + ", " + a.get("speciality")),
                        "subtitle", text(shown(a) + " at " + a.get("practice_name"))), null));
        sections.add(section("detail_status", "title_subtitle",
                map("title", text("Status: " + state(a)), "subtitle", text("Patient: " + a.get("patient_name"))), null));
        List<Object> body = new ArrayList<>(List.of(map("section_id", "detail_title"), map("section_id", "detail_status")));
        // What the visit still allows, from its status and time (as the booking routes take them): cancel or
        // reschedule while it is ahead, check-in at the clinic until an hour past its start. They are done on the
        // app's appointment screens, which load a booking of a doctor's practice (relation_id; the seed's visits
        // have none), reached by these links.
        if ("CONFIRMED".equals(a.get("status")) && a.get("relation_id") != null) {
            if (start(a).isAfter(OffsetDateTime.now())) {
                sections.add(section("detail_manage", "action_line", map("text", text("Cancel or reschedule"),
                        "interactions", map("on_press", redirect("priridex://consumer/appointment/manage?appointment_id=" + a.get("id")))),
                        null));
                body.add(map("section_id", "detail_manage"));
            }
            if (start(a).plusHours(1).isAfter(OffsetDateTime.now()) && !Boolean.TRUE.equals(a.get("checked_in"))) {
                sections.add(section("check_in", "card_1", map("header", text("Check-in at the Clinic"),
                        "body", text("Scan the clinic's QR code at the reception."),
                        "cta", map("type", "primary_button", "label", "Scan QR Code", "interactions",
                                map("on_press", redirect("priridex://consumer/appointment/checkin?appointment_id=" + a.get("id"))))),
                        null));
                body.add(map("section_id", "check_in"));
            }
        }
        // A completed visit asks for its rating until it is given: the screen's rating banner, whose star sends the
        // answers to the visit's survey (its "submit_rating" action: PATCH api/survey_id, see rateVisit).
        if ("COMPLETED".equals(a.get("status")) && a.get("csat_rating") == null) {
            sections.add(section("csat", "rating_banner", map("title", text("How was your visit to " + a.get("doctor_name") + "?")),
                    map("on_press", map("action", map("type", "submit_rating", "data", map("api", "/wave/feedbacksurveys",
                            "method", "PATCH", "params_data", map("survey_id", a.get("id")), "request_payload", map()))))));
            body.add(map("section_id", "csat"));
        }
        Map<String, Object> response = screen("appointment_detail", sections, null,
                map("type", "multi_section", "section_details", body));
        response.put("meta_data", map("appointment_id", a.get("id"), "appointment_state", state(a),
                "ui_status", a.get("status"), "appointment_category", a.get("type")));
        return Reply.ok(response);
    }

    /**
     * A visit's rating (wave/feedbacksurveys/{survey}[.json], the app's unified CSAT; the survey is the appointment):
     * the caller's completed visit, answer 528 a rating of 1 to 5, kept on the appointment.
     */
    @SuppressWarnings("unchecked")
    private synchronized Reply rateVisit(Call call) {
        loadSeed();
        String account = accountOf(call);
        if (account == null) {
            return Reply.error(401, "UNAUTHORIZED", "login required");
        }
        Map<String, Object> a = appointments.get(call.vars.get("file").replaceAll("\\.json$", ""));
        if (a == null || !account.equals(a.get("account_id")) || !"COMPLETED".equals(a.get("status"))) {
            return Reply.error(404, "NOT_FOUND", "no such visit to rate");
        }
        Object answers = ((Map<String, Object>) Json.parse(call.body)).get("answers");
        Object rating = answers instanceof Map ? ((Map<String, Object>) answers).get("528") : null;
        int stars = rating instanceof Number ? ((Number) rating).intValue() : 0;
        if (stars < 1 || stars > 5) {
            return Reply.error(422, "INVALID_RATING", "a rating of 1 to 5 stars is required");
        }
        a.put("csat_rating", stars);
        return Reply.ok(map("id", a.get("id"), "answers", map("528", stars)));
    }

    @SuppressWarnings("unchecked")
    private synchronized Reply hide(Call call) {
        loadSeed();
        String account = accountOf(call);
        if (account == null) {
            return Reply.error(401, "UNAUTHORIZED", "login required");
        }
        Object ids = ((Map<String, Object>) Json.parse(call.body)).get("appointment_ids");
        int hidden = 0;
        for (Object id : ids instanceof List ? (List<Object>) ids : List.of()) {
            Map<String, Object> a = appointments.get(String.valueOf(id));
            if (a != null && account.equals(a.get("account_id"))) {
                a.put("hidden", Boolean.TRUE);
                hidden++;
            }
        }
        return Reply.ok(map("status", "success", "hidden", hidden));
    }

    /** One appointment as the list's card; pressing it opens the appointment's detail link. */
    private static Map<String, Object> card(Map<String, Object> a) {
        Map<String, Object> content = map(
                "header_text", text(state(a)),
                "body_line_1", text(String.valueOf(a.get("doctor_name"))),
                "body_line_2", text(String.valueOf(a.get("speciality"))),
                "body_line_3", text(shown(a)),
                "body_line_4", text(String.valueOf(a.get("practice_name"))));
        return section("appointment_" + a.get("id"), "product_card_3", content,
                map("appointment_id", a.get("id"), "appointment_state", state(a)),
                map("on_press", redirect("priridex://consumer/appointment?appointment_id=" + a.get("id"))));
    }

    /** A press that opens the app's link. */
    private static Map<String, Object> redirect(String deeplink) {
        return map("action", map("type", "redirect", "data", map("deeplink", deeplink)));
    }

    private static Map<String, Object> section(String id, String type, Map<String, Object> content,
                                               Map<String, Object> metaData, Map<String, Object> interactions) {
        Map<String, Object> section = map("version", 1, "content", content);
        if (metaData != null) {
            section.put("meta_data", metaData);
        }
        if (interactions != null) {
            section.put("interactions", interactions);
        }
        return map("id", id, "type", type, "section", section);
    }

    private static Map<String, Object> section(String id, String type, Map<String, Object> content,
                                               Map<String, Object> interactions) {
        return section(id, type, content, null, interactions);
    }

    private static Map<String, Object> screen(String id, List<Object> sections, Map<String, Object> nav,
                                              Map<String, Object> body) {
        Map<String, Object> layout = new LinkedHashMap<>();
        if (nav != null) {
            layout.put("nav", nav);
        }
        layout.put("body", body);
        return map("id", id, "version", 1, "layout", layout, "sections", sections);
    }

    /** UPCOMING for a confirmed appointment still ahead, else the stored status. */
    private static String state(Map<String, Object> a) {
        return "CONFIRMED".equals(a.get("status")) && start(a).isAfter(OffsetDateTime.now())
                ? "UPCOMING" : String.valueOf(a.get("status"));
    }

    private static OffsetDateTime start(Map<String, Object> a) {
        return OffsetDateTime.parse(String.valueOf(a.get("start_time")));
    }

    private static String shown(Map<String, Object> a) {
        return SHOWN.format(start(a));
    }

    private static Map<String, Object> text(String label) {
        return map("type", "text", "label", label);
    }

    private static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

}
