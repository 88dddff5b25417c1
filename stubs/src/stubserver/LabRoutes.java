// Part of the stand-in for the app's backend (see StubServer): the lab-tests web flow that the
// diagnostics web view loads (www.labs.example). The tests page lists the seed tests offered in the
// city the app sends (city slug), filtered by the search term q; a booking form posts to
// /labs/bookings, which records the booking under the caller; /labs/orders lists the caller's
// bookings. The caller is the account signed in on the site (/labs/login: mobile, then the OTP sent to
// it), kept by the web view as the site's session cookie; the app sends the site no account of its own.
// Seed data: labs.json.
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
    private static final String SESSION = "labs_session";

    private LabRoutes(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        LabRoutes r = new LabRoutes(server);
        server.on("GET", "/tests", r::tests);
        server.on("POST", "/labs/bookings", r::book);
        server.on("GET", "/labs/orders", r::orders);
        server.on("POST", "/labs/login", r::logIn);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> seedTests() {
        return (List<Map<String, Object>>) ((Map<String, Object>) server.seed("labs")).get("tests");
    }

    /** Bookings are kept per account: the mobile of the site's session (cookie labs_session), or null. */
    private String caller(Call call) {
        for (String cookie : call.header("Cookie").split(";\\s*")) {
            if (cookie.startsWith(SESSION + "=")) {
                Map<String, Object> user = server.accounts.user(cookie.substring(SESSION.length() + 1));
                return user == null ? null : String.valueOf(user.get("mobile"));
            }
        }
        return null;
    }

    private static Reply signIn(String note) {
        return Reply.html(401, page("Sign in", new StringBuilder("<p>").append(escape(note)).append("</p>")
                .append("<form method=\"post\" action=\"/labs/login\"><input name=\"mobile\"><button>Send code</button></form>")));
    }

    /** Sign-in: a mobile gets a code (sent as the app's login codes are); the mobile with its code opens a session. */
    private Reply logIn(Call call) {
        String mobile = call.param("mobile");
        if (mobile.isEmpty()) {
            return signIn("Enter your mobile number.");
        }
        if (call.param("otp").isEmpty()) {
            server.accounts.issueOtp(mobile);
            return Reply.html(200, page("Enter the code", new StringBuilder("<form method=\"post\" action=\"/labs/login\">")
                    .append("<input type=\"hidden\" name=\"mobile\" value=\"").append(escape(mobile))
                    .append("\"><input name=\"otp\"><button>Sign in</button></form>")));
        }
        String token = server.accounts.logIn(mobile, call.param("otp"), "");
        if (token == null) {
            return signIn("That code is not right.");
        }
        return Reply.html(200, page("Signed in", new StringBuilder("<p><a href=\"/labs/orders\">My lab orders</a></p>")))
                .withCookie(SESSION + "=" + token);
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
        String caller = caller(call);
        if (caller == null) {
            return signIn("Sign in to book a lab test.");
        }
        String testId = call.param("test_id");
        String city = call.param("city").toLowerCase(Locale.ROOT);
        for (Map<String, Object> test : seedTests()) {
            if (test.get("id").equals(testId) && ((List<Object>) test.get("cities")).contains(city)) {
                String id = "LAB" + nextBooking.getAndIncrement();
                String[] booking = {id, String.valueOf(test.get("name")), city, String.valueOf(((Number) test.get("price")).intValue())};
                bookings.computeIfAbsent(caller, key -> new CopyOnWriteArrayList<>()).add(booking);
                return Reply.html(200, page("Booking " + id + " confirmed",
                        new StringBuilder("<p>").append(escape(booking[1])).append(" in ").append(escape(city))
                                .append(", Rs ").append(booking[3]).append(". A sample collection will be scheduled.</p>")));
            }
        }
        return Reply.html(404, page("Test not available", new StringBuilder("<p>This test is not offered in your city.</p>")));
    }

    private Reply orders(Call call) {
        String caller = caller(call);
        if (caller == null) {
            return signIn("Sign in to see your lab orders.");
        }
        List<String[]> mine = bookings.getOrDefault(caller, new ArrayList<>());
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
