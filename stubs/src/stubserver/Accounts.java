// Part of the stand-in for the app's backend (see StubServer): the accounts, their OTP codes and
// session (profile) tokens. Accounts start from server-data/users.json; OTP login adds new ones.
package stubserver;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Accounts {
    public static final int OTP_LENGTH = 6;

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Map<String, Object>> usersByMobile = new LinkedHashMap<>();
    private final Map<String, String> otpByMobile = new HashMap<>();
    private final Map<String, String> mobileByToken = new HashMap<>();
    /** Fabric API tokens (FabricTokenValidator's /grant_api_session) and the session each was granted to. */
    private final Map<String, String> sessionByApiToken = new HashMap<>();
    private long nextId = 1;
    private boolean seeded;

    Accounts(StubServer server) {
        this.server = server;
    }

    private void loadSeed() {
        if (seeded) {
            return;
        }
        seeded = true;
        for (Object o : (List<?>) server.seed("users")) {
            Map<String, Object> user = (Map<String, Object>) o;
            usersByMobile.put(mobileKey((String) user.get("mobile")), user);
            nextId = Math.max(nextId, Long.parseLong(String.valueOf(user.get("id"))) + 1);
        }
    }

    /** The app sends the dial code glued to the number ("+919876543210"); spaces and dashes are dropped. */
    static String mobileKey(String mobile) {
        return mobile == null ? "" : mobile.replaceAll("[\\s-]", "");
    }

    public synchronized boolean exists(String mobile) {
        loadSeed();
        return usersByMobile.containsKey(mobileKey(mobile));
    }

    public synchronized boolean emailExists(String email) {
        loadSeed();
        for (Map<String, Object> user : usersByMobile.values()) {
            if (email.equalsIgnoreCase(String.valueOf(user.get("email")))) {
                return true;
            }
        }
        return false;
    }

    /** Issues a new code for the mobile, replacing any earlier one; the code is logged for the tester. */
    public synchronized String issueOtp(String mobile) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < OTP_LENGTH; i++) {
            code.append(random.nextInt(10));
        }
        otpByMobile.put(mobileKey(mobile), code.toString());
        server.log("OTP for " + mobileKey(mobile) + " is " + code);
        return code.toString();
    }

    /** The code pending for the mobile (what the SMS would carry), or null. */
    public synchronized String lastOtp(String mobile) {
        return otpByMobile.get(mobileKey(mobile));
    }

    public synchronized boolean otpMatches(String mobile, String code) {
        String pending = otpByMobile.get(mobileKey(mobile));
        return pending != null && pending.equals(code);
    }

    /**
     * Checks the code, then logs the mobile in (creating its account with the given name when it is
     * new) and returns a fresh session token; null when the code is wrong. A used code is spent.
     */
    public synchronized String logIn(String mobile, String code, String name) {
        loadSeed();
        if (!otpMatches(mobile, code)) {
            return null;
        }
        String key = mobileKey(mobile);
        otpByMobile.remove(key);
        Map<String, Object> user = usersByMobile.get(key);
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("id", String.valueOf(nextId++));
            user.put("name", name);
            user.put("mobile", key);
            user.put("email", "");
            user.put("gender", "");
            user.put("dob", "");
            user.put("timezone", "Asia/Kolkata");
            user.put("tags", new ArrayList<>());
            user.put("modified_at", Instant.now().toString());
            usersByMobile.put(key, user);
        } else if (!name.isEmpty()) {
            user.put("name", name);
        }
        user.put("mobile_verified", "true");
        String token = newToken();
        mobileByToken.put(token, key);
        return token;
    }

    /**
     * Email (or mobile) and password login: a fresh session token for the account whose email or
     * mobile is the username and whose password matches, else null.
     */
    public synchronized String logInWithPassword(String username, String password) {
        loadSeed();
        for (Map.Entry<String, Map<String, Object>> entry : usersByMobile.entrySet()) {
            Map<String, Object> user = entry.getValue();
            boolean named = username.equalsIgnoreCase(String.valueOf(user.get("email"))) || mobileKey(username).equals(entry.getKey());
            if (named && user.get("password") != null && user.get("password").equals(password)) {
                String token = newToken();
                mobileByToken.put(token, entry.getKey());
                return token;
            }
        }
        return null;
    }

    /**
     * Verifies the mobile of the session's account with the code sent to it (the code is spent): the
     * account takes that mobile, verified. Returns the account, or null when the code is wrong.
     * Throws IllegalStateException when another account holds the mobile.
     */
    public synchronized Map<String, Object> verifyMobile(String token, String mobile, String code) {
        String key = mobileKey(mobile);
        String current = mobileByToken.get(token);
        if (usersByMobile.containsKey(key) && !key.equals(current)) {
            throw new IllegalStateException(key);
        }
        if (!otpMatches(key, code)) {
            return null;
        }
        otpByMobile.remove(key);
        Map<String, Object> user = usersByMobile.remove(current);
        usersByMobile.put(key, user);
        mobileByToken.replaceAll((t, m) -> m.equals(current) ? key : m);
        user.put("mobile", key);
        user.put("mobile_verified", "true");
        return user;
    }

    /** The account that the session token belongs to, or null for a missing or unknown token. */
    public synchronized Map<String, Object> user(String token) {
        String mobile = mobileByToken.get(token);
        return mobile == null ? null : usersByMobile.get(mobile);
    }

    /** A fabric API token for a valid session token, or null. */
    public synchronized String grantApiToken(String session) {
        if (user(session) == null) {
            return null;
        }
        String token = "fab-" + newToken();
        sessionByApiToken.put(token, session);
        return token;
    }

    /** The account a fabric API token was granted for (its session still valid), or null. */
    public synchronized Map<String, Object> apiUser(String apiToken) {
        String session = sessionByApiToken.get(apiToken);
        return session == null ? null : user(session);
    }

    /** The account with this id, or null. */
    public synchronized Map<String, Object> userById(String id) {
        loadSeed();
        for (Map<String, Object> user : usersByMobile.values()) {
            if (String.valueOf(user.get("id")).equals(id)) {
                return user;
            }
        }
        return null;
    }

    public synchronized boolean logOut(String token) {
        return mobileByToken.remove(token) != null;
    }

    private String newToken() {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            token.append(Character.forDigit(random.nextInt(16), 16));
        }
        return token.toString();
    }
}
