// Part of the stand-in for the app's backend (see StubServer): free health questions on the consult host:
// the asker's consult profile (api/user/info: the account's own profile and the relatives it asked for),
// posting a question (POST api/questions: the form's "question" part is the question with the patient's
// details as JSON; subject and text are checked as the app checks them, the question is stored unanswered)
// and the account's own questions, newest first, with the doctors' replies (GET api/questions, limit/offset);
// with state=answered, the public Q&A feed instead: every asker's answered questions, last answered first,
// narrowed to a speciality (seo_name) and to a search text in the subject or question.
// One question's answer page (GET api/questions/{slug}; the slug is the question's id), and the asker's private
// follow-up threads with an answering doctor: GET api/private/threads (the account's threads), GET api/private/thread/{id}
// (one of the account's threads with its conversation), POST api/privates/threads
// (the form's "question" part, JSON: a follow-up to a reply of the asker's own question opens the reply's thread or
// adds to it; private_thread_id adds to the account's thread; a blank text is refused and each thread takes 3 follow-ups).
// Seed data: server-data/consult-questions.json.
package stubserver;

import static stubserver.Json.map;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class QuestionRoutes {
    /** Now in UTC as the app reads the questions' times (TimeUtils.formatTime: "yyyy-MM-dd HH:mm:ss", GMT). */
    private static String now() {
        return LocalDateTime.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private final StubServer server;
    private final List<Map<String, Object>> questions = new ArrayList<>();
    private int nextId = 1000;
    private final List<Map<String, Object>> threads = new ArrayList<>();
    private int nextThreadId = 5000;
    private static final int FOLLOWUPS_PER_THREAD = 3;

    private QuestionRoutes(StubServer server) {
        this.server = server;
        for (Object o : (List<?>) ((Map<String, Object>) server.seed("consult-questions")).get("questions")) {
            questions.add((Map<String, Object>) o);
        }
    }

    static QuestionRoutes register(StubServer server) {
        QuestionRoutes r = new QuestionRoutes(server);
        server.on("GET", "/api/user/info", r::userInfo);
        server.on("POST", "/api/questions", r::post);
        server.on("GET", "/api/questions", r::list);
        server.on("GET", "/api/questions/{slug}", r::detail);
        server.on("GET", "/api/private/threads", r::threads);
        server.on("GET", "/api/private/thread/{id}", r::thread);
        server.on("POST", "/api/privates/threads", r::followUp);
        server.on("GET", "/api/occupation/options", r::occupations);
        return r;
    }

    /** The questions the account with this mobile number asked, newest first (for tests). */
    public synchronized List<Map<String, Object>> questionsOf(String mobile) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> q : questions) {
            if (mobile.equals(q.get("mobile"))) {
                out.add(0, q);
            }
        }
        return out;
    }


    /** Every asker's answered questions, last answered first, of a speciality (seo name) and matching a search text. */
    private synchronized List<Map<String, Object>> answered(String seoName, String search) {
        List<Map<String, Object>> out = new ArrayList<>();
        String needle = search.trim().toLowerCase(Locale.ROOT);
        for (Map<String, Object> q : questions) {
            List<?> replies = (List<?>) q.get("replies");
            String seo = String.valueOf(q.get("speciality")).trim().toLowerCase(Locale.ROOT).replace(' ', '-');
            String words = (q.get("subject") + " " + q.get("text")).toLowerCase(Locale.ROOT);
            if (!replies.isEmpty() && (seoName.isEmpty() || seo.equals(seoName.toLowerCase(Locale.ROOT)))
                    && (needle.isEmpty() || words.contains(needle))) {
                out.add(q);
            }
        }
        out.sort((a, b) -> answeredAt(b).compareTo(answeredAt(a)));
        return out;
    }

    private static String answeredAt(Map<String, Object> q) {
        return String.valueOf(((Map<String, Object>) ((List<?>) q.get("replies")).get(0)).get("created_at"));
    }

    private static Reply unauthorized() {
        return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
    }

    private static String mobile(Map<String, Object> user) {
        return String.valueOf(user.get("mobile"));
    }

    private Map<String, Object> profile(Map<String, Object> user) {
        for (Object o : (List<?>) ((Map<String, Object>) server.seed("consult-questions")).get("profiles")) {
            Map<String, Object> p = (Map<String, Object>) o;
            if (mobile(user).equals(p.get("mobile"))) {
                return p;
            }
        }
        return map("name", user.get("name") == null ? "" : user.get("name"), "gender", "", "age", 0);
    }

    /** The occupations a patient's details offer (ConsultArrayEntity: seed consult-questions.json occupations). */
    private Reply occupations(Call call) {
        if (server.accounts.user(call.header("X-PROFILE-TOKEN")) == null) {
            return unauthorized();
        }
        return Reply.ok(map("occupations", ((Map<String, Object>) server.seed("consult-questions")).get("occupations")));
    }

    private Reply userInfo(Call call) {
        Map<String, Object> user = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        if (user == null) {
            return unauthorized();
        }
        Map<String, Object> self = new LinkedHashMap<>(profile(user));
        self.remove("mobile");
        self.put("mobile", mobile(user));
        self.put("is_relative", false);
        self.put("tnc_accepted", true);
        self.put("free_question_count", String.valueOf(questionsOf(mobile(user)).size()));
        List<Object> profiles = new ArrayList<>();
        profiles.add(self);
        return Reply.ok(map("user_info", self, "user_profiles", profiles));
    }

    /** The text parts of a multipart/form-data body, by name. */
    static Map<String, String> multipart(Call call) {
        Map<String, String> parts = new LinkedHashMap<>();
        String type = call.header("Content-Type");
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        for (String part : call.body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (headerEnd < 0 || name < 0 || name > headerEnd) {
                continue;
            }
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(headerEnd + 4);
            parts.put(key, value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return parts;
    }

    private synchronized Reply post(Call call) {
        Map<String, Object> user = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        if (user == null) {
            return unauthorized();
        }
        String json = multipart(call).getOrDefault("question", call.param("question"));
        Object parsed = json.isEmpty() ? null : Json.parse(json);
        if (!(parsed instanceof Map)) {
            return Reply.error(400, "INVALID_QUESTION", "question must be the question as JSON");
        }
        Map<String, Object> in = (Map<String, Object>) parsed;
        String text = String.valueOf(in.getOrDefault("text", "")).trim();
        String subject = String.valueOf(in.getOrDefault("subject", "")).trim();
        if (text.length() < 100) {
            return Reply.error(400, "QUESTION_TOO_SHORT", "Please describe your problem in at least 100 characters");
        }
        if (!subject.isEmpty() && subject.length() < 10) {
            return Reply.error(400, "SUBJECT_TOO_SHORT", "Please write a subject of at least 10 characters");
        }
        Map<String, Object> patient = in.get("user_info") instanceof Map ? (Map<String, Object>) in.get("user_info") : map();
        Map<String, Object> question = map("id", nextId++, "mobile", mobile(user), "subject", subject, "text", text,
                "speciality", in.getOrDefault("speciality", ""), "problem_area_id", in.getOrDefault("problem_area_id", 0),
                "created_at", now(),
                "patient", patient, "replies", new ArrayList<>());
        questions.add(question);
        return Reply.ok(map("count", 1, "question", view(question)));
    }

    /** A stored question as the app's ConsultQuestion.Question reads it. */
    private static Map<String, Object> view(Map<String, Object> q) {
        List<Object> replies = new ArrayList<>();
        int n = 0;
        for (Object o : (List<?>) q.get("replies")) {
            Map<String, Object> r = (Map<String, Object>) o;
            replies.add(map("id", ((Number) q.get("id")).intValue() * 10 + (++n), "text", r.get("text"),
                    "created_at", r.get("created_at"), "doctor", r.get("doctor")));
        }
        Map<String, Object> patient = q.get("patient") instanceof Map ? (Map<String, Object>) q.get("patient") : map();
        return map("id", q.get("id"), "slug", String.valueOf(q.get("id")), "created_at", q.get("created_at"), "modified_at", q.get("created_at"),
                "answered_at", replies.isEmpty() ? "" : ((Map<String, Object>) replies.get(0)).get("created_at"),
                "subject", q.get("subject"), "text", q.get("text"), "state", replies.isEmpty() ? "open" : "answered",
                "view_count", 0, "is_owner", true, "speciality", q.get("speciality"),
                "patient_info", map("age", patient.getOrDefault("age", 0), "gender", patient.getOrDefault("gender", ""),
                        "location", patient.getOrDefault("location", "")),
                "replies", replies);
    }

    private synchronized Reply list(Call call) {
        Map<String, Object> user = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        if (user == null) {
            return unauthorized();
        }
        int limit;
        int offset;
        try {
            limit = call.param("limit").isEmpty() ? 40 : Integer.parseInt(call.param("limit"));
            offset = call.param("offset").isEmpty() ? 0 : Integer.parseInt(call.param("offset"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "INVALID_REQUEST", "limit and offset must be numbers");
        }
        List<Map<String, Object>> mine = "answered".equals(call.param("state"))
                ? answered(call.param("seo_name"), call.param("search")) : questionsOf(mobile(user));
        List<Object> page = new ArrayList<>();
        for (int i = Math.max(0, offset); i < Math.min(mine.size(), offset + limit); i++) {
            page.add(view(mine.get(i)));
        }
        return Reply.ok(map("count", mine.size(), "questions", page));
    }

    /** The private threads of the account with this mobile number (for tests). */
    public synchronized List<Map<String, Object>> threadsOf(String mobile) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : threads) {
            if (mobile.equals(t.get("mobile"))) {
                out.add(t);
            }
        }
        return out;
    }

    /** One question with its replies; a reply the caller follows up carries its thread's id. */
    private synchronized Reply detail(Call call) {
        Map<String, Object> user = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        if (user == null) {
            return unauthorized();
        }
        for (Map<String, Object> q : questions) {
            if (String.valueOf(q.get("id")).equals(call.vars.get("slug"))) {
                boolean own = mobile(user).equals(q.get("mobile"));
                if (!own && ((List<?>) q.get("replies")).isEmpty()) {
                    break;
                }
                Map<String, Object> view = view(q);
                view.put("is_owner", own);
                for (Object o : (List<?>) view.get("replies")) {
                    Map<String, Object> reply = (Map<String, Object>) o;
                    Map<String, Object> thread = threadOf(mobile(user), ((Number) reply.get("id")).intValue());
                    reply.put("private_thread_id", thread == null ? 0 : thread.get("id"));
                    reply.put("follow_up_allowed", own);
                }
                return Reply.ok(map("count", 1, "question", view));
            }
        }
        return Reply.error(404, "QUESTION_NOT_FOUND", "No such question");
    }

    private Map<String, Object> threadOf(String mobile, int replyId) {
        for (Map<String, Object> t : threads) {
            if (mobile.equals(t.get("mobile")) && ((Number) t.get("reply_id")).intValue() == replyId) {
                return t;
            }
        }
        return null;
    }

    private synchronized Reply threads(Call call) {
        Map<String, Object> user = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        if (user == null) {
            return unauthorized();
        }
        List<Map<String, Object>> mine = threadsOf(mobile(user));
        return Reply.ok(map("count", mine.size(), "private_threads", mine));
    }

    /** One of the caller's private threads with its conversation, as the app's FollowUpThreads.Thread reads it. */
    private synchronized Reply thread(Call call) {
        Map<String, Object> user = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        if (user == null) {
            return unauthorized();
        }
        for (Map<String, Object> t : threadsOf(mobile(user))) {
            if (String.valueOf(t.get("id")).equals(call.vars.get("id"))) {
                Map<String, Object> view = new LinkedHashMap<>(t);
                view.remove("mobile");
                view.remove("reply_id");
                return Reply.ok(view);
            }
        }
        return Reply.error(404, "THREAD_NOT_FOUND", "No such conversation");
    }

    /** A follow-up: a new thread on a reply to the caller's own question, or one more message in the caller's thread. */
    private synchronized Reply followUp(Call call) {
        Map<String, Object> user = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        if (user == null) {
            return unauthorized();
        }
        String json = multipart(call).getOrDefault("question", call.param("question"));
        Object parsed = json.isEmpty() ? null : Json.parse(json);
        if (!(parsed instanceof Map)) {
            return Reply.error(400, "INVALID_QUESTION", "question must be the follow-up as JSON");
        }
        Map<String, Object> in = (Map<String, Object>) parsed;
        String text = String.valueOf(in.getOrDefault("text", "")).trim();
        if (text.isEmpty()) {
            return Reply.error(400, "EMPTY_REPLY", "Please write your follow-up");
        }
        int threadId = in.get("private_thread_id") instanceof Number ? ((Number) in.get("private_thread_id")).intValue() : 0;
        int replyId = in.get("reply_id") instanceof Number ? ((Number) in.get("reply_id")).intValue() : 0;
        Map<String, Object> thread = null;
        if (threadId > 0) {
            for (Map<String, Object> t : threadsOf(mobile(user))) {
                if (((Number) t.get("id")).intValue() == threadId) {
                    thread = t;
                }
            }
            if (thread == null) {
                return Reply.error(404, "THREAD_NOT_FOUND", "No such conversation");
            }
        } else {
            Map<String, Object> question = null;
            Map<String, Object> reply = null;
            for (Map<String, Object> q : questions) {
                List<?> replies = (List<?>) view(q).get("replies");
                for (Object o : replies) {
                    if (((Number) ((Map<String, Object>) o).get("id")).intValue() == replyId) {
                        question = q;
                        reply = (Map<String, Object>) o;
                    }
                }
            }
            if (reply == null) {
                return Reply.error(404, "REPLY_NOT_FOUND", "No such answer");
            }
            if (!mobile(user).equals(question.get("mobile"))) {
                return Reply.error(403, "NOT_THE_ASKER", "Only the asker can follow up an answer");
            }
            if (!(in.get("user_info") instanceof Map)) {
                return Reply.error(400, "PATIENT_REQUIRED", "Please choose who the follow-up is for");
            }
            thread = threadOf(mobile(user), replyId);
            if (thread == null) {
                Map<String, Object> doctor = (Map<String, Object>) reply.get("doctor");
                thread = map("id", nextThreadId++, "mobile", mobile(user), "reply_id", replyId,
                        "base_question_id", question.get("id"), "subject", question.get("subject"),
                        "doctor_name", doctor.get("name"), "profile_picture", "", "doctor", doctor,
                        "patient", in.get("user_info"), "has_additional_details", false,
                        "followups_remaining", String.valueOf(FOLLOWUPS_PER_THREAD), "conversation", new ArrayList<>());
                threads.add(thread);
            }
        }
        int left = Integer.parseInt(String.valueOf(thread.get("followups_remaining")));
        if (left <= 0) {
            return Reply.error(403, "NO_FOLLOWUPS_LEFT", "You have used all follow-ups of this conversation");
        }
        String now = now();
        List<Object> conversation = (List<Object>) thread.get("conversation");
        conversation.add(map("id", ((Number) thread.get("id")).intValue() * 100 + conversation.size() + 1, "text", text,
                "is_doc_reply", false, "created_at", now, "modified_at", now, "private_thread_id", thread.get("id")));
        thread.put("followups_remaining", String.valueOf(left - 1));
        thread.put("latest_question_text", text);
        thread.put("last_modified_time", now);
        return Reply.ok(map("count", 1, "question", map("id", thread.get("id"), "subject", thread.get("subject"),
                "text", text, "created_at", now, "modified_at", now, "state", "open")));
    }
}
