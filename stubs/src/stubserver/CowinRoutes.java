// Part of the stand-in for the app's backend (see StubServer): the vaccination (CoWIN) endpoints the
// app calls on its main host (fabric/cowin/vaccination/network/CowinApi): a mobile OTP (the app sends
// back its SHA-256), the session token it gives, and the beneficiaries of that mobile, listed and
// added with the token as bearer. Seed: server-data/cowin.json (beneficiaries by mobile).
package stubserver;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class CowinRoutes {
    private static final String BASE = "/cowin/v2";

    private final StubServer server;
    /** OTP transaction -> mobile. */
    private final Map<String, String> mobileByTxn = new LinkedHashMap<>();
    /** Session token -> mobile. */
    private final Map<String, String> mobileByToken = new LinkedHashMap<>();
    /** Mobile -> its beneficiaries. */
    private final Map<String, List<Map<String, Object>>> beneficiaries = new LinkedHashMap<>();
    private boolean seeded;

    private CowinRoutes(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        CowinRoutes r = new CowinRoutes(server);
        server.on("POST", BASE + "/auth/generateMobileOTP", r::generateOtp);
        server.on("POST", BASE + "/auth/validateMobileOtp", r::validateOtp);
        server.on("GET", BASE + "/appointment/beneficiaries", r::listBeneficiaries);
        server.on("POST", BASE + "/registration/beneficiary/new", r::addBeneficiary);
    }

    @SuppressWarnings("unchecked")
    private void loadSeed() {
        if (seeded) {
            return;
        }
        seeded = true;
        Map<String, Object> seed = (Map<String, Object>) server.seed("cowin");
        for (Map.Entry<String, Object> e : ((Map<String, Object>) seed.get("beneficiaries")).entrySet()) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object b : (List<Object>) e.getValue()) {
                list.add((Map<String, Object>) b);
            }
            beneficiaries.put(e.getKey(), list);
        }
    }

    private static String digits(String mobile) {
        String d = mobile.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized Reply generateOtp(Call call) {
        String mobile = digits(call.param("mobile"));
        if (mobile.length() != 10) {
            return Reply.error(400, "APPOIN0011", "Please enter a valid mobile number");
        }
        String txnId = UUID.randomUUID().toString();
        mobileByTxn.put(txnId, mobile);
        server.accounts.issueOtp("cowin:" + mobile);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("txnId", txnId);
        return Reply.ok(out);
    }

    /** The otp field is the SHA-256 of the code sent to the transaction's mobile. */
    private synchronized Reply validateOtp(Call call) {
        String mobile = mobileByTxn.get(call.param("txnId"));
        String pending = mobile == null ? null : server.accounts.lastOtp("cowin:" + mobile);
        if (pending == null || !sha256(pending).equals(call.param("otp"))) {
            return Reply.error(401, "USRAUT0014", "Invalid OTP");
        }
        mobileByTxn.remove(call.param("txnId"));
        String token = UUID.randomUUID().toString();
        mobileByToken.put(token, mobile);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("token", token);
        return Reply.ok(out);
    }

    private String mobileOf(Call call) {
        String auth = call.header("Authorization");
        return auth.startsWith("Bearer ") ? mobileByToken.get(auth.substring(7).trim()) : null;
    }

    private synchronized Reply listBeneficiaries(Call call) {
        loadSeed();
        String mobile = mobileOf(call);
        if (mobile == null) {
            return Reply.error(401, "USRAUT0001", "Unauthenticated access!");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("beneficiaries", beneficiaries.getOrDefault(mobile, new ArrayList<>()));
        return Reply.ok(out);
    }

    private synchronized Reply addBeneficiary(Call call) {
        loadSeed();
        String mobile = mobileOf(call);
        if (mobile == null) {
            return Reply.error(401, "USRAUT0001", "Unauthenticated access!");
        }
        if (call.param("name").isEmpty() || call.param("birth_year").isEmpty()) {
            return Reply.error(400, "APPOIN0044", "Name and birth year are required");
        }
        List<Map<String, Object>> list = beneficiaries.computeIfAbsent(mobile, m -> new ArrayList<>());
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("beneficiary_reference_id", String.valueOf(10_000_000_000_000L + (long) (Math.random() * 89_999_999_999_999L)));
        b.put("name", call.param("name"));
        b.put("birth_year", call.param("birth_year"));
        b.put("vaccination_status", "Not Vaccinated");
        b.put("appointments", new ArrayList<>());
        list.add(b);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("beneficiary_reference_id", b.get("beneficiary_reference_id"));
        return Reply.ok(out);
    }
}
