// Part of the stand-in for the app's backend (see StubServer): finding doctors and clinics and their
// profiles and reviews. The doctor listing (mobile/provider/listing: query + category + city + locality,
// paged), the clinic listing (mobile/establishment/listing), the doctor profile by id or slug
// (mobile/provider/profile[/v2|/slug]), a doctor's other practices (mobile/provider/relations), a
// doctor's reviews (mobile/provider/feedback) and a clinic's reviews (wave/establishmentfeedbacks/{id}.json).
// Reports of wrong doctor info (health/core-api/reports/issues) are stored (reports()); a clinic's virtual
// number (health/api/vn/vnpractice) is the clinic's vn number with the practice's extension, or the
// clinic's own number for a clinic call.
// The omni search's suggestions (cerebro/v3/autocomplete: specialities, doctors and clinics of the
// context's city that match the typed text, or the cities and the city's localities for a location search), its top
// suggestions (health/api/top/omni/suggestion.json: the city's specialities) and its "my doctors"
// strip (marketplace-api/home?section=my_doctors: no consulted doctors are kept here, so no cards).
// A review's decency check (wave/reviewcontexts/decencychecks): phone numbers and e-mail addresses are
// personal info, links are promotion, a letter repeated five times is spam; each is masked in the
// altered text that comes back.
// My doctors (health/api/instant/mydoctors[.json], instant/mydoctorswithusers/{user_id}): the doctors
// (practice relations) each account keeps, newest first; the session is the fabric API token granted by
// /grant_api_session for a profile token (Accounts keeps the grants), or the profile token itself.
// The listing's booking entries (mobile/provider/cta-info: a "book" CTA for each known practice asked),
// its fee filter (filters [{"key":"fees","value":["above_500"]}] keeps practices charging above 500), its
// sorts (relevance: the seed's order; sort_by=consultation_fee with sort_asc: by fee) and a
// clinic's profile (health/api/practices/{id or slug}: its verified doctors as bookable relations).
// Every answer is built from the doctors, clinics and reviews of server-data/providers.json.
package stubserver;

import static stubserver.Json.map;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ProviderRoutes {
    private static final String MARKETPLACE = "/marketplace-api";
    private static final int PAGE_SIZE = 10;

    private final StubServer server;
    private final Map<String, Map<String, Object>> doctors = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> clinics = new LinkedHashMap<>();
    private final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private final List<Map<String, Object>> campaigns = new ArrayList<>();
    private final List<Map<String, Object>> surveys = new ArrayList<>();
    /** Sponsored clinic groups (seed reach_ads): a name and the clinics it advertises. */
    private final List<Map<String, Object>> reachAds = new ArrayList<>();
    /** Per account id: relation id -> when it was added, oldest first. */
    private final Map<String, Map<String, String>> myDoctors = new LinkedHashMap<>();
    private boolean seeded;

    private ProviderRoutes(StubServer server) {
        this.server = server;
    }

    static ProviderRoutes register(StubServer server) {
        ProviderRoutes r = new ProviderRoutes(server);
        server.on("GET", MARKETPLACE + "/mobile/provider/listing", r::doctorListing);
        server.on("POST", MARKETPLACE + "/mobile/provider/cta-info", r::ctaInfo);
        server.on("GET", MARKETPLACE + "/mobile/establishment/listing", r::clinicListing);
        server.on("GET", "/health/api/practices/{idOrSlug}", r::practice);
        server.on("GET", MARKETPLACE + "/mobile/provider/profile", r::profile);
        server.on("GET", MARKETPLACE + "/mobile/provider/profile/v2", r::profileCards);
        server.on("GET", MARKETPLACE + "/mobile/provider/profile/slug", r::profile);
        server.on("GET", MARKETPLACE + "/mobile/provider/profile/slug/v2", r::profileCards);
        server.on("GET", MARKETPLACE + "/mobile/provider/relations", r::relations);
        server.on("GET", MARKETPLACE + "/mobile/provider/feedback", r::doctorFeedback);
        server.on("GET", MARKETPLACE + "/mobile/provider/feedback/slug", r::doctorFeedback);
        server.on("GET", MARKETPLACE + "/mobile/provider/review/contexts", r::reviewContexts);
        server.on("GET", MARKETPLACE + "/mobile/provider/review/contexts/slug", r::reviewContexts);
        server.on("GET", "/wave/establishmentfeedbacks/{file}", r::clinicFeedback);
        server.on("POST", "/health/core-api/reports/issues", r::reportIssue);
        server.on("GET", "/health/api/vn/vnpractice", r::virtualNumber);
        server.on("GET", "/cerebro/v3/autocomplete", r::autocomplete);
        server.on("GET", "/health/api/top/omni/suggestion.json", r::topSuggestions);
        server.on("GET", MARKETPLACE + "/home", r::homeSection);
        server.on("POST", "/wave/reviewcontexts/decencychecks", r::decencyCheck);
        server.on("POST", "/grant_api_session", r::grantApiSession);
        server.on("GET", "/health/api/instant/mydoctors.json", r::myDoctors);
        server.on("POST", "/health/api/instant/mydoctors", r::addMyDoctors);
        server.on("PATCH", "/health/api/instant/mydoctorswithusers/{user_id}", r::removeMyDoctors);
        server.on("POST", "/health/api/instant/mydoctorswithusers/{user_id}", r::removeMyDoctors);
        server.on("GET", "/wave/campaigns.json", r::feedbackCampaigns);
        server.on("POST", "/wave/surveys", r::postSurvey);
        server.on("GET", "/health/core-api/master/symptomsandspecialities.json", r::problems);
        server.on("GET", "/health/api/insurance/autocomplete", r::insuranceAutocomplete);
        server.on("GET", MARKETPLACE + "/mobile/practice-doctors", r::reachPracticeDoctors);
        server.on("GET", MARKETPLACE + "/media/list", r::profileVideos);
        return r;
    }

    /** The city named in the autocomplete's JSON context or rank, lower case ("" when none). */
    @SuppressWarnings("unchecked")
    private static String jsonCity(String json) {
        if (json.isEmpty()) {
            return "";
        }
        Object parsed = Json.parse(json);
        return parsed instanceof Map ? lower(((Map<String, Object>) parsed).get("city")) : "";
    }

    private List<Object> specialitiesIn(String city, String query) {
        List<Object> matches = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Map<String, Object> doctor : doctors.values()) {
            String speciality = String.valueOf(doctor.get("speciality"));
            if (seen.contains(speciality) || !lower(speciality).contains(query) || !practisesIn(doctor, city)) {
                continue;
            }
            seen.add(speciality);
            matches.add(map("suggestion", speciality, "display_name", speciality, "type", "doctor",
                    "category", "subspeciality", "category_type", "subspeciality", "subspeciality", speciality));
        }
        return matches;
    }

    private boolean practisesIn(Map<String, Object> doctor, String city) {
        for (Map<String, Object> practice : practices(doctor)) {
            Map<String, Object> clinic = clinics.get(String.valueOf(practice.get("establishment_id")));
            if (clinic != null && inPlace(clinic, city, "")) {
                return true;
            }
        }
        return false;
    }

    private Reply autocomplete(Call call) {
        loadSeed();
        String query = lower(call.param("query"));
        List<Object> defaults = new ArrayList<>();
        List<Object> groups = new ArrayList<>();
        if (call.param("indexes").contains("locality")) {
            String city = jsonCity(call.param("rankby"));
            for (Object c : (List<?>) ((Map<String, Object>) server.seed("cities")).get("cities")) {
                Map<String, Object> place = (Map<String, Object>) c;
                if (call.param("indexes").contains("\"city\"") && lower(place.get("name")).contains(query)) {
                    defaults.add(map("suggestion", place.get("name"), "display_name", place.get("name"), "type", "city",
                            "category", "city", "city", place.get("name"),
                            "country", ((Map<String, Object>) ((Map<String, Object>) place.get("state")).get("country")).get("name")));
                }
            }
            List<String> seen = new ArrayList<>();
            for (Map<String, Object> clinic : clinics.values()) {
                String locality = String.valueOf(clinic.get("locality"));
                if (inPlace(clinic, city, "") && lower(locality).contains(query) && !seen.contains(locality)) {
                    seen.add(locality);
                    defaults.add(map("suggestion", locality, "display_name", locality, "type", "locality",
                            "category", "locality", "locality", locality, "city", clinic.get("city")));
                }
            }
        } else {
            String city = jsonCity(call.param("contexts"));
            defaults.addAll(specialitiesIn(city, query));
            List<Object> doctorMatches = new ArrayList<>();
            for (Map<String, Object> doctor : doctors.values()) {
                if (lower(doctor.get("full_name")).contains(query) && practisesIn(doctor, city)) {
                    doctorMatches.add(map("suggestion", doctor.get("full_name"), "display_name", doctor.get("full_name"),
                            "type", "doctor", "category", "doctor_name", "category_type", "doctor_name",
                            "doctor_id", Integer.parseInt(String.valueOf(doctor.get("id"))),
                            "doctor_ref", doctor.get("id"), "slug", doctor.get("slug"),
                            "subspeciality", doctor.get("speciality")));
                }
            }
            List<Object> clinicMatches = new ArrayList<>();
            for (Map<String, Object> clinic : clinics.values()) {
                if (lower(clinic.get("name")).contains(query) && inPlace(clinic, city, "")) {
                    clinicMatches.add(map("suggestion", clinic.get("name"), "display_name", clinic.get("name"),
                            "type", Boolean.TRUE.equals(clinic.get("is_hospital")) ? "hospital" : "clinic",
                            "category", "practice_name", "practice_id", Integer.parseInt(String.valueOf(clinic.get("id"))),
                            "practice_ref", clinic.get("fabric_id"), "locality", clinic.get("locality"),
                            "city", clinic.get("city")));
                }
            }
            if (!doctorMatches.isEmpty()) {
                groups.add(map("display_name", "Doctors", "matches", doctorMatches));
            }
            if (!clinicMatches.isEmpty()) {
                groups.add(map("display_name", "Clinics", "matches", clinicMatches));
            }
        }
        return Reply.ok(map("results", map("default", map("matches", defaults), "grouped", groups),
                "new_facets", new ArrayList<>()));
    }

    private Reply topSuggestions(Call call) {
        loadSeed();
        return Reply.ok(map("results", map("default", map("matches", specialitiesIn(lower(call.param("city")), "")),
                "grouped", new ArrayList<>()), "new_facets", new ArrayList<>()));
    }

    private Reply homeSection(Call call) {
        if (!"my_doctors".equals(call.param("section"))) {
            return Reply.error(404, "NOT_FOUND", "no home section " + call.param("section"));
        }
        return Reply.ok(map("title", "My doctors", "cards", new ArrayList<>(), "page", 1));
    }

    private static final java.util.regex.Pattern PERSONAL =
            java.util.regex.Pattern.compile("\\+?\\d[\\d -]{8,}\\d|[\\w.+-]+@[\\w-]+\\.[\\w.]+");
    private static final java.util.regex.Pattern PROMOTION =
            java.util.regex.Pattern.compile("(https?://|www\\.)\\S+");
    private static final java.util.regex.Pattern SPAM = java.util.regex.Pattern.compile("(\\p{L})\\1{4,}");

    private Reply decencyCheck(Call call) {
        String text = call.param("review_text");
        List<String> personal = found(PERSONAL, text);
        List<String> promotion = found(PROMOTION, text);
        List<String> spam = found(SPAM, text);
        String altered = text;
        for (String piece : personal) {
            altered = altered.replace(piece, "****");
        }
        for (String piece : promotion) {
            altered = altered.replace(piece, "****");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("is_abusive", false);
        answer.put("abuses", new ArrayList<>());
        answer.put("altered_review_text", altered);
        answer.put("personal_info_present", !personal.isEmpty());
        answer.put("personal_info", personal);
        answer.put("promotional_content_present", !promotion.isEmpty());
        answer.put("promotional_content", promotion);
        answer.put("is_text_spammy", !spam.isEmpty());
        answer.put("spammy_text", spam);
        return Reply.ok(answer);
    }

    private static List<String> found(java.util.regex.Pattern pattern, String text) {
        List<String> pieces = new ArrayList<>();
        java.util.regex.Matcher m = pattern.matcher(text);
        while (m.find()) {
            pieces.add(m.group());
        }
        return pieces;
    }

    /** FabricTokenValidator: a fabric API token for a valid session (form parameter profile_token). */
    private Reply grantApiSession(Call call) {
        String token = server.accounts.grantApiToken(call.param("profile_token"));
        return token == null ? Reply.error(401, "UNAUTHORIZED", "login required") : Reply.ok(map("api_user_token", token));
    }

    /** The account of the call's session: its fabric API token, else its profile token; or null. */
    private Map<String, Object> sessionUser(Call call) {
        Map<String, Object> user = server.accounts.apiUser(call.header("X-FABRIC-API-TOKEN"));
        if (user != null) {
            return user;
        }
        String token = call.header("X-AUTH-TOKEN");
        return server.accounts.user(token.isEmpty() ? call.header("X-PROFILE-TOKEN") : token);
    }

    /** One kept doctor in the app's MyDoctor shape, or null for an unknown relation. */
    private Map<String, Object> myDoctor(String relationId, String addedAt) {
        for (Map<String, Object> doctor : doctors.values()) {
            for (Map<String, Object> practice : practices(doctor)) {
                if (!String.valueOf(practice.get("relation_id")).equals(relationId)) {
                    continue;
                }
                Map<String, Object> clinic = clinics.get(String.valueOf(practice.get("establishment_id")));
                Object speciality = doctor.get("speciality");
                Map<String, Object> doctorPart = map("id", Integer.parseInt(String.valueOf(doctor.get("id"))),
                        "name", doctor.get("full_name"), "uuid", doctor.get("fabric_id"), "gender", doctor.get("gender"),
                        "photos", List.of(),
                        "specializations", List.of(map("subspecialization",
                                map("speciality", map("speciality", speciality)))));
                Map<String, Object> practicePart = map("id", clinic.get("id"), "name", clinic.get("name"),
                        "uuid", clinic.get("fabric_id"), "latitude", String.valueOf(clinic.get("latitude")),
                        "longitude", String.valueOf(clinic.get("longitude")), "vn_active", "true",
                        "locality", map("name", clinic.get("locality"), "city", map("name", clinic.get("city"))));
                Map<String, Object> relation = map("id", Integer.parseInt(relationId), "status", "ACTIVE",
                        "doctor", doctorPart, "practice", practicePart,
                        "appointment_payment_details", map("prepaid", false, "amount", practice.get("fees"),
                                "cancellation_charge", 0, "cancellation_fee_type", "NONE"));
                return map("id", Integer.parseInt(relationId), "created_at", addedAt, "modified_at", addedAt,
                        "practice_doctor", relation, "last_interacted_time", addedAt, "count", 0);
            }
        }
        return null;
    }

    private synchronized Reply myDoctors(Call call) {
        loadSeed();
        Map<String, Object> user = sessionUser(call);
        if (user == null) {
            return Reply.error(401, "UNAUTHORIZED", "no session");
        }
        List<Object> kept = new ArrayList<>();
        for (Map.Entry<String, String> e : myDoctors.getOrDefault(String.valueOf(user.get("id")), Map.of()).entrySet()) {
            kept.add(0, myDoctor(e.getKey(), e.getValue()));
        }
        return Reply.ok(map("my_doctors", kept));
    }

    private synchronized Reply addMyDoctors(Call call) {
        loadSeed();
        Map<String, Object> user = sessionUser(call);
        if (user == null) {
            return Reply.error(401, "UNAUTHORIZED", "no session");
        }
        Map<String, String> kept = myDoctors.computeIfAbsent(String.valueOf(user.get("id")), k -> new LinkedHashMap<>());
        List<Object> added = new ArrayList<>();
        for (String id : call.param("practice_doctor_ids").split(",")) {
            String now = java.time.Instant.now().toString();
            Map<String, Object> entry = myDoctor(id.trim(), now);
            if (entry == null) {
                return Reply.error(404, "RELATION_NOT_FOUND", "no practice doctor " + id);
            }
            kept.remove(id.trim());
            kept.put(id.trim(), now);
            added.add(entry);
        }
        return Reply.ok(added);
    }

    private synchronized Reply removeMyDoctors(Call call) {
        loadSeed();
        Map<String, Object> user = sessionUser(call);
        if (user == null || !String.valueOf(user.get("id")).equals(call.vars.get("user_id"))) {
            return Reply.error(403, "FORBIDDEN", "not this account's doctors");
        }
        Map<String, String> kept = myDoctors.getOrDefault(call.vars.get("user_id"), new LinkedHashMap<>());
        for (String id : call.param("doctors_to_delete").split(",")) {
            kept.remove(id.trim());
        }
        return Reply.ok(map("success", "true", "deleted_at", java.time.Instant.now().toString()));
    }

    /** The practice relations an account keeps as its doctors, oldest first. */
    public synchronized List<String> keptDoctors(String accountId) {
        return new ArrayList<>(myDoctors.getOrDefault(accountId, Map.of()).keySet());
    }

    /** The reports of wrong doctor info received so far, oldest first. */
    public synchronized List<Map<String, Object>> reports() {
        return new ArrayList<>(reports);
    }

    /** A report names a known doctor and says what is wrong: checked issues or a description. */
    private synchronized Reply reportIssue(Call call) {
        loadSeed();
        if (doctorByFabricId(call.param("doc_id")) == null) {
            return Reply.error(404, "PROVIDER_NOT_FOUND", "no doctor " + call.param("doc_id"));
        }
        String issues = call.param("issue_with");
        String description = call.param("description");
        if ((issues.isEmpty() || issues.equals("[]")) && description.isEmpty()) {
            return Reply.error(400, "EMPTY_REPORT", "a report needs an issue or a description");
        }
        Map<String, Object> report = map("id", reports.size() + 1, "doc_id", call.param("doc_id"),
                "issue_with", issues, "description", description, "reporter_email", call.param("reporter_email"));
        reports.add(report);
        return Reply.ok(map("status", "success", "id", report.get("id")));
    }

    /**
     * The number to dial for a doctor's practice (practice_doctor_id: the relation id) or for a clinic
     * (practice_id): the clinic's virtual number, with the relation id as extension for a doctor.
     */
    private Reply virtualNumber(Call call) {
        loadSeed();
        String relationId = call.param("practice_doctor_id");
        String practiceId = call.param("practice_id");
        if (!practiceId.isEmpty()) {
            Map<String, Object> clinic = clinics.get(practiceId);
            for (Map<String, Object> c : clinics.values()) {
                // the profile's clinic call sends the clinic's fabric id
                clinic = clinic == null && practiceId.equals(c.get("fabric_id")) ? c : clinic;
            }
            if (clinic == null) {
                return Reply.error(404, "PRACTICE_NOT_FOUND", "no clinic " + practiceId);
            }
            return Reply.ok(map("fabric_practice_id", clinic.get("fabric_id"),
                    "vn_practice_number", map("phone_no", clinic.get("phone"))));
        }
        for (Map<String, Object> doctor : doctors.values()) {
            for (Map<String, Object> practice : practices(doctor)) {
                if (String.valueOf(practice.get("relation_id")).equals(relationId)) {
                    Map<String, Object> clinic = clinics.get(String.valueOf(practice.get("establishment_id")));
                    return Reply.ok(map("extension", relationId, "fabric_practice_id", clinic.get("fabric_id"),
                            "vn_phone_number", map("number", clinic.get("vn_number"), "operator", "stub",
                                    "vn_zone_id", clinic.get("city"), "id", clinic.get("id"))));
                }
            }
        }
        return Reply.error(404, "RELATION_NOT_FOUND", "no practice doctor " + relationId);
    }

    @SuppressWarnings("unchecked")
    private synchronized void loadSeed() {
        if (seeded) {
            return;
        }
        seeded = true;
        Map<String, Object> seed = (Map<String, Object>) server.seed("providers");
        for (Object o : (List<Object>) seed.get("establishments")) {
            Map<String, Object> clinic = (Map<String, Object>) o;
            clinics.put(String.valueOf(clinic.get("id")), clinic);
        }
        for (Object o : (List<Object>) seed.get("doctors")) {
            Map<String, Object> doctor = (Map<String, Object>) o;
            doctors.put(String.valueOf(doctor.get("id")), doctor);
        }
        for (Object o : (List<Object>) seed.get("feedbacks")) {
            feedbacks.add((Map<String, Object>) o);
        }
        for (Object o : (List<Object>) seed.get("feedback_campaigns")) {
            campaigns.add((Map<String, Object>) o);
        }
        for (Object o : (List<Object>) seed.get("reach_ads")) {
            reachAds.add((Map<String, Object>) o);
        }
        Map<String, Object> kept = (Map<String, Object>) seed.get("my_doctors");
        for (Map.Entry<String, Object> account : kept.entrySet()) {
            Map<String, String> relations = new LinkedHashMap<>();
            for (Object o : (List<Object>) account.getValue()) {
                Map<String, Object> entry = (Map<String, Object>) o;
                relations.put(String.valueOf(entry.get("relation_id")), String.valueOf(entry.get("added_at")));
            }
            myDoctors.put(account.getKey(), relations);
        }
    }

    private static String lower(Object value) {
        return value == null ? "" : String.valueOf(value).toLowerCase(Locale.ROOT).trim();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> practices(Map<String, Object> doctor) {
        return (List<Map<String, Object>>) doctor.get("practices");
    }

    private static int page(Call call) {
        try {
            return Math.max(1, Integer.parseInt(call.param("page")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** Whether the doctor answers the typed query in its category (a speciality, a doctor's name, or either). */
    private static boolean matchesQuery(Map<String, Object> doctor, String query, String category) {
        if (query.isEmpty()) {
            return true;
        }
        boolean speciality = lower(doctor.get("speciality")).contains(query);
        boolean name = lower(doctor.get("full_name")).contains(query);
        if (category.contains("speciality") || category.contains("specialization")) {
            return speciality;
        }
        if (category.equals("doctor") || category.equals("provider")) {
            return name;
        }
        return speciality || name;
    }

    /** Whether the clinic lies in the asked city and, for a locality search, in that locality. */
    private static boolean inPlace(Map<String, Object> clinic, String city, String locality) {
        if (!city.isEmpty() && !lower(clinic.get("city")).equals(city)) {
            return false;
        }
        return locality.isEmpty() || lower(clinic.get("locality")).equals(locality);
    }

    private Reply doctorListing(Call call) {
        loadSeed();
        String query = lower(call.param("query"));
        String category = lower(call.param("category"));
        String city = lower(call.param("city"));
        String locality = "locality".equals(call.param("location_type")) ? lower(call.param("location_value")) : "";
        List<String> fees = selectedOptions(call.param("filters"), "fees");
        List<String> insurers = selectedOptions(call.param("filters"), "insurance");
        List<List<Map<String, Object>>> found = new ArrayList<>(); // doctor, practice, clinic
        for (Map<String, Object> doctor : doctors.values()) {
            if (!matchesQuery(doctor, query, category)) {
                continue;
            }
            for (Map<String, Object> practice : practices(doctor)) {
                Map<String, Object> clinic = clinics.get(String.valueOf(practice.get("establishment_id")));
                int fee = ((Number) practice.get("fees")).intValue();
                boolean feeMatches = !fees.contains("above_500") || fee > 500;
                if (clinic != null && inPlace(clinic, city, locality) && feeMatches && insured(clinic, insurers)) {
                    found.add(List.of(doctor, practice, clinic));
                }
            }
        }
        // The sort the filter screen picked (sort_by "consultation_fee", sort_asc); else the seed's order.
        boolean byFee = "consultation_fee".equals(call.param("sort_by"));
        if (byFee) {
            int direction = "false".equals(call.param("sort_asc")) ? -1 : 1;
            found.sort((a, b) -> direction * Integer.compare(((Number) a.get(1).get("fees")).intValue(),
                    ((Number) b.get(1).get("fees")).intValue()));
        }
        List<Object> matches = new ArrayList<>();
        for (List<Map<String, Object>> match : found) {
            matches.add(listingResult(match.get(0), match.get(1), match.get(2), matches.size() + 1));
        }
        int page = page(call);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("query", call.param("query"));
        meta.put("searched_value", call.param("query"));
        meta.put("category", call.param("category"));
        meta.put("city", call.param("city"));
        meta.put("results_type", "doctor");
        meta.put("total_results", matches.size());
        meta.put("page", page);
        meta.put("results_per_page", PAGE_SIZE);
        meta.put("flags", map("has_prime_doctors", false, "has_blacklisted_doctors", false,
                "has_non_prime_section", false, "has_non_prime_doctors_in_page", false));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("search_meta", meta);
        result.put("results", pageOf(matches, page));
        // One toggle filter, the consultation fee above 500, which narrows the listing above.
        // and the insurer the clinic accepts (a choice, searched through the insurance autocomplete).
        List<Object> insurerOptions = new ArrayList<>();
        for (String insurer : insurersIn(city, "")) {
            insurerOptions.add(map("key", insurer, "title", insurer, "selected", insurers.contains(insurer)));
        }
        result.put("filters", List.of(map("key", "fees", "title", "Consultation fee", "type", "toggle", "options",
                List.of(map("key", "above_500", "title", "Above ₹500", "is_important", true,
                        "selected", fees.contains("above_500")))),
                map("key", "insurance", "title", "Insurance", "type", "discrete", "sub_type", "unique",
                        "autocomplete_search_api", "health/api/insurance/autocomplete?city=" + city, "options", insurerOptions)));
        result.put("sort_by", List.of(map("key", "relevance", "title", "Relevance", "selected", !byFee),
                map("key", "consultation_fees", "title", "Fee: low to high", "sort_asc", true, "selected", byFee)));
        result.put("reach", page == 1 ? reachAdsFor(query, category, city, locality) : new ArrayList<>());
        result.put("procedure_meta_v2", new LinkedHashMap<>());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("getProviderSearchResult", result);
        data.put("getHeimdallConfig", map("show_reviews", true, "show_recommendations", true));
        data.put("getBannerList", new ArrayList<>());
        return Reply.ok(map("data", data, "extensions", new LinkedHashMap<>()));
    }

    /**
     * The listing's booking entry of each listed doctor (doctors_info: fabric_relation_id): a known
     * practice gets a "book" CTA with the clinic's timings; unknown relations get none.
     */
    @SuppressWarnings("unchecked")
    private Reply ctaInfo(Call call) {
        loadSeed();
        Object asked = ((Map<String, Object>) Json.parse(call.body)).get("doctors_info");
        List<Object> bookingInfo = new ArrayList<>();
        for (Object info : asked instanceof List ? (List<Object>) asked : List.of()) {
            String relationId = String.valueOf(((Map<String, Object>) info).get("fabric_relation_id"));
            for (Map<String, Object> doctor : doctors.values()) {
                for (Map<String, Object> practice : practices(doctor)) {
                    if (relationId.equals(practice.get("relation_id"))) {
                        Map<String, Object> book = map("type", "book", "cta_text", "Book Clinic Visit",
                                "text", "No Booking Fee", "availability_text", practice.get("timings"),
                                "availability_timestamp", "", "is_disabled", false);
                        bookingInfo.add(map("relation_id", Integer.parseInt(relationId),
                                "cta_data_v2", map("header_text", openToday(practice.get("timings"))
                                        ? "Available today" : "Not available today", "primary_cta", book)));
                    }
                }
            }
        }
        return Reply.ok(map("booking_info", bookingInfo, "meta", map("cta_experiment_id", "")));
    }

    /** A practice's visit timings ("Mon-Sat 10:00-18:00") as the profile's days with one session each. */
    private static Map<String, Object> visitTimings(Object timings) {
        String[] parts = String.valueOf(timings).split(" ");
        String[] days = parts[0].split("-");
        String[] hours = parts[1].split("-");
        List<String> week = List.of("mon", "tue", "wed", "thu", "fri", "sat", "sun");
        int from = week.indexOf(lower(days[0]));
        int to = days.length > 1 ? week.indexOf(lower(days[1])) : from;
        String[] names = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
        Map<String, Object> result = new LinkedHashMap<>();
        for (int d = 0; d < names.length; d++) { // a closed day has no session
            result.put(names[d], d >= from && d <= to
                    ? map("session1_start_time", hours[0], "session1_end_time", hours[1]) : new LinkedHashMap<>());
        }
        return result;
    }

    /** Whether a practice's timings open today (the server's date). */
    private static boolean openToday(Object timings) {
        return openDays(timings).contains(LocalDate.now().getDayOfWeek().name().toLowerCase(Locale.ROOT));
    }

    /** The names of the days a practice's timings open ("monday"...). */
    private static List<String> openDays(Object timings) {
        List<String> open = new ArrayList<>();
        visitTimings(timings).forEach((day, sessions) -> {
            if (!((Map<?, ?>) sessions).isEmpty()) {
                open.add(day);
            }
        });
        return open;
    }

    /** A clinic's days from its practices' timings: each day's sessions of them all, by start, overlapping ones joined. */
    private static Map<String, Object> clinicTimings(List<Object> timings) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (String day : visitTimings("Mon 00:00-00:00").keySet()) {
            List<String[]> sessions = new ArrayList<>();
            for (Object t : timings) {
                Map<?, ?> hours = (Map<?, ?>) visitTimings(t).get(day);
                if (!hours.isEmpty()) {
                    sessions.add(new String[] {(String) hours.get("session1_start_time"), (String) hours.get("session1_end_time")});
                }
            }
            sessions.sort((a, b) -> a[0].compareTo(b[0]));
            Map<String, Object> joined = new LinkedHashMap<>();
            int n = 0;
            for (String[] session : sessions) {
                if (n > 0 && session[0].compareTo((String) joined.get("session" + n + "_end_time")) <= 0) {
                    if (session[1].compareTo((String) joined.get("session" + n + "_end_time")) > 0) {
                        joined.put("session" + n + "_end_time", session[1]);
                    }
                } else {
                    n++;
                    joined.put("session" + n + "_start_time", session[0]);
                    joined.put("session" + n + "_end_time", session[1]);
                }
            }
            result.put(day, joined);
        }
        return result;
    }

    /**
     * A clinic's profile (health/api/practices/{id or slug}, PracticeProfileFragment): its address,
     * phone, specialities, timings (clinicTimings()), is_open_today (those timings open today) and its verified
     * doctors as bookable relations ("ABS") with fee and timings.
     */
    private Reply practice(Call call) {
        loadSeed();
        String key = call.vars.get("idOrSlug");
        Map<String, Object> clinic = clinics.get(key);
        for (Map<String, Object> c : clinics.values()) {
            if (clinic == null && key.equals(c.get("slug"))) {
                clinic = c;
            }
        }
        if (clinic == null) {
            return Reply.error(404, "PRACTICE_NOT_FOUND", "no clinic " + key);
        }
        List<Object> relations = new ArrayList<>();
        List<Object> specialities = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        List<Object> clinicTimings = new ArrayList<>(); // its doctors' timings there; all day for a 24x7 clinic
        if (Boolean.TRUE.equals(clinic.get("is_open_24x7"))) {
            clinicTimings.add("Mon-Sun 00:00-23:59");
        }
        for (Map<String, Object> doctor : doctors.values()) {
            for (Map<String, Object> practice : practices(doctor)) {
                if (!clinic.get("id").equals(practice.get("establishment_id"))) {
                    continue;
                }
                clinicTimings.add(practice.get("timings"));
                Map<String, Object> speciality = map("speciality", map("name", doctor.get("speciality")), "approved", true);
                if (!seen.contains(String.valueOf(doctor.get("speciality")))) {
                    seen.add(String.valueOf(doctor.get("speciality")));
                    specialities.add(speciality);
                }
                Map<String, Object> profile = new LinkedHashMap<>();
                profile.put("id", Integer.parseInt(String.valueOf(doctor.get("id"))));
                profile.put("uuid", doctor.get("id"));
                profile.put("name", doctor.get("full_name"));
                profile.put("gender", doctor.get("gender"));
                profile.put("new_slug", doctor.get("slug"));
                profile.put("experience_years", doctor.get("years_of_experience"));
                profile.put("published", true);
                profile.put("specializations", List.of(speciality));
                profile.put("verification", map("verification_status", "VERIFIED"));
                relations.add(map("id", Integer.parseInt(String.valueOf(practice.get("relation_id"))), "status", "ABS",
                        "consultation_fee", String.valueOf(practice.get("fees")), "doctor", profile,
                        "visit_timings", visitTimings(practice.get("timings"))));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", Integer.parseInt(String.valueOf(clinic.get("id"))));
        result.put("name", clinic.get("name"));
        result.put("new_slug", clinic.get("slug"));
        result.put("street_address", clinic.get("address"));
        result.put("latitude", String.valueOf(clinic.get("latitude")));
        result.put("longitude", String.valueOf(clinic.get("longitude")));
        result.put("locality", map("name", clinic.get("locality")));
        result.put("phones", List.of(map("name", clinic.get("phone"))));
        result.put("published", true);
        result.put("status", "ABS");
        Map<String, Object> timings = clinicTimings(clinicTimings);
        result.put("timings", timings);
        result.put("is_open_today", !((Map<?, ?>) timings.get(LocalDate.now().getDayOfWeek().name().toLowerCase(Locale.ROOT))).isEmpty());
        result.put("specialities", specialities);
        result.put("relations", relations);
        result.put("public_profile_url", "https://www.health.example/" + clinic.get("slug"));
        return Reply.ok(result);
    }

    /** The option keys selected for one filter key in the listing's filters JSON ([{"key","value":[...]}]). */
    @SuppressWarnings("unchecked")
    private static List<String> selectedOptions(String filtersJson, String key) {
        List<String> selected = new ArrayList<>();
        Object parsed = filtersJson.isEmpty() ? null : Json.parse(filtersJson);
        for (Object filter : parsed instanceof List ? (List<Object>) parsed : List.of()) {
            Map<String, Object> f = (Map<String, Object>) filter;
            if (key.equals(f.get("key")) && f.get("value") instanceof List) {
                for (Object value : (List<Object>) f.get("value")) {
                    selected.add(String.valueOf(value));
                }
            }
        }
        return selected;
    }

    private static List<Object> pageOf(List<Object> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    private Map<String, Object> listingResult(Map<String, Object> doctor, Map<String, Object> practice,
                                              Map<String, Object> clinic, int rank) {
        Map<String, Object> relation = new LinkedHashMap<>();
        relation.put("id", practice.get("relation_id"));
        relation.put("fabric_id", practice.get("relation_id"));
        relation.put("fees", List.of(map("type", "consultation", "amount", practice.get("fees"))));
        Map<String, Object> provider = providerSummary(doctor);
        provider.put("feedback", map("reviews_count", feedbackPage(doctor.get("id"), 1).get("total_count")));
        relation.put("provider", provider);
        Map<String, Object> establishment = new LinkedHashMap<>();
        establishment.put("id", clinic.get("id"));
        establishment.put("fabric_id", clinic.get("fabric_id"));
        establishment.put("name", clinic.get("name"));
        establishment.put("is_hospital", clinic.get("is_hospital"));
        establishment.put("is_open_24x7", clinic.get("is_open_24x7"));
        establishment.put("address", address(clinic));
        relation.put("establishment", establishment);
        relation.put("programs", new ArrayList<>());
        relation.put("is_doctor_available", openToday(practice.get("timings")));
        relation.put("card_features", map("card_type", "book", "allowed_info", map("services", false)));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("rank", String.valueOf(rank));
        result.put("locality", clinic.get("locality"));
        result.put("profile_photo_badge", map("is_pcd_v1_doctor", false, "is_enabled", false));
        result.put("relation", relation);
        return result;
    }

    private static Map<String, Object> address(Map<String, Object> clinic) {
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("address", clinic.get("address"));
        address.put("locality", map("name", clinic.get("locality")));
        address.put("city", map("name", clinic.get("city")));
        address.put("latitude", clinic.get("latitude"));
        address.put("longitude", clinic.get("longitude"));
        return address;
    }

    private static Map<String, Object> providerSummary(Map<String, Object> doctor) {
        Map<String, Object> provider = new LinkedHashMap<>();
        for (String key : new String[]{"id", "fabric_id", "full_name", "slug", "gender", "years_of_experience"}) {
            provider.put(key, doctor.get(key));
        }
        provider.put("display_specialization", doctor.get("speciality"));
        provider.put("specializations", specializations(doctor));
        List<Object> qualifications = new ArrayList<>();
        for (Object q : (List<?>) doctor.get("qualifications")) {
            qualifications.add(map("verified", true, "master_qualification", map("name", q)));
        }
        provider.put("qualifications", qualifications);
        provider.put("external_data", map("recommendation", map(
                "recommendation_percent", doctor.get("recommendation_percent"),
                "response_count", doctor.get("response_count"))));
        return provider;
    }

    private static List<Object> specializations(Map<String, Object> doctor) {
        Object name = doctor.get("speciality");
        Map<String, Object> specialization = new LinkedHashMap<>();
        specialization.put("approved", true);
        specialization.put("is_special_interest", false);
        specialization.put("status", "approved");
        specialization.put("subspeciality", map("sub_speciality_name", name, "subspeciality", name));
        specialization.put("master_specialization", map("speciality", map("speciality_name", name, "name", name)));
        return List.of(specialization);
    }

    private Reply clinicListing(Call call) {
        loadSeed();
        String query = lower(call.param("query"));
        String city = lower(call.param("city"));
        String locality = "locality".equals(call.param("locationType")) ? lower(call.param("locality")) : "";
        List<Object> matches = new ArrayList<>();
        for (Map<String, Object> clinic : clinics.values()) {
            if (!inPlace(clinic, city, locality)) {
                continue;
            }
            List<String> specialities = new ArrayList<>();
            int doctorCount = 0;
            for (Map<String, Object> doctor : doctors.values()) {
                for (Map<String, Object> practice : practices(doctor)) {
                    if (clinic.get("id").equals(practice.get("establishment_id"))) {
                        doctorCount++;
                        if (!specialities.contains(String.valueOf(doctor.get("speciality")))) {
                            specialities.add(String.valueOf(doctor.get("speciality")));
                        }
                    }
                }
            }
            boolean answers = query.isEmpty() || lower(clinic.get("name")).contains(query)
                    || specialities.stream().anyMatch(s -> lower(s).contains(query));
            if (!answers) {
                continue;
            }
            Map<String, Object> establishment = new LinkedHashMap<>();
            establishment.put("id", clinic.get("id"));
            establishment.put("fabric_id", clinic.get("fabric_id"));
            establishment.put("name", clinic.get("name"));
            establishment.put("is_hospital", clinic.get("is_hospital"));
            establishment.put("address", address(clinic));
            establishment.put("multi_speciality", specialities.size() > 1);
            establishment.put("doctors_count", doctorCount);
            matches.add(map("score", 1.0, "establishment", establishment));
        }
        int page = page(call);
        Map<String, Object> meta = map("query", call.param("query"), "category", call.param("category"),
                "city", call.param("city"), "total_results", matches.size(), "page", page);
        Map<String, Object> results = map("search_meta", meta, "filters", new ArrayList<>(), "results", pageOf(matches, page));
        return Reply.ok(map("data", map("establishmentResults", results)));
    }

    private Map<String, Object> findDoctor(Call call) {
        String slug = call.param("slug");
        if (!slug.isEmpty()) {
            for (Map<String, Object> doctor : doctors.values()) {
                if (slug.equals(doctor.get("slug"))) {
                    return doctor;
                }
            }
            return null;
        }
        return doctors.get(call.param("provider_id"));
    }

    private Reply profile(Call call) {
        loadSeed();
        Map<String, Object> doctor = findDoctor(call);
        if (doctor == null) {
            return Reply.error(404, "PROVIDER_NOT_FOUND", "no doctor " + call.param("provider_id") + call.param("slug"));
        }
        Map<String, Object> profile = providerSummary(doctor);
        profile.put("image_url", "");
        profile.put("profile_url", "https://www.health.example/" + doctor.get("slug"));
        profile.put("summary", doctor.get("summary"));
        profile.put("experiences", new ArrayList<>());
        profile.put("registration_verified", true);
        profile.put("can_claim", false);
        List<Object> qualifications = new ArrayList<>();
        for (Object q : (List<?>) doctor.get("qualifications")) {
            qualifications.add(map("master_qualification", map("name", q), "master_college", map("name", "")));
        }
        profile.put("qualifications", qualifications);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("providerProfile", profile);
        data.put("providerRelations", relationsOf(doctor, call.param("practice_id")));
        data.put("profileFeedback", feedbackPage(doctor.get("id"), 1));
        return Reply.ok(map("data", data, "extensions", new LinkedHashMap<>()));
    }

    /**
     * The revamped profile (/v2): server-driven cards (ProviderProfileResponse: "cards" by "component", "meta_data")
     * computed from the stored doctor: the doctor's basic details, the booking card of the current practice (the
     * asked relation, else the asked clinic, else the first) and the doctor's report link; meta_data names the doctor
     * and that practice as current_relation.
     */
    private Reply profileCards(Call call) {
        loadSeed();
        Map<String, Object> doctor = findDoctor(call);
        if (doctor == null) {
            return Reply.error(404, "PROVIDER_NOT_FOUND", "no doctor " + call.param("provider_id") + call.param("slug"));
        }
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> relations = (List<Map<String, Object>>) relationsOf(doctor, call.param("practice_id")).get("relations");
        Map<String, Object> current = relations.get(0);
        for (Map<String, Object> relation : relations) {
            if (relation.get("fabric_id").equals(call.param("relation_id"))) {
                current = relation;
            }
        }
        Map<String, Object> practice = null;
        for (Map<String, Object> p : practices(doctor)) {
            if (p.get("relation_id").equals(current.get("fabric_id"))) {
                practice = p;
            }
        }
        Map<String, Object> clinic = clinics.get(String.valueOf(practice.get("establishment_id")));
        int stories = ((Number) feedbackPage(doctor.get("id"), 1).get("total_count")).intValue();
        List<Object> cards = new ArrayList<>();
        cards.add(map("component", "doctor_basic_detail", "name", doctor.get("full_name"),
                "specialities", doctor.get("speciality"),
                "qualifications", String.join(", ", (List<String>) doctor.get("qualifications")),
                "years_of_experience", doctor.get("years_of_experience") + " Years Experience", "doctor_image", "",
                "recommendation_section", List.of(map("text", doctor.get("recommendation_percent") + "%"),
                        map("text", stories + " Patient Stories"))));
        cards.add(map("component", "book_slot_only", "clinic_name", clinic.get("name"),
                "location", clinic.get("locality") + ", " + clinic.get("city"), "fee_amount", "\u20b9 " + practice.get("fees"),
                "number_of_other_clinics", relations.size() - 1));
        cards.add(map("component", "report_issue", "text", "Report an error", "icon", "",
                "fabric_id", doctor.get("fabric_id"), "full_name", doctor.get("full_name")));
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("doctor_id", doctor.get("fabric_id"));
        meta.put("provider_uuid", doctor.get("id"));
        meta.put("doctor_full_name", doctor.get("full_name"));
        meta.put("doctor_image_url", "");
        meta.put("has_book", true);
        meta.put("feedback_count", stories);
        meta.put("doctor_recommendation_count", doctor.get("response_count"));
        meta.put("subspeciality_name", List.of(doctor.get("speciality")));
        meta.put("current_relation", current);
        return Reply.ok(map("cards", cards, "meta_data", meta));
    }

    /** The doctor's practices, the asked practice first. */
    private Map<String, Object> relationsOf(Map<String, Object> doctor, String practiceId) {
        List<Object> relations = new ArrayList<>();
        for (Map<String, Object> practice : practices(doctor)) {
            Map<String, Object> clinic = clinics.get(String.valueOf(practice.get("establishment_id")));
            Map<String, Object> establishment = new LinkedHashMap<>();
            establishment.put("id", clinic.get("id"));
            establishment.put("fabric_id", clinic.get("fabric_id"));
            establishment.put("name", clinic.get("name"));
            establishment.put("slug", clinic.get("slug"));
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("id", clinic.get("id"));
            // The street part: the app adds the locality and the city to it (ProviderRelations' Address).
            String street = String.valueOf(clinic.get("address")), tail = ", " + clinic.get("locality");
            address.put("address_line1", street.endsWith(tail) ? street.substring(0, street.length() - tail.length()) : street);
            address.put("locality", map("name", clinic.get("locality")));
            address.put("city", map("city_name", clinic.get("city")));
            address.put("country", map("country_name", "India", "country_code", "IN", "currency", "INR"));
            address.put("latitude", clinic.get("latitude"));
            address.put("longitude", clinic.get("longitude"));
            establishment.put("address", address);
            Map<String, Object> relation = new LinkedHashMap<>();
            relation.put("id", practice.get("relation_id"));
            relation.put("provider_id", doctor.get("id"));
            relation.put("fabric_id", practice.get("relation_id"));
            relation.put("fees", List.of(map("type", "consultation", "amount", practice.get("fees"))));
            relation.put("establishment", establishment);
            relation.put("availability_header_text", practice.get("timings"));
            String[] hours = String.valueOf(practice.get("timings")).split(" ")[1].split("-");
            relation.put("timings", List.of(map("id", practice.get("relation_id"), "begin_time", hours[0],
                    "end_time", hours[1], "available_days", openDays(practice.get("timings")),
                    "status", "LIVE")));
            relation.put("card_features", map("card_type", "book", "allowed_cta", map("book", true, "view_profile", true)));
            if (practice.get("videos") != null) {
                relation.put("media", mediaOf(practice));
            }
            if (clinic.get("id").equals(practiceId)) {
                relations.add(0, relation);
            } else {
                relations.add(relation);
            }
        }
        return map("establishment_count", relations.size(), "relations", relations);
    }

    private Reply relations(Call call) {
        loadSeed();
        Map<String, Object> doctor = doctors.get(call.param("provider_id"));
        if (doctor == null) {
            return Reply.error(404, "PROVIDER_NOT_FOUND", "no doctor " + call.param("provider_id"));
        }
        // The asked page of the practices, 10 a page (the app's pages); past the last one the list is empty.
        Map<String, Object> relations = relationsOf(doctor, "");
        List<?> all = (List<?>) relations.get("relations");
        int from = Math.min(all.size(), (page(call) - 1) * 10);
        relations.put("relations", new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10))));
        return Reply.ok(map("data", map("providerRelations", relations), "extensions", new LinkedHashMap<>()));
    }

    /** One page of a doctor's published reviews, newest first, in the profile's feedback shape. */
    private Map<String, Object> feedbackPage(Object doctorId, int page) {
        return feedbackPage(doctorId, page, "");
    }

    /** A review context's id: the lowest id of the reviews that name it (the same context has one id for all doctors). */
    private String contextId(Object context) {
        long id = Long.MAX_VALUE;
        for (Map<String, Object> feedback : feedbacks) {
            if (feedback.get("context").equals(context)) {
                id = Math.min(id, Long.parseLong(String.valueOf(feedback.get("id"))));
            }
        }
        return String.valueOf(id);
    }

    /** One page of a doctor's published reviews, newest first, only those of the context when one is given. */
    private Map<String, Object> feedbackPage(Object doctorId, int page, String contextId) {
        List<Object> reviews = new ArrayList<>();
        for (Map<String, Object> feedback : newestFirst()) {
            if (!feedback.get("doctor_id").equals(doctorId)
                    || !contextId.isEmpty() && !contextId.equals(contextId(feedback.get("context")))) {
                continue;
            }
            Map<String, Object> survey = map("id", feedback.get("id"), "review_text", feedback.get("text"),
                    "reviewed_on", feedback.get("answered_at"), "is_online_consult", false);
            reviews.add(map("entity_id", feedback.get("establishment_id"),
                    "review", map("id", feedback.get("id"), "survey_response", survey,
                            // the profile reads it as yyyy-MM-dd'T'HH:mm:ssZ (an offset such as +0000, not "Z")
                            "status_modified_at", String.valueOf(feedback.get("answered_at")).replace("Z", "+0000")),
                    "patient", map("recommends", feedback.get("recommends"), "name", feedback.get("patient")),
                    "contexts", List.of(map("id", contextId(feedback.get("context")), "text", feedback.get("context")))));
        }
        int pages = Math.max(1, (reviews.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return map("page", page, "page_count", pages, "total_count", reviews.size(), "reviews", pageOf(reviews, page));
    }

    private List<Map<String, Object>> newestFirst() {
        List<Map<String, Object>> sorted = new ArrayList<>(feedbacks);
        sorted.sort((a, b) -> String.valueOf(b.get("answered_at")).compareTo(String.valueOf(a.get("answered_at"))));
        return sorted;
    }

    private Reply doctorFeedback(Call call) {
        loadSeed();
        Map<String, Object> doctor = findDoctor(call);
        if (doctor == null) {
            return Reply.error(404, "PROVIDER_NOT_FOUND", "no doctor " + call.param("provider_id") + call.param("slug"));
        }
        return Reply.ok(map("data", map("profileFeedback", feedbackPage(doctor.get("id"), page(call), call.param("context_id")))));
    }

    /** The contexts of a doctor's published reviews (what patients came for), each with its count, most reviewed first. */
    private Reply reviewContexts(Call call) {
        loadSeed();
        Map<String, Object> doctor = findDoctor(call);
        if (doctor == null) {
            return Reply.error(404, "PROVIDER_NOT_FOUND", "no doctor " + call.param("provider_id") + call.param("slug"));
        }
        Map<Object, Integer> counts = new LinkedHashMap<>();
        for (Map<String, Object> feedback : newestFirst()) {
            if (feedback.get("doctor_id").equals(doctor.get("id"))) {
                counts.merge(feedback.get("context"), 1, Integer::sum);
            }
        }
        List<Map.Entry<Object, Integer>> sorted = new ArrayList<>(counts.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        List<Object> contexts = new ArrayList<>();
        for (Map.Entry<Object, Integer> context : sorted) {
            contexts.add(map("id", Long.parseLong(contextId(context.getKey())), "type", "treatment", "text", context.getKey(),
                    "total_count", context.getValue()));
        }
        return Reply.ok(map("data", map("reviewContexts", contexts)));
    }

    private Reply clinicFeedback(Call call) {
        loadSeed();
        String file = call.vars.get("file");
        String id = file.endsWith(".json") ? file.substring(0, file.length() - 5) : file;
        Map<String, Object> clinic = clinics.get(id);
        if (clinic == null) {
            return Reply.error(404, "ESTABLISHMENT_NOT_FOUND", "no clinic " + id);
        }
        int limit;
        try {
            limit = Math.max(1, Integer.parseInt(call.param("limit")));
        } catch (NumberFormatException e) {
            limit = PAGE_SIZE;
        }
        int page = page(call);
        List<Object> all = new ArrayList<>();
        for (Map<String, Object> feedback : newestFirst()) {
            if (!id.equals(feedback.get("establishment_id"))) {
                continue;
            }
            Map<String, Object> doctor = doctors.get(String.valueOf(feedback.get("doctor_id")));
            Map<String, Object> review = new LinkedHashMap<>();
            review.put("id", feedback.get("id"));
            review.put("status", "PUBLISHED");
            review.put("doctor_id", feedback.get("doctor_id"));
            review.put("practice_id", id);
            review.put("practice_name", clinic.get("name"));
            review.put("recommendation", Boolean.TRUE.equals(feedback.get("recommends")) ? "Yes" : "No");
            review.put("status_modified_at", feedback.get("answered_at"));
            review.put("survey_response", map("id", feedback.get("id"), "review_text", feedback.get("text"),
                    "reviewed_on", feedback.get("answered_at"), "anonymous", false, "is_online_consult", false,
                    "review_alterations", new ArrayList<>()));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("review", review);
            item.put("patient", map("recommends", feedback.get("recommends"), "name", feedback.get("patient")));
            item.put("entity_id", id);
            item.put("doctor", map("name", doctor == null ? "" : doctor.get("full_name")));
            item.put("recommendation", review.get("recommendation"));
            // The clinic profile reads it as "yyyy-MM-dd HH:mm:ss", the phone's local time.
            item.put("answered_at", java.time.OffsetDateTime.parse(String.valueOf(feedback.get("answered_at")))
                    .atZoneSameInstant(java.time.ZoneId.systemDefault()).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            item.put("contexts", List.of(map("id", feedback.get("id"), "text", feedback.get("context"))));
            all.add(item);
        }
        int from = Math.min(all.size(), (page - 1) * limit);
        List<Object> items = new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
        return Reply.ok(map("feedbacks", items, "count", all.size(), "page", page, "limit", limit));
    }

    /**
     * The feedback form (wave/campaigns.json): the campaigns of the owning service offered on the channel; a
     * doctor_id (the doctor's fabric id) that names no doctor gets none.
     */
    @SuppressWarnings("unchecked")
    private synchronized Reply feedbackCampaigns(Call call) {
        loadSeed();
        List<Object> found = new ArrayList<>();
        String doctorId = call.param("doctor_id");
        if (doctorId.isEmpty() || doctorByFabricId(doctorId) != null) {
            for (Map<String, Object> campaign : campaigns) {
                if (campaign.get("owning_service").equals(call.param("owning_service"))
                        && ((List<Object>) campaign.get("channels")).contains(call.param("channel"))) {
                    found.add(campaign);
                }
            }
        }
        return Reply.ok(map("campaigns", found));
    }

    private static int number(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    private Map<String, Object> doctorByFabricId(String fabricId) {
        for (Map<String, Object> doctor : doctors.values()) {
            if (String.valueOf(doctor.get("fabric_id")).equals(fabricId)) {
                return doctor;
            }
        }
        return null;
    }

    /**
     * A patient's answers to a campaign (wave/surveys, form fields answers[question id]) about a doctor's practice
     * (entity PRACTICE_DOCTOR, entity_id the relation), for the session's account: every required question
     * answered, a choice one of the question's, a review of the minimum length when the doctor is not
     * recommended. Stored for moderation; a verified-channel answer with no appointment must prove the visit.
     */
    @SuppressWarnings("unchecked")
    private synchronized Reply postSurvey(Call call) {
        loadSeed();
        Map<String, Object> user = sessionUser(call);
        if (user == null) {
            return Reply.error(401, "UNAUTHORIZED", "sign in to share your feedback");
        }
        Map<String, Object> campaign = null;
        for (Map<String, Object> c : campaigns) {
            campaign = String.valueOf(c.get("id")).equals(call.param("campaign_id")) ? c : campaign;
        }
        String relationId = call.param("entity_id");
        Map<String, Object> doctor = null;
        Map<String, Object> practice = null;
        for (Map<String, Object> d : doctors.values()) {
            for (Map<String, Object> p : practices(d)) {
                if (String.valueOf(p.get("relation_id")).equals(relationId)) {
                    doctor = d;
                    practice = p;
                }
            }
        }
        if (campaign == null || practice == null || !"PRACTICE_DOCTOR".equals(call.param("entity"))) {
            return Reply.error(404, "NOT_FOUND", "no campaign " + call.param("campaign_id") + " or practice " + relationId);
        }
        Map<String, Object> answers = new LinkedHashMap<>();
        String recommends = "yes";
        String review = "";
        for (Object o : (List<Object>) campaign.get("campaign_questions")) {
            Map<String, Object> asked = (Map<String, Object>) o;
            Map<String, Object> question = (Map<String, Object>) asked.get("question");
            String answer = call.param("answers[" + number(question.get("id")) + "]");
            if (answer.isEmpty() && Boolean.TRUE.equals(asked.get("required"))) {
                return Reply.error(422, "ANSWER_REQUIRED", question.get("text") + " is required");
            }
            if (answer.isEmpty()) {
                continue;
            }
            if ("BOOLEAN".equals(question.get("type"))) {
                boolean known = false;
                for (Object choice : (List<Object>) question.get("question_choices")) {
                    known |= answer.equalsIgnoreCase(String.valueOf(((Map<String, Object>) choice).get("choice")));
                }
                if (!known) {
                    return Reply.error(422, "INVALID_CHOICE", answer + " is no choice of " + question.get("text"));
                }
                recommends = lower(answer);
            } else if ("TEXT".equals(question.get("type"))) {
                review = answer.trim();
            }
            answers.put(String.valueOf(number(question.get("id"))), answer);
        }
        for (Object o : (List<Object>) campaign.get("campaign_questions")) {
            Map<String, Object> asked = (Map<String, Object>) o;
            if (recommends.equals("no") && Boolean.TRUE.equals(asked.get("required_for_negative_recommendation"))
                    && review.length() < number(asked.get("min_char_count"))) {
                return Reply.error(422, "REVIEW_TOO_SHORT", "tell us why in at least " + asked.get("min_char_count") + " characters");
            }
        }
        boolean proofRequired = "DoctorOpenFeedback".equals(campaign.get("owning_service"))
                && !"FABRIC_APPOINTMENT_ID".equals(call.param("context"));
        Map<String, Object> survey = new LinkedHashMap<>();
        survey.put("id", 8001 + surveys.size());
        survey.put("campaign_id", campaign.get("id"));
        survey.put("account_id", user.get("id"));
        survey.put("doctor_id", doctor.get("id"));
        survey.put("relation_id", relationId);
        survey.put("establishment_id", practice.get("establishment_id"));
        survey.put("recommends", recommends.equals("yes"));
        survey.put("text", review);
        survey.put("anonymous", "ON".equals(call.param("is_anonymous")));
        survey.put("appointment_id", "FABRIC_APPOINTMENT_ID".equals(call.param("context")) ? call.param("context_id") : null);
        survey.put("answers", answers);
        survey.put("status", "moderation");
        surveys.add(survey);
        return Reply.ok(map("id", survey.get("id"), "proof_required", proofRequired));
    }

    /** The feedback patients posted (wave/surveys), oldest first. */
    public synchronized List<Map<String, Object>> surveys() {
        return new ArrayList<>(surveys);
    }
    /**
     * The symptoms and services a patient can name in feedback (health/core-api/master/symptomsandspecialities.json):
     * with a practice_doctor_id (a relation) those of that doctor's speciality, else the whole master list (the
     * app's Volley GET does not send its parameters).
     */
    @SuppressWarnings("unchecked")
    private synchronized Reply problems(Call call) {
        loadSeed();
        String relationId = call.param("practice_doctor_id");
        String speciality = null;
        for (Map<String, Object> d : doctors.values()) {
            for (Map<String, Object> p : practices(d)) {
                speciality = String.valueOf(p.get("relation_id")).equals(relationId) ? String.valueOf(d.get("speciality")) : speciality;
            }
        }
        if (!relationId.isEmpty() && speciality == null) {
            return Reply.error(404, "NOT_FOUND", "no practice " + relationId);
        }
        Map<String, Object> master = (Map<String, Object>) ((Map<String, Object>) server.seed("providers")).get("problems");
        Map<String, Object> answer = map("practice_doctor_id", relationId.isEmpty() ? 0 : Integer.parseInt(relationId));
        for (String kind : new String[]{"symptoms", "services"}) {
            List<Object> kept = new ArrayList<>();
            for (Object o : (List<Object>) master.get(kind)) {
                Map<String, Object> problem = new LinkedHashMap<>((Map<String, Object>) o);
                if (speciality == null || ((List<Object>) problem.remove("specialities")).contains(speciality)) {
                    problem.remove("specialities");
                    kept.add(problem);
                }
            }
            answer.put(kind, kept);
        }
        return Reply.ok(answer);
    }
    @SuppressWarnings("unchecked")
    private static boolean insured(Map<String, Object> clinic, List<String> insurers) {
        List<Object> accepted = (List<Object>) clinic.getOrDefault("insurers", List.of());
        return insurers.isEmpty() || insurers.stream().anyMatch(accepted::contains);
    }

    /** The insurers the clinics of the city (any city when blank) accept whose name starts with the query, sorted. */
    @SuppressWarnings("unchecked")
    private List<String> insurersIn(String city, String query) {
        java.util.TreeSet<String> found = new java.util.TreeSet<>();
        for (Map<String, Object> clinic : clinics.values()) {
            if (city.isEmpty() || inPlace(clinic, city, "")) {
                for (Object insurer : (List<Object>) clinic.getOrDefault("insurers", List.of())) {
                    if (lower(insurer).startsWith(query)) {
                        found.add(String.valueOf(insurer));
                    }
                }
            }
        }
        return new ArrayList<>(found);
    }

    /**
     * The listing's insurance search (health/api/insurance/autocomplete, the filter's autocomplete_search_api):
     * the insurers the city's clinics accept that start with the query. The app's Volley GET does not send its
     * parameters (city, query), so then every insurer comes back.
     */
    private synchronized Reply insuranceAutocomplete(Call call) {
        loadSeed();
        List<Object> matches = new ArrayList<>();
        for (String insurer : insurersIn(lower(call.param("city")), lower(call.param("query")))) {
            matches.add(map("suggestion", insurer));
        }
        return Reply.ok(map("results", map("default", map("matches", matches))));
    }

    /** The clinics of a sponsored group in the asked place where a doctor answering the query practises, in seed order. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> reachClinics(Map<String, Object> ad, String query, String category, String city, String locality) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object id : (List<Object>) ad.get("practice_ids")) {
            Map<String, Object> clinic = clinics.get(String.valueOf(id));
            if (clinic != null && inPlace(clinic, city, locality) && !reachDoctors(List.of(clinic), query, category).isEmpty()) {
                found.add(clinic);
            }
        }
        return found;
    }

    /** The doctors answering the query with a practice at one of the clinics, each with those practices. */
    private Map<Map<String, Object>, List<Map<String, Object>>> reachDoctors(List<Map<String, Object>> at, String query, String category) {
        Map<Map<String, Object>, List<Map<String, Object>>> found = new LinkedHashMap<>();
        for (Map<String, Object> doctor : doctors.values()) {
            for (Map<String, Object> clinic : at) {
                for (Map<String, Object> practice : practices(doctor)) {
                    if (matchesQuery(doctor, query, category) && clinic.get("id").equals(practice.get("establishment_id"))) {
                        found.computeIfAbsent(doctor, d -> new ArrayList<>()).add(practice);
                    }
                }
            }
        }
        return found;
    }

    /**
     * The listing's sponsored cards (its "reach"): each seed group with a clinic in the asked place where a
     * doctor of the query practises, as the app's ReachAd: those clinics' ids and localities, their doctors'
     * fee and experience range (when their years differ) and stories, booking through the group (footer meta_data).
     */
    private List<Object> reachAdsFor(String query, String category, String city, String locality) {
        List<Object> ads = new ArrayList<>();
        for (Map<String, Object> ad : reachAds) {
            List<Map<String, Object>> at = reachClinics(ad, query, category, city, locality);
            if (at.isEmpty()) {
                continue;
            }
            Map<Map<String, Object>, List<Map<String, Object>>> found = reachDoctors(at, query, category);
            List<Integer> ids = new ArrayList<>();
            List<Object> locations = new ArrayList<>();
            for (Map<String, Object> clinic : at) {
                int id = Integer.parseInt(String.valueOf(clinic.get("id")));
                ids.add(id);
                locations.add(map("practice_id", id, "is_primary_practice", locations.isEmpty(),
                        "locality", map("name", clinic.get("locality"))));
            }
            int minFee = Integer.MAX_VALUE, maxFee = 0, minYears = Integer.MAX_VALUE, maxYears = 0, stories = 0;
            for (Map.Entry<Map<String, Object>, List<Map<String, Object>>> e : found.entrySet()) {
                int years = ((Number) e.getKey().get("years_of_experience")).intValue();
                minYears = Math.min(minYears, years);
                maxYears = Math.max(maxYears, years);
                for (Map<String, Object> practice : e.getValue()) {
                    int fee = ((Number) practice.get("fees")).intValue();
                    minFee = Math.min(minFee, fee);
                    maxFee = Math.max(maxFee, fee);
                }
                for (Map<String, Object> feedback : feedbacks) {
                    stories += e.getKey().get("id").equals(feedback.get("doctor_id")) ? 1 : 0;
                }
            }
            Map<String, Object> first = at.get(0);
            Map<String, Object> metaData = map("practice_ids", ids, "practice_id", ids.get(0), "practice_name", ad.get("name"),
                    "practice_locality", first.get("locality"), "has_single_doctor", found.size() == 1);
            Map<String, Object> reach = new LinkedHashMap<>();
            reach.put("id", Long.parseLong(String.valueOf(ad.get("id"))));
            reach.put("template", "PRIRIDEX");
            reach.put("position_id", ad.get("position_id"));
            reach.put("ad_text", ad.get("ad_text"));
            reach.put("practice_name", ad.get("name"));
            reach.put("city", first.get("city"));
            reach.put("practice_ids", ids);
            reach.put("practice_locations", locations);
            reach.put("primary_practice_location", first.get("locality"));
            reach.put("other_practices_count", ids.size() - 1);
            reach.put("speciality_text", found.size() + " " + (found.size() == 1 ? "doctor" : "doctors"));
            if (minYears < maxYears) { // a range: one experience (one doctor) is no range ("20 - 20 years")
                reach.put("doctor_experience_range", map("min", minYears, "max", maxYears));
            }
            reach.put("consultation_fee", map("currency", "₹", "min", minFee, "max", maxFee, "free_consultation", false));
            reach.put("patient_stories_count", stories);
            reach.put("footer", map("right_button", map("context", "book", "cta_type", "book", "text", "Book Appointment",
                    "link", map("meta_data", metaData))));
            reach.put("pel_data", map("ad_id", reach.get("id"), "tracking_id", ad.get("tracking_id"), "query", query,
                    "category", category, "Location Type", locality.isEmpty() ? "city" : "locality"));
            ads.add(reach);
        }
        return ads;
    }

    /**
     * All practice locations of a sponsored card (mobile/practice-doctors, ReachAllPracticeLocationActivity):
     * the group (ad_id) asked with its clinic ids (filters [{"key":"practice_ids","value":[...]}]), its card
     * (fetch_practice), a location pill per clinic after "All" (fetch_locations) and, paged, the doctors
     * answering the query at those clinics (fetch_doctors), each with its practice at the first of them.
     */
    private Reply reachPracticeDoctors(Call call) {
        loadSeed();
        Map<String, Object> ad = null;
        for (Map<String, Object> a : reachAds) {
            ad = ad == null && String.valueOf(a.get("id")).equals(call.param("ad_id")) ? a : ad;
        }
        if (ad == null) {
            return Reply.error(404, "AD_NOT_FOUND", "no sponsored card " + call.param("ad_id"));
        }
        String query = lower(call.param("query"));
        String category = lower(call.param("category"));
        List<String> asked = selectedOptions(call.param("filters"), "practice_ids");
        List<Map<String, Object>> all = reachClinics(ad, query, category, lower(call.param("city")), "");
        List<Map<String, Object>> at = new ArrayList<>();
        for (Map<String, Object> clinic : all) {
            if (asked.contains(String.valueOf(clinic.get("id")))) {
                at.add(clinic);
            }
        }
        List<Object> cards = new ArrayList<>();
        if ("true".equals(call.param("fetch_practice")) && !all.isEmpty()) {
            int stories = 0;
            for (Map<String, Object> doctor : reachDoctors(all, query, category).keySet()) {
                for (Map<String, Object> feedback : feedbacks) {
                    stories += doctor.get("id").equals(feedback.get("doctor_id")) ? 1 : 0;
                }
            }
            cards.add(map("type", "practice_card", "practice_name", ad.get("name"),
                    "primary_practice_location", all.get(0).get("locality"), "other_practices_count", all.size() - 1,
                    "recommendation_percentage", "", "patient_stories_count", stories));
        }
        if ("true".equals(call.param("fetch_locations"))) {
            List<Object> pills = new ArrayList<>();
            List<String> allIds = new ArrayList<>();
            for (Map<String, Object> clinic : all) {
                allIds.add(String.valueOf(clinic.get("id")));
                pills.add(map("id", clinic.get("id"), "text", clinic.get("locality"), "practice_ids", List.of(String.valueOf(clinic.get("id")))));
            }
            pills.add(0, map("id", "all", "text", "All", "practice_ids", allIds));
            cards.add(map("type", "pills_carousel", "header_text", "Choose a location", "list", pills));
        }
        if ("true".equals(call.param("fetch_doctors"))) {
            List<Object> found = new ArrayList<>();
            for (Map.Entry<Map<String, Object>, List<Map<String, Object>>> e : reachDoctors(at, query, category).entrySet()) {
                Map<String, Object> practice = e.getValue().get(0);
                Map<String, Object> clinic = clinics.get(String.valueOf(practice.get("establishment_id")));
                Map<String, Object> result = listingResult(e.getKey(), practice, clinic, found.size() + 1);
                Map<String, Object> relation = (Map<String, Object>) result.get("relation");
                ((Map<String, Object>) relation.get("provider")).put("other_practices_count", e.getValue().size() - 1);
                relation.put("cta_info", List.of(map("id", "book", "name", "book", "title", "Book Clinic Visit", "status", "LIVE",
                        "fees", practice.get("fees"), "availability_text", practice.get("timings"),
                        "relations", List.of(Integer.parseInt(String.valueOf(practice.get("relation_id")))))));
                result.put("doctor_available_today", false);
                result.put("has_priridex_care", false);
                found.add(result);
            }
            cards.add(map("type", "doctor_card", "header", found.size() + " " + (found.size() == 1 ? "doctor" : "doctors"),
                    "doctors", pageOf(found, page(call))));
        }
        return Reply.ok(map("cards", cards, "pel_data", map("ad_id", Long.parseLong(String.valueOf(ad.get("id"))),
                "tracking_id", ad.get("tracking_id"))));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> videos(Map<String, Object> practice) {
        Object videos = practice.get("videos");
        return videos == null ? List.of() : (List<Map<String, Object>>) videos;
    }

    /** One of a practice's videos as the profile's media (MediaContent.Media); its file is named on this server. */
    private Map<String, Object> media(Map<String, Object> video, Object relationId) {
        Map<String, Object> media = new LinkedHashMap<>();
        media.put("media_reference_id", video.get("id"));
        media.put("url", server.baseUrl() + "/media/videos/" + video.get("id") + ".mp4");
        media.put("title", video.get("title"));
        media.put("thumbnail", server.baseUrl() + "/media/videos/" + video.get("id") + ".jpg");
        media.put("content_duration", String.valueOf(video.get("minutes")));
        media.put("procedure", video.get("procedure") == null ? null : map("name", video.get("procedure")));
        media.put("tags", List.of(map("entity_type", "relation", "entity_id", String.valueOf(relationId))));
        return media;
    }

    /**
     * A practice's videos in the profile relation (media: MediaContent): all of them, the first introduction
     * as the introduction's preview and the procedure videos as the procedure's previews.
     */
    private Map<String, Object> mediaOf(Map<String, Object> practice) {
        List<Object> all = new ArrayList<>();
        List<String> procedures = new ArrayList<>();
        List<String> introductions = new ArrayList<>();
        for (Map<String, Object> video : videos(practice)) {
            all.add(media(video, practice.get("relation_id")));
            ("PROCEDURE".equals(video.get("section")) ? procedures : introductions).add(String.valueOf(video.get("id")));
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("all_images", new ArrayList<>());
        content.put("all_videos", all);
        content.put("introduction", introductions.isEmpty() ? null
                : map("count", introductions.size(), "preview_image_id", introductions.get(0)));
        content.put("procedure", map("count", procedures.size(), "preview_videos_id", procedures));
        return content;
    }

    /**
     * The video player's page of a practice's videos (media/list, source=profile): the videos of the asked
     * sections of relation_id, the asked active_video_id (else the first) playing, as the player's
     * server-driven cards: the player and the playlist (led by the playing video's info); one page. A practice
     * without such videos gets the empty-result card.
     */
    private Reply profileVideos(Call call) {
        loadSeed();
        Map<String, Object> practice = null;
        for (Map<String, Object> doctor : doctors.values()) {
            for (Map<String, Object> p : practices(doctor)) {
                practice = String.valueOf(p.get("relation_id")).equals(call.param("relation_id")) ? p : practice;
            }
        }
        List<String> sections = List.of(call.param("sections").split(","));
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> video : practice == null ? List.<Map<String, Object>>of() : videos(practice)) {
            if (sections.contains(String.valueOf(video.get("section")))) {
                shown.add(video);
            }
        }
        if (!"profile".equals(call.param("source")) || shown.isEmpty()) {
            return Reply.ok(map("card_list", List.of(map("component", "empty_result_component",
                    "message", "No videos for this practice yet", "pel_data", null, "cid", null)),
                    "meta_data", map("count", 0, "page_count", 1)));
        }
        Map<String, Object> playing = shown.get(0);
        for (Map<String, Object> video : shown) {
            playing = video.get("id").equals(call.param("active_video_id")) ? video : playing;
        }
        // The playlist leads with the playing video's info card; the player moves the active item next to it.
        List<Object> items = new ArrayList<>();
        items.add(map("component", "video_info", "description_text", playing.get("title"), "subtext", playing.get("procedure")));
        for (Map<String, Object> video : shown) {
            Map<String, Object> media = media(video, practice.get("relation_id"));
            items.add(map("component", "video_playlist_item", "id", video.get("id"), "url", media.get("url"),
                    "thumbnail_url", media.get("thumbnail"), "active", video == playing,
                    "hero_details", map("description_text", video.get("title"),
                            "subtext", video.get("procedure") == null ? "" : video.get("procedure"))));
        }
        List<Object> cards = List.of(
                map("component", "video_player", "id", playing.get("id"), "url", media(playing, "").get("url"),
                        "controls", map("reload", true, "progress_bar", true, "mute", true, "expand", true)),
                map("component", "video_playlist", "card_list", items));
        return Reply.ok(map("card_list", cards, "meta_data", map("count", shown.size(), "page_count", 1,
                "pel_data", map("relation_id", call.param("relation_id")))));
    }
}
