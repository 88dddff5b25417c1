// Part of the stand-in for the app's backend (see StubServer): medicine orders. The tracking call
// answers an order from its stored state: its status gives the steps (placed, confirmed, dispatched,
// delivered; a cancelled order ends in an error step), whether it can still be cancelled and what is
// to pay (items times quantities less a placed coupon, plus the delivery fee; nothing once paid online). PATCH changes an
// order: cancelling (only while it has not left), the cancel reason, cash on delivery, confirming a
// prescription-upload order, attaching health records the caller's account holds (an order placed without its
// prescription, NASCENT, tracks with the upload action and is placed when the app initiates it with one). Checkout first asks for the cart's delivery options (POST api/v2/orders/splits:
// each medicine one the catalogue, pharmacy.json, has in stock, priced from it; the cart is kept under the
// order's uuid). Placing the order (POST api/v2/orders, api/v1/prescriptionuploadorders) stores it for the
// signed-in caller with that cart and the chosen option; prescription-only medicines need an attached
// prescription; a prescription-upload order needs a prescription instead. The caller's orders
// (GET api/v1/orders, newest first, by page, narrowed by order_status[] and running) then include it, and
// it can be tracked and changed like the seed orders. The tracking screen's plan offer (validate_upsell)
// is allowed only on a running cash-on-delivery order. Order feedback (POST api/v1/feedbacks) rates a
// delivered order once, 1 to 5 stars (4 or more is positive), with the chosen reason tags (GET api/v1/feedback/tags:
// the active seed reasons of each rating and the ratings' words). Seed data: orders.json.
// Prescription-upload orders: the order summary for an address (POST api/v1/prescriptions/checkouts: the
// caller's own address, its sections: the attached prescriptions, where it goes, the pharmacist's call); the
// order is placed before its prescriptions are sent (NASCENT_PU, as the app does); each prescription image is
// then uploaded (POST api/v1/images, multipart: a non-empty image file, stored with its name, size and
// uploader) and attached to the caller's orders (PATCH api/v2/multi/orders: only images that caller uploaded);
// the tracking answer lists an order's prescriptions.
package stubserver;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class OrderRoutes {
    private static final List<String> STEPS = Arrays.asList("PLACED", "CONFIRMED", "DISPATCHED", "DELIVERED");
    private static final String[] STEP_TITLES = {"Order placed", "Order confirmed", "Order dispatched", "Order delivered"};

    private final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    /** The cart of each order being checked out (the app's order uuid), as its delivery options were computed. */
    private final Map<String, List<Object>> splits = new ConcurrentHashMap<>();
    private final StubServer server;
    private final java.util.concurrent.atomic.AtomicInteger nextOrder = new java.util.concurrent.atomic.AtomicInteger(2001);
    private final java.util.concurrent.atomic.AtomicInteger nextTransaction = new java.util.concurrent.atomic.AtomicInteger(7001);
    /** The uploaded prescription images (id, identifier, type, image name, size, url, uploader's mobile). */
    private final List<Map<String, Object>> images = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final java.util.concurrent.atomic.AtomicInteger nextImage = new java.util.concurrent.atomic.AtomicInteger(9001);
    /** The delivery addresses of the accounts (each names its owner's mobile). */
    private final List<Map<String, Object>> addresses = new java.util.concurrent.CopyOnWriteArrayList<>();

    @SuppressWarnings("unchecked")
    private OrderRoutes(StubServer server) {
        this.server = server;
        for (Object order : (List<Object>) ((Map<String, Object>) server.seed("orders")).get("orders")) {
            Map<String, Object> o = (Map<String, Object>) order;
            orders.put((String) o.get("order_uuid"), o);
        }
        for (Object address : (List<Object>) ((Map<String, Object>) server.seed("orders")).get("addresses")) {
            addresses.add((Map<String, Object>) address);
        }
    }

    static void register(StubServer server) {
        OrderRoutes r = new OrderRoutes(server);
        server.on("GET", "/api/v1/consumers/orders/{uuid}", r::track);
        server.on("PATCH", "/api/v1/orders/uuid/{uuid}", r::patch);
        server.on("POST", "/api/v2/orders/splits", r::split);
        server.on("POST", "/api/v2/orders", call -> r.place(call, false));
        server.on("POST", "/api/v1/prescriptionuploadorders", call -> r.place(call, true));
        server.on("GET", "/api/v1/orders", r::list);
        server.on("GET", "/api/v1/reasons/{uuid}", r::reasons);
        server.on("POST", "/api/v1/prescriptions/checkouts", r::prescriptionCheckout);
        server.on("POST", "/api/v1/images", r::uploadImage);
        server.on("PATCH", "/api/v2/multi/orders", r::attachImages);
        server.on("GET", "/api/v1/consumers/orders/{uuid}/validate_upsell", r::upsell);
        server.on("POST", "/api/v1/feedbacks", r::feedback);
        server.on("GET", "/api/v1/feedback/tags", r::feedbackTags);
        server.on("GET", "/api/v1/addresses", r::addresses);
        server.on("POST", "/api/v1/addresses", r::saveAddress);
        server.on("DELETE", "/api/v1/addresses/{id}", r::deleteAddress);
        server.on("POST", "/api/v1/payments/details", r::paymentDetails);
        server.on("POST", "/api/v1/onlinepayments/transactions", r::onlineTransaction);
        server.on("POST", "/api/v1/onlinepayments/transactions/{id}/{outcome}", r::transactionOutcome);
    }

    private static Reply notFound() {
        return Reply.error(404, "ORDER_NOT_FOUND", "We could not find this order.");
    }

    private static boolean cancellable(String status) {
        return status.equals("PLACED") || status.equals("CONFIRMED");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> tracking(Map<String, Object> order) {
        String status = (String) order.get("status");
        double total = 0;
        List<Object> medicines = new ArrayList<>();
        for (Object m : (List<Object>) order.get("medicines")) {
            Map<String, Object> medicine = new LinkedHashMap<>((Map<String, Object>) m);
            total += ((Number) medicine.get("price")).doubleValue() * ((Number) medicine.get("quantity")).intValue();
            medicines.add(medicine);
        }
        double delivery = ((Number) order.get("delivery_fee")).doubleValue();
        boolean paidOnline = "ONLINE".equals(order.get("payment_mode")) && !Boolean.FALSE.equals(order.get("paid"));
        double owed = owed(order);
        List<Object> details = new ArrayList<>();
        details.add(detail("Items total", total));
        if (owed < total + delivery) {
            details.add(Json.map("label", "Coupon " + order.get("coupon_code"), "value", String.format(Locale.ROOT, "- Rs %.2f", total + delivery - owed)));
        }
        details.add(detail("Delivery fee", delivery));
        details.add(detail(paidOnline ? "Paid online" : "To pay", owed));

        List<Object> steps = new ArrayList<>();
        int reached = STEPS.indexOf(status);
        for (int i = 0; i < STEPS.size(); i++) {
            Map<String, Object> step = new LinkedHashMap<>();
            if (status.equals("CANCELLED")) {
                if (i > 0) {
                    break;
                }
                step.put("type", "done");
                step.put("title", STEP_TITLES[0]);
            } else {
                step.put("type", i < reached ? "done" : i == reached ? "now" : "next");
                step.put("title", STEP_TITLES[i]);
            }
            steps.add(step);
        }
        if (status.equals("CANCELLED")) {
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("type", "error");
            step.put("title", "Order cancelled");
            Object reason = order.get("cancel_reason");
            if (reason != null) {
                Map<String, Object> description = new LinkedHashMap<>();
                description.put("text", reason);
                step.put("description", description);
            }
            steps.add(step);
        }
        if (status.equals("VERIFICATION_FAILED")) {
            // The pharmacist could not verify the order's prescription: the step opens the reasons (api/v1/reasons).
            steps.subList(1, steps.size()).clear();
            ((Map<String, Object>) steps.get(0)).put("type", "done");
            steps.add(Json.map("type", "error", "title", "Prescription not verified",
                    "description", Json.map("text", "See why", "action", "VERIFICATION_FAILURE")));
        }
        if (status.equals("NASCENT")) {
            // Placed without its prescription: the order waits for one, and the step offers the app's upload action.
            steps.subList(1, steps.size()).clear();
            ((Map<String, Object>) steps.get(0)).put("type", "done");
            steps.add(Json.map("type", "now", "title", "Prescription needed",
                    "description", Json.map("text", "Upload prescription", "action", "UPLOAD_PRESCRIPTION")));
        }
        Map<String, Object> trackOrder = new LinkedHashMap<>();
        trackOrder.put("steps", steps);

        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("order_display_text", order.get("order_display_text"));
        answer.put("order_status", status);
        // The details screen shows this text as it comes: the time placed, in India's time zone (the accounts' own).
        answer.put("order_placed_at", java.time.OffsetDateTime.parse(String.valueOf(order.get("placed_at")))
                .atZoneSameInstant(java.time.ZoneId.of("Asia/Kolkata"))
                .format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy, h:mm a", Locale.ENGLISH)));
        answer.put("order_uuid", order.get("order_uuid"));
        answer.put("address", order.get("address"));
        answer.put("payable_amount", owed);
        answer.put("is_paid_online", paidOnline);
        answer.put("is_order_running", !status.equals("DELIVERED") && !status.equals("CANCELLED"));
        answer.put("is_order_cancellable", cancellable(status));
        answer.put("is_prescription_upload_order", order.get("prescription_upload"));
        Map<String, Object> paymentDetails = new LinkedHashMap<>();
        paymentDetails.put("details_list", details);
        answer.put("payment_details", paymentDetails);
        answer.put("prescriptions", order.getOrDefault("prescriptions", new ArrayList<>()));
        answer.put("medicines", medicines);
        answer.put("track_order", trackOrder);
        if (status.equals("DELIVERED")) {
            // A delivered order asks for its rating until it has one, then shows it.
            Map<String, Object> feedback = (Map<String, Object>) order.get("feedback");
            answer.put("order_rating", feedback == null ? Json.map("rating_selector", Json.map("title", "Rate your order"))
                    : Json.map("selected_rating", Json.map("title", "Your rating",
                            "rating_number", ((Number) feedback.get("rating")).intValue(),
                            "rating_string", RATING_WORDS[((Number) feedback.get("rating")).intValue() - 1])));
        }
        return answer;
    }

    /** What the details screen shows beside a rating of 1 to 5 stars ("4 - Good"). */
    private static final String[] RATING_WORDS = {"Terrible", "Bad", "Average", "Good", "Excellent"};

    private static Map<String, Object> detail(String label, double amount) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("label", label);
        detail.put("value", String.format(Locale.ROOT, "Rs %.2f", amount));
        return detail;
    }

    private Reply track(Call call) {
        Map<String, Object> order = orders.get(call.vars.get("uuid"));
        return order == null ? notFound() : Reply.ok(tracking(order));
    }

    /** Why the pharmacist could not verify an order's prescription: medicine name -> {reason: [...], other}. */
    private Reply reasons(Call call) {
        Map<String, Object> order = orders.get(call.vars.get("uuid"));
        Object failures = order == null ? null : order.get("verification_failures");
        return failures == null ? notFound() : Reply.ok(failures);
    }

    @SuppressWarnings("unchecked")
    private Reply patch(Call call) {
        Map<String, Object> order = orders.get(call.vars.get("uuid"));
        if (order == null) {
            return notFound();
        }
        synchronized (order) {
            String status = (String) order.get("status");
            // Health records sent for the order (its tracking's upload): the caller's own, each file one more prescription.
            Object parsed = call.body.trim().startsWith("{") ? Json.parse(call.body) : null;
            Object sent = parsed instanceof Map ? ((Map<String, Object>) parsed).get("health_records") : null;
            if (sent instanceof List && !((List<Object>) sent).isEmpty()) {
                Map<String, Object> user = server.accounts.user(call.header("X-PROFILE-TOKEN"));
                if (user == null || !mine(order, mobileOf(user))) {
                    return notFound();
                }
                List<Object> files = recordFiles(String.valueOf(user.get("id")), (List<Object>) sent);
                if (files == null) {
                    return Reply.error(422, "UNKNOWN_RECORD", "A health record is not one of yours.");
                }
                ((List<Object>) order.computeIfAbsent("prescriptions", k -> new ArrayList<>())).addAll(files);
            }
            if (call.params.containsKey("order_status")) {
                if (!"CANCELLED".equals(call.param("order_status"))) {
                    return Reply.error(422, "INVALID_STATUS", "This change is not allowed.");
                }
                if (!cancellable(status)) {
                    return Reply.error(422, "NOT_CANCELLABLE", "This order can no longer be cancelled.");
                }
                order.put("status", "CANCELLED");
            }
            if (call.params.containsKey("customer_cancelled_reason")) {
                order.put("cancel_reason", call.param("customer_cancelled_reason"));
            }
            // The app's order carries payment_mode COD by default: only a change of mode is checked.
            if (call.params.containsKey("payment_mode") && !"COD".equals(order.get("payment_mode"))) {
                if (!"COD".equals(call.param("payment_mode")) || !cancellable(status)) {
                    return Reply.error(422, "INVALID_PAYMENT_MODE", "The payment mode cannot be changed now.");
                }
                order.put("payment_mode", "COD");
            }
            if (call.params.containsKey("confirm_order")) {
                if (!Boolean.TRUE.equals(order.get("prescription_upload")) || !status.equals("PLACED")) {
                    return Reply.error(422, "NOTHING_TO_CONFIRM", "This order needs no confirmation.");
                }
                order.put("status", "CONFIRMED");
            }
            return Reply.ok(tracking(order));
        }
    }

    private static String mobileOf(Map<String, Object> user) {
        String digits = String.valueOf(user.get("mobile")).replaceAll("\\D", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    private static boolean mine(Map<String, Object> order, String mobile) {
        String digits = String.valueOf(order.get("mobile")).replaceAll("\\D", "");
        return digits.endsWith(mobile);
    }

    /** An order as the app's Orders.Order reads it (the list and the answer to placing one). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> asAppOrder(Map<String, Object> order) {
        List<Object> drugOrders = new ArrayList<>();
        double total = owed(order);
        for (Object m : (List<Object>) order.get("medicines")) {
            Map<String, Object> medicine = (Map<String, Object>) m;
            Map<String, Object> drugOrder = new LinkedHashMap<>();
            // Each line of an order has its own id (the app keeps order lines by it).
            drugOrder.put("id", Integer.parseInt(String.valueOf(order.get("order_display_text"))) * 100 + drugOrders.size() + 1);
            drugOrder.put("drug_id", medicine.getOrDefault("drug_id", 0));
            drugOrder.put("drug_brand", medicine.get("drug_name"));
            drugOrder.put("quantity", String.valueOf(medicine.get("quantity")));
            drugOrder.put("mrp", medicine.get("price"));
            drugOrders.add(drugOrder);
        }
        Map<String, Object> address = (Map<String, Object>) order.get("address");
        Map<String, Object> addressOrder = new LinkedHashMap<>();
        addressOrder.put("address_id", address.get("id"));
        addressOrder.put("building", address.get("address"));
        addressOrder.put("geo_string", (address.get("locality") + ", " + address.get("city") + " " + address.get("pincode"))
                .replaceAll("[, ]+$", ""));
        Map<String, Object> app = new LinkedHashMap<>();
        app.put("uuid", order.get("order_uuid"));
        app.put("order_uuid", order.get("order_uuid"));
        app.put("id", order.get("order_display_text"));
        app.put("order_status", order.get("status"));
        // The app reads order times as yyyy-MM-dd'T'HH:mm:ssZ (an offset such as +0000).
        app.put("created_at", java.time.OffsetDateTime.parse(String.valueOf(order.get("placed_at")))
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx")));
        app.put("mobile", order.get("mobile"));
        app.put("payment_mode", order.get("payment_mode"));
        app.put("paid_online", "ONLINE".equals(order.get("payment_mode")) && !Boolean.FALSE.equals(order.get("paid")));
        app.put("final_amount", total);
        app.put("is_feedback_submitted", order.containsKey("feedback"));
        app.put("drug_orders", drugOrders);
        app.put("address_orders", addressOrder);
        // The order history's card (asked for with with_track_card): the status, what was ordered and the amount.
        String status = (String) order.get("status");
        int step = STEPS.indexOf(status);
        List<String> items = new ArrayList<>();
        for (Object d : drugOrders) {
            items.add(((Map<String, Object>) d).get("drug_brand") + " x " + ((Map<String, Object>) d).get("quantity"));
        }
        app.put("track_card", Json.map("details", Json.map("state", status,
                        "title", step >= 0 ? STEP_TITLES[step] : status.equals("NASCENT") ? "Prescription needed" : "Order cancelled", "title_color", step >= 0 ? "#1E8E3E" : "#D93025",
                        "sub_title", String.join(", ", items), "background_color", "#FFFFFF", "border_color", "#E0E0E0",
                        "icon_image_url", "https://pharmacy.example/static/order.png"),
                "show_price", true, "payable_amount", String.format(Locale.ROOT, "Rs %.2f", total),
                "dummy_cta_text", "Track order"));
        if (status.equals("DELIVERED") && !order.containsKey("feedback")) {
            // The card's rate button (the app's cta 7 opens the order's feedback).
            ((Map<String, Object>) app.get("track_card")).putAll(Json.map("cta_id", 7, "cta_value", "Rate order"));
        }
        return app;
    }

    private Reply list(Call call) {
        Map<String, Object> user = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        if (user == null) {
            return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
        }
        int page;
        try {
            page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        } catch (NumberFormatException e) {
            page = 0;
        }
        if (page < 1) {
            return Reply.error(400, "INVALID_PAGE", "page must be a positive number");
        }
        String mobile = mobileOf(user);
        String status = call.param("order_status[]");
        boolean running = "true".equals(call.param("running"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : orders.values()) {
            String s = (String) order.get("status");
            if (mine(order, mobile) && (status.isEmpty() || status.equals(s))
                    && (!running || !(s.equals("DELIVERED") || s.equals("CANCELLED")))) {
                found.add(order);
            }
        }
        found.sort((a, b) -> String.valueOf(b.get("placed_at")).compareTo(String.valueOf(a.get("placed_at"))));
        List<Object> shown = new ArrayList<>();
        for (int i = (page - 1) * 10; i < Math.min(found.size(), page * 10); i++) {
            shown.add(asAppOrder(found.get(i)));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("orders", shown);
        return Reply.ok(answer);
    }

    @SuppressWarnings("unchecked")
    private Reply place(Call call, boolean prescriptionUpload) {
        Map<String, Object> user = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        if (user == null) {
            return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
        }
        Object parsed = call.body.trim().startsWith("{") ? Json.parse(call.body) : null;
        if (!(parsed instanceof Map)) {
            return Reply.error(400, "INVALID_ORDER", "The order must be a JSON object.");
        }
        Map<String, Object> body = (Map<String, Object>) parsed;
        // The app sends no medicines with the order: they are the cart its delivery options were computed for
        // (api/v2/orders/splits, under the order's uuid), placed with the option chosen (split_type).
        List<Object> drugOrders = splits.getOrDefault(String.valueOf(body.get("uuid")), new ArrayList<>());
        if (!prescriptionUpload && !drugOrders.isEmpty() && !"SINGLE".equals(body.get("split_type"))) {
            return Reply.error(422, "SPLIT_EXPIRED", "Choose a delivery option again.");
        }
        // Health records sent with the order (object_identifier, files) must be records the caller's account
        // holds; each file of them becomes one of the order's prescriptions.
        List<Object> records = recordFiles(String.valueOf(user.get("id")),
                body.get("health_records") instanceof List ? (List<Object>) body.get("health_records") : new ArrayList<>());
        if (records == null) {
            return Reply.error(422, "UNKNOWN_RECORD", "A health record is not one of yours.");
        }
        boolean hasPrescription = nonEmpty(body.get("prescription_images")) || nonEmpty(body.get("ray_prescriptions"))
                || !records.isEmpty();
        // A prescription-upload order is placed before its prescriptions: the app uploads them once it has the
        // order's uuid (api/v1/images, then api/v2/multi/orders).
        if (!prescriptionUpload && drugOrders.isEmpty()) {
            return Reply.error(422, "EMPTY_CART", "Add medicines to your cart first.");
        }
        Map<String, Map<String, Object>> catalogue = new LinkedHashMap<>();
        for (Object m : (List<Object>) ((Map<String, Object>) server.seed("pharmacy")).get("medicines")) {
            catalogue.put(String.valueOf(((Number) ((Map<String, Object>) m).get("id")).intValue()), (Map<String, Object>) m);
        }
        List<Object> medicines = new ArrayList<>();
        boolean needsPrescription = false;
        for (Object d : drugOrders) {
            Map<String, Object> drugOrder = (Map<String, Object>) d;
            Object id = drugOrder.get("drug_id");
            Map<String, Object> drug = id instanceof Number ? catalogue.get(String.valueOf(((Number) id).intValue())) : null;
            int quantity;
            try {
                quantity = Integer.parseInt(String.valueOf(drugOrder.get("quantity")).replaceAll("\\.0$", ""));
            } catch (NumberFormatException e) {
                quantity = 0;
            }
            if (drug == null || !Boolean.TRUE.equals(drug.get("in_stock")) || quantity < 1) {
                return Reply.error(422, "DRUG_UNAVAILABLE", (drug == null ? "A medicine" : String.valueOf(drug.get("name")))
                        + " cannot be ordered now.");
            }
            needsPrescription |= Boolean.TRUE.equals(drug.get("prescription_required"));
            Map<String, Object> medicine = new LinkedHashMap<>();
            medicine.put("drug_id", drug.get("id"));
            medicine.put("drug_name", drug.get("name"));
            medicine.put("price", drug.get("price"));
            medicine.put("quantity", quantity);
            medicines.add(medicine);
        }
        if (needsPrescription && !hasPrescription) {
            return Reply.error(422, "PRESCRIPTION_REQUIRED", "Some medicines need a prescription. Please attach one.");
        }
        Map<String, Object> sentAddress = body.get("address_orders") instanceof Map ? (Map<String, Object>) body.get("address_orders") : null;
        if (sentAddress == null) {
            return Reply.error(422, "ADDRESS_MISSING", "Choose a delivery address.");
        }
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("id", sentAddress.get("address_id"));
        address.put("address", String.valueOf(sentAddress.getOrDefault("building", "")));
        address.put("locality", String.valueOf(sentAddress.getOrDefault("geo_string", "")));
        address.put("email", String.valueOf(sentAddress.getOrDefault("addressee_email_address", "")));
        address.put("city", "");
        address.put("pincode", "");
        int number = nextOrder.getAndIncrement();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_uuid", "ord-" + number);
        order.put("order_display_text", number);
        order.put("status", "PLACED");
        order.put("prescriptions", records);
        order.put("placed_at", java.time.Instant.now().toString());
        order.put("mobile", user.get("mobile"));
        order.put("payment_mode", "ONLINE".equals(body.get("payment_mode")) ? "ONLINE" : "COD");
        order.put("paid", false);
        order.put("delivery_fee", prescriptionUpload ? 0 : 25);
        order.put("prescription_upload", prescriptionUpload);
        order.put("address", address);
        order.put("medicines", medicines);
        order.put("coupon_code", body.get("coupon_code"));
        orders.put((String) order.get("order_uuid"), order);
        splits.remove(String.valueOf(body.get("uuid")));
        List<Object> placed = new ArrayList<>();
        placed.add(asAppOrder(order));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("orders", placed);
        return Reply.ok(answer);
    }

    /**
     * Delivery options for a cart (api/v2/orders/splits): every medicine must be one the catalogue has in stock;
     * they come as one shipment ("SINGLE"), priced from the catalogue, with the delivery fee an order pays.
     * The cart is kept under the order's uuid until that order is placed.
     */
    @SuppressWarnings("unchecked")
    private Reply split(Call call) {
        if (server.accounts.user(call.header("X-PROFILE-TOKEN")) == null) {
            return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
        }
        Object parsed = call.body.trim().startsWith("{") ? Json.parse(call.body) : null;
        Map<String, Object> body = parsed instanceof Map ? (Map<String, Object>) parsed : new LinkedHashMap<>();
        List<Object> cart = body.get("drug_list") instanceof List ? (List<Object>) body.get("drug_list") : new ArrayList<>();
        if (cart.isEmpty() || String.valueOf(body.getOrDefault("uuid", "")).isEmpty()) {
            return Reply.error(422, "EMPTY_CART", "Add medicines to your cart first.");
        }
        Map<String, Map<String, Object>> catalogue = new LinkedHashMap<>();
        for (Object m : (List<Object>) ((Map<String, Object>) server.seed("pharmacy")).get("medicines")) {
            catalogue.put(String.valueOf(((Number) ((Map<String, Object>) m).get("id")).intValue()), (Map<String, Object>) m);
        }
        double payable = 0, mrp = 0;
        List<Object> drugs = new ArrayList<>();
        for (Object d : cart) {
            Map<String, Object> item = (Map<String, Object>) d;
            Map<String, Object> drug = item.get("drug_id") instanceof Number
                    ? catalogue.get(String.valueOf(((Number) item.get("drug_id")).intValue())) : null;
            int quantity = item.get("quantity") instanceof Number ? ((Number) item.get("quantity")).intValue() : 0;
            if (drug == null || !Boolean.TRUE.equals(drug.get("in_stock")) || quantity < 1) {
                return Reply.error(422, "DRUG_UNAVAILABLE", (drug == null ? "A medicine" : String.valueOf(drug.get("name")))
                        + " cannot be ordered now.");
            }
            payable += ((Number) drug.get("price")).doubleValue() * quantity;
            mrp += ((Number) drug.get("mrp")).doubleValue() * quantity;
            drugs.add(Json.map("drug_id", drug.get("id"), "quantity", quantity));
        }
        splits.put(String.valueOf(body.get("uuid")), drugs);
        List<Object> shipments = new ArrayList<>();
        shipments.add(Json.map("drugs", drugs, "split_type", "SINGLE", "delivery_time", java.time.LocalDate.now().plusDays(1).toString(),
                "delivery_time_text", "Delivery by tomorrow", "amount_payable", payable + 25, "total_mrp", mrp,
                "pharmacy_id", 1, "assignee_id", 0));
        List<Object> options = new ArrayList<>();
        options.add(Json.map("split_type", "SINGLE", "name", "Deliver together", "description", "All medicines in one delivery",
                "delivery_description", "Delivery by tomorrow", "delivery_charges", 25, "mrp_amount", mrp,
                "option_info", Json.map("type", "SAVINGS", "label", String.format(Locale.ROOT, "You save Rs %.2f", mrp - payable),
                        "option_enabled", true, "description", ""),
                "item_info", Json.map("type", "INFO", "label", drugs.size() + (drugs.size() == 1 ? " item" : " items"),
                        "option_available", true, "description", "All items in stock"),
                "discounted_amount", payable, "amount_payable", payable + 25, "payment_details", new ArrayList<>(),
                "shipments", shipments));
        return Reply.ok(Json.map("split_validity_period", 15, "options", options));
    }

    private static boolean nonEmpty(Object list) {
        return list instanceof List && !((List<?>) list).isEmpty();
    }

    private Reply upsell(Call call) {
        Map<String, Object> order = orders.get(call.vars.get("uuid"));
        if (order == null) {
            return notFound();
        }
        String status = (String) order.get("status");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("plan_upsell_allowed", "COD".equals(order.get("payment_mode")) && cancellable(status));
        return Reply.ok(answer);
    }

    @SuppressWarnings("unchecked")
    private Reply feedback(Call call) {
        Object parsed = call.body.trim().startsWith("{") ? Json.parse(call.body) : null;
        Map<String, Object> body = parsed instanceof Map ? (Map<String, Object>) parsed : new LinkedHashMap<>();
        Map<String, Object> sent = body.get("order") instanceof Map ? (Map<String, Object>) body.get("order") : new LinkedHashMap<>();
        Object uuid = sent.containsKey("order_uuid") ? sent.get("order_uuid") : sent.get("uuid");
        Map<String, Object> order = uuid == null ? null : orders.get(String.valueOf(uuid));
        if (order == null) {
            return notFound();
        }
        double rating = body.get("rating") instanceof Number ? ((Number) body.get("rating")).doubleValue() : 0;
        if (rating < 1 || rating > 5) {
            return Reply.error(422, "INVALID_RATING", "Rate the order from 1 to 5 stars.");
        }
        synchronized (order) {
            if (!"DELIVERED".equals(order.get("status"))) {
                return Reply.error(422, "NOT_DELIVERED", "You can rate an order once it is delivered.");
            }
            if (order.containsKey("feedback")) {
                return Reply.error(422, "FEEDBACK_EXISTS", "You have already rated this order.");
            }
            Map<String, Object> feedback = new LinkedHashMap<>();
            feedback.put("rating", rating);
            feedback.put("feedback_tags", body.get("feedback_tags") instanceof List ? body.get("feedback_tags") : new ArrayList<>());
            feedback.put("feedback_text", String.valueOf(body.getOrDefault("feedback_text", "")));
            feedback.put("feedback_type", rating >= 4 ? "POSITIVE" : "NEGATIVE");
            order.put("feedback", feedback);
            Map<String, Object> answer = new LinkedHashMap<>(feedback);
            answer.put("order", asAppOrder(order));
            return Reply.ok(answer);
        }
    }

    /** The order feedback's reasons (api/v1/feedback/tags, signed in): the active seed tags, each for one star rating, and each rating's word. */
    @SuppressWarnings("unchecked")
    private Reply feedbackTags(Call call) {
        if (caller(call) == null) {
            return signedOut();
        }
        Map<String, Object> seed = (Map<String, Object>) server.seed("orders");
        List<Object> active = new ArrayList<>();
        for (Object tag : (List<Object>) seed.get("feedback_tags")) {
            if (Boolean.TRUE.equals(((Map<String, Object>) tag).get("active"))) {
                active.add(tag);
            }
        }
        return Reply.ok(Json.map("tags", active, "remarks", seed.get("feedback_remarks")));
    }

    private Map<String, Object> caller(Call call) {
        return server.accounts.user(call.header("X-PROFILE-TOKEN"));
    }

    private static Reply signedOut() {
        return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
    }

    /** The caller's delivery addresses (api/v1/addresses), as the app's address sync stores them. */
    private Reply addresses(Call call) {
        Map<String, Object> user = caller(call);
        if (user == null) {
            return signedOut();
        }
        String mobile = mobileOf(user);
        List<Object> mine = new ArrayList<>();
        for (Map<String, Object> address : addresses) {
            if (mine(address, mobile)) {
                Map<String, Object> shown = new LinkedHashMap<>(address);
                shown.remove("mobile");
                mine.add(shown);
            }
        }
        return Reply.ok(Json.map("count", mine.size(), "addresses", mine));
    }

    /** A new delivery address of the caller (the address form's fields, JSON), stored with a new id; building and pincode are required. */
    @SuppressWarnings("unchecked")
    private Reply saveAddress(Call call) {
        Map<String, Object> user = caller(call);
        if (user == null) {
            return signedOut();
        }
        Map<String, Object> address = new LinkedHashMap<>((Map<String, Object>) Json.parse(call.body));
        if (String.valueOf(address.getOrDefault("building", "")).isBlank() || String.valueOf(address.getOrDefault("pincode", "")).isBlank()) {
            return Reply.error(422, "ADDRESS_INCOMPLETE", "Enter the house number and the pincode.");
        }
        int id = 1;
        for (Map<String, Object> a : addresses) {
            id = Math.max(id, ((Number) a.get("id")).intValue() + 1);
        }
        address.put("id", id);
        address.put("mobile", user.get("mobile"));
        // The form sends "Home"/"Office"; the server keeps its fixed labels as HOME/OFFICE, others as typed.
        String label = String.valueOf(address.getOrDefault("label", ""));
        address.put("label", label.equalsIgnoreCase("home") || label.equalsIgnoreCase("office") ? label.toUpperCase(Locale.ROOT) : label);
        addresses.add(address);
        Map<String, Object> shown = new LinkedHashMap<>(address);
        shown.remove("mobile");
        return Reply.ok(shown);
    }

    /** Removes one of the caller's addresses; another account's address is not found. */
    private Reply deleteAddress(Call call) {
        Map<String, Object> user = caller(call);
        if (user == null) {
            return signedOut();
        }
        String mobile = mobileOf(user);
        for (Map<String, Object> address : addresses) {
            if (String.valueOf(address.get("id")).equals(call.vars.get("id")) && mine(address, mobile)) {
                addresses.remove(address);
                return Reply.ok(Json.map("id", address.get("id"), "deleted", true));
            }
        }
        return Reply.error(404, "ADDRESS_NOT_FOUND", "We could not find this address.");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Map<String, Object>> catalogue() {
        Map<String, Map<String, Object>> catalogue = new LinkedHashMap<>();
        for (Object m : (List<Object>) ((Map<String, Object>) server.seed("pharmacy")).get("medicines")) {
            catalogue.put(String.valueOf(((Number) ((Map<String, Object>) m).get("id")).intValue()), (Map<String, Object>) m);
        }
        return catalogue;
    }

    private static String rupees(double amount) {
        return String.format(Locale.ROOT, "Rs %.2f", amount);
    }

    /**
     * The payment summary of an order being checked out (api/v1/payments/details): the cart its delivery
     * option was computed for (under the order's uuid, with that option's split_type), at MRP, the
     * catalogue's discount, the delivery fee and, when a code is sent, an active medicine coupon whose
     * minimum the cart reaches (a first-order coupon only for an account with no orders yet); the amount
     * to pay, and the two ways to pay (online, cash on delivery).
     */
    @SuppressWarnings("unchecked")
    private Reply paymentDetails(Call call) {
        Map<String, Object> user = caller(call);
        if (user == null) {
            return signedOut();
        }
        Object parsed = call.body.trim().startsWith("{") ? Json.parse(call.body) : null;
        Map<String, Object> body = parsed instanceof Map ? (Map<String, Object>) parsed : new LinkedHashMap<>();
        List<Object> cart = splits.get(String.valueOf(body.get("uuid")));
        if (cart == null || !"SINGLE".equals(body.get("split_type"))) {
            return Reply.error(422, "SPLIT_EXPIRED", "Choose a delivery option again.");
        }
        Map<String, Map<String, Object>> catalogue = catalogue();
        double price = 0, mrp = 0;
        for (Object d : cart) {
            Map<String, Object> item = (Map<String, Object>) d;
            Map<String, Object> drug = catalogue.get(String.valueOf(item.get("drug_id")));
            int quantity = ((Number) item.get("quantity")).intValue();
            price += ((Number) drug.get("price")).doubleValue() * quantity;
            mrp += ((Number) drug.get("mrp")).doubleValue() * quantity;
        }
        double delivery = 25;
        String code = body.get("coupon_code") == null ? "" : String.valueOf(body.get("coupon_code")).trim();
        Map<String, Object> coupon = null;
        String couponError = null;
        double couponDiscount = 0;
        if (!code.isEmpty()) {
            for (Object o : (List<Object>) ((Map<String, Object>) server.seed("pharmacy")).get("coupons")) {
                Map<String, Object> c = (Map<String, Object>) o;
                if (code.equalsIgnoreCase(String.valueOf(c.get("coupon_code")))) {
                    coupon = c;
                }
            }
            boolean hasOrders = false;
            for (Map<String, Object> order : orders.values()) {
                hasOrders |= mine(order, mobileOf(user));
            }
            if (coupon == null || !Boolean.TRUE.equals(coupon.get("active"))
                    || ((Number) ((Map<String, Object>) coupon.get("product")).get("id")).intValue() != 1) {
                couponError = "This coupon is not valid.";
            } else if (price < ((Number) coupon.getOrDefault("min_order_amount", 0)).doubleValue()) {
                couponError = "Add medicines worth " + rupees(((Number) coupon.get("min_order_amount")).doubleValue()) + " to use this coupon.";
            } else if (Boolean.TRUE.equals(coupon.get("first_order_only")) && hasOrders) {
                couponError = "This coupon is for your first order only.";
            } else {
                double value = ((Number) coupon.getOrDefault("discount_value", 0)).doubleValue();
                couponDiscount = "PERCENT".equals(coupon.get("discount_type")) ? Math.round(price * value) / 100.0 : Math.min(value, price);
            }
            if (couponError != null) {
                coupon = null;
            }
        }
        double payable = price - couponDiscount + delivery;
        List<Object> lines = new ArrayList<>();
        lines.add(Json.map("label", "Items total (MRP)", "value", rupees(mrp), "group", "items"));
        lines.add(Json.map("label", "Discount", "value", "- " + rupees(mrp - price), "group", "items"));
        if (coupon != null) {
            lines.add(Json.map("label", "Coupon " + coupon.get("coupon_code"), "value", "- " + rupees(couponDiscount), "group", "items"));
        }
        lines.add(Json.map("label", "Delivery fee", "value", rupees(delivery), "group", "charges"));
        Map<String, Object> details = Json.map("payment_details", lines,
                "total", Json.map("label", "To pay", "value", rupees(payable), "group", "total", "emphasize", true),
                "coupon", coupon == null ? null : Json.map("id", coupon.get("id"), "coupon_code", coupon.get("coupon_code"),
                        "description", coupon.get("description")),
                "discount", mrp - price + couponDiscount);
        List<Object> modes = new ArrayList<>();
        modes.add(Json.map("action_id", 2, "action_text", "Pay online", "action_description", "Cards, UPI, net banking", "enable", true));
        modes.add(Json.map("action_id", 1, "action_text", "Cash on delivery", "action_description", "Pay when it arrives", "enable", true));
        return Reply.ok(Json.map("uuid", body.get("uuid"), "split_type", body.get("split_type"), "coupon_code", coupon == null ? null : code,
                "coupon_success", coupon != null, "coupon_error_message", couponError, "order_details", details,
                "payment_modes", modes, "amount_payable", payable, "amount_payable_exclude_credits", payable,
                "total_mrp", mrp, "savings_amount", mrp - price + couponDiscount));
    }

    /** What an order still owes: its medicines less its coupon's discount (as the payment summary took it), and the delivery fee. */
    @SuppressWarnings("unchecked")
    private double owed(Map<String, Object> order) {
        double price = 0;
        for (Object m : (List<Object>) order.get("medicines")) {
            Map<String, Object> medicine = (Map<String, Object>) m;
            price += ((Number) medicine.get("price")).doubleValue() * ((Number) medicine.get("quantity")).intValue();
        }
        double discount = 0;
        for (Object o : (List<Object>) ((Map<String, Object>) server.seed("pharmacy")).get("coupons")) {
            Map<String, Object> c = (Map<String, Object>) o;
            if (String.valueOf(c.get("coupon_code")).equalsIgnoreCase(String.valueOf(order.get("coupon_code")))) {
                double value = ((Number) c.getOrDefault("discount_value", 0)).doubleValue();
                discount = "PERCENT".equals(c.get("discount_type")) ? Math.round(price * value) / 100.0 : Math.min(value, price);
            }
        }
        return price - discount + ((Number) order.get("delivery_fee")).doubleValue();
    }

    /**
     * Online payment of placed orders (api/v1/onlinepayments/transactions, order_uuid_array): each must be
     * the caller's, to be paid online, unpaid and not cancelled. The answer is the payment request the app
     * hands to the checkout (one sub-order per order for what it owes) and the transaction's ids.
     */
    @SuppressWarnings("unchecked")
    private Reply onlineTransaction(Call call) {
        Map<String, Object> user = caller(call);
        if (user == null) {
            return signedOut();
        }
        Object parsed = call.body.trim().startsWith("{") ? Json.parse(call.body) : null;
        Object uuids = parsed instanceof Map ? ((Map<String, Object>) parsed).get("order_uuid_array") : null;
        if (!(uuids instanceof List) || ((List<Object>) uuids).isEmpty()) {
            return Reply.error(422, "NO_ORDERS", "No order to pay for.");
        }
        int transaction = nextTransaction.getAndIncrement();
        List<Object> subOrders = new ArrayList<>();
        // The account's e-mail, else the one added on the profile (held unverified), else an order's address's.
        String email = String.valueOf(user.getOrDefault("email", ""));
        email = email.isEmpty() ? String.valueOf(user.getOrDefault("unverified_email", "")) : email;
        for (Object uuid : (List<Object>) uuids) {
            Map<String, Object> order = orders.get(String.valueOf(uuid));
            if (order == null || !mine(order, mobileOf(user))) {
                return notFound();
            }
            if (!"ONLINE".equals(order.get("payment_mode")) || !Boolean.FALSE.equals(order.get("paid"))
                    || "CANCELLED".equals(order.get("status"))) {
                return Reply.error(422, "NOT_PAYABLE", "Order " + order.get("order_display_text") + " has nothing to pay online.");
            }
            order.put("transaction", "RX-" + transaction);
            Object orderEmail = order.get("address") instanceof Map ? ((Map<String, Object>) order.get("address")).get("email") : null;
            email = email.isEmpty() && orderEmail != null ? String.valueOf(orderEmail) : email;
            subOrders.add(Json.map("amount", String.format(Locale.ROOT, "%.2f", owed(order)),
                    "name", "Medicine order " + order.get("order_display_text")));
        }
        String end = "https://orders.example/api/v1/onlinepayments/transactions/" + transaction;
        Map<String, Object> payload = Json.map("key", "rx", "currency", "INR", "firstName", user.get("name"), "userName", user.get("name"),
                "userPhone", user.get("mobile"), "userEmail", email, "userId", user.get("id"),
                "details", "Medicine orders", "surl", end + "/success", "curl", end + "/failure", "furl", end + "/failure",
                "productTransactionId", "RX-" + transaction, "suborders", subOrders, "version", "2", "signature", "sig-rx-" + transaction);
        return Reply.ok(Json.map("payload", payload, "online_transaction_details",
                Json.map("product_transaction_id", "RX-" + transaction, "online_payment_transaction_id", transaction)));
    }

    /**
     * The app's notice after the checkout (the payment request's surl/furl): "success" marks the transaction's
     * orders paid only when the payments host has the transaction's payment request charged; otherwise (and on
     * "failure") they stay unpaid, to be paid online again or on delivery.
     */
    private Reply transactionOutcome(Call call) {
        if (caller(call) == null) {
            return signedOut();
        }
        String transaction = "RX-" + call.vars.get("id");
        List<Map<String, Object>> paying = new ArrayList<>();
        for (Map<String, Object> order : orders.values()) {
            if (transaction.equals(order.get("transaction"))) {
                paying.add(order);
            }
        }
        if (paying.isEmpty()) {
            return Reply.error(404, "TRANSACTION_NOT_FOUND", "We could not find this payment.");
        }
        PaymentRoutes.Order payment = server.payments.byTransaction(transaction);
        boolean paid = "success".equals(call.vars.get("outcome")) && payment != null && "success".equals(payment.status);
        if (paid) {
            for (Map<String, Object> order : paying) {
                order.put("paid", true);
            }
        }
        return paid ? Reply.ok(Json.map("status", "success", "transaction", transaction))
                : Reply.error(422, "NOT_PAID", "The payment was not completed.");
    }

    /** The record of this identifier among the account's health records (their groups' file_data), or null. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> heldRecord(String accountId, Object identifier) {
        for (Map<String, Object> group : server.records.groupsOf(accountId)) {
            for (Object record : group.get("file_data") instanceof List ? (List<Object>) group.get("file_data") : new ArrayList<>()) {
                if (identifier != null && identifier.equals(((Map<String, Object>) record).get("object_identifier"))) {
                    return (Map<String, Object>) record;
                }
            }
        }
        return null;
    }

    /** The files of the health records sent (object_identifier), as an order's prescriptions; null if one is not the account's. */
    @SuppressWarnings("unchecked")
    private List<Object> recordFiles(String accountId, List<Object> sent) {
        List<Object> records = new ArrayList<>();
        for (Object record : sent) {
            Map<String, Object> held = heldRecord(accountId, record instanceof Map ? ((Map<String, Object>) record).get("object_identifier") : null);
            if (held == null) {
                return null;
            }
            for (Object file : (List<Object>) held.get("files")) {
                records.add(Json.map("object_identifier", held.get("object_identifier"), "record_type", held.get("record_type"),
                        "image", ((Map<String, Object>) file).get("file_name"), "url", ((Map<String, Object>) file).get("file_url")));
            }
        }
        return records;
    }

    /** The order summary of a prescription-upload order going to one of the caller's addresses. */
    @SuppressWarnings("unchecked")
    private Reply prescriptionCheckout(Call call) {
        Map<String, Object> user = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        if (user == null) {
            return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
        }
        Object parsed = call.body.trim().startsWith("{") ? Json.parse(call.body) : null;
        Map<String, Object> body = parsed instanceof Map ? (Map<String, Object>) parsed : new LinkedHashMap<>();
        String addressId = String.valueOf(body.get("addressId")).replaceAll("\\.0$", "");
        Map<String, Object> address = null;
        for (Map<String, Object> a : addresses) {
            if (String.valueOf(a.get("id")).replaceAll("\\.0$", "").equals(addressId) && mine(a, mobileOf(user))) {
                address = a;
            }
        }
        if (address == null || String.valueOf(body.getOrDefault("uuid", "")).isEmpty()) {
            return Reply.error(422, "ADDRESS_MISSING", "Choose one of your delivery addresses.");
        }
        List<Object> sections = new ArrayList<>();
        sections.add(Json.map("type", "review_prescription", "title", "Attached prescriptions"));
        sections.add(Json.map("type", "delivery_details", "title", "Deliver to " + address.get("label"),
                "description", address.get("building") + ", " + address.get("geo_string") + " " + address.get("pincode"),
                "footer", Json.map("text", "Medicines reach you in 24 hours")));
        sections.add(Json.map("type", "pharmacist_update", "title", "Our pharmacist calls you",
                "description", "We confirm the medicines with you before the order is placed."));
        return Reply.ok(Json.map("sections", sections, "variant", call.param("variant"), "tat", "24 hours"));
    }

    /** One prescription image (multipart: identifier, type, image), stored for the signed-in uploader. */
    private Reply uploadImage(Call call) {
        Map<String, Object> user = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        if (user == null) {
            return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
        }
        Map<String, String> parts = RecordsRoutes.multipart(call);
        if (!parts.containsKey("image.filename") || "0".equals(parts.get("image.size"))) {
            return Reply.error(422, "IMAGE_MISSING", "Attach the prescription's image.");
        }
        int id = nextImage.getAndIncrement();
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("id", id);
        image.put("identifier", parts.getOrDefault("identifier", ""));
        image.put("type", parts.getOrDefault("type", "prescription"));
        image.put("image", parts.get("image.filename"));
        image.put("url", server.baseUrl() + "/api/v1/images/" + id);
        image.put("size", Integer.parseInt(parts.get("image.size")));
        image.put("mobile", user.get("mobile"));
        images.add(image);
        Map<String, Object> answer = new LinkedHashMap<>(image);
        answer.remove("mobile");
        answer.remove("size");
        return Reply.ok(answer);
    }

    /** Attaches uploaded images to the caller's orders: a JSON list of {order_uuid, prescription_images}. */
    @SuppressWarnings("unchecked")
    private Reply attachImages(Call call) {
        Map<String, Object> user = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        if (user == null) {
            return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
        }
        Object parsed = call.body.trim().startsWith("[") ? Json.parse(call.body) : null;
        if (!(parsed instanceof List)) {
            return Reply.error(400, "INVALID_ORDERS", "Send a list of orders with their prescription images.");
        }
        String mobile = mobileOf(user);
        List<Object> changed = new ArrayList<>();
        for (Object entry : (List<Object>) parsed) {
            Map<String, Object> e = entry instanceof Map ? (Map<String, Object>) entry : new LinkedHashMap<>();
            Map<String, Object> order = orders.get(String.valueOf(e.get("order_uuid")));
            if (order == null || !mine(order, mobile)) {
                return notFound();
            }
            List<Object> attached = new ArrayList<>();
            for (Object sent : e.get("prescription_images") instanceof List ? (List<Object>) e.get("prescription_images") : new ArrayList<>()) {
                Object id = sent instanceof Map ? ((Map<String, Object>) sent).get("id") : null;
                Map<String, Object> image = null;
                for (Map<String, Object> i : images) {
                    if (id instanceof Number && ((Number) id).intValue() == (Integer) i.get("id") && mine(i, mobile)) {
                        image = i;
                    }
                }
                if (image == null) {
                    return Reply.error(422, "UNKNOWN_IMAGE", "A prescription image was not uploaded.");
                }
                attached.add(Json.map("id", image.get("id"), "image", image.get("image"), "url", image.get("url")));
            }
            synchronized (order) {
                ((List<Object>) order.computeIfAbsent("prescriptions", k -> new ArrayList<>())).addAll(attached);
                // The app initiates an order that waited for its prescription once it has one: it is placed.
                if ("INITIATED".equals(e.get("order_status")) && "NASCENT".equals(order.get("status"))) {
                    if (((List<Object>) order.get("prescriptions")).isEmpty()) {
                        return Reply.error(422, "PRESCRIPTION_REQUIRED", "Upload the order's prescription first.");
                    }
                    order.put("status", "PLACED");
                }
            }
            changed.add(asAppOrder(order));
        }
        return Reply.ok(Json.map("orders", changed));
    }
}
