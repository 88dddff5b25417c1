// Part of the stand-in for the app's backend (see StubServer): the health-records service the PHR
// screens and sync helpers call with Volley (record/v2 on the records hosts, share on the drive host),
// for the account of the session token (X-PROFILE-TOKEN). Self-uploaded files (multipart, one page a
// call) join a record of a new or named group; the timeline pulls the account's groups; records are
// deleted (with a reason), renamed, shared. Medicine reminders (multipart, matched by client_id or
// reminder_id) and their adherence marks are kept per account and paged back to the sync helpers.
// The medicine search answers from the seed's drug list. Seed: server-data/records.json.
package stubserver;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class RecordsRoutes {
    private static final String BASE = "/record/v2";

    private final StubServer server;
    /** Account id -> its record groups (each with its "file_data" records), oldest first. */
    private final Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
    /** Account id -> its reminders. */
    private final Map<String, List<Map<String, Object>>> reminders = new LinkedHashMap<>();
    /** Account id -> its adherence marks. */
    private final Map<String, List<Map<String, Object>>> adherence = new LinkedHashMap<>();
    /** Shares made: object identifiers with the recipient. */
    public final List<Map<String, Object>> shares = new ArrayList<>();
    private List<Object> drugs;
    private long nextId = 5000;
    private boolean seeded;

    private RecordsRoutes(StubServer server) {
        this.server = server;
    }

    static RecordsRoutes register(StubServer server) {
        RecordsRoutes r = new RecordsRoutes(server);
        server.on("GET", BASE + "/groups", r::listGroups);
        server.on("POST", BASE + "/upload_record", r::uploadRecord);
        server.on("PATCH", BASE + "/group/{id}", r::editGroup);
        server.on("POST", BASE + "/entities/delete", r::deleteRecords);
        server.on("POST", BASE + "/entities/feedback", r::deleteFeedback);
        server.on("POST", "/api/share/records", r::share);
        server.on("GET", BASE + "/reminders", r::listReminders);
        server.on("POST", BASE + "/reminders", r::saveReminder);
        server.on("DELETE", BASE + "/reminders/{id}", r::deleteReminder);
        server.on("POST", BASE + "/reminders/adherence", r::addAdherence);
        server.on("GET", BASE + "/reminders/adherence", r::listAdherence);
        server.on("GET", "/api/v1/drugs", r::searchDrugs);
        return r;
    }

    @SuppressWarnings("unchecked")
    private void loadSeed() {
        if (seeded) {
            return;
        }
        seeded = true;
        Map<String, Object> seed = (Map<String, Object>) server.seed("records");
        for (Map.Entry<String, Object> e : ((Map<String, Object>) seed.get("groups")).entrySet()) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object g : (List<Object>) e.getValue()) {
                list.add((Map<String, Object>) g);
            }
            groups.put(e.getKey(), list);
        }
        drugs = (List<Object>) seed.get("drugs");
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    /** The account id of the session token, or null. */
    private String account(Call call) {
        Map<String, Object> user = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        return user == null ? null : String.valueOf(user.get("id"));
    }

    private static Reply unauthorized() {
        return Reply.error(401, "USRAUT0001", "Please log in again");
    }

    /** The page shape of the sync helpers: metadata with the count and the sync cursors. */
    private static Map<String, Object> page(String listKey, List<Map<String, Object>> items) {
        Map<String, Object> metadata = new LinkedHashMap<>();
        metadata.put("current_count", String.valueOf(items.size()));
        metadata.put("last_synced_time", now());
        metadata.put("last_src_created_time",
                items.isEmpty() ? "" : String.valueOf(items.get(items.size() - 1).get("group_created_at")));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("metadata", metadata);
        out.put(listKey, items);
        return out;
    }

    // ---- records ----

    private synchronized Reply listGroups(Call call) {
        String account = account(call);
        if (account == null) {
            return unauthorized();
        }
        loadSeed();
        return Reply.ok(page("data", groups.computeIfAbsent(account, k -> new ArrayList<>())));
    }

    /** The text parts of a multipart body, and the file part's name under "file". */
    static Map<String, String> multipart(Call call) {
        Map<String, String> parts = new LinkedHashMap<>();
        String type = call.header("Content-Type");
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
        for (String part : call.body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                parts.put(name.group(1) + ".filename", file.group(1));
                parts.put(name.group(1) + ".size", String.valueOf(value.length()));
            } else {
                parts.put(name.group(1), value);
            }
        }
        return parts;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> findRecord(List<Map<String, Object>> list, String objectId) {
        for (Map<String, Object> group : list) {
            for (Object r : (List<Object>) group.get("file_data")) {
                if (objectId.equals(((Map<String, Object>) r).get("object_identifier"))) {
                    return (Map<String, Object>) r;
                }
            }
        }
        return null;
    }

    /** One page of a self-uploaded record: a new record (in the caller's group_id, else a new group), or the next page of object_identifier. */
    @SuppressWarnings("unchecked")
    private synchronized Reply uploadRecord(Call call) {
        String account = account(call);
        if (account == null) {
            return unauthorized();
        }
        loadSeed();
        Map<String, String> p = multipart(call);
        if (!p.containsKey("file.filename") || p.getOrDefault("client_id", "").isEmpty()) {
            return Reply.error(400, "RECORD0001", "A file and its client_id are required");
        }
        List<Map<String, Object>> list = groups.computeIfAbsent(account, k -> new ArrayList<>());
        String objectId = p.getOrDefault("object_identifier", "");
        Map<String, Object> record = objectId.isEmpty() ? null : findRecord(list, objectId);
        if (!objectId.isEmpty() && record == null) {
            return Reply.error(404, "RECORD0002", "No such record");
        }
        String groupId;
        Map<String, Object> group = null;
        for (Map<String, Object> g : list) {
            if (g.get("group_id").equals(p.get("group_id"))) {
                group = g; // a new record in a group of the caller's the phone names
            }
        }
        if (record == null && group != null) {
            groupId = String.valueOf(group.get("group_id"));
        } else if (record == null) {
            group = new LinkedHashMap<>();
            groupId = "G" + (nextId++);
            String date = p.getOrDefault("date", now()).split(" ")[0];
            String clinic = p.getOrDefault("clinic_name", "");
            group.put("group_id", groupId);
            group.put("group_created_at", p.getOrDefault("created_at", now()));
            group.put("date", date);
            group.put("group_name", clinic.isEmpty() ? "Records added by you"
                    : "Records added by you for visit to " + clinic);
            group.put("patient_name", p.getOrDefault("name", ""));
            group.put("clinic_name", clinic);
            group.put("doctor_name", p.getOrDefault("doctor_name", ""));
            group.put("appointment_id", p.getOrDefault("appointment_id", ""));
            group.put("source", "self_upload");
            group.put("raw_data", new LinkedHashMap<>());
            group.put("file_data", new ArrayList<>());
            list.add(group);
        } else {
            groupId = String.valueOf(record.get("group_id"));
        }
        if (record == null) {
            record = new LinkedHashMap<>();
            objectId = "R" + (nextId++);
            record.put("object_identifier", objectId);
            record.put("group_id", groupId);
            record.put("record_type", p.getOrDefault("record_type", "report"));
            record.put("source", "self_upload");
            record.put("created_on", group.get("group_created_at"));
            record.put("is_read", true);
            record.put("files", new ArrayList<>());
            ((List<Object>) group.get("file_data")).add(record);
        }
        String url = server.baseUrl() + "/record/v2/files/" + (nextId++) + "/" + p.get("file.filename");
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("file_name", p.getOrDefault("file_name", p.get("file.filename")));
        file.put("file_url", url);
        file.put("page_no", p.getOrDefault("page_no", "1"));
        file.put("client_id", p.get("client_id"));
        List<Object> files = (List<Object>) record.get("files");
        files.add(file);
        if (files.size() == 1) {
            record.put("entity_preview_url", url);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("record_id", objectId);
        data.put("object_identifier", objectId);
        data.put("group_id", groupId);
        data.put("file_url", url);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", data);
        return Reply.ok(out);
    }

    private synchronized Reply editGroup(Call call) {
        String account = account(call);
        if (account == null) {
            return unauthorized();
        }
        loadSeed();
        for (Map<String, Object> group : groups.computeIfAbsent(account, k -> new ArrayList<>())) {
            if (call.vars.get("id").equals(group.get("group_id"))) {
                if (call.params.containsKey("group_name")) {
                    group.put("group_name", call.param("group_name"));
                }
                if (call.params.containsKey("group_patient_name")) {
                    group.put("patient_name", call.param("group_patient_name"));
                }
                return Reply.ok(group);
            }
        }
        return Reply.error(404, "RECORD0003", "No such record group");
    }

    @SuppressWarnings("unchecked")
    private static List<String> identifiers(Call call) {
        Object ids = ((Map<String, Object>) Json.parse(call.body)).get("object_identifiers");
        List<String> out = new ArrayList<>();
        if (ids instanceof List) {
            for (Object id : (List<Object>) ids) {
                out.add(String.valueOf(id));
            }
        }
        return out;
    }

    /** Removes the named records; a group left without records goes too. */
    @SuppressWarnings("unchecked")
    private synchronized Reply deleteRecords(Call call) {
        String account = account(call);
        if (account == null) {
            return unauthorized();
        }
        loadSeed();
        List<String> ids = identifiers(call);
        if (ids.isEmpty()) {
            return Reply.error(400, "RECORD0004", "object_identifiers is required");
        }
        int deleted = 0;
        for (Iterator<Map<String, Object>> g = groups.computeIfAbsent(account, k -> new ArrayList<>()).iterator(); g.hasNext(); ) {
            List<Object> records = (List<Object>) g.next().get("file_data");
            for (Iterator<Object> r = records.iterator(); r.hasNext(); ) {
                if (ids.contains(String.valueOf(((Map<String, Object>) r.next()).get("object_identifier")))) {
                    r.remove();
                    deleted++;
                }
            }
            if (records.isEmpty()) {
                g.remove();
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", "success");
        out.put("deleted", deleted);
        return Reply.ok(out);
    }

    private synchronized Reply deleteFeedback(Call call) {
        if (account(call) == null) {
            return unauthorized();
        }
        if (identifiers(call).isEmpty() || call.param("delete_reason_identifier").isEmpty()) {
            return Reply.error(400, "RECORD0005", "A reason and the records are required");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", "success");
        return Reply.ok(out);
    }

    private synchronized Reply share(Call call) {
        String account = account(call);
        if (account == null) {
            return unauthorized();
        }
        loadSeed();
        List<String> ids = identifiers(call);
        for (String id : ids) {
            if (findRecord(groups.computeIfAbsent(account, k -> new ArrayList<>()), id) == null) {
                return Reply.error(404, "RECORD0002", "No such record");
            }
        }
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("object_identifiers", ids);
        share.put("recipient_contact", call.param("recipient_contact"));
        share.put("recipient_name", call.param("recipient_name"));
        shares.add(share);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", "success");
        out.put("message", "Records shared with " + call.param("recipient_name"));
        return Reply.ok(out);
    }

    // ---- reminders and adherence ----

    private synchronized Reply listReminders(Call call) {
        String account = account(call);
        if (account == null) {
            return unauthorized();
        }
        return Reply.ok(page("data", reminders.computeIfAbsent(account, k -> new ArrayList<>())));
    }

    /** Creates a reminder (new client_id) or updates the one named by reminder_id; 409 for a client_id already stored. */
    @SuppressWarnings("unchecked")
    private synchronized Reply saveReminder(Call call) {
        String account = account(call);
        if (account == null) {
            return unauthorized();
        }
        Map<String, String> p = multipart(call);
        List<Map<String, Object>> list = reminders.computeIfAbsent(account, k -> new ArrayList<>());
        Map<String, Object> reminder = null;
        String id = p.getOrDefault("reminder_id", "");
        for (Map<String, Object> r : list) {
            if (!id.isEmpty() && id.equals(r.get("reminder_id"))) {
                reminder = r;
            } else if (id.isEmpty() && p.getOrDefault("client_id", "").equals(r.get("client_id"))) {
                Map<String, Object> conflict = new LinkedHashMap<>();
                conflict.put("reminder_id", r.get("reminder_id"));
                return Reply.json(409, conflict);
            }
        }
        if (reminder == null) {
            if (!id.isEmpty()) {
                return Reply.error(400, "REMIND0002", "No such reminder");
            }
            if (p.getOrDefault("timings", "").isEmpty() || p.getOrDefault("start_date", "").isEmpty()) {
                return Reply.error(400, "REMIND0001", "timings and start_date are required");
            }
            reminder = new LinkedHashMap<>();
            reminder.put("reminder_id", String.valueOf(nextId++));
            reminder.put("client_id", p.getOrDefault("client_id", ""));
            reminder.put("created_on", p.getOrDefault("created_on", now()));
            reminder.put("soft_deleted", "0");
            reminder.put("reminder_source", "Client"); // made on the phone, as the app names it (REMINDER_SOURCE.CLIENT)
            list.add(reminder);
        }
        String name = p.getOrDefault("reminder_name", p.getOrDefault("drug_name", ""));
        reminder.put("reminder_name", name);
        reminder.put("name", name);
        reminder.put("reminder_type", p.getOrDefault("reminder_type", "medicine"));
        reminder.put("is_enabled", p.getOrDefault("is_enabled", "1"));
        reminder.put("timezone", p.getOrDefault("time_zone", "Asia/Kolkata"));
        reminder.put("modified_at", p.getOrDefault("modified_at", now()));
        Map<String, Object> drug = new LinkedHashMap<>();
        drug.put("drug_name", p.getOrDefault("drug_name", ""));
        drug.put("drug_type", p.getOrDefault("drug_type", ""));
        drug.put("quantity", p.getOrDefault("quantity", ""));
        reminder.put("drug_details", drug);
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("recurrence_rule", p.getOrDefault("recurrence_rule", ""));
        details.put("timings", p.getOrDefault("timings", ""));
        details.put("start_date", p.getOrDefault("start_date", ""));
        details.put("end_date", p.getOrDefault("end_date", ""));
        reminder.put("reminder_details", details);
        if (p.containsKey("file.filename")) {
            Map<String, Object> attachment = new LinkedHashMap<>();
            attachment.put("file_name", p.get("file.filename"));
            attachment.put("file_url", server.baseUrl() + "/record/v2/files/" + (nextId++) + "/" + p.get("file.filename"));
            reminder.put("attachments", attachment);
        } else if ("1".equals(p.get("delete_file"))) {
            reminder.remove("attachments");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("reminder_id", reminder.get("reminder_id"));
        Object attachment = reminder.get("attachments");
        out.put("file_url", attachment == null ? null : ((Map<String, Object>) attachment).get("file_url"));
        return Reply.ok(out);
    }

    private synchronized Reply deleteReminder(Call call) {
        String account = account(call);
        if (account == null) {
            return unauthorized();
        }
        for (Iterator<Map<String, Object>> it = reminders.computeIfAbsent(account, k -> new ArrayList<>()).iterator(); it.hasNext(); ) {
            if (call.vars.get("id").equals(it.next().get("reminder_id"))) {
                it.remove();
                adherence.computeIfAbsent(account, k -> new ArrayList<>())
                        .removeIf(a -> call.vars.get("id").equals(a.get("reminder_id")));
                return Reply.ok(new LinkedHashMap<>());
            }
        }
        return Reply.error(404, "REMIND0002", "No such reminder");
    }

    /** A batch of marks (JSON array): one per reminder, date and time; a later mark replaces an earlier one. Each is answered with its reminder's client_id. */
    @SuppressWarnings("unchecked")
    private synchronized Reply addAdherence(Call call) {
        String account = account(call);
        if (account == null) {
            return unauthorized();
        }
        Object body = Json.parse(call.body);
        if (!(body instanceof List)) {
            return Reply.error(400, "REMIND0003", "A list of adherence marks is required");
        }
        List<Map<String, Object>> known = reminders.computeIfAbsent(account, k -> new ArrayList<>());
        List<Map<String, Object>> marks = adherence.computeIfAbsent(account, k -> new ArrayList<>());
        List<Object> saved = new ArrayList<>();
        for (Object o : (List<Object>) body) {
            Map<String, Object> mark = (Map<String, Object>) o;
            String reminderId = String.valueOf(mark.get("reminder_id"));
            Map<String, Object> reminder = known.stream().filter(r -> reminderId.equals(r.get("reminder_id"))).findFirst().orElse(null);
            if (reminder == null) {
                return Reply.error(400, "REMIND0002", "No such reminder: " + reminderId);
            }
            marks.removeIf(m -> reminderId.equals(m.get("reminder_id")) && String.valueOf(mark.get("date")).equals(m.get("date"))
                    && String.valueOf(mark.get("time")).equals(m.get("time")));
            Map<String, Object> stored = new LinkedHashMap<>(mark);
            stored.put("id", String.valueOf(nextId++));
            stored.put("client_id", reminder.get("client_id")); // the phone's own id of the reminder (local_reminder_id)
            marks.add(stored);
            saved.add(stored);
        }
        // The app reads the answer as one JSON object (PriridexJsonArrayRequest wraps it in an array).
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("adherences", saved);
        out.put("count", saved.size());
        return Reply.ok(out);
    }

    /** The record groups stored for an account (the seed's once loaded). */
    public synchronized List<Map<String, Object>> groupsOf(String accountId) {
        loadSeed();
        return new ArrayList<>(groups.computeIfAbsent(accountId, k -> new ArrayList<>()));
    }

    /** The reminders stored for an account. */
    public synchronized List<Map<String, Object>> remindersOf(String accountId) {
        return new ArrayList<>(reminders.computeIfAbsent(accountId, k -> new ArrayList<>()));
    }

    /** The adherence marks stored for an account (what the app has sent). */
    public synchronized List<Map<String, Object>> adherenceOf(String accountId) {
        return new ArrayList<>(adherence.computeIfAbsent(accountId, k -> new ArrayList<>()));
    }

    private synchronized Reply listAdherence(Call call) {
        String account = account(call);
        if (account == null) {
            return unauthorized();
        }
        List<Map<String, Object>> marks = adherence.computeIfAbsent(account, k -> new ArrayList<>());
        Map<String, Object> out = page("adherences", marks);
        out.put("count", marks.size());
        return Reply.ok(out);
    }

    /**
     * The medicine search: drugs whose name (sku) starts with the filter or has a word starting with it.
     * The app's Volley GET puts its filter in the request's params, which a GET does not send, so a call
     * without a filter lists every drug of the catalogue.
     */
    @SuppressWarnings("unchecked")
    private synchronized Reply searchDrugs(Call call) {
        loadSeed();
        String q = call.param("filter").toLowerCase(Locale.ROOT);
        List<Object> found = new ArrayList<>();
        for (Object d : drugs) {
            String name = String.valueOf(((Map<String, Object>) d).get("sku")).toLowerCase(Locale.ROOT);
            if (q.isEmpty() || name.startsWith(q) || name.contains(" " + q)) {
                found.add(d);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("drugs", found);
        return Reply.ok(out);
    }
}
