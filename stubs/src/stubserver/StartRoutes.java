// Part of the stand-in for the app's backend (see StubServer): the endpoints of the start chain.
// OTP login (accounts host), the profile, the fit tags read at login, the cities list and per-city
// feature flags of INITIALIZE / city selection, and the server-driven home sections.
package stubserver;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StartRoutes {
    /** The account fields that update_profile_with_token may change. */
    private static final String[] EDITABLE = {"name", "email", "gender", "dob", "blood_group",
            "street_address", "locality", "city", "state", "country", "pincode"};

    private static final Pattern PLACEHOLDER = Pattern.compile("<([a-z_]+)>");

    private final StubServer server;
    private final Accounts accounts;
    /** The push communicator's device records, by device id. */
    private final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();

    private StartRoutes(StubServer server) {
        this.server = server;
        this.accounts = server.accounts;
    }

    static void register(StubServer server) {
        StartRoutes r = new StartRoutes(server);
        server.on("GET", "/user_exists", r::userExists);
        server.on("POST", "/send_otp", r::sendOtp);
        server.on("POST", "/send_voice_otp", r::sendOtp);
        server.on("POST", "/validate_otp", r::validateOtp);
        server.on("POST", "/login_signup_otp", r::loginSignupOtp);
        server.on("POST", "/create_profile_token", r::createProfileToken);
        server.on("POST", "/mobile_verification_with_token_and_mobile", r::verifyMobile);
        server.on("GET", "/get_profile_with_token", r::profile);
        server.on("POST", "/update_profile_with_token", r::updateProfile);
        server.on("POST", "/change_email_api", r::changeEmail);
        server.on("DELETE", "/delete_profile_token", r::deleteToken);
        server.on("GET", "/client-auth/token/register_session", r::registerSession);
        server.on("GET", "/api/v1/user/tags", r::userTags);
        server.on("GET", "/health_profile/profile/data_with_questions", r::healthProfile);
        server.on("PATCH", "/health_profile/profile/{profileId}", r::patchHealthProfile);
        server.on("GET", "/health/api/master/cities", r::cities);
        server.on("GET", "/health/api/getfeaturelist", r::featureList);
        server.on("GET", "/home", r::home);
        server.on("GET", "/landing-page", r::landingPage);
        server.on("GET", "/marketplace-api/home/search-home", r::searchHome);
        server.on("GET", "/v2/cards", r::todoCards);
        server.on("POST", "/push/device", r::device);
    }

    /** The account of the call's X-PROFILE-TOKEN header, or null. */
    private Map<String, Object> caller(Call call) {
        return accounts.user(call.header("X-PROFILE-TOKEN"));
    }

    private static Reply unauthorized() {
        return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
    }

    private Reply userExists(Call call) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("request_recaptcha_v2", false);
        body.put("request_password", false);
        if (!call.param("mobile").isEmpty()) {
            body.put("mobile_exists", accounts.exists(call.param("mobile")));
        } else if (!call.param("email").isEmpty()) {
            body.put("email_exists", accounts.emailExists(call.param("email")));
        } else {
            return Reply.error(400, "INVALID_REQUEST", "mobile or email is required");
        }
        return Reply.ok(body);
    }

    /** send_otp and send_voice_otp: a new code for the mobile (RequestOtpEntity). */
    private Reply sendOtp(Call call) {
        String mobile = call.param("mobile");
        if (mobile.isEmpty()) {
            return Reply.error(400, "MOBILE_NUMBER_MANDATORY", "Please enter your mobile number");
        }
        accounts.issueOtp(mobile);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", "success");
        body.put("message", "OTP sent to " + Accounts.mobileKey(mobile));
        body.put("description", "");
        body.put("msg_code", "OTP_SENT");
        body.put("otp_length", Accounts.OTP_LENGTH);
        return Reply.ok(body);
    }

    /** Checks a code without spending it (the name step that follows sends it again). */
    private Reply validateOtp(Call call) {
        if (call.param("mobile").isEmpty()) {
            return Reply.error(400, "MOBILE_NUMBER_MANDATORY", "Please enter your mobile number");
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("is_valid", accounts.otpMatches(call.param("mobile"), call.param("mobile_token")));
        return Reply.ok(body);
    }

    /** Logs in (or signs up) with mobile + OTP and hands out the session token (PostOtpResponseEntity). */
    private Reply loginSignupOtp(Call call) {
        String mobile = call.param("mobile");
        if (mobile.isEmpty()) {
            return Reply.error(400, "MOBILE_NUMBER_MANDATORY", "Please enter your mobile number");
        }
        boolean isNew = !accounts.exists(mobile);
        String token = accounts.logIn(mobile, call.param("mobile_token"), call.param("name"));
        if (token == null) {
            return Reply.error(400, "INVALID_OTP_CODE", "The OTP you entered is incorrect");
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", true);
        body.put("create_password", false);
        body.put("profile_token", token);
        body.put("message", isNew ? "Account created" : "Logged in");
        if (isNew) {
            String[] credit = server.payments.giveSignUpCredit(accounts.user(token).get("mobile").toString());
            body.put("credits_given", credit[0]);
            body.put("credits_expiry_date", credit[1]);
        }
        return Reply.ok(body);
    }

    /** Email (or mobile) and password login (CreateProfileToken); a wrong pair answers the password error. */
    private Reply createProfileToken(Call call) {
        String token = accounts.logInWithPassword(call.param("username"), call.param("password"));
        if (token == null) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", "error");
            body.put("msg_code", "INVALID_CREDENTIALS");
            body.put("message", "The email or password you entered is incorrect");
            body.put("errors", Map.of("password", List.of(body.get("message"))));
            return Reply.json(400, body);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", "success");
        body.put("profile_token", token);
        body.put("otp_login", "");
        return Reply.ok(body);
    }

    /** The session's account verifies a mobile with the code sent to it (LoginData of the account). */
    private Reply verifyMobile(Call call) {
        if (caller(call) == null) {
            return unauthorized();
        }
        try {
            Map<String, Object> user = accounts.verifyMobile(call.header("X-PROFILE-TOKEN"), call.param("mobile"), call.param("mobile_token"));
            return user == null ? Reply.error(400, "INVALID_OTP_CODE", "The OTP you entered is incorrect") : Reply.ok(loginData(user));
        } catch (IllegalStateException e) {
            return Reply.error(400, "MOBILE_ALREADY_EXISTS", "This mobile number belongs to another account");
        }
    }

    /** The LoginData shape of an account. */
    private static Map<String, Object> loginData(Map<String, Object> user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", "success");
        data.put("account_blocked", "false");
        data.put("account_verified", "true");
        data.put("has_picture_uploaded", "false");
        for (Map.Entry<String, Object> entry : user.entrySet()) {
            if (!(entry.getValue() instanceof List)) {
                data.put(entry.getKey(), entry.getValue());
            }
        }
        return data;
    }

    private Reply profile(Call call) {
        Map<String, Object> user = caller(call);
        return user == null ? unauthorized() : Reply.ok(loginData(user));
    }

    private Reply updateProfile(Call call) {
        Map<String, Object> user = caller(call);
        if (user == null) {
            return unauthorized();
        }
        synchronized (accounts) {
            for (String field : EDITABLE) {
                if (call.params.containsKey(field)) {
                    user.put(field, call.param(field));
                }
            }
            user.put("modified_at", Instant.now().toString());
            return Reply.ok(loginData(user));
        }
    }

    /**
     * An e-mail change (the profile's email question): the address is held unverified until its
     * verification link is followed (not served here); an invalid address or another account's
     * is refused with status "error".
     */
    private Reply changeEmail(Call call) {
        Map<String, Object> user = caller(call);
        if (user == null) {
            return unauthorized();
        }
        String email = call.param("email").trim();
        Map<String, Object> body = new LinkedHashMap<>();
        synchronized (accounts) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                body.put("status", "error");
                body.put("message", "Please enter a valid email address");
            } else if (accounts.emailExists(email) && !email.equalsIgnoreCase(String.valueOf(user.get("email")))) {
                body.put("status", "error");
                body.put("message", "This email is used by another account");
            } else {
                user.put("unverified_email", email);
                user.put("modified_at", Instant.now().toString());
                body.put("status", "success");
                body.put("message", "A verification link was sent to " + email);
            }
        }
        return Reply.ok(body);
    }

    private Reply deleteToken(Call call) {
        if (!accounts.logOut(call.header("X-PROFILE-TOKEN"))) {
            return unauthorized();
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", "success");
        return Reply.ok(body);
    }

    private Reply registerSession(Call call) {
        Map<String, Object> user = caller(call);
        if (user == null) {
            return unauthorized();
        }
        synchronized (accounts) {
            user.put("session_registered_at", Instant.now().toString());
        }
        return Reply.ok(new LinkedHashMap<>());
    }

    /**
     * The device record (GCMUtils): registers the device or updates its fields. The form parameter
     * "payload" holds it as JSON and must name a device_id.
     */
    @SuppressWarnings("unchecked")
    private Reply device(Call call) {
        Object payload = call.param("payload").isEmpty() ? null : Json.parse(call.param("payload"));
        if (!(payload instanceof Map) || "".equals(String.valueOf(((Map<String, Object>) payload).getOrDefault("device_id", "")))) {
            return Reply.error(400, "INVALID_PAYLOAD", "A device_id is required.");
        }
        Map<String, Object> record = (Map<String, Object>) payload;
        String deviceId = String.valueOf(record.get("device_id"));
        synchronized (devices) {
            devices.computeIfAbsent(deviceId, k -> new LinkedHashMap<>()).putAll(record);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "success");
        answer.put("device_id", deviceId);
        return Reply.ok(answer);
    }

    /** The health interests the account picked (SelectedTags). */
    private Reply userTags(Call call) {
        Map<String, Object> user = caller(call);
        if (user == null) {
            return unauthorized();
        }
        List<?> tags = user.get("tags") instanceof List ? (List<?>) user.get("tags") : new ArrayList<>();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("tags", tags);
        body.put("count", tags.size());
        return Reply.ok(body);
    }

    /**
     * The health profile (ViewProfile plus metadata): the question segments of
     * server-data/profile-questions.json, each answered from the account's fields that its
     * display_data names (<name>, <city>...), the email's with the address awaiting verification.
     * 304 when If-Modified-Since equals the account's modified_at.
     */
    private Reply healthProfile(Call call) {
        Map<String, Object> user = caller(call);
        if (user == null) {
            return unauthorized();
        }
        String modifiedAt = String.valueOf(user.get("modified_at"));
        if (modifiedAt.equals(call.header("If-Modified-Since"))) {
            return Reply.status(304);
        }
        List<Object> categories = (List<Object>) ((Map<String, Object>) server.seed("profile-questions")).get("profile");
        for (Object category : categories) {
            for (Object s : (List<?>) ((Map<String, Object>) category).get("data")) {
                Map<String, Object> segment = (Map<String, Object>) s;
                Map<String, Object> answer = new LinkedHashMap<>();
                Matcher key = PLACEHOLDER.matcher(String.valueOf(segment.get("display_data")));
                while (key.find()) {
                    Object value = user.get(key.group(1));
                    if (value != null && !String.valueOf(value).isEmpty()) {
                        answer.put(key.group(1), value);
                    }
                }
                if ("email".equals(segment.get("attr")) && user.get("unverified_email") != null) {
                    answer.put("unverified_email", user.get("unverified_email"));
                }
                List<Object> answers = new ArrayList<>();
                if (!answer.isEmpty()) {
                    answers.add(answer);
                }
                segment.put("data", answers);
            }
        }
        Map<String, Object> metadata = new LinkedHashMap<>();
        metadata.put("profile_id", "P" + user.get("id"));
        metadata.put("modified_at", modifiedAt);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("profile", categories);
        body.put("metadata", metadata);
        return Reply.ok(body);
    }

    /**
     * The question answers the app changed (SyncHelper.syncProfile), by category: an attribute's
     * value, or an object of fields; the account's editable fields among them are stored. Only the
     * caller's own profile (its metadata profile_id); 404 otherwise.
     */
    @SuppressWarnings("unchecked")
    private Reply patchHealthProfile(Call call) {
        Map<String, Object> user = caller(call);
        if (user == null) {
            return unauthorized();
        }
        if (!("P" + user.get("id")).equals(call.vars.get("profileId"))) {
            return Reply.error(404, "NOT_FOUND", "No such profile.");
        }
        Object patch = Json.parse(call.body);
        if (!(patch instanceof Map)) {
            return Reply.error(400, "INVALID_PATCH", "The patch must be an object.");
        }
        synchronized (accounts) {
            for (Object category : ((Map<String, Object>) patch).values()) {
                if (!(category instanceof Map)) {
                    continue;
                }
                for (Map.Entry<String, Object> answer : ((Map<String, Object>) category).entrySet()) {
                    Map<String, Object> fields = answer.getValue() instanceof Map
                            ? (Map<String, Object>) answer.getValue() : Collections.singletonMap(answer.getKey(), answer.getValue());
                    for (String field : EDITABLE) {
                        if (fields.get(field) instanceof String) {
                            user.put(field, fields.get(field));
                        }
                    }
                }
            }
            user.put("modified_at", Instant.now().toString());
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", "success");
        return Reply.ok(body);
    }

    /**
     * The cities (Cities): those modified after modified_after, sorted by sort_by in order_by
     * order, at most limit of them; count is the number that matched.
     */
    private Reply cities(Call call) {
        int limit;
        try {
            limit = call.param("limit").isEmpty() ? 500 : Integer.parseInt(call.param("limit"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "INVALID_REQUEST", "limit must be a number");
        }
        String after = call.param("modified_after");
        String sortBy = call.param("sort_by").isEmpty() ? "id" : call.param("sort_by");
        List<Map<String, Object>> matched = new ArrayList<>();
        for (Object c : (List<?>) ((Map<String, Object>) server.seed("cities")).get("cities")) {
            Map<String, Object> city = (Map<String, Object>) c;
            if (after.isEmpty() || String.valueOf(city.get("modified_at")).compareTo(after) > 0) {
                matched.add(city);
            }
        }
        Comparator<Map<String, Object>> order = Comparator.comparing(city -> sortKey(city.get(sortBy)));
        matched.sort("desc".equalsIgnoreCase(call.param("order_by")) ? order.reversed() : order);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("cities", matched.subList(0, Math.max(0, Math.min(limit, matched.size()))));
        body.put("count", matched.size());
        return Reply.ok(body);
    }

    /** Numbers sort by value (zero-padded), everything else as text. */
    private static String sortKey(Object value) {
        if (value instanceof Number) {
            return String.format("%020d", ((Number) value).longValue());
        }
        return value == null ? "" : value.toString();
    }

    /**
     * The feature flags of a city (FeatureGatingLive): every feature of
     * server-data/city-features.json, enabled when a rule for the country names it, either for all
     * its cities ("*") or for this city.
     */
    private Reply featureList(Call call) {
        String country = call.param("country");
        String city = call.param("city");
        if (country.isEmpty()) {
            return Reply.error(400, "INVALID_REQUEST", "country is required");
        }
        Map<String, Object> seed = (Map<String, Object>) server.seed("city-features");
        List<Object> enabled = new ArrayList<>();
        for (Object r : (List<?>) seed.get("rules")) {
            Map<String, Object> rule = (Map<String, Object>) r;
            String ruleCity = String.valueOf(rule.get("city"));
            if (country.equalsIgnoreCase(String.valueOf(rule.get("country")))
                    && ("*".equals(ruleCity) || ruleCity.equalsIgnoreCase(city))) {
                enabled.addAll((List<?>) rule.get("enabled"));
            }
        }
        List<Object> features = new ArrayList<>();
        for (Object f : (List<?>) seed.get("features")) {
            Map<String, Object> feature = (Map<String, Object>) f;
            feature.put("is_enabled", enabled.contains(feature.get("feature_name")));
            features.add(feature);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("feature_gating_list", features);
        return Reply.ok(body);
    }

    /**
     * The home sections (HomeResponse) of server-data/home.json that apply to the call: a section
     * with "cities" shows only in those cities, one with audience "logged_in" only to a caller with
     * a valid session; they are cut into pages of page_size. A token that is sent but unknown is
     * refused.
     */
    private Reply home(Call call) {
        return sections(call, (Map<String, Object>) server.seed("home"));
    }

    /** The find-and-book home ("Book in-clinic appointment"): seed search-home.json, paged as home. */
    private Reply searchHome(Call call) {
        return sections(call, (Map<String, Object>) server.seed("search-home"));
    }

    /** A landing page by its type (seed landing-pages.json), paged as home; an unknown type is 404. */
    private Reply landingPage(Call call) {
        Object page = ((Map<String, Object>) server.seed("landing-pages")).get(call.param("type"));
        return page == null ? Reply.error(404, "NOT_FOUND", "no landing page " + call.param("type"))
                : sections(call, (Map<String, Object>) page);
    }

    /**
     * Home's to-do cards (seed todo-cards.json): those of the caller's mobile and those asking for a
     * profile field the caller has left blank. The payments host's saved cards share the path and
     * always name a gateway: those calls go on to PaymentRoutes.
     */
    private Reply todoCards(Call call) {
        if (!call.param("gateway").isEmpty()) {
            return null;
        }
        Map<String, Object> user = caller(call);
        if (user == null) {
            return unauthorized();
        }
        List<Object> cards = new ArrayList<>();
        for (Object c : (List<?>) ((Map<String, Object>) server.seed("todo-cards")).get("cards")) {
            Map<String, Object> card = (Map<String, Object>) c;
            Object mobile = card.remove("mobile");
            Object missing = card.remove("missing");
            // The appointment card shows the caller's next visit, none without one.
            Map<String, Object> next = "appointment".equals(card.get("type")) ? server.appointments.next(String.valueOf(user.get("id"))) : null;
            if (next != null) {
                card.put("title_txt", next.get("doctor_name") + ", " + DateTimeFormatter.ofPattern("EEEE h:mm a", Locale.US)
                        .format(OffsetDateTime.parse(String.valueOf(next.get("start_time")))));
                card.put("subtitle_txt", next.get("practice_name"));
            }
            if (next != null || user.get("mobile").equals(mobile) || missing != null && String.valueOf(user.getOrDefault(missing, "")).isEmpty()) {
                card.put("account_id", Long.parseLong(String.valueOf(user.get("id"))));
                cards.add(card);
            }
        }
        return Reply.ok(cards);
    }

    /** The seed's sections shown to the caller in the call's city, one page of them. */
    private Reply sections(Call call, Map<String, Object> seed) {
        String token = call.header("X-PROFILE-TOKEN");
        boolean loggedIn = !token.isEmpty() && accounts.user(token) != null;
        if (!token.isEmpty() && !loggedIn) {
            return unauthorized();
        }
        int page;
        try {
            page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "INVALID_REQUEST", "page must be a number");
        }
        List<Object> shown = new ArrayList<>();
        for (Object s : (List<?>) seed.get("sections")) {
            Map<String, Object> section = (Map<String, Object>) s;
            Object cities = section.remove("cities");
            Object audience = section.remove("audience");
            boolean inCity = cities == null || ((List<?>) cities).stream()
                    .anyMatch(c -> String.valueOf(c).equalsIgnoreCase(call.param("city")));
            if (inCity && (loggedIn || !"logged_in".equals(audience))) {
                section.put("position", (long) shown.size());
                shown.add(section);
            }
        }
        int pageSize = ((Number) seed.get("page_size")).intValue();
        int total = Math.max(1, (shown.size() + pageSize - 1) / pageSize);
        int from = Math.min(shown.size(), Math.max(0, (page - 1) * pageSize));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("page", page);
        body.put("total", total);
        body.put("variant", call.param("variant").isEmpty() ? seed.get("variant") : call.param("variant"));
        body.put("version", seed.get("version"));
        body.put("sections", shown.subList(from, Math.min(shown.size(), from + pageSize)));
        return Reply.ok(body);
    }
}
