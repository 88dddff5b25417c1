// Part of the stand-in for the app's backend (see StubServer): the Plus subscription host. Plans
// come from the seed (plus.json); an account's subscriptions are seeded or bought. A subscription
// is ACTIVE only while today is before its end date, so an expired plan stays expired; a plan
// bought in the app becomes a subscription only once the payment request made for it was charged
// (PaymentRoutes), starting today for the plan's duration. Members: the account holder and the
// dependants added to a subscription (the add-member screens), within the plan's coverage.
package stubserver;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class PlusRoutes {

    /** One subscription of an account to a plan. */
    private static final class Held {
        final String id;
        final String mobile;
        final String planId;
        final LocalDate start;
        final LocalDate end;
        final List<Object> usage;

        Held(String id, String mobile, String planId, LocalDate start, LocalDate end, List<Object> usage) {
            this.id = id;
            this.mobile = mobile;
            this.planId = planId;
            this.start = start;
            this.end = end;
            this.usage = usage;
        }

        String status(LocalDate today) {
            return today.isBefore(end) ? "ACTIVE" : "EXPIRED";
        }
    }

    private final Accounts accounts;
    private final PaymentRoutes payments;
    private final Map<String, Map<String, Object>> plans = new LinkedHashMap<>();
    private final Map<String, Held> held = new ConcurrentHashMap<>();
    /** The plan each plan-purchase payment request (its transaction id) is for. */
    private final Map<String, String[]> purchases = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(701);
    /** The dependants added to each subscription, in the order they were added. */
    private final Map<String, List<Map<String, Object>>> dependants = new ConcurrentHashMap<>();
    /** The account holder's date of birth on a subscription, once given (PATCH of the holder). */
    private final Map<String, String> holderDob = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    private PlusRoutes(StubServer server) {
        this.accounts = server.accounts;
        this.payments = server.payments;
        Map<String, Object> seed = (Map<String, Object>) server.seed("plus");
        for (Object plan : (List<Object>) seed.get("plans")) {
            Map<String, Object> p = (Map<String, Object>) plan;
            plans.put(String.valueOf(p.get("id")), p);
        }
        Map<String, Object> seeded = (Map<String, Object>) seed.get("subscriptions");
        for (Map.Entry<String, Object> account : seeded.entrySet()) {
            for (Object entry : (List<Object>) account.getValue()) {
                Map<String, Object> s = (Map<String, Object>) entry;
                LocalDate start = LocalDate.parse(String.valueOf(s.get("start_date")));
                long days = ((Number) s.get("days")).longValue();
                String id = "sub-" + nextId.getAndIncrement();
                held.put(id, new Held(id, account.getKey(), String.valueOf(s.get("plan_id")), start,
                        start.plusDays(days), (List<Object>) s.get("usage")));
            }
        }
    }

    static void register(StubServer server) {
        PlusRoutes r = new PlusRoutes(server);
        server.on("GET", "/api/v1/showplus", r::showPlus);
        server.on("GET", "/api/v1/plans", r::plans);
        server.on("GET", "/api/v1/subscriptions", r::subscriptions);
        server.on("GET", "/api/v1/subscriptions/{subscriptionId}/usage", r::usage);
        server.on("GET", "/api/v1/members", r::members);
        server.on("POST", "/api/v1/members", r::addMember);
        server.on("POST", "/api/v1/members/validate", r::validateMember);
        server.on("PATCH", "/api/v1/members/{memberId}", r::updateMember);
        server.on("POST", "/api/v1/payment/request", r::paymentRequest);
        server.on("POST", "/api/v1/payment/confirm", r::paymentConfirm);
    }

    private static Reply unauthorized() {
        return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
    }

    /** The account of the Plus token handed out by showplus ("plus-" + the session token). */
    private Map<String, Object> caller(Call call) {
        String token = call.header("X-SUBSCRIPTION-AUTH-TOKEN");
        return token.startsWith("plus-") ? accounts.user(token.substring(5)) : null;
    }

    private Reply showPlus(Call call) {
        String session = call.header("x-profile-token");
        Map<String, Object> user = accounts.user(session);
        if (user == null) {
            return unauthorized();
        }
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("account_id", String.valueOf(user.get("id")));
        token.put("auth_token", "plus-" + session);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("enabled", true);
        body.put("token", token);
        return Reply.ok(body);
    }

    private Map<String, Object> member(Map<String, Object> user, String subscriptionId) {
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("uhid", "uhid-" + user.get("id"));
        member.put("id", "holder-" + user.get("id"));
        member.put("adult", true);
        member.put("name", String.valueOf(user.get("name")));
        member.put("mobile", String.valueOf(user.get("mobile")));
        member.put("email", String.valueOf(user.getOrDefault("email", "")));
        member.put("relation", "SELF");
        member.put("primary", true);
        // The account holder manages the plan's dependants (MemberHomeViewModel shows the add buttons).
        member.put("dependant_management", true);
        member.put("gender", "");
        member.put("dob", holderDob.get(subscriptionId));
        member.put("subscription_id", subscriptionId);
        member.put("account_id", String.valueOf(user.get("id")));
        member.put("dependants", dependants.getOrDefault(subscriptionId, new ArrayList<>()));
        Held h = held.get(subscriptionId);
        member.put("disclaimer_texts", h == null ? null : plans.get(h.planId).get("member_disclaimers"));
        return member;
    }

    private Map<String, Object> subscription(Held h, Map<String, Object> user, boolean withUsage) {
        Map<String, Object> plan = plans.get(h.planId);
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("id", h.id);
        s.put("plan_id", h.planId);
        s.put("start_date", h.start.toString());
        s.put("end_date", h.end.toString());
        s.put("status", h.status(LocalDate.now()));
        s.put("plan", plan);
        s.put("upgrade_required", false);
        if (withUsage) {
            Map<String, Object> usage = new LinkedHashMap<>();
            usage.put("services", h.usage);
            s.put("usage", usage);
            s.put("member", member(user, h.id));
        }
        return s;
    }

    /** The account's subscriptions, or its plans with their subscriptions (group_by=plan). */
    private Reply subscriptions(Call call) {
        Map<String, Object> user = caller(call);
        if (user == null) {
            return unauthorized();
        }
        String mobile = String.valueOf(user.get("mobile"));
        List<Object> mine = new ArrayList<>();
        // Expired subscriptions are left out only when asked for neither with_expired nor include_inactive.
        boolean activeOnly = call.param("with_expired").equals("false") && !call.param("include_inactive").equals("true");
        for (Held h : held.values()) {
            if (h.mobile.equals(mobile) && (!activeOnly || h.status(LocalDate.now()).equals("ACTIVE"))) {
                mine.add(subscription(h, user, false));
            }
        }
        if (!call.param("group_by").equals("plan")) {
            return Reply.ok(mine);
        }
        List<Object> grouped = new ArrayList<>();
        for (Map<String, Object> plan : plans.values()) {
            Map<String, Object> withSubscriptions = new LinkedHashMap<>(plan);
            List<Object> ofPlan = new ArrayList<>();
            for (Object s : mine) {
                if (plan.get("id").equals(((Map<?, ?>) s).get("plan_id"))) {
                    ofPlan.add(s);
                }
            }
            withSubscriptions.put("subscriptions", ofPlan);
            grouped.add(withSubscriptions);
        }
        return Reply.ok(grouped);
    }

    private Reply usage(Call call) {
        Map<String, Object> user = caller(call);
        if (user == null) {
            return unauthorized();
        }
        Held h = held.get(call.vars.get("subscriptionId"));
        if (h == null || !h.mobile.equals(user.get("mobile"))) {
            return Reply.error(404, "NOT_FOUND", "No such subscription");
        }
        return Reply.ok(subscription(h, user, true));
    }

    private Reply members(Call call) {
        Map<String, Object> user = caller(call);
        if (user == null) {
            return unauthorized();
        }
        Held h = held.get(call.param("subscription_id"));
        if (h == null || !h.mobile.equals(user.get("mobile"))) {
            return Reply.error(404, "NOT_FOUND", "No such subscription");
        }
        List<Object> list = new ArrayList<>();
        list.add(member(user, h.id));
        return Reply.ok(list);
    }

    /** The caller's active subscription a member form names (subscription_id), or null. */
    private Held activeOf(Map<String, Object> user, String subscriptionId) {
        Held h = held.get(subscriptionId);
        return h == null || !h.mobile.equals(user.get("mobile")) || !h.status(LocalDate.now()).equals("ACTIVE") ? null : h;
    }

    /**
     * Checks a new member (the app's Member): its fields as MemberError names them, then a free
     * place of its kind (adult/minor) in the plan's coverage, counting the holder as an adult.
     * Null when it may join.
     */
    @SuppressWarnings("unchecked")
    private Reply refusal(Call call, Held h) {
        boolean adult = !call.param("adult").equals("false");
        Map<String, Object> errors = new LinkedHashMap<>();
        if (call.param("name").isEmpty()) {
            errors.put("name", "Name is required");
        }
        if (call.param("relation").isEmpty()) {
            errors.put("relation", "Relation is required");
        }
        if (adult && call.param("email").isEmpty()) {
            errors.put("email", "Email is required");
        }
        if (adult && call.param("mobile").isEmpty()) {
            errors.put("mobile", "Mobile number is required");
        }
        try {
            if (LocalDate.parse(call.param("dob")).isAfter(LocalDate.now())) {
                errors.put("age", "Date of birth is in the future");
            }
        } catch (java.time.format.DateTimeParseException e) {
            errors.put("age", "Date of birth is required");
        }
        if (!errors.isEmpty()) {
            return Reply.json(422, errors);
        }
        Map<String, Object> coverage = (Map<String, Object>) plans.get(h.planId).get("coverage");
        int taken = adult ? 1 : 0;
        for (Map<String, Object> d : dependants.getOrDefault(h.id, new ArrayList<>())) {
            taken += Boolean.TRUE.equals(d.get("adult")) == adult ? 1 : 0;
        }
        if (taken >= ((Number) coverage.get(adult ? "adult" : "minor")).intValue()) {
            return Reply.error(409, "COVERAGE_FULL", "The plan covers no more " + (adult ? "adults" : "children"));
        }
        return null;
    }

    /** The member a form describes, as the app's Member reads it. */
    private Map<String, Object> formMember(Call call, Held h, String id) {
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("uhid", "uhid-" + id);
        member.put("id", id);
        member.put("adult", !call.param("adult").equals("false"));
        for (String field : new String[]{"name", "email", "mobile", "relation", "gender", "dob"}) {
            member.put(field, call.param(field));
        }
        member.put("age", LocalDate.parse(call.param("dob")).until(LocalDate.now()).getYears());
        member.put("primary", false);
        member.put("subscription_id", h.id);
        member.put("existing", false);
        return member;
    }

    /** POST /api/v1/members/validate: whether the member could join (nothing is stored). */
    private Reply validateMember(Call call) {
        Map<String, Object> user = caller(call);
        if (user == null) {
            return unauthorized();
        }
        Held h = activeOf(user, call.param("subscription_id"));
        if (h == null) {
            return Reply.error(404, "NOT_FOUND", "No active subscription");
        }
        Reply refused = refusal(call, h);
        return refused != null ? refused : Reply.ok(formMember(call, h, ""));
    }

    /** POST /api/v1/members: adds the member to the subscription; it is listed from then on. */
    private Reply addMember(Call call) {
        Map<String, Object> user = caller(call);
        if (user == null) {
            return unauthorized();
        }
        Held h = activeOf(user, call.param("subscription_id"));
        if (h == null) {
            return Reply.error(404, "NOT_FOUND", "No active subscription");
        }
        Reply refused = refusal(call, h);
        if (refused != null) {
            return refused;
        }
        Map<String, Object> member = formMember(call, h, "mem-" + nextId.getAndIncrement());
        dependants.computeIfAbsent(h.id, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(member);
        return Reply.ok(member);
    }

    /** PATCH /api/v1/members/{id}: a member's date of birth (the only field the app sends). */
    private Reply updateMember(Call call) {
        Map<String, Object> user = caller(call);
        if (user == null) {
            return unauthorized();
        }
        String id = call.vars.get("memberId");
        String dob = call.param("dob");
        try {
            if (LocalDate.parse(dob).isAfter(LocalDate.now())) {
                return Reply.json(422, Json.map("age", "Date of birth is in the future"));
            }
        } catch (java.time.format.DateTimeParseException e) {
            return Reply.json(422, Json.map("age", "Date of birth is required"));
        }
        for (Held h : held.values()) {
            if (!h.mobile.equals(user.get("mobile"))) {
                continue;
            }
            if (id.equals("holder-" + user.get("id"))) {
                holderDob.put(h.id, dob);
                return Reply.ok(member(user, h.id));
            }
            for (Map<String, Object> d : dependants.getOrDefault(h.id, new ArrayList<>())) {
                if (id.equals(d.get("id"))) {
                    d.put("dob", dob);
                    d.put("age", LocalDate.parse(dob).until(LocalDate.now()).getYears());
                    return Reply.ok(d);
                }
            }
        }
        return Reply.error(404, "NOT_FOUND", "No such member");
    }

    /** The checkout request (PaymentResponseObject) for buying a plan at its cost. */
    @SuppressWarnings("unchecked")
    /** PlusRemoteSource.getPlans: the plans on sale (active ones), for a signed-in caller. */
    private Reply plans(Call call) {
        if (caller(call) == null) {
            return unauthorized();
        }
        List<Object> onSale = new ArrayList<>();
        for (Map<String, Object> plan : plans.values()) {
            if (Boolean.TRUE.equals(plan.get("active"))) {
                onSale.add(plan);
            }
        }
        return Reply.ok(onSale);
    }

    private Reply paymentRequest(Call call) {
        Map<String, Object> user = caller(call);
        if (user == null) {
            return unauthorized();
        }
        Map<String, Object> plan = plans.get(call.param("plan_id"));
        if (plan == null) {
            return Reply.error(404, "NOT_FOUND", "No such plan");
        }
        String transaction = "PLUS-" + nextId.getAndIncrement();
        purchases.put(transaction, new String[]{String.valueOf(user.get("mobile")), String.valueOf(plan.get("id"))});
        Map<String, Object> subOrder = new LinkedHashMap<>();
        subOrder.put("amount", String.valueOf(plan.get("cost")));
        subOrder.put("name", String.valueOf(plan.get("name")));
        subOrder.put("productTransactionId", transaction);
        List<Object> subOrders = new ArrayList<>();
        subOrders.add(subOrder);
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("currency", "INR");
        request.put("userId", String.valueOf(user.get("id")));
        request.put("firstName", String.valueOf(user.get("name")));
        request.put("userEmail", String.valueOf(user.getOrDefault("email", "")));
        request.put("userPhone", String.valueOf(user.get("mobile")));
        request.put("key", "plus");
        request.put("details", "Plus: " + plan.get("name"));
        request.put("surl", "https://subscriptions.example/api/v1/payment/confirm");
        request.put("curl", "https://subscriptions.example/api/v1/payment/confirm");
        request.put("furl", "https://subscriptions.example/api/v1/payment/confirm");
        request.put("productTransactionId", transaction);
        request.put("suborders", subOrders);
        request.put("signature", "sig-" + transaction);
        return Reply.ok(request);
    }

    /**
     * The app reports the gateway's answer for a plan purchase; the subscription is created only
     * if the payment request of that purchase was charged.
     */
    private Reply paymentConfirm(Call call) {
        Map<String, Object> user = caller(call);
        if (user == null) {
            return unauthorized();
        }
        PaymentRoutes.Order order = payments.order(call.param("productTransactionId"));
        String[] purchase = order == null ? null : purchases.get(order.productTransactionId);
        Map<String, Object> body = new LinkedHashMap<>();
        if (purchase == null || !order.status.equals("success") || !purchase[0].equals(user.get("mobile"))) {
            body.put("status", "failure");
            body.put("message", "Payment not received");
            return Reply.ok(body);
        }
        if (purchases.remove(order.productTransactionId) != null) {
            Map<String, Object> plan = plans.get(purchase[1]);
            String id = "sub-" + nextId.getAndIncrement();
            LocalDate today = LocalDate.now();
            held.put(id, new Held(id, purchase[0], purchase[1], today,
                    today.plusDays(Long.parseLong(String.valueOf(plan.get("duration_days")))), new ArrayList<>()));
        }
        body.put("status", "success");
        body.put("message", "Welcome to Plus");
        return Reply.ok(body);
    }
}
