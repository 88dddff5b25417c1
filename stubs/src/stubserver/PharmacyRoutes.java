// Part of the stand-in for the app's backend (see StubServer): the pharmacy catalogue and offers.
// The pharmacy home (/rx/home) pages through the seed sections shown in the app's city (signed-in
// sections only with a valid profile token). Medicine search (api/v1/search/autocomplete) and the listing (api/v1/search/listing) match the query
// against the seed medicines' names and answer, a page at a time, as the server-driven list the app draws
// (one vanilla_text_icon_cell per medicine, leading to its product page; no match gives the
// no_results_found section). Coupons (api/v1/coupons) are the active seed coupons offered in the city the
// app sends. Serviceability (api/v1/location/serviceable) finds the nearest seed service area within its
// radius of the coordinates, or the area of the pincode; outside all of them delivery is not offered.
// Medicine refills (GET api/v1/subscriptions without the Plus calls' plan_types, which go on to PlusRoutes):
// the caller's refill subscription with its schedules; each schedule's completed refills and next delivery
// date follow from its start date and interval on today's date, and a schedule with every refill done is
// COMPLETED. No subscription gives an empty answer (the app shows its empty state).
// The prescription upload screen (api/v1/prescription/display) is the seed's sections for the
// A/B variant the app sends (the answer names it back); a signed-out caller is asked to log in. The product page (api/v1/pdp/{id}) shows one medicine as its product details cell: name and maker,
// price against MRP (the product data's discount gives the seed price), a prescription tag, and add to cart or out of stock.
// Substitutes (POST api/v1/product/substitues, the app's spelling): for the medicine of the sent mds_concept_id, the
// other medicines of the same composition and dosage form that are in stock, cheapest first, a page of 10 at a time.
// Seed data: server-data/pharmacy.json.
package stubserver;

import static stubserver.Json.map;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PharmacyRoutes {
    private static final int PAGE_SIZE = 10;
    private final StubServer server;

    private PharmacyRoutes(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        PharmacyRoutes r = new PharmacyRoutes(server);
        server.on("GET", "/api/v1/search/autocomplete", r::search);
        server.on("GET", "/api/v1/search/listing", r::search);
        server.on("GET", "/rx/home", r::rxHome);
        server.on("GET", "/api/v1/pdp/{id}", r::productPage);
        server.on("GET", "/api/v1/coupons", r::coupons);
        server.on("GET", "/api/v1/location/serviceable", r::serviceable);
        server.on("GET", "/api/v1/subscriptions", r::refills);
        server.on("GET", "/api/v1/prescription/display", r::prescriptionScreen);
        server.on("POST", "/api/v1/product/substitues", r::substitutes);
    }


    /** A text of the server-driven content (TextType with one modifier holding the text). */
    static Map<String, Object> text(String value) {
        List<Object> modifiers = new ArrayList<>();
        modifiers.add(map("type", "text", "display_text", value));
        return map("type", "text", "label", value, "modifiers", modifiers);
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> medicines() {
        return (List<Map<String, Object>>) ((Map<String, Object>) server.seed("pharmacy")).get("medicines");
    }

    private Reply search(Call call) {
        String query = call.param("query").toLowerCase(Locale.ROOT);
        int page;
        try {
            page = call.param("page_number").isEmpty() ? 1 : Integer.parseInt(call.param("page_number"));
        } catch (NumberFormatException e) {
            page = 0;
        }
        if (page < 1) {
            return Reply.error(400, "INVALID_PAGE", "page_number must be a positive number");
        }
        List<Map<String, Object>> matches = new ArrayList<>();
        for (Map<String, Object> medicine : medicines()) {
            if (String.valueOf(medicine.get("name")).toLowerCase(Locale.ROOT).contains(query)) {
                matches.add(medicine);
            }
        }
        List<Object> sections = new ArrayList<>();
        List<Object> bodyIds = new ArrayList<>();
        if (matches.isEmpty()) {
            sections.add(map("id", "rx_no_results_found", "type", "no_results_found", "section", map("version", 1,
                    "content", map("title", text("No medicines found for \"" + call.param("query") + "\""),
                            "subtitle", text("Try to search for different products")))));
            bodyIds.add(map("section_id", "rx_no_results_found"));
        }
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matches.size(), page * PAGE_SIZE); i++) {
            Map<String, Object> m = matches.get(i);
            String id = "drug_" + ((Number) m.get("id")).intValue();
            String price = String.format(Locale.ROOT, "Rs %.2f", ((Number) m.get("price")).doubleValue());
            String subtitle = m.get("pack") + " by " + m.get("maker") + ", " + price
                    + (Boolean.TRUE.equals(m.get("in_stock")) ? "" : " (out of stock)");
            Map<String, Object> action = map("type", "redirect", "data",
                    map("deeplink", "priridex://consumer/order/pdp?id=" + m.get("id")));
            sections.add(map("id", id, "type", "vanilla_text_icon_cell", "section", map("version", 1,
                    "content", map("header", text(String.valueOf(m.get("name"))), "subtitle", text(subtitle)),
                    "interactions", map("on_press", map("action", action)))));
            bodyIds.add(map("section_id", id));
        }
        int totalPages = Math.max(1, (matches.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        Map<String, Object> layout = map("body", map("type", "multi_section", "section_details", bodyIds));
        List<Object> placeholder = new ArrayList<>();
        placeholder.add("Search for medicines");
        return Reply.ok(map("id", "rx_search", "version", 1, "layout", layout, "sections", sections,
                "meta_data", map("page_number", page, "page_size", PAGE_SIZE, "data_count", matches.size(),
                        "total_pages", totalPages, "placeholder", placeholder)));
    }

    @SuppressWarnings("unchecked")
    private Reply rxHome(Call call) {
        String token = call.header("X-PROFILE-TOKEN");
        boolean loggedIn = !token.isEmpty() && server.accounts.user(token) != null;
        int page;
        try {
            page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "INVALID_REQUEST", "page must be a number");
        }
        Map<String, Object> seed = (Map<String, Object>) ((Map<String, Object>) server.seed("pharmacy")).get("rx_home");
        List<Object> shown = new ArrayList<>();
        for (Object s : (List<?>) seed.get("sections")) {
            Map<String, Object> section = (Map<String, Object>) s;
            Object cities = section.remove("cities");
            Object audience = section.remove("audience");
            boolean inCity = cities == null || ((List<?>) cities).contains(call.param("city").toLowerCase(Locale.ROOT));
            if (inCity && (loggedIn || !"logged_in".equals(audience))) {
                section.put("position", (long) shown.size());
                shown.add(section);
            }
        }
        int pageSize = ((Number) seed.get("page_size")).intValue();
        int from = Math.min(shown.size(), Math.max(0, (page - 1) * pageSize));
        return Reply.ok(map("page", page, "total", Math.max(1, (shown.size() + pageSize - 1) / pageSize),
                "variant", seed.get("variant"), "version", seed.get("version"),
                "sections", shown.subList(from, Math.min(shown.size(), from + pageSize))));
    }

    @SuppressWarnings("unchecked")
    private Reply serviceable(Call call) {
        Map<String, Object> best = null;
        double bestKm = Double.MAX_VALUE;
        boolean byPincode = !call.param("pincode").isEmpty();
        double lat = 0;
        double lng = 0;
        if (!byPincode) {
            try {
                lat = Double.parseDouble(call.param("latitude"));
                lng = Double.parseDouble(call.param("longitude"));
            } catch (NumberFormatException e) {
                return Reply.error(400, "INVALID_LOCATION", "latitude and longitude or a pincode are needed");
            }
        }
        for (Object o : (List<Object>) ((Map<String, Object>) server.seed("pharmacy")).get("service_areas")) {
            Map<String, Object> area = (Map<String, Object>) o;
            if (byPincode) {
                if (area.get("pincode").equals(call.param("pincode"))) {
                    best = area;
                }
                continue;
            }
            double dLat = Math.toRadians(((Number) area.get("latitude")).doubleValue() - lat);
            double dLng = Math.toRadians(((Number) area.get("longitude")).doubleValue() - lng);
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                    * Math.cos(Math.toRadians(((Number) area.get("latitude")).doubleValue())) * Math.pow(Math.sin(dLng / 2), 2);
            double km = 2 * 6371 * Math.asin(Math.sqrt(h));
            if (km <= ((Number) area.get("radius_km")).doubleValue() && km < bestKm) {
                best = area;
                bestKm = km;
            }
        }
        if (best == null) {
            return Reply.ok(map("serviceable", false, "message", "We do not deliver medicines to this location yet.",
                    "non_serviceability_reason", "OUT_OF_AREA", "latitude", call.param("latitude"),
                    "longitude", call.param("longitude")));
        }
        Map<String, Object> area = map("id", best.get("id"), "name", best.get("name"), "pincode", best.get("pincode"),
                "latitude", best.get("latitude"), "longitude", best.get("longitude"));
        return Reply.ok(map("serviceable", true, "message", "",
                "latitude", byPincode ? String.valueOf(best.get("latitude")) : call.param("latitude"),
                "longitude", byPincode ? String.valueOf(best.get("longitude")) : call.param("longitude"),
                "city", map("id", best.get("city_id"), "name", best.get("city"), "area", area)));
    }

    @SuppressWarnings("unchecked")
    private Reply refills(Call call) {
        if (!call.param("plan_types").isEmpty()) {
            return null;
        }
        Map<String, Object> user = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        if (user == null) {
            return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
        }
        Map<String, Object> seed = (Map<String, Object>) server.seed("pharmacy");
        Map<String, Map<String, Object>> catalogue = new LinkedHashMap<>();
        for (Map<String, Object> m : medicines()) {
            catalogue.put(String.valueOf(((Number) m.get("id")).intValue()), m);
        }
        java.time.LocalDate today = java.time.LocalDate.now();
        // Dates as the app reads them (yyyy-MM-dd'T'HH:mm:ssZ), at noon in the account's time zone (the same day on a phone in another zone).
        java.time.ZoneId zone = java.time.ZoneId.of(String.valueOf(user.getOrDefault("timezone", "Asia/Kolkata")));
        java.util.function.Function<Object, String> appDate = d -> java.time.LocalDate.parse(String.valueOf(d)).atTime(12, 0).atZone(zone)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"));
        for (Object o : (List<Object>) seed.get("refills")) {
            Map<String, Object> refill = (Map<String, Object>) o;
            if (!String.valueOf(refill.get("mobile")).equals(user.get("mobile"))) {
                continue;
            }
            List<Object> schedules = new ArrayList<>();
            for (Object so : (List<Object>) refill.get("schedules")) {
                Map<String, Object> schedule = (Map<String, Object>) so;
                java.time.LocalDate start = java.time.LocalDate.parse((String) schedule.get("start_schedule_date"));
                int interval = ((Number) schedule.get("interval_days")).intValue();
                int total = ((Number) schedule.get("total_no_of_refills")).intValue();
                long elapsed = today.isBefore(start) ? 0 : java.time.temporal.ChronoUnit.DAYS.between(start, today) / interval + 1;
                int done = (int) Math.min(total, elapsed);
                List<Object> drugs = new ArrayList<>();
                for (Object d : (List<Object>) schedule.get("drugs")) {
                    Map<String, Object> m = catalogue.get(String.valueOf(((Number) ((Map<String, Object>) d).get("drug_id")).intValue()));
                    drugs.add(map("id", m.get("id"), "sku", m.get("name"), "brand", m.get("name"), "company", m.get("maker"),
                            "pack", m.get("pack"), "mrp", m.get("mrp"), "prescription_required", m.get("prescription_required"),
                            "quantity", ((Map<String, Object>) d).get("quantity")));
                }
                Map<String, Object> out = map("id", schedule.get("id"), "subscription_id", refill.get("id"),
                        "patient_name", schedule.get("patient_name"), "patient_number", schedule.get("patient_number"),
                        "start_schedule_date", appDate.apply(schedule.get("start_schedule_date")),
                        "schedule_interval_description", "Every " + interval + " days",
                        "total_no_of_refills", total, "no_of_completed_refills", done,
                        "status", done >= total ? "COMPLETED" : "ACTIVE",
                        "next_delivery_date", done >= total ? null : appDate.apply(start.plusDays((long) done * interval)),
                        "address", schedule.get("address"), "schedule_drugs", drugs);
                schedules.add(out);
            }
            return Reply.ok(map("id", refill.get("id"), "start_date", appDate.apply(refill.get("start_date")), "end_date", appDate.apply(refill.get("end_date")),
                    "status", today.isAfter(java.time.LocalDate.parse((String) refill.get("end_date"))) ? "EXPIRED" : "ACTIVE",
                    "customer_care_no", refill.get("customer_care_no"), "user_subscription_plan", refill.get("plan"),
                    "schedules", schedules));
        }
        return Reply.ok(map());
    }

    @SuppressWarnings("unchecked")
    private Reply prescriptionScreen(Call call) {
        if (server.accounts.user(call.header("X-PROFILE-TOKEN")) == null) {
            return Reply.error(401, "INVALID_TOKEN", "Please log in to upload a prescription.");
        }
        Map<String, Object> screen = (Map<String, Object>) ((Map<String, Object>) server.seed("pharmacy")).get("prescription_display");
        screen.put("variant", call.param("variant"));
        List<Object> tracking = new ArrayList<>();
        tracking.add(map("key", "Variant", "value", call.param("variant")));
        screen.put("tracking_data", tracking);
        return Reply.ok(screen);
    }

    private Reply productPage(Call call) {
        for (Map<String, Object> m : medicines()) {
            if (String.valueOf(((Number) m.get("id")).intValue()).equals(call.vars.get("id"))) {
                double price = ((Number) m.get("price")).doubleValue();
                double mrp = ((Number) m.get("mrp")).doubleValue();
                boolean rx = Boolean.TRUE.equals(m.get("prescription_required"));
                boolean inStock = Boolean.TRUE.equals(m.get("in_stock"));
                // The product details cell as the app draws it: name, maker, price against MRP, a
                // prescription tag, and the add-to-cart button (edit_cart) or the out-of-stock tag.
                Map<String, Object> details = map("title", text(String.valueOf(m.get("name"))),
                        "subtitle", text(m.get("pack") + " by " + m.get("maker")),
                        "line_1", text(String.format(Locale.ROOT, "Rs %.2f", price)),
                        "line_2", text(String.format(Locale.ROOT, "MRP Rs %.2f", mrp)),
                        "line_3", text(String.format(Locale.ROOT, "Save %d%%", Math.round((mrp - price) * 100 / mrp))));
                if (rx) {
                    details.put("header", map("background_color", "#E9EBFF", "label", "PRESCRIPTION REQUIRED",
                            "text_color", "#2D2D32", "type", "tag"));
                }
                if (inStock) {
                    details.put("cta", map("type", "primary_black_filled_button", "label", "Add to cart", "interactions",
                            map("on_press", map("action", map("type", "edit_cart")))));
                } else {
                    details.put("right_highlight_view", map("background_color", "#FFE9E9", "label", "Out of stock",
                            "text_color", "#D03B3B", "type", "tag"));
                }
                List<Object> sections = new ArrayList<>();
                sections.add(map("id", "pdp_details", "type", "ecommerce_product_details_cell",
                        "section", map("version", 1, "content", details)));
                List<Object> bodyIds = new ArrayList<>();
                for (Object section : sections) {
                    bodyIds.add(map("section_id", ((Map<?, ?>) section).get("id")));
                }
                Map<String, Object> layout = map("body", map("type", "multi_section", "section_details", bodyIds));
                Map<String, Object> product = map("id", m.get("id"), "sku", m.get("name"), "pack", m.get("pack"),
                        "drug_type", String.valueOf(m.get("name")).replaceAll(".* ", "").toLowerCase(Locale.ROOT), "brand", m.get("name"), "company", m.get("maker"),
                        "mrp", mrp, "discount", (mrp - price) * 100 / mrp,
                        "prescription_required", m.get("prescription_required"), "available", inStock);
                return Reply.ok(map("id", "pdp", "version", 1, "layout", layout, "sections", sections,
                        "meta_data", map("product_data", product)));
            }
        }
        return Reply.error(404, "PRODUCT_NOT_FOUND", "This product is not available.");
    }

    @SuppressWarnings("unchecked")
    private Reply coupons(Call call) {
        String city = call.param("city").toLowerCase(Locale.ROOT);
        List<Object> offered = new ArrayList<>();
        for (Object o : (List<Object>) ((Map<String, Object>) server.seed("pharmacy")).get("coupons")) {
            Map<String, Object> coupon = (Map<String, Object>) o;
            if (Boolean.TRUE.equals(coupon.get("active")) && ((List<Object>) coupon.get("cities")).contains(city)) {
                coupon.remove("cities");
                offered.add(coupon);
            }
        }
        // The consult coupons (product 2) are the ones the consult's coupon check knows: the consult seed's active ones.
        for (Object o : (List<Object>) ((Map<String, Object>) server.seed("consult-listing")).get("coupons")) {
            Map<String, Object> coupon = (Map<String, Object>) o;
            if (Boolean.TRUE.equals(coupon.get("active"))) {
                offered.add(map("id", coupon.get("id"), "coupon_code", coupon.get("coupon_code"), "title", coupon.get("message"),
                        "description", ((Number) coupon.get("min_order_amount")).intValue() > 0
                                ? "On a consult of Rs " + ((Number) coupon.get("min_order_amount")).intValue() + " or more" : "On any consult", "tag", "Consult", "type", "consult", "cta_text", "Consult now",
                        "product", map("id", 2, "name", "consult")));
            }
        }
        return Reply.ok(map("title", "Offers", "message", offered.isEmpty() ? "No offers in your city yet" : "",
                "coupons", offered));
    }

    /** Medicines of the same composition and form as the one sent (mds_concept_id), in stock, cheapest first. */
    @SuppressWarnings("unchecked")
    private Reply substitutes(Call call) {
        Object parsed = call.body.trim().startsWith("{") ? Json.parse(call.body) : null;
        Map<String, Object> body = parsed instanceof Map ? (Map<String, Object>) parsed : new LinkedHashMap<>();
        Map<String, Object> original = null;
        for (Map<String, Object> m : medicines()) {
            if (String.valueOf(m.get("mds_id")).equals(String.valueOf(body.get("mds_concept_id")))) {
                original = m;
            }
        }
        if (original == null) {
            return Reply.error(404, "DRUG_NOT_FOUND", "We could not find this medicine.");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> m : medicines()) {
            if (m != original && Boolean.TRUE.equals(m.get("in_stock")) && original.get("composition").equals(m.get("composition"))
                    && original.get("form").equals(m.get("form"))) {
                found.add(m);
            }
        }
        found.sort((a, b) -> Double.compare(((Number) a.get("price")).doubleValue(), ((Number) b.get("price")).doubleValue()));
        int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        List<Object> drugs = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            Map<String, Object> m = found.get(i);
            drugs.add(map("id", m.get("id"), "sku", m.get("name"), "brand", m.get("name"), "company", m.get("maker"),
                    "pack", m.get("pack"), "pack_info", m.get("pack"), "mrp", m.get("mrp"), "mds_id", m.get("mds_id"), "form", m.get("form"),
                    "drug_composition", m.get("composition"), "concept_type", "drug", "available", true,
                    "prescription_required", String.valueOf(m.get("prescription_required"))));
        }
        return Reply.ok(map("drugs", drugs, "count", found.size(), "page", page,
                "total_page", Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE)));
    }
}
