// Part of the stand-in for the app's backend (see StubServer): the lab-tests web flow that the
// diagnostics web view loads (www.labs.example). The tests page lists the seed tests offered in the
// city the app sends (city slug), filtered by the search term q; a booking form posts to
// /labs/bookings, which records the booking under the caller; /labs/orders lists the caller's
// bookings. Seed data: labs.json.
package stubserver;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final class LabRoutes {
    private final StubServer server;
    private final Map<String, List<String[]>> bookings = new ConcurrentHashMap<>();
    private final AtomicInteger nextBooking = new AtomicInteger(7001);

    private LabRoutes(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        LabRoutes r = new LabRoutes(server);
        server.on("GET", "/tests", r::tests);
        server.on("POST", "/labs/bookings", r::book);
        server.on("GET", "/labs/orders", r::orders);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> seedTests() {
        return (List<Map<String, Object>>) ((Map<String, Object>) server.seed("labs")).get("tests");
    }

    /** Bookings are kept per caller: the profile token when the page sends one. */
    private static String caller(Call call) {
        String token = call.header("X-PROFILE-TOKEN");
        return token.isEmpty() ? "guest" : token;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String page(String title, StringBuilder body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1>" + body + "</body></html>";
    }

    private Reply tests(Call call) {
        String city = call.param("city").toLowerCase(Locale.ROOT);
        String query = call.param("q").toLowerCase(Locale.ROOT);
        if (city.isEmpty()) {
            return Reply.html(400, page("Select a city", new StringBuilder("<p>Choose your city to see lab tests.</p>")));
        }
        StringBuilder body = new StringBuilder("<ul>");
        int count = 0;
        for (Map<String, Object> test : seedTests()) {
            String name = String.valueOf(test.get("name"));
            if (!((List<Object>) test.get("cities")).contains(city) || !name.toLowerCase(Locale.ROOT).contains(query)) {
                continue;
            }
            count++;
            body.append("<li data-test=\"").append(escape(String.valueOf(test.get("id")))).append("\">")
                    .append(escape(name)).append(" (").append(escape(String.valueOf(test.get("sample")))).append(") Rs ")
                    .append(((Number) test.get("price")).intValue())
                    .append("<form method=\"post\" action=\"/labs/bookings\"><input type=\"hidden\" name=\"test_id\" value=\"")
                    .append(escape(String.valueOf(test.get("id")))).append("\"><input type=\"hidden\" name=\"city\" value=\"")
                    .append(escape(city)).append("\"><button>Book</button></form></li>");
        }
        body.append("</ul>");
        if (count == 0) {
            body = new StringBuilder("<p>No lab tests match your search in this city.</p>");
        }
        return Reply.html(200, page(count + " lab tests in " + city, body));
    }

    private Reply book(Call call) {
        String testId = call.param("test_id");
        String city = call.param("city").toLowerCase(Locale.ROOT);
        for (Map<String, Object> test : seedTests()) {
            if (test.get("id").equals(testId) && ((List<Object>) test.get("cities")).contains(city)) {
                String id = "LAB" + nextBooking.getAndIncrement();
                String[] booking = {id, String.valueOf(test.get("name")), city, String.valueOf(((Number) test.get("price")).intValue())};
                bookings.computeIfAbsent(caller(call), key -> new CopyOnWriteArrayList<>()).add(booking);
                return Reply.html(200, page("Booking " + id + " confirmed",
                        new StringBuilder("<p>").append(escape(booking[1])).append(" in ").append(escape(city))
                                .append(", Rs ").append(booking[3]).append(". A sample collection will be scheduled.</p>")));
            }
        }
        return Reply.html(404, page("Test not available", new StringBuilder("<p>This test is not offered in your city.</p>")));
    }

    private Reply orders(Call call) {
        List<String[]> mine = bookings.getOrDefault(caller(call), new ArrayList<>());
        StringBuilder body = new StringBuilder();
        if (mine.isEmpty()) {
            body.append("<p>You have no lab orders yet.</p>");
        } else {
            body.append("<ul>");
            for (String[] booking : mine) {
                body.append("<li>").append(booking[0]).append(": ").append(escape(booking[1])).append(", Rs ")
                        .append(booking[3]).append("</li>");
            }
            body.append("</ul>");
        }
        return Reply.html(200, page("My lab orders", body));
    }
}
