// Part of the stand-in for the app's backend (see StubServer): booking a doctor's slot, the calls of
// book/data/network/BookApiService (slots, check-in), fabric/patientdetails/PatientDetailsApiService
// (patient form, payment summary, booking), the older patient form's booking and reschedule
// (AppointmentFragment), the legacy cancel (CancelAppointmentFragment), plus the
// fabric API token (FabricTokenValidator). A doctor's slots come from the clinic timings of
// providers.json (every 30 minutes for the next 7 days); a booked slot is taken until its appointment
// is cancelled. A booking joins the account's appointments kept by AppointmentRoutes, so it is listed
// under "my appointments". Every call is for the session of the X-AUTH-TOKEN (or X-PROFILE-TOKEN).
// The checkout screen (BookPaymentSummaryV4) books through create-appointment and confirms a pay-at-clinic
// booking with the OTP the server issued for it (otp-verification); a booking paid online gets a payment request.
package stubserver;

import static stubserver.Json.map;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class BookingRoutes {
    private static final String HEALTH = "/health/api";
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
    private static final DateTimeFormatter DAY_DATE = DateTimeFormatter.ofPattern("d MMM", Locale.US);
    private static final int DAYS = 7;
    private static final int SLOT_MINUTES = 30;

    private final StubServer server;
    private final AppointmentRoutes appointments;
    /** Granted fabric API tokens -> the session token they were granted for. */
    /** "relation_id|slot time" -> id of the appointment holding that slot. */
    private final Map<String, String> taken = new LinkedHashMap<>();
    private int nextId = 6001;

    private BookingRoutes(StubServer server, AppointmentRoutes appointments) {
        this.server = server;
        this.appointments = appointments;
    }

    static void register(StubServer server, AppointmentRoutes appointments) {
        BookingRoutes r = new BookingRoutes(server, appointments);
        server.on("GET", HEALTH + "/practicedoctors/{relationId}/slots", r::slots);
        server.on("GET", "/marketplace-api/mobile/book/form/config/v2", r::formConfig);
        server.on("GET", HEALTH + "/appointment/payment/summary", r::paymentSummary);
        server.on("GET", "/marketplace-api/checkout/book/form/config/v2", r::checkoutFormConfig);
        server.on("GET", "/marketplace-api/checkout/payment-summary", r::checkoutSummary);
        server.on("GET", "/marketplace-api/mobile/applicable-coupons", r::applicableCoupons);
        server.on("POST", HEALTH + "/appointments/{subtype}/v2", r::book);
        server.on("POST", HEALTH + "/appointments", r::bookWithForm);
        server.on("PATCH", HEALTH + "/appointments/{id}", r::reschedule);
        server.on("GET", HEALTH + "/appointments/{id}", r::appointment);
        server.on("GET", HEALTH + "/appointments", r::myAppointments);
        server.on("POST", HEALTH + "/appointments/{id}/cancellations", r::cancel);
        server.on("POST", HEALTH + "/appointment/{id}/checkin", r::checkIn);
        server.on("POST", "/marketplace-api/checkout/create-appointment", r::createAppointment);
        server.on("PATCH", "/marketplace-api/checkout/otp-verification/{referenceId}", r::verifyAppointment);
        server.on("POST", "/marketplace-api/checkout/payment-callback/{referenceId}/{outcome}", r::paymentCallback);
        server.on("POST", HEALTH + "/appointments/{id}/payment/{link}", r::appointmentPayment);
    }

    // ---- session ----

    private Map<String, Object> user(Call call) {
        String token = call.header("X-AUTH-TOKEN");
        Map<String, Object> user = server.accounts.user(token);
        return user != null ? user : server.accounts.user(call.header("X-PROFILE-TOKEN"));
    }

    /**
     * The account of the session the call's fabric API token was granted to (the app's Volley requests
     * send that token alone); a session token sent as well must be of the same account.
     */
    private synchronized Map<String, Object> authorised(Call call) {
        Map<String, Object> granted = server.accounts.apiUser(call.header("X-FABRIC-API-TOKEN"));
        Map<String, Object> user = user(call);
        boolean sessionSent = !call.header("X-AUTH-TOKEN").isEmpty() || !call.header("X-PROFILE-TOKEN").isEmpty();
        return granted != null && (!sessionSent || user == granted) ? granted : null;
    }

    // ---- doctors ----

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) ((Map<String, Object>) server.seed("providers")).get(name);
    }

    /** {doctor, practice, establishment} of a practice-doctor relation (doctor and clinic by id or fabric id), or null. */
    @SuppressWarnings("unchecked")
    private Map<String, Object>[] relation(String relationId, String doctorId, String establishmentId) {
        for (Map<String, Object> doctor : list("doctors")) {
            for (Map<String, Object> practice : (List<Map<String, Object>>) doctor.get("practices")) {
                for (Map<String, Object> est : list("establishments")) {
                    boolean match = relationId != null ? relationId.equals(practice.get("relation_id"))
                            : Arrays.asList(doctor.get("id"), doctor.get("fabric_id")).contains(doctorId)
                            && Arrays.asList(est.get("id"), est.get("fabric_id")).contains(establishmentId);
                    if (match && est.get("id").equals(practice.get("establishment_id"))) {
                        return new Map[]{doctor, practice, est};
                    }
                }
            }
        }
        return null;
    }

    /** The slot times of a practice, from its timings ("Mon-Sat 10:00-18:00"), today and the next days. */
    private static List<LocalDateTime> slotTimes(Map<String, Object> practice, LocalDate day) {
        String[] timing = String.valueOf(practice.get("timings")).split(" ");
        String[] days = timing[0].split("-");
        String[] hours = timing[1].split("-");
        DayOfWeek from = dayOf(days[0]);
        DayOfWeek to = days.length > 1 ? dayOf(days[1]) : from;
        List<LocalDateTime> times = new ArrayList<>();
        int d = day.getDayOfWeek().getValue();
        if (d < from.getValue() || d > to.getValue()) {
            return times;
        }
        for (LocalTime t = LocalTime.parse(hours[0]); t.isBefore(LocalTime.parse(hours[1])); t = t.plusMinutes(SLOT_MINUTES)) {
            times.add(day.atTime(t));
        }
        return times;
    }

    private static DayOfWeek dayOf(String shortName) {
        for (DayOfWeek d : DayOfWeek.values()) {
            if (d.getDisplayName(TextStyle.SHORT, Locale.US).equalsIgnoreCase(shortName)) {
                return d;
            }
        }
        throw new IllegalArgumentException("day " + shortName);
    }

    /** BookApiService.getSlots: the next days' slots grouped by hour; past and taken slots are not available. */
    private synchronized Reply slots(Call call) {
        Map<String, Object>[] rel = relation(call.vars.get("relationId"), null, null);
        if (rel == null) {
            return Reply.error(404, "NOT_FOUND", "no such doctor at this clinic");
        }
        String type = "true".equals(call.param("online_consult")) ? "online_consult" : "regular";
        LocalDateTime now = LocalDateTime.now();
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < DAYS; i++) {
            LocalDate day = now.toLocalDate().plusDays(i);
            Map<Integer, List<Object>> byHour = new LinkedHashMap<>();
            int index = 0;
            for (LocalDateTime t : slotTimes(rel[1], day)) {
                String ts = TS.format(t);
                boolean open = t.isAfter(now) && !taken.containsKey(rel[1].get("relation_id") + "|" + ts);
                byHour.computeIfAbsent(t.getHour(), h -> new ArrayList<>()).add(map("ts", ts, "index", index++,
                        "slot_id", rel[1].get("relation_id") + "-" + ts.replaceAll("\\D", ""), "type", type,
                        "procedures", List.of(), "available", open));
            }
            List<Object> hours = new ArrayList<>();
            byHour.forEach((hour, list) -> hours.add(map("time", String.format("%02d:00", hour), "timeslots", list)));
            days.add(map("date", DAY_DATE.format(day), "day", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US),
                    "relDay", i == 0 ? "Today" : i == 1 ? "tom" : day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US),
                    "max_fee_range", rel[1].get("fees"), "slots", hours, "tatkal", List.of()));
        }
        return Reply.ok(map("slots", days, "appointment_token", token(rel[1]),
                "relation", map("id", Long.parseLong(String.valueOf(rel[1].get("relation_id")))),
                "prepaid", false, "mapped_service", "", "amount", rel[1].get("fees"), "discount", 0,
                "currency", "₹", "prepaid_type", "none",
                // The summary's cancellation line reads the charge from here (the slots screen hands it on).
                "appointment_payment_details", map("prepaid", false, "amount", rel[1].get("fees"), "discount", 0,
                        "cancellation_charge", rel[1].getOrDefault("cancellation_charge", 0),
                        "cancellation_fee_type", rel[1].getOrDefault("cancellation_fee_type", "NONE"))));
    }

    /** Utils.getAppointmentToken: Base64 of the relation id followed by "PracticeDoctor". */
    private static String token(Map<String, Object> practice) {
        return Base64.getEncoder().encodeToString((practice.get("relation_id") + "PracticeDoctor").getBytes(StandardCharsets.UTF_8));
    }

    // ---- patient form, summary, booking ----

    /**
     * The patient form for "myself", filled with the account's name, mobile and email; all three required. The older
     * summary's also carries the same form empty and with no owner, which its "Add patient" opens.
     */
    private Reply formConfig(Call call) {
        Map<String, Object> user = authorised(call);
        if (user == null) {
            return Reply.error(401, "UNAUTHORIZED", "login required");
        }
        return patientForm(user, call, true);
    }

    /** The checkout screen's (BookPaymentSummaryV4) patient form, for the X-PROFILE-TOKEN session. */
    private Reply checkoutFormConfig(Call call) {
        Map<String, Object> user = user(call);
        return user == null ? Reply.error(401, "UNAUTHORIZED", "login required") : patientForm(user, call, false);
    }

    private Reply patientForm(Map<String, Object> user, Call call, boolean withNewPatient) {
        if (relation(null, call.param("provider_id"), call.param("establishment_id")) == null) {
            return Reply.error(404, "NOT_FOUND", "no such doctor at this clinic");
        }
        List<Object> forms = new ArrayList<>(List.of(map("id", "self-" + user.get("id"), "owner", "accounts",
                "label", "Myself", "fields", patientFields(user), "selected", true)));
        if (withNewPatient) {
            forms.add(map("id", "new-" + user.get("id"), "label", "Someone else", "fields", patientFields(Map.of()),
                    "selected", false));
        }
        return Reply.ok(map("data", map("bookFormConfigV2", map("configs", forms))));
    }

    /** The patient's name, mobile and email, filled from the patient's record. */
    private static List<Object> patientFields(Map<String, Object> patient) {
        return List.of(
                field("Patient name", "name", patient.get("name"), List.of(
                        map("name", "min_length", "error_message", "Name needs at least {0} letters", "args", List.of(2)))),
                field("Mobile number", "mobile", patient.get("mobile"), List.of()),
                field("Email", "email", patient.get("email"), List.of(
                        map("name", "email", "error_message", "Enter a valid email", "args", List.of()))));
    }

    /** A plain text field (type "text", no subtype: the app's text input), required. */
    private static Map<String, Object> field(String label, String key, Object value, List<Object> validators) {
        String type = "text";
        return map("label", label, "hidden", false, "important", true, "mandatory", true,
                "default_value", value == null ? "" : value, "placeholder", label, "field_key", key,
                "validators", validators, "type", type, "modifiable", true);
    }

    /** The bill of a clinic visit: the doctor's fee, paid at the clinic. */
    private Reply paymentSummary(Call call) {
        if (authorised(call) == null) {
            return Reply.error(401, "UNAUTHORIZED", "login required");
        }
        Map<String, Object>[] rel = call.param("practice_doctor_id").isEmpty()
                ? relation(null, call.param("doctor_id"), call.param("practice_id"))
                : relation(call.param("practice_doctor_id"), null, null);
        if (rel == null) {
            return Reply.error(404, "NOT_FOUND", "no such doctor at this clinic");
        }
        String fee = String.valueOf(rel[1].get("fees"));
        Map<String, Object> bill = map("bill_split", List.of(map("bill_split_text", "Consultation fee", "amount", fee)),
                "total_savings", 0, "payable_amount", rel[1].get("fees"), "transaction_amount", 0, "is_coupon_applicable", false);
        List<Map<String, Object>> modes = new ArrayList<>(List.of(map("mode", "Pay at clinic", "value", fee, "selected", true,
                "key", "in_clinic_payment")));
        if (Boolean.TRUE.equals(rel[1].get("online_payment"))) {
            // A clinic the seed marks online_payment takes the same fee online as well.
            modes.add(map("mode", "Pay online", "value", fee, "selected", false, "key", "online_payment"));
        }
        return Reply.ok(map("billing_details", map("in_clinic_payment", bill, "online_payment", bill),
                "payment_mode_details", modes,
                "cancellation_message", "Free cancellation up to the appointment time"));
    }

    /** The coupons that apply to the booking's cart: the seed has none for a clinic visit (its bill is not coupon-applicable). */
    private Reply applicableCoupons(Call call) {
        if (user(call) == null) {
            return Reply.error(401, "UNAUTHORIZED", "login required");
        }
        return Reply.ok(map("api_status", "success", "message", "", "payload", List.of()));
    }

    /**
     * The checkout screen's (BookPaymentSummaryV4) summary for the X-PROFILE-TOKEN session: the doctor, the
     * slot, and the doctor's fee paid at the clinic as the one bill and its confirm button. At a clinic the seed
     * marks online_payment both modes are offered (paying at the clinic selected unless the app picked online,
     * selected_payment_mode), and paying online makes the button "Pay {fee} & confirm".
     */
    @SuppressWarnings("unchecked")
    private Reply checkoutSummary(Call call) {
        if (user(call) == null) {
            return Reply.error(401, "UNAUTHORIZED", "login required");
        }
        Map<String, Object>[] rel = call.param("practice_doctor_id").isEmpty()
                ? relation(null, call.param("doctor_id"), call.param("practice_id"))
                : relation(call.param("practice_doctor_id"), null, null);
        if (rel == null) {
            return Reply.error(404, "NOT_FOUND", "no such doctor at this clinic");
        }
        String slot = call.param("slot_time");
        String shown;
        try {
            shown = LocalDateTime.parse(slot, TS).format(DateTimeFormatter.ofPattern("EEE, d MMM, h:mm a", Locale.US));
        } catch (RuntimeException e) {
            return Reply.error(400, "INVALID_SLOT", "no slot time");
        }
        // A clinic the seed marks online_payment offers paying now as well; the mode the app picked is priced.
        boolean online = Boolean.TRUE.equals(rel[1].get("online_payment"));
        boolean payNow = online && "ONLINE_PAYMENT".equals(call.param("selected_payment_mode"));
        String fee = "\u20b9" + rel[1].get("fees");
        String billing = payNow ? "online_payment" : "in_clinic_payment";
        Map<String, Object> summary = map("navigation_bar", map("header_text", "Book appointment"),
                "book_doctor_card", map("name", rel[0].get("full_name"), "display_specialization", rel[0].get("speciality"),
                        "meta_data", map("fabric_doctor_id", rel[0].get("id"), "fabric_practice_id", rel[2].get("id"),
                                "fabric_practice_doctor_id", rel[1].get("relation_id"), "appointment_token", token(rel[1]))),
                "appointment_details", map("header_text", "Clinic visit at " + rel[2].get("name"), "display_time", shown,
                        "meta_data", map("slot_time", slot)),
                "bill_section", List.of(map("billing_id", billing)),
                "final_bill_and_cta", List.of(map("billing_id", billing,
                        "cta_info", map("display_text", payNow ? "Pay " + fee + " & confirm" : "Confirm clinic visit"),
                        "view_bill_breakup", map("total_payable_amount", fee,
                                "view_bill_placeholder_text", payNow ? "Pay online" : "Pay at clinic"))),
                "card_list", new ArrayList<>(List.of(map("name", "book_doctor_card"), map("name", "appointment_details"))));
        List<Object> cards = (List<Object>) summary.get("card_list");
        if (online) {
            summary.put("mode_of_payment", map("header_text", "Payment mode", "payment_modes", List.of(
                    map("key", "ONLINE_PAYMENT", "display_text", "Pay online", "payable_amount_display_text", fee,
                            "is_selected_payment_mode", payNow),
                    map("key", "INCLINIC_PAYMENT", "display_text", "Pay at clinic", "payable_amount_display_text", fee,
                            "is_selected_payment_mode", !payNow))));
            cards.add(map("name", "mode_of_payment"));
        }
        cards.add(map("name", "bill_section"));
        return Reply.ok(summary);
    }

    /**
     * PatientDetailsApiService.postAppointment: books the slot in meta_data.appointment_from for the
     * patient in data (doctor_id and practice_id in the query).
     */
    @SuppressWarnings("unchecked")
    private synchronized Reply book(Call call) {
        Map<String, Object> user = authorised(call);
        if (user == null) {
            return Reply.error(401, "UNAUTHORIZED", "login required");
        }
        Map<String, Object> body = (Map<String, Object>) Json.parse(call.body);
        Map<String, Object> data = (Map<String, Object>) body.getOrDefault("data", Map.of());
        Map<String, Object> meta = (Map<String, Object>) body.getOrDefault("meta_data", Map.of());
        Map<String, Object>[] rel = relation(null, call.param("doctor_id"), call.param("practice_id"));
        if (!"true".equals(String.valueOf(meta.get("pay_now")))) {
            return place(user, rel, data, String.valueOf(meta.get("appointment_from")),
                    String.valueOf(meta.get("appointment_token")), call.vars.get("subtype"));
        }
        // Paid online (pay_now, only where the seed says online_payment): INITIATED, payment PENDING, the slot taken,
        // answered with its payment request, whose surl is this server's answer for the payment.
        if (rel != null && !Boolean.TRUE.equals(rel[1].get("online_payment"))) {
            return Reply.error(400, "PAYMENT_MODE", "Online payment is not offered for this clinic");
        }
        String ts = String.valueOf(meta.get("appointment_from"));
        Reply refused = refusal(rel, data, ts, String.valueOf(meta.get("appointment_token")));
        if (refused != null) {
            return refused;
        }
        Map<String, Object> a = store(user, rel, data, ts, call.vars.get("subtype"), "INITIATED");
        a.put("reference_id", "BK" + a.get("id"));
        a.put("payment_status", "PENDING");
        a.put("payment_payload", paymentRequest(a, rel, data,
                "https://www.healthcare.example/health/api/appointments/" + a.get("id") + "/payment"));
        return Reply.ok(map("appointment", appointment(a, rel)));
    }

    /** AppointmentFragment's booking: the patient, slot and token as form fields, doctor_id the relation. */
    private synchronized Reply bookWithForm(Call call) {
        Map<String, Object> user = authorised(call);
        if (user == null) {
            return Reply.error(401, "UNAUTHORIZED", "login required");
        }
        Map<String, Object> data = map("name", call.param("name"), "mobile", call.param("mobile"), "email", call.param("email"));
        return place(user, relation(call.param("doctor_id"), null, null), data, call.param("appointment_from"),
                call.param("appointment_token"), call.param("type").isEmpty() ? "regular" : call.param("type"));
    }

    /**
     * A new booking: every required patient field filled, the doctor's own token and a slot of the
     * clinic that is still open.
     */
    private Reply place(Map<String, Object> user, Map<String, Object>[] rel, Map<String, Object> data, String ts,
                        String token, String type) {
        Reply refused = refusal(rel, data, ts, token);
        if (refused != null) {
            return refused;
        }
        Map<String, Object> a = store(user, rel, data, ts, type, "CONFIRMED");
        return Reply.ok(map("appointment", appointment(a, rel)));
    }

    /** Why this booking can't be made (a required patient field empty, no such relation, the slot), or null. */
    private Reply refusal(Map<String, Object>[] rel, Map<String, Object> data, String ts, String token) {
        Map<String, Object> validation = new LinkedHashMap<>();
        for (String key : List.of("name", "mobile", "email")) {
            if (String.valueOf(data.getOrDefault(key, "")).isBlank()) {
                validation.put(key, List.of("This field is required"));
            }
        }
        if (!validation.isEmpty()) {
            return Reply.json(422, map("message", "Please fill the required details", "status", 422, "validation", validation));
        }
        if (rel == null) {
            return Reply.error(404, "NOT_FOUND", "no such doctor at this clinic");
        }
        return slotRefusal(rel, ts, token);
    }

    /** Stores a new appointment of the account for the slot ts (the slot is taken) with the given status. */
    private Map<String, Object> store(Map<String, Object> user, Map<String, Object>[] rel, Map<String, Object> data,
                                      String ts, String type, String status) {
        String id = String.valueOf(nextId++);
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", id);
        a.put("account_id", String.valueOf(user.get("id")));
        a.put("patient_name", String.valueOf(data.get("name")));
        a.put("patient_mobile", String.valueOf(data.get("mobile")));
        a.put("patient_email", String.valueOf(data.get("email")));
        a.put("doctor_id", rel[0].get("id"));
        a.put("doctor_name", rel[0].get("full_name"));
        a.put("speciality", rel[0].get("speciality"));
        a.put("practice_id", rel[2].get("id"));
        a.put("practice_name", rel[2].get("name") + ", " + rel[2].get("locality"));
        a.put("relation_id", rel[1].get("relation_id"));
        a.put("type", type.toUpperCase(Locale.ROOT));
        a.put("status", status);
        a.put("checked_in", Boolean.FALSE);
        takeSlot(a, ts);
        appointments.add(a);
        return a;
    }

    /**
     * The checkout screen's (BookPaymentSummaryV4) booking, for the X-PROFILE-TOKEN session: the patient form's
     * form_data, the doctor (resource_mapping_id) at the clinic (establishment_mapping_id), the doctor's token and
     * an open slot (appointment_time). Paid at the clinic: the appointment is stored VERIFICATION_PENDING (its
     * slot taken) and an OTP for it is issued (printed like the login OTP, "OTP for booking:{reference} is ...").
     * Paid online (pay_now, only at a clinic the seed marks online_payment): stored INITIATED with its payment
     * PENDING (slot taken) and answered with the payment request the app hands to the checkout.
     */
    @SuppressWarnings("unchecked")
    private synchronized Reply createAppointment(Call call) {
        Map<String, Object> user = user(call);
        if (user == null) {
            return Reply.error(401, "UNAUTHORIZED", "login required");
        }
        Map<String, Object> body = (Map<String, Object>) Json.parse(call.body);
        boolean payNow = Boolean.TRUE.equals(body.get("pay_now"));
        Map<String, Object> data = (Map<String, Object>) (body.get("form_data") instanceof Map ? body.get("form_data") : Map.of());
        Map<String, Object>[] rel = relation(null, String.valueOf(body.get("resource_mapping_id")),
                String.valueOf(body.get("establishment_mapping_id")));
        if (payNow && rel != null && !Boolean.TRUE.equals(rel[1].get("online_payment"))) {
            return Reply.error(400, "PAYMENT_MODE", "Online payment is not offered for this clinic");
        }
        String ts = String.valueOf(body.get("appointment_time"));
        Reply refused = refusal(rel, data, ts, String.valueOf(body.get("appointment_token")));
        if (refused != null) {
            return refused;
        }
        String type = body.get("type") == null ? "regular" : String.valueOf(body.get("type"));
        Map<String, Object> a = store(user, rel, data, ts, type, payNow ? "INITIATED" : "VERIFICATION_PENDING");
        a.put("reference_id", "BK" + a.get("id"));
        if (payNow) {
            a.put("payment_status", "PENDING");
            a.put("payment_payload", paymentRequest(a, rel, data));
        } else {
            server.accounts.issueOtp("booking:" + a.get("reference_id"));
        }
        return Reply.ok(map("appointment", checkoutAppointment(a, rel)));
    }

    /**
     * The payment request of a booking paid online, as the app hands it to the checkout (PaymentOptionsActivity posts
     * it to the payments host, which records it unpaid): the doctor's fee as its one sub-order, the booking's
     * reference as the transaction, and this server's payment-callback links for the checkout's answer.
     */
    private static Map<String, Object> paymentRequest(Map<String, Object> a, Map<String, Object>[] rel, Map<String, Object> data) {
        return paymentRequest(a, rel, data, "https://www.healthcare.example/marketplace-api/checkout/payment-callback/" + a.get("reference_id"));
    }

    private static Map<String, Object> paymentRequest(Map<String, Object> a, Map<String, Object>[] rel, Map<String, Object> data, String end) {
        String reference = String.valueOf(a.get("reference_id"));
        String fee = String.format(Locale.ROOT, "%.2f", ((Number) rel[1].get("fees")).doubleValue());
        String details = "Clinic visit with " + rel[0].get("full_name") + " at " + rel[2].get("name");
        return map("key", "book", "currency", "INR", "userId", a.get("account_id"), "firstName", data.get("name"),
                "userEmail", data.get("email"), "userPhone", data.get("mobile"), "version", "2", "details", details,
                "surl", end + "/success", "curl", end + "/failure", "furl", end + "/failure",
                "productTransactionId", reference, "signature", "sig-" + reference,
                "suborders", List.of(map("amount", fee, "name", details, "productTransactionId", reference)));
    }

    /**
     * The OTP check of a pay-at-clinic booking (verification_for CREATE_APPOINTMENT_VERIFICATION): the code issued
     * for that booking confirms it; a wrong code is refused (400, its message as the body, which the screen shows).
     */
    @SuppressWarnings("unchecked")
    private synchronized Reply verifyAppointment(Call call) {
        Map<String, Object> user = user(call);
        if (user == null) {
            return Reply.error(401, "UNAUTHORIZED", "login required");
        }
        String reference = call.vars.get("referenceId");
        Map<String, Object> a = reference.startsWith("BK") ? appointments.get(reference.substring(2)) : null;
        if (a == null || !reference.equals(a.get("reference_id")) || !String.valueOf(user.get("id")).equals(a.get("account_id"))) {
            return Reply.error(404, "NOT_FOUND", "no such appointment");
        }
        if (!"CREATE_APPOINTMENT_VERIFICATION".equals(call.param("verification_for"))
                || !"VERIFICATION_PENDING".equals(a.get("status"))) {
            return Reply.error(400, "NOT_PENDING", "This appointment needs no verification");
        }
        Object code = ((Map<String, Object>) Json.parse(call.body)).get("verification_code");
        if (!server.accounts.otpMatches("booking:" + reference, String.valueOf(code))) {
            // A plain message: the app shows the error body as it is.
            return Reply.html(400, "The OTP is not correct. Please check the code sent to your mobile.");
        }
        a.put("status", "CONFIRMED");
        return Reply.ok(map("appointment", checkoutAppointment(a, relation(String.valueOf(a.get("relation_id")), null, null))));
    }

    /**
     * An appointment as the checkout screen reads it (patientdetails/models/Appointment): paid at the clinic, or
     * prepaid with its payment request (payment_payload) and payment status.
     */
    private static Map<String, Object> checkoutAppointment(Map<String, Object> a, Map<String, Object>[] rel) {
        boolean prepaid = a.containsKey("payment_payload");
        return map("id", Long.parseLong(String.valueOf(a.get("id"))), "reference_id", a.get("reference_id"),
                "status", a.get("status"), "appointment_type", a.get("type"), "source", "Android",
                "practice_doctor_id", Long.parseLong(String.valueOf(rel[1].get("relation_id"))),
                "practice_id", Long.parseLong(String.valueOf(rel[2].get("id"))),
                "doctor_id", Long.parseLong(String.valueOf(rel[0].get("id"))),
                "payment_status", prepaid ? a.get("payment_status") : "PAY_AT_CLINIC", "amount", rel[1].get("fees"),
                "discount", 0, "prepaid", prepaid, "payment_payload", a.get("payment_payload"));
    }

    /**
     * The checkout's answer for a booking paid online, posted by the app to the booking's surl/furl: the payments
     * host's record decides. Charged (and posted to success): the booking is CONFIRMED and PAID; posted to failure:
     * its payment FAILED (the booking stays INITIATED, its slot held, for a retry); otherwise its payment is PENDING.
     */
    private synchronized Reply paymentCallback(Call call) {
        Map<String, Object> user = user(call);
        if (user == null) {
            return Reply.error(401, "UNAUTHORIZED", "login required");
        }
        String reference = call.vars.get("referenceId");
        Map<String, Object> a = reference.startsWith("BK") ? appointments.get(reference.substring(2)) : null;
        if (a == null || !reference.equals(a.get("reference_id")) || !a.containsKey("payment_payload")
                || !String.valueOf(user.get("id")).equals(a.get("account_id"))) {
            return Reply.error(404, "NOT_FOUND", "no such booking paid online");
        }
        settle(a, "success".equals(call.vars.get("outcome")), "failure".equals(call.vars.get("outcome")));
        return Reply.ok(map("reference_id", reference, "appointment_status", a.get("status"),
                "payment_status", a.get("payment_status"), "appointment_type", a.get("type")));
    }

    /**
     * The older summary's answer for a booking paid online (its surl/furl; the app posts the gateway's status to the surl,
     * also for a failure or cancel, so the body's status counts, not the link): the payments host's record decides, as for the checkout's callback. Answered with
     * the appointment (AppointmentObject), its payment in transaction_details.
     */
    @SuppressWarnings("unchecked")
    private synchronized Reply appointmentPayment(Call call) {
        Map<String, Object> user = authorised(call);
        if (user == null) {
            return Reply.error(401, "UNAUTHORIZED", "login required");
        }
        Map<String, Object> a = mine(call, user);
        if (a == null || !a.containsKey("payment_payload")) {
            return Reply.error(404, "NOT_FOUND", "no such booking paid online");
        }
        String status = String.valueOf(((Map<String, Object>) Json.parse(call.body)).get("status"));
        settle(a, "success".equals(status), "failure".equals(status) || "cancel".equals(status));
        return Reply.ok(map("appointment", appointment(a, relation(String.valueOf(a.get("relation_id")), null, null))));
    }

    /**
     * Settles a booking paid online by the payments host's record of its reference: reported paid and charged -> confirmed
     * and paid; reported failed and not charged -> payment failed; anything else leaves it as it is.
     */
    private void settle(Map<String, Object> a, boolean reportedPaid, boolean reportedFailed) {
        PaymentRoutes.Order payment = server.payments.byTransaction(String.valueOf(a.get("reference_id")));
        boolean charged = payment != null && "success".equals(payment.status);
        if (reportedPaid && charged) {
            a.put("status", "CONFIRMED");
            a.put("payment_status", "PAID");
        } else if (reportedFailed && !charged) {
            a.put("payment_status", "FAILED");
        }
    }

    /** Why the slot ts of the relation can't be booked with this token, or null when it can. */
    private Reply slotRefusal(Map<String, Object>[] rel, String ts, String token) {
        if (!token(rel[1]).equals(token)) {
            return Reply.error(400, "INVALID_TOKEN", "the appointment token is not this doctor's");
        }
        LocalDateTime at;
        try {
            at = LocalDateTime.parse(ts, TS);
        } catch (RuntimeException e) {
            return Reply.error(400, "INVALID_SLOT", "no slot time");
        }
        if (!slotTimes(rel[1], at.toLocalDate()).contains(at) || !at.isAfter(LocalDateTime.now())) {
            return Reply.error(400, "INVALID_SLOT", "the doctor has no slot at " + ts);
        }
        if (taken.containsKey(rel[1].get("relation_id") + "|" + ts)) {
            return Reply.error(409, "SLOT_TAKEN", "This slot was just booked. Please pick another time.");
        }
        return null;
    }

    private void takeSlot(Map<String, Object> a, String ts) {
        a.put("slot", ts);
        a.put("start_time", LocalDateTime.parse(ts, TS).atZone(ZoneId.systemDefault()).toOffsetDateTime().toString());
        taken.put(a.get("relation_id") + "|" + ts, String.valueOf(a.get("id")));
    }

    /**
     * AppointmentFragment's reschedule (reschedule=true): moves a confirmed appointment to another
     * open slot of the same doctor and clinic; the old slot is freed.
     */
    private synchronized Reply reschedule(Call call) {
        Map<String, Object> user = authorised(call);
        if (user == null) {
            return Reply.error(401, "UNAUTHORIZED", "login required");
        }
        Map<String, Object> a = mine(call, user);
        if (a == null) {
            return Reply.error(404, "NOT_FOUND", "no such appointment");
        }
        if (!"true".equals(call.param("reschedule")) || !"CONFIRMED".equals(a.get("status"))) {
            return Reply.error(400, "NOT_RESCHEDULABLE", "This appointment can no longer be rescheduled");
        }
        Map<String, Object>[] rel = relation(String.valueOf(a.get("relation_id")), null, null);
        String ts = call.param("appointment_from");
        Reply refused = slotRefusal(rel, ts, call.param("appointment_token"));
        if (refused != null) {
            return refused;
        }
        taken.remove(a.get("relation_id") + "|" + a.get("slot"));
        takeSlot(a, ts);
        return Reply.ok(map("appointment", appointment(a, rel)));
    }

    /** An appointment as AppointmentObject.Appointment reads it; doctor_uuid is the id the doctor's profile is opened by. */
    private Map<String, Object> appointment(Map<String, Object> a, Map<String, Object>[] rel) {
        Map<String, Object> answer = appointmentShape(a, rel);
        if (a.containsKey("payment_payload")) {
            // A booking paid online: its payment as AppointmentObject.TransactionDetails reads it.
            answer.put("transaction_details", map("payment_status", a.get("payment_status"), "prepaid", true,
                    "amount", rel[1].get("fees"), "currency", "INR", "transaction_code", a.get("reference_id")));
            answer.put("payment_payload", a.get("payment_payload"));
        }
        return answer;
    }

    private Map<String, Object> appointmentShape(Map<String, Object> a, Map<String, Object>[] rel) {
        Map<String, Object> country = map("tz_offset", ZoneId.systemDefault().getRules().getOffset(java.time.Instant.now()).getTotalSeconds() / 60);
        return map("id", Long.parseLong(String.valueOf(a.get("id"))), "practice_doctor_id", Long.parseLong(String.valueOf(a.get("relation_id"))),
                "status", a.get("status"), "type", a.get("type"), "appointment_from", a.get("slot"), "source", "android",
                "appointment_token", token(rel[1]), "checked_in", a.get("checked_in"), "check_in_enabled", true,
                "doctor_uuid", String.valueOf(rel[0].get("id")), "service_appointment_details", checkInDetails(a),
                "patient", map("name", a.get("patient_name"), "mobile", a.get("patient_mobile"), "email", a.get("patient_email")),
                "doctor", map("id", Long.parseLong(String.valueOf(rel[0].get("id"))), "name", rel[0].get("full_name"),
                        "specialization", rel[0].get("speciality"), "locality", rel[2].get("locality")),
                "practice", map("id", Long.parseLong(String.valueOf(rel[2].get("id"))), "name", rel[2].get("name"),
                        "latitude", rel[2].get("latitude"), "longitude", rel[2].get("longitude"),
                        "street_address", rel[2].get("address"), "primary_contact_number", rel[2].get("phone"),
                        "locality", map("name", rel[2].get("locality"), "city", map("name", rel[2].get("city"),
                                "state", map("country", country)))));
    }

    /** A booked appointment of the session's account, or null. */
    private Map<String, Object> mine(Call call, Map<String, Object> user) {
        Map<String, Object> a = appointments.get(call.vars.get("id"));
        return a != null && a.get("relation_id") != null && String.valueOf(user.get("id")).equals(a.get("account_id")) ? a : null;
    }

    /**
     * AppointmentApiService / AppointmentRequestHelper: one booked appointment, as they read it (the
     * appointment itself), for the session or for the session the fabric API token was granted to.
     */
    private synchronized Reply appointment(Call call) {
        Map<String, Object> user = user(call);
        if (user == null) {
            user = server.accounts.apiUser(call.header("X-FABRIC-API-TOKEN"));
        }
        if (user == null) {
            return Reply.error(401, "UNAUTHORIZED", "login required");
        }
        Map<String, Object> a = mine(call, user);
        return a == null ? Reply.error(404, "NOT_FOUND", "no such appointment")
                : Reply.ok(appointment(a, relation(String.valueOf(a.get("relation_id")), null, null)));
    }

    /** SyncHelper.syncAppointments: the account's booked appointments, for the session or its fabric API token. */
    private synchronized Reply myAppointments(Call call) {
        Map<String, Object> user = user(call) != null ? user(call) : server.accounts.apiUser(call.header("X-FABRIC-API-TOKEN"));
        if (user == null) {
            return Reply.error(401, "UNAUTHORIZED", "login required");
        }
        List<Object> mine = new ArrayList<>();
        for (Map<String, Object> a : appointments.all()) {
            if (a.get("relation_id") != null && String.valueOf(user.get("id")).equals(a.get("account_id"))) {
                mine.add(appointment(a, relation(String.valueOf(a.get("relation_id")), null, null)));
            }
        }
        return Reply.ok(map("appointments", mine));
    }

    /** CancelAppointmentFragment: cancels an upcoming appointment and frees its slot. */
    private synchronized Reply cancel(Call call) {
        Map<String, Object> user = authorised(call);
        if (user == null) {
            return Reply.error(401, "UNAUTHORIZED", "login required");
        }
        Map<String, Object> a = mine(call, user);
        if (a == null) {
            return Reply.error(404, "NOT_FOUND", "no such appointment");
        }
        if (!"CONFIRMED".equals(a.get("status"))) {
            return Reply.error(400, "NOT_CANCELLABLE", "This appointment can no longer be cancelled");
        }
        a.put("status", "CANCELLED");
        a.put("cancellation_source", call.param("cancellation_source"));
        taken.remove(a.get("relation_id") + "|" + a.get("slot"));
        Map<String, Object> answer = appointment(a, relation(String.valueOf(a.get("relation_id")), null, null));
        return Reply.ok(answer);
    }

    /**
     * The clinic code a check-in sends: the code itself, or for a scanned clinic QR (a link, e.g.
     * https://www.healthcare.example/checkin/30501) the link's last path segment.
     */
    private static String clinicCode(String code) {
        try {
            java.net.URI link = new java.net.URI(code);
            if (link.getHost() != null && link.getPath() != null) {
                return link.getPath().substring(link.getPath().lastIndexOf('/') + 1);
            }
        } catch (java.net.URISyntaxException e) {
            // not a link: the code as typed
        }
        return code;
    }

    /**
     * CheckInRepository: checks a confirmed appointment that is not over (until an hour after its
     * slot) in at its clinic with the clinic's code (PRACTICE_CODE: the clinic's fabric id; QR_CODE: the clinic's
     * QR, a link ending in that id).
     */
    @SuppressWarnings("unchecked")
    private synchronized Reply checkIn(Call call) {
        Map<String, Object> user = authorised(call);
        if (user == null) {
            return Reply.json(401, map("message", "Please log in again"));
        }
        Map<String, Object> a = mine(call, user);
        if (a == null) {
            return Reply.json(404, map("message", "No such appointment"));
        }
        Map<String, Object> body = (Map<String, Object>) Json.parse(call.body);
        Map<String, Object>[] rel = relation(String.valueOf(a.get("relation_id")), null, null);
        if (!"CONFIRMED".equals(a.get("status"))) {
            return Reply.json(400, map("message", "This appointment is " + String.valueOf(a.get("status")).toLowerCase(Locale.ROOT)));
        }
        if (LocalDateTime.parse(String.valueOf(a.get("slot")), TS).plusHours(1).isBefore(LocalDateTime.now())) {
            return Reply.json(400, map("message", "This appointment is over"));
        }
        if (!String.valueOf(rel[2].get("fabric_id")).equals(clinicCode(String.valueOf(body.get("verification_code"))))) {
            return Reply.json(400, map("message", "This code is not of " + rel[2].get("name")));
        }
        a.put("checked_in", Boolean.TRUE);
        return Reply.ok(map("message", "Checked in", "service_appointment_details", checkInDetails(a)));
    }

    /**
     * The visit's check-in as the app reads it (ServiceAppointmentDetails): checked in; a confirmed visit that checkIn
     * still takes shows the check-in button ("Unlock appointment"); one past that time was not attended (NOSHOW).
     */
    private static Map<String, Object> checkInDetails(Map<String, Object> a) {
        boolean confirmed = "CONFIRMED".equals(a.get("status")), checkedIn = Boolean.TRUE.equals(a.get("checked_in"));
        boolean over = LocalDateTime.parse(String.valueOf(a.get("slot")), TS).plusHours(1).isBefore(LocalDateTime.now());
        String state = checkedIn ? "CHECKEDIN" : confirmed && over ? "NOSHOW" : String.valueOf(a.get("status"));
        return map("type", a.get("type"), "current_status", state, "ui_status", state, "master_insurance_provider_id", "",
                "insurance_provider_patient_id", "", "show_checkin_button", confirmed && !checkedIn && !over);
    }

}
