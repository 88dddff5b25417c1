// Part of the stand-in for the app's backend (see StubServer): the ABHA health-ID endpoints the app
// calls on the marketplace host (abdm/network/abha/address/AbdmApi and number/AbhaNumberApi).
// Mobile OTPs (login and create), the addresses linked to a mobile, registration, creating an
// address, the address token, details, consent, QR/card images, states and districts. Every answer
// is wrapped the way the app reads it: {"apiStatus":"Success","payload":...}, errors as
// {"apiStatus":"error","errors":[{"error":[{"code":...,"message":...}]}]}. Seed: server-data/abdm.json.
package stubserver;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps every ABHA record in memory, seeded once from the abdm seed, so created addresses,
 * consents and tokens last only until the server restarts. The flow runs through shared maps:
 * requestOtp opens a transaction, verifyOtp marks it verified, then confirmLogin, or registerUser
 * followed by createAddress, issues an address token that later calls resolve from the
 * Abha-Address-Token header. Unlike a live ABHA service, no OTP is sent by SMS (Accounts issues
 * the code and logs it), and validTill is only reported: transactions and tokens never expire
 * here.
 */
final class AbdmRoutes {
    private static final String BASE = "/marketplace-api/abdm";
    /** A 1x1 PNG, what the QR code and card image calls return (base64, as the app decodes it). */
    private static final String PIXEL_PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    private final StubServer server;
    /** ABHA address -> profile (abhaAddress, abhaNumber, name, gender, age, relationship, mobile, consent). */
    private final Map<String, Map<String, Object>> profiles = new LinkedHashMap<>();
    /** OTP transaction -> what it was issued for (context, mobile, verified, registration). */
    private final Map<String, Map<String, Object>> transactions = new LinkedHashMap<>();
    /** Address token -> ABHA address. */
    private final Map<String, String> addressByToken = new LinkedHashMap<>();
    private boolean seeded;

    private AbdmRoutes(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        AbdmRoutes r = new AbdmRoutes(server);
        server.on("POST", BASE + "/abha/requestOTP", r::requestOtp);
        server.on("POST", BASE + "/abha/resendOTP", r::resendOtp);
        server.on("POST", BASE + "/abha/verifyOTP", r::verifyOtp);
        server.on("POST", BASE + "/abha/confirmLogin", r::confirmLogin);
        server.on("GET", BASE + "/abha/profiles", r::profiles);
        server.on("GET", BASE + "/abha/details", r::details);
        server.on("PATCH", BASE + "/abha/address", r::consent);
        server.on("GET", BASE + "/abha/address/qrCodeImage", r::image);
        server.on("GET", BASE + "/abha/address/abhaCardImage", r::image);
        server.on("GET", BASE + "/abha/family-members", r::familyMembers);
        server.on("GET", BASE + "/abha/landing-page", r::landingPage);
        server.on("GET", BASE + "/states", r::states);
        server.on("GET", BASE + "/districts", r::districts);
        server.on("POST", BASE + "/abha/register", r::registerUser);
        server.on("POST", BASE + "/abha/create", r::createAddress);
    }

    private synchronized void loadSeed() {
        if (seeded) {
            return;
        }
        seeded = true;
        Map<String, Object> seed = (Map<String, Object>) server.seed("abdm");
        for (Object o : (List<?>) seed.get("profiles")) {
            Map<String, Object> profile = (Map<String, Object>) o;
            profiles.put((String) profile.get("abhaAddress"), profile);
        }
    }

    private static Reply ok(Object payload) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("apiStatus", "Success");
        body.put("payload", payload);
        return Reply.ok(body);
    }

    /** The error shape AbdmResponseWrapper.getApiException reads (400 and 401 carry the message). */
    private static Reply fail(int code, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("message", message);
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("error", List.of(error));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("apiStatus", "error");
        body.put("message", message);
        body.put("errors", List.of(group));
        return Reply.ok(body);
    }

    private static String digits(String mobile) {
        String d = mobile.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    private List<String> addressesOf(String mobile) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> p : profiles.values()) {
            if (digits(String.valueOf(p.get("mobile"))).equals(mobile)) {
                out.add((String) p.get("abhaAddress"));
            }
        }
        return out;
    }

    private Map<String, Object> otpPayload(String txnId) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("txnId", txnId);
        payload.put("validTill", String.valueOf(System.currentTimeMillis() + 10 * 60_000L));
        return payload;
    }

    private synchronized Reply requestOtp(Call call) {
        loadSeed();
        String context = call.param("context");
        String mobile = digits(call.param("mobile"));
        String address = call.param("abhaAddress");
        Map<String, Object> txn = new LinkedHashMap<>();
        txn.put("context", context);
        if (mobile.length() == 10) {
            txn.put("mobile", mobile);
        } else if (!address.isEmpty() && profiles.containsKey(address)) {
            txn.put("mobile", digits(String.valueOf(profiles.get(address).get("mobile"))));
            txn.put("abhaAddress", address);
        } else {
            return fail(400, "Enter a valid mobile number or ABHA address");
        }
        if ("LOGIN".equals(context) && addressesOf((String) txn.get("mobile")).isEmpty()) {
            return fail(404, "No ABHA address is linked to this mobile number");
        }
        String txnId = UUID.randomUUID().toString();
        transactions.put(txnId, txn);
        server.accounts.issueOtp("abdm:" + txn.get("mobile"));
        return ok(otpPayload(txnId));
    }

    private synchronized Reply resendOtp(Call call) {
        Map<String, Object> txn = transactions.get(call.param("txnId"));
        if (txn == null) {
            return fail(400, "Unknown transaction");
        }
        server.accounts.issueOtp("abdm:" + txn.get("mobile"));
        return ok(otpPayload(call.param("txnId")));
    }

    /** Checks the OTP of a transaction; answers the addresses linked to its mobile. */
    private synchronized Reply verifyOtp(Call call) {
        loadSeed();
        String txnId = call.param("txnId");
        Map<String, Object> txn = transactions.get(txnId);
        if (txn == null) {
            return fail(400, "Unknown transaction");
        }
        String key = "abdm:" + txn.get("mobile");
        if (!server.accounts.otpMatches(key, call.param("otp"))) {
            return fail(400, "Invalid OTP");
        }
        txn.put("verified", true);
        Map<String, Object> payload = otpPayload(txnId);
        List<String> mapped = addressesOf((String) txn.get("mobile"));
        payload.put("mobileLinked", !mapped.isEmpty());
        payload.put("mappedAbhaAddress", mapped);
        return ok(payload);
    }

    private String issueToken(String address) {
        String token = UUID.randomUUID().toString();
        addressByToken.put(token, address);
        return token;
    }

    /** An address token for one of the verified transaction's addresses. */
    private synchronized Reply confirmLogin(Call call) {
        Map<String, Object> txn = transactions.get(call.param("txnId"));
        String address = call.param("abhaAddress");
        if (txn == null || !Boolean.TRUE.equals(txn.get("verified"))) {
            return fail(401, "Session expired, verify the OTP again");
        }
        if (!addressesOf((String) txn.get("mobile")).contains(address)) {
            return fail(400, "This ABHA address is not linked to the verified mobile");
        }
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("accessToken", issueToken(address));
        return ok(payload);
    }

    private String addressOfToken(Call call) {
        return addressByToken.get(call.header("Abha-Address-Token"));
    }

    private Map<String, Object> summary(Map<String, Object> p, String token) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("abhaAddress", p.get("abhaAddress"));
        out.put("name", p.get("name"));
        out.put("relationship", p.get("relationship"));
        out.put("gender", p.get("gender"));
        out.put("age", p.get("age"));
        out.put("imageKey", "");
        out.put("qrCodeKey", "");
        out.put("accessToken", token == null ? "" : token);
        out.put("accessTokenExpired", token == null);
        return out;
    }

    /** The profiles of the mobile the caller logged in with (via any of its address tokens). */
    private synchronized Reply profiles(Call call) {
        loadSeed();
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, String> e : addressByToken.entrySet()) {
            Map<String, Object> p = profiles.get(e.getValue());
            if (p == null) {
                continue;
            }
            boolean listed = false;
            for (Object o : out) {
                listed |= ((Map<?, ?>) o).get("abhaAddress").equals(e.getValue());
            }
            if (!listed) {
                out.add(summary(p, e.getKey()));
            }
        }
        return ok(out);
    }

    private synchronized Reply details(Call call) {
        loadSeed();
        String address = addressOfToken(call);
        if (address == null || (!call.param("abhaAddress").isEmpty() && !call.param("abhaAddress").equals(address))) {
            return fail(401, "Your ABHA session has expired");
        }
        Map<String, Object> p = profiles.get(address);
        Map<String, Object> out = summary(p, call.header("Abha-Address-Token"));
        out.put("abhaNumber", p.get("abhaNumber"));
        out.put("healthIdNumber", p.get("abhaNumber"));
        out.put("profilePhoto", null);
        out.put("isAgreed", Boolean.TRUE.equals(p.get("consentGiven")));
        return ok(out);
    }

    private synchronized Reply consent(Call call) {
        String address = addressOfToken(call);
        if (address == null) {
            return fail(401, "Your ABHA session has expired");
        }
        boolean given = Boolean.parseBoolean(call.param("consentGiven"));
        profiles.get(address).put("consentGiven", given);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("abhaAddress", address);
        out.put("consentGiven", given);
        return ok(out);
    }

    private synchronized Reply image(Call call) {
        if (addressOfToken(call) == null) {
            return fail(401, "Your ABHA session has expired");
        }
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("image", PIXEL_PNG);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", image);
        return ok(data);
    }

    private Reply familyMembers(Call call) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("members", new ArrayList<>());
        return ok(out);
    }

    private Reply landingPage(Call call) {
        return ok(((Map<String, Object>) server.seed("abdm")).get("landingPage"));
    }

    private Reply states(Call call) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("states", ((Map<String, Object>) server.seed("abdm")).get("states"));
        return ok(out);
    }

    private Reply districts(Call call) {
        Map<String, Object> districts = (Map<String, Object>) ((Map<String, Object>) server.seed("abdm")).get("districts");
        Object list = districts.get(call.param("stateCode"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", list == null ? new ArrayList<>() : list);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("districts", data);
        return ok(out);
    }

    /** Keeps the form's details on the verified CREATE transaction and suggests addresses. */
    private synchronized Reply registerUser(Call call) {
        Map<String, Object> txn = transactions.get(call.param("txnId"));
        if (txn == null || !Boolean.TRUE.equals(txn.get("verified")) || !"CREATE".equals(txn.get("context"))) {
            return fail(401, "Session expired, verify the OTP again");
        }
        Map<String, Object> form = (Map<String, Object>) Json.parse(call.body);
        Map<String, Object> name = (Map<String, Object>) form.get("name");
        Map<String, Object> dob = (Map<String, Object>) form.get("dateOfBirth");
        String first = String.valueOf(name.get("first")).toLowerCase().replaceAll("[^a-z]", "");
        String last = String.valueOf(name.get("last")).toLowerCase().replaceAll("[^a-z]", "");
        Map<String, Object> registration = new LinkedHashMap<>();
        registration.put("sessionId", call.param("txnId"));
        registration.put("name", name);
        registration.put("dateOfBirth", dob);
        registration.put("age", java.time.Year.now().getValue() - ((Number) dob.get("year")).intValue());
        registration.put("gender", form.get("gender"));
        registration.put("stateCode", String.valueOf(form.get("stateCode")));
        registration.put("districtCode", String.valueOf(form.get("districtCode")));
        registration.put("relationship", form.get("relationship"));
        registration.put("relationshipId", null);
        txn.put("registration", registration);
        List<String> suggestions = new ArrayList<>();
        for (String s : new String[]{first + "." + last, first + last + dob.get("year"), last + "." + first}) {
            if (!profiles.containsKey(s + "@sbx")) {
                suggestions.add(s);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("txnId", call.param("txnId"));
        out.put("suggestedAbhaAddresses", suggestions);
        out.put("registrationData", registration);
        return ok(out);
    }

    /** Creates the address for the registered transaction; a taken address is refused. */
    private synchronized Reply createAddress(Call call) {
        loadSeed();
        Map<String, Object> txn = transactions.get(call.param("txnId"));
        if (txn == null || txn.get("registration") == null) {
            return fail(401, "Session expired, register again");
        }
        String address = call.param("abhaAddress");
        if (!address.contains("@")) {
            address = address + "@sbx";
        }
        if (!address.matches("[a-z0-9._]{4,32}@sbx")) {
            return fail(400, "An ABHA address takes 4 to 32 letters, digits, dots or underscores");
        }
        if (profiles.containsKey(address)) {
            return fail(400, address + " is already taken");
        }
        Map<String, Object> reg = (Map<String, Object>) txn.get("registration");
        Map<String, Object> name = (Map<String, Object>) reg.get("name");
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("abhaAddress", address);
        profile.put("abhaNumber", null);
        profile.put("name", (name.get("first") + " " + name.get("last")).trim());
        profile.put("gender", reg.get("gender"));
        profile.put("age", reg.get("age"));
        profile.put("relationship", reg.get("relationship") == null ? "SELF" : reg.get("relationship"));
        profile.put("mobile", txn.get("mobile"));
        profile.put("consentGiven", false);
        profiles.put(address, profile);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("abhaAddress", address);
        out.put("token", issueToken(address));
        out.put("abhaAddressCardImage", "");
        return ok(out);
    }
}
