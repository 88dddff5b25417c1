// Part of the stand-in for the app's backend (see StubServer): the consult's payment summary on the todo-cards
// and consult hosts: the summary of a consult in a problem area (consult/payment_summary: the doctor's fee, the
// platform fee and its GST, a coupon's discount when the code is valid for it, the amount to pay), a coupon's
// check against the consult's fee as the caller's last summary of that area showed it (api/coupons/{code}/validate;
// the app sends the amount it shows, which is already discounted once a coupon applies) and whether a doctor can take the consult now
// (api/is_transaction_possible: a doctor of that problem area is available now). A chosen doctor
// (doctor_account_id) of the area is billed at that doctor's fee. The payment request the summary's pay button asks
// for (marketplace-api/mobile/payment/request): the summary's amount as its one sub-order, for the app's checkout;
// the app's notice after the checkout (the request's surl/furl) makes a charged request the caller's paid consult.
// Seed data: server-data/consult-listing.json (problem_areas, doctors, coupons).
package stubserver;

import static stubserver.Json.map;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ConsultPaymentRoutes {
    private final StubServer server;
    private final java.util.concurrent.atomic.AtomicInteger nextRequest = new java.util.concurrent.atomic.AtomicInteger(1);
    /** The fee before any coupon of each caller's last summary, by "user id:problem area id". */
    private final Map<String, Double> summaryFees = new java.util.concurrent.ConcurrentHashMap<>();
    /** Each payment request's consult by its transaction: the caller, area and chosen doctor; its paid consult's transaction. */
    private final Map<String, Map<String, Object>> requests = new java.util.concurrent.ConcurrentHashMap<>();

    private ConsultPaymentRoutes(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        ConsultPaymentRoutes r = new ConsultPaymentRoutes(server);
        server.on("GET", "/consult/payment_summary", r::summary);
        server.on("GET", "/api/coupons/{code}/validate", r::validateCoupon);
        server.on("GET", "/api/is_transaction_possible", r::isTransactionPossible);
        server.on("GET", "/api/paid_consultation_doctors", r::paidDoctors);
        server.on("POST", "/marketplace-api/mobile/payment/request", r::paymentRequest);
        server.on("POST", "/marketplace-api/mobile/payment/{transaction}/{outcome}", r::paymentOutcome);
    }

    /** The chat's doctor for a paid follow-up (doctor_account_id): name, speciality, experience, fee, availability. */
    private Reply paidDoctors(Call call) {
        if (server.accounts.user(call.header("X-PROFILE-TOKEN")) == null) {
            return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
        }
        List<Object> out = new ArrayList<>();
        for (Object o : (List<?>) seed().get("doctors")) {
            Map<String, Object> d = (Map<String, Object>) o;
            if (String.valueOf(((Number) d.get("id")).intValue()).equals(call.param("doctor_account_id"))) {
                out.add(map("name", d.get("name"), "speciality", d.get("speciality"),
                        "years_of_experience", d.get("experience_years"), "fee", d.get("fee"),
                        "activity_status", "available_now".equals(d.get("availability")) ? "online" : "offline",
                        "priridex_account_id", d.get("id"), "doctor_subscription_id",
                        call.param("subscription_plan_id").isEmpty() ? 0 : Integer.parseInt(call.param("subscription_plan_id"))));
            }
        }
        if (out.isEmpty()) {
            return Reply.error(404, "DOCTOR_NOT_FOUND", "No such doctor");
        }
        return Reply.ok(map("doctors", out, "count", out.size()));
    }


    private static double round(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** "₹ 456.82", "₹ 400" (the app takes "₹ 0" as nothing to pay). */
    static String rupees(double value) {
        double v = round(value);
        return "₹ " + (v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v));
    }

    private Map<String, Object> seed() {
        return (Map<String, Object>) server.seed("consult-listing");
    }

    private Map<String, Object> area(String id) {
        for (Object o : (List<?>) seed().get("problem_areas")) {
            Map<String, Object> area = (Map<String, Object>) o;
            if (String.valueOf(((Number) area.get("id")).intValue()).equals(id)) {
                return area;
            }
        }
        return null;
    }

    /** The area priced at the fee of its doctor doctorId (a doctor of that area), else at the area's fee. */
    private Map<String, Object> priced(Map<String, Object> area, String doctorId) {
        for (Object o : (List<?>) seed().get("doctors")) {
            Map<String, Object> d = (Map<String, Object>) o;
            if (String.valueOf(((Number) d.get("id")).intValue()).equals(doctorId) && ((List<?>) d.get("problem_area_ids")).contains(area.get("id"))) {
                Map<String, Object> byDoctor = new LinkedHashMap<>(area);
                byDoctor.put("fee", d.get("fee"));
                return byDoctor;
            }
        }
        return area;
    }

    /** What the consult costs: the fee split's total less a coupon's discount where the code applies. */
    private double toPay(Map<String, Object> area, String code) {
        double total = (Double) ConsultHomeRoutes.feeSplit(area).get("fee");
        String id = String.valueOf(((Number) area.get("id")).intValue());
        return code.isEmpty() || rejection(coupon(code), total, id) != null ? total : round(total - discount(coupon(code), total));
    }

    private Map<String, Object> coupon(String code) {
        for (Object o : (List<?>) seed().get("coupons")) {
            Map<String, Object> coupon = (Map<String, Object>) o;
            if (String.valueOf(coupon.get("coupon_code")).equalsIgnoreCase(code)) {
                return coupon;
            }
        }
        return null;
    }

    /** Why the coupon does not apply to this amount and problem area, or null when it does. */
    private static String rejection(Map<String, Object> coupon, double amount, String problemAreaId) {
        if (coupon == null) {
            return "This coupon code is not valid";
        }
        if (!Boolean.TRUE.equals(coupon.get("active"))) {
            return "This coupon has expired";
        }
        if (amount < ((Number) coupon.get("min_order_amount")).doubleValue()) {
            return "This coupon needs a consult of at least ₹" + coupon.get("min_order_amount");
        }
        Object areas = coupon.get("problem_area_ids");
        if (areas != null && ((List<?>) areas).stream()
                .noneMatch(a -> String.valueOf(((Number) a).intValue()).equals(problemAreaId))) {
            return "This coupon is not valid for this speciality";
        }
        return null;
    }

    private static double discount(Map<String, Object> coupon, double amount) {
        double value = ((Number) coupon.get("discount_value")).doubleValue();
        double off = "percent".equals(coupon.get("discount_type")) ? amount * value / 100 : value;
        if (coupon.get("max_discount") != null) {
            off = Math.min(off, ((Number) coupon.get("max_discount")).doubleValue());
        }
        return round(Math.min(off, amount));
    }

    private static Map<String, Object> line(String key, String value, String style, boolean divider) {
        return map("key", key, "value", value, "style", style, "show_top_divider", divider, "info_string", null);
    }

    private Reply summary(Call call) {
        Map<String, Object> user = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        if (user == null) {
            return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
        }
        Map<String, Object> area = area(call.param("problem_area_id"));
        if (area == null) {
            return Reply.error(400, "INVALID_PROBLEM_AREA", "Please choose a speciality to consult");
        }
        area = priced(area, call.param("doctor_account_id"));
        Map<String, Object> split = ConsultHomeRoutes.feeSplit(area);
        double total = (Double) split.get("fee");
        summaryFees.put(user.get("id") + ":" + ((Number) area.get("id")).intValue(), total);
        List<Object> lines = new ArrayList<>();
        lines.add(line("Consultation fee", rupees((Double) split.get("doctor_fee")), "regular", false));
        lines.add(line("Platform fee", rupees((Double) split.get("internet_handling_charge")), "regular", false));
        lines.add(line("GST (" + Math.round((Double) split.get("gst_percent")) + "% on platform fee)",
                rupees((Double) split.get("gst_amount")), "regular", false));
        String code = call.param("coupon_code");
        if (!code.isEmpty() && rejection(coupon(code), total, call.param("problem_area_id")) == null) {
            double off = discount(coupon(code), total);
            lines.add(line("Coupon (" + code.toUpperCase() + ")", "- " + rupees(off), "discount", false));
        }
        total = toPay(area, code);
        String pay = rupees(total);
        Map<String, Object> problemArea = map("id", area.get("id"), "name", area.get("name"), "rank", area.get("rank"),
                "fabric_speciality_id", area.get("fabric_speciality_id"), "is_speciality_free", false,
                "fee_split", split, "image_url", area.get("image_url"), "fee", pay);
        List<Object> areas = new ArrayList<>();
        areas.add(problemArea);
        List<Object> footer = new ArrayList<>();
        footer.add(map("text", "Terms of consultation", "link", "priridex://consumer/consult/faq"));
        return Reply.ok(map(
                "problem_areas", areas,
                "fee_split", lines,
                "cta", map("amount_to_pay", pay, "cta_text", map("consult", "Pay " + pay + " & consult",
                        "plus", "Consult with Plus", "insurance", null, "default", "Pay " + pay + " & consult"),
                        "insurance_amount_to_pay", ""),
                "footer_links", footer,
                "is_problem_area_hidden", false,
                "ab_test_variant", call.param("ab_test_variant"),
                "info_banner", map("background_color", "#E8F5E9", "text",
                        "A verified " + area.get("name") + " will reply within 5 minutes",
                        "text_color", "#1B5E20", "deeplink", null)));
    }

    private Reply validateCoupon(Call call) {
        Map<String, Object> user = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        if (user == null) {
            return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
        }
        double amount;
        // The app validates a coupon once before its summary has an amount (blank): the coupon alone is checked then.
        boolean noAmount = call.param("transaction_amount") == null || call.param("transaction_amount").isEmpty();
        try {
            amount = noAmount ? 0 : Double.parseDouble(call.param("transaction_amount"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "INVALID_AMOUNT", "transaction_amount must be a number");
        }
        Double fee = summaryFees.get(user.get("id") + ":" + call.param("problem_area_id"));
        amount = noAmount || fee == null ? amount : fee;
        String code = call.vars.get("code");
        Map<String, Object> coupon = coupon(code);
        String rejection = rejection(coupon, noAmount ? Double.MAX_VALUE : amount, call.param("problem_area_id"));
        Map<String, Object> body = map("id", coupon == null ? 0 : coupon.get("id"), "coupon_code", code.toUpperCase(),
                "applied_on", "consult", "discount_type", coupon == null ? "" : coupon.get("discount_type"),
                "discount_value", coupon == null ? 0 : coupon.get("discount_value"),
                "min_order_amount", coupon == null ? 0 : coupon.get("min_order_amount"),
                "active", rejection == null, "type", "consult");
        if (rejection != null) {
            body.put("error_message", rejection);
            body.put("discounted_transaction_amount", amount);
            body.put("discount_amount", 0);
        } else {
            double off = discount(coupon, amount);
            body.put("coupon_message", coupon.get("message"));
            body.put("discounted_transaction_amount", round(amount - off));
            body.put("discount_amount", (int) Math.round(off));
        }
        return Reply.ok(body);
    }

    private Reply isTransactionPossible(Call call) {
        if (server.accounts.user(call.header("X-PROFILE-TOKEN")) == null) {
            return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
        }
        Map<String, Object> area = area(call.param("problem_area_id"));
        if (area == null) {
            return Reply.error(400, "INVALID_PROBLEM_AREA", "Please choose a speciality to consult");
        }
        boolean free = false;
        for (Object o : (List<?>) seed().get("doctors")) {
            Map<String, Object> doctor = (Map<String, Object>) o;
            boolean treats = ((List<?>) doctor.get("problem_area_ids")).stream()
                    .anyMatch(id -> ((Number) id).intValue() == ((Number) area.get("id")).intValue());
            free |= treats && "available_now".equals(doctor.get("availability"));
        }
        return Reply.ok(free ? map("is_transaction_possible", true)
                : map("is_transaction_possible", false, "header", "No " + area.get("name") + " doctor is free right now",
                "subtext", "Please try again in a few minutes", "error_code", "DOCTOR_NOT_AVAILABLE"));
    }

    /**
     * The consult's payment request (body {"consult": {problem_area_id, doctor_account_id, coupon_code, ...}}): what
     * the summary bills, as one sub-order, with the caller's details, for the app to hand to the payments checkout.
     */
    private Reply paymentRequest(Call call) {
        Map<String, Object> user = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        if (user == null) {
            return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
        }
        Object body = Json.parse(call.body.isEmpty() ? "{}" : call.body);
        Object consult = body instanceof Map ? ((Map<String, Object>) body).get("consult") : null;
        if (!(consult instanceof Map)) {
            return Reply.error(400, "INVALID_REQUEST", "The payment request has no consult");
        }
        Map<String, Object> c = (Map<String, Object>) consult;
        Map<String, Object> area = area(String.valueOf(c.get("problem_area_id")));
        if (area == null) {
            return Reply.error(400, "INVALID_PROBLEM_AREA", "Please choose a speciality to consult");
        }
        Object doctor = c.get("doctor_account_id");
        area = priced(area, doctor instanceof Number ? String.valueOf(((Number) doctor).intValue()) : String.valueOf(doctor));
        String code = c.get("coupon_code") == null ? "" : String.valueOf(c.get("coupon_code"));
        String amount = String.format(java.util.Locale.ROOT, "%.2f", toPay(area, code));
        String transaction = "CONSULT-" + nextRequest.getAndIncrement();
        String details = "Online consult: " + area.get("name");
        requests.put(transaction, map("account_id", String.valueOf(user.get("id")), "area", area, "doctor", String.valueOf(doctor)));
        // Where the app posts the gateway's answer; nothing is charged here unless a test makes the gateway charge.
        String end = "https://www.healthcare.example/marketplace-api/mobile/payment/" + transaction;
        List<Object> subOrders = new ArrayList<>();
        subOrders.add(map("amount", amount, "name", details, "productTransactionId", transaction));
        // The account's e-mail, else the one added on the profile (held unverified until its link is followed).
        String email = String.valueOf(user.getOrDefault("email", ""));
        email = email.isEmpty() ? String.valueOf(user.getOrDefault("unverified_email", "")) : email;
        return Reply.ok(map("currency", "INR", "userId", String.valueOf(user.get("id")), "firstName", user.get("name"),
                "userEmail", email, "userPhone", user.get("mobile"), "key", "consult",
                "details", details, "surl", end + "/success", "curl", end + "/failure", "furl", end + "/failure",
                "productTransactionId", transaction, "signature", "sig-" + transaction,
                "couponCode", code, "suborders", subOrders));
    }

    /**
     * The app's notice after the checkout (the payment request's surl/furl), as for medicine orders: "success" while
     * the payments host has the request charged makes it the caller's paid consult (once) with the chosen doctor of
     * the area, else the first available now, and answers its transaction for the waiting screen; otherwise refused.
     */
    private synchronized Reply paymentOutcome(Call call) {
        Map<String, Object> user = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        if (user == null) {
            return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
        }
        Map<String, Object> request = requests.get(call.vars.get("transaction"));
        if (request == null || !String.valueOf(user.get("id")).equals(request.get("account_id"))) {
            return Reply.error(404, "TRANSACTION_NOT_FOUND", "We could not find this payment.");
        }
        PaymentRoutes.Order payment = server.payments.byTransaction(call.vars.get("transaction"));
        if (!"success".equals(call.vars.get("outcome")) || payment == null || !"success".equals(payment.status)) {
            return Reply.error(422, "NOT_PAID", "The payment was not completed.");
        }
        Map<String, Object> area = (Map<String, Object>) request.get("area");
        Map<String, Object> doctor = null;
        for (Object o : (List<?>) seed().get("doctors")) {
            Map<String, Object> d = (Map<String, Object>) o;
            boolean treats = ((List<?>) d.get("problem_area_ids")).contains(area.get("id"));
            if (treats && String.valueOf(((Number) d.get("id")).intValue()).equals(request.get("doctor"))) {
                doctor = d;
                break;
            }
            doctor = doctor == null && treats && "available_now".equals(d.get("availability")) ? d : doctor;
        }
        Map<String, Object> assigned = doctor;
        Object paid = request.computeIfAbsent("paid", k -> server.chat.paidConsult(user.get("id"), area, assigned));
        return Reply.ok(map("status", "success", "transaction_id", Integer.parseInt(String.valueOf(paid))));
    }
}
