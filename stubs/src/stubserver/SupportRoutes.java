// Part of the stand-in for the app's backend (see StubServer): the help centre and support tickets.
// The help centre's segments for the user's country and each segment's issues (consult host,
// /api/support_segments, /api/support_issues/{segment}); a ticket posted from the message form
// (multipart POST /support_issues, PATCH /support_issues/ticket/{id}) is stored for the signed-in
// account with its attachments, and a post naming an existing ticket_id adds to that ticket; the
// consult support screen's issue list per consult type and its posted issue (GET/POST
// /api/support_issues). Seed data: server-data/support.json.
package stubserver;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SupportRoutes {

    /** A help-centre ticket: its form fields, attachments (file name -> size) and the account. */
    public static final class Ticket {
        public final int id;
        public final String accountId;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, Integer> attachments = new LinkedHashMap<>();

        Ticket(int id, String accountId) {
            this.id = id;
            this.accountId = accountId;
        }
    }

    private final StubServer server;
    private final Map<Integer, Ticket> tickets = new LinkedHashMap<>();
    private final List<Map<String, String>> consultIssues = new ArrayList<>();
    private int nextTicketId = 5001;

    private SupportRoutes(StubServer server) {
        this.server = server;
    }

    static SupportRoutes register(StubServer server) {
        SupportRoutes r = new SupportRoutes(server);
        server.on("GET", "/api/support_segments", r::segments);
        server.on("GET", "/api/support_issues/{segment}", r::issues);
        server.on("POST", "/support_issues", r::postTicket);
        server.on("PATCH", "/support_issues/ticket/{ticket}", r::postTicket);
        server.on("GET", "/api/support_issues", r::consultIssueList);
        server.on("POST", "/api/support_issues", r::postConsultIssue);
        return r;
    }

    /** The tickets stored so far, oldest first. */
    public synchronized List<Ticket> tickets() {
        return new ArrayList<>(tickets.values());
    }

    /** The consult support issues posted so far, oldest first, as their form fields. */
    public synchronized List<Map<String, String>> consultIssues() {
        return new ArrayList<>(consultIssues);
    }

    private Map<String, Object> seed() {
        return (Map<String, Object>) server.seed("support");
    }

    private Map<String, Object> segment(String id) {
        for (Object segment : (List<Object>) seed().get("segments")) {
            if (String.valueOf(((Map<String, Object>) segment).get("id")).equals(id)) {
                return (Map<String, Object>) segment;
            }
        }
        return null;
    }

    private Map<String, Object> user(Call call) {
        return server.accounts.user(call.header("X-PROFILE-TOKEN"));
    }

    private static Reply unauthorized() {
        return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
    }

    /** The segments offered in the country asked for (all of them when no country is sent). */
    private Reply segments(Call call) {
        String country = call.param("country_code");
        List<Object> answer = new ArrayList<>();
        for (Object item : (List<Object>) seed().get("segments")) {
            Map<String, Object> segment = new LinkedHashMap<>((Map<String, Object>) item);
            List<Object> countries = (List<Object>) segment.remove("countries");
            if (country.isEmpty() || countries == null || countries.contains(country.toUpperCase())) {
                answer.add(segment);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("support_segments", answer);
        return Reply.ok(body);
    }

    private Reply issues(Call call) {
        if (segment(call.vars.get("segment")) == null) {
            return Reply.error(404, "NOT_FOUND", "No such help topic");
        }
        Object issues = ((Map<String, Object>) seed().get("issues")).get(call.vars.get("segment"));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("support_issues", issues == null ? new ArrayList<>() : issues);
        return Reply.ok(body);
    }

    /**
     * A new ticket, or more for the ticket named by ticket_id (form field or path). The ticket needs
     * an email, a mobile number, a description and a known segment; an issue must be one of the
     * segment's. attachment_status says whether every attached file arrived with content.
     */
    private synchronized Reply postTicket(Call call) {
        Map<String, Object> user = user(call);
        if (user == null) {
            return unauthorized();
        }
        Map<String, String> fields = new LinkedHashMap<>();
        Map<String, Integer> files = new LinkedHashMap<>();
        Multipart.parse(call.header("Content-Type"), call.body, fields, files);
        String ticketId = call.vars.containsKey("ticket") ? call.vars.get("ticket") : fields.getOrDefault("ticket_id", "");
        Ticket ticket;
        if (!ticketId.isEmpty()) {
            ticket = tickets.get(Integer.valueOf(ticketId));
            if (ticket == null || !ticket.accountId.equals(String.valueOf(user.get("id")))) {
                return Reply.error(404, "NOT_FOUND", "No such ticket");
            }
        } else {
            if (fields.getOrDefault("email_id", "").isEmpty() || fields.getOrDefault("mobile_number", "").isEmpty()
                    || fields.getOrDefault("issue_description", "").trim().isEmpty()) {
                return Reply.error(400, "INVALID", "Email, mobile number and description are required");
            }
            String segmentId = fields.getOrDefault("segment_id", "");
            if (segment(segmentId) == null) {
                return Reply.error(400, "INVALID", "Unknown help topic");
            }
            String issueId = fields.get("issue_id");
            if (issueId != null && !issueIds(segmentId).contains(issueId)) {
                return Reply.error(400, "INVALID", "Unknown issue for this help topic");
            }
            ticket = new Ticket(nextTicketId++, String.valueOf(user.get("id")));
            tickets.put(ticket.id, ticket);
        }
        fields.remove("ticket_id");
        ticket.fields.putAll(fields);
        boolean allArrived = true;
        for (Map.Entry<String, Integer> file : files.entrySet()) {
            if (file.getValue() > 0) {
                ticket.attachments.put(file.getKey(), file.getValue());
            } else {
                allArrived = false;
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("ticket_id", ticket.id);
        body.put("attachment_status", allArrived);
        return Reply.ok(body);
    }

    private List<String> issueIds(String segmentId) {
        List<String> ids = new ArrayList<>();
        Object issues = ((Map<String, Object>) seed().get("issues")).get(segmentId);
        if (issues != null) {
            for (Object issue : (List<Object>) issues) {
                ids.add(String.valueOf(((Map<String, Object>) issue).get("id")));
            }
        }
        return ids;
    }

    private List<Object> consultIssuesOf(String type) {
        return (List<Object>) ((Map<String, Object>) seed().get("consult_issues")).get(type);
    }

    /** The issues a consult of this type can be reported with. */
    private Reply consultIssueList(Call call) {
        if (user(call) == null) {
            return unauthorized();
        }
        List<Object> issues = consultIssuesOf(call.param("type"));
        Map<String, Object> body = new LinkedHashMap<>();
        if (issues == null) {
            server.log("no consult support issues for type '" + call.param("type") + "' " + call.params.keySet());
            body.put("error", "Unknown consult type");
            return Reply.json(400, body);
        }
        body.put("issues", issues);
        return Reply.ok(body);
    }

    /** A consult issue: its subject must be one of the type's issues and the body must not be empty. */
    private synchronized Reply postConsultIssue(Call call) {
        if (user(call) == null) {
            return unauthorized();
        }
        List<Object> issues = consultIssuesOf(call.param("type"));
        boolean known = false;
        if (issues != null) {
            for (Object issue : issues) {
                known |= call.param("subject").equals(((Map<String, Object>) issue).get("issue"));
            }
        }
        if (!known || call.param("body").isEmpty()) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("error", "Choose an issue");
            return Reply.json(400, body);
        }
        consultIssues.add(new LinkedHashMap<>(call.params));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("ticket_id", nextTicketId++);
        return Reply.ok(body);
    }

    /** Reads a multipart/form-data body: text fields into fields, file parts as file name -> size. */
    static final class Multipart {
        static void parse(String contentType, String body, Map<String, String> fields, Map<String, Integer> files) {
            int at = contentType.indexOf("boundary=");
            if (at < 0) {
                return;
            }
            String boundary = "--" + contentType.substring(at + 9).replace("\"", "").trim();
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0) {
                    continue;
                }
                String headers = part.substring(0, headerEnd);
                String content = part.substring(headerEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                if (fileName != null) {
                    files.put(fileName, content.length());
                } else if (name != null) {
                    fields.put(name, content);
                }
            }
        }

        private static String attribute(String headers, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }
    }
}
