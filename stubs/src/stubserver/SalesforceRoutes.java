// Part of the stand-in for the app's backend (see StubServer): support chat. On the app's hosts, the
// messaging credentials (/salesforce_config), the account's messaging UUID and the chat token (a
// JWT naming the account) that the app hands to the messaging SDK; and the messaging service that
// the SDK stand-in (stubs/src/com/salesforce) calls at the "url" of those credentials, which is this
// server: access tokens (the JWT is checked), conversations, their entries, sent messages and
// typing/read events, the deployment's configuration and business hours. A message sent in a
// conversation is stored and comes back first in its entries. Seed data: server-data/salesforce.json.
package stubserver;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class SalesforceRoutes {
    private static final String LOCAL_ROLE = "EndUser";

    /** A messaging conversation: its owner and its entries, oldest first. */
    private static final class Conversation {
        final String id;
        final String owner;
        final long createdAt;
        long lastActivity;
        final Map<String, Object> routingAttributes = new LinkedHashMap<>();
        final List<Map<String, Object>> entries = new ArrayList<>();

        Conversation(String id, String owner, long createdAt) {
            this.id = id;
            this.owner = owner;
            this.createdAt = createdAt;
            this.lastActivity = createdAt;
        }
    }

    private final StubServer server;
    private final Accounts accounts;
    private final SecureRandom random = new SecureRandom();
    private final byte[] jwtKey = new byte[32];
    /** Messaging access tokens: token -> subject (the account id, or guest-deviceId). */
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, String> displayNames = new HashMap<>();
    private final Map<String, Map<String, Object>> devices = new HashMap<>();
    private long lastTimestamp;

    private SalesforceRoutes(StubServer server) {
        this.server = server;
        this.accounts = server.accounts;
        random.nextBytes(jwtKey);
    }

    /** The entries of the account's conversations as the service holds them, oldest first. */
    public synchronized List<Map<String, Object>> entriesOf(String accountId) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Conversation conversation : conversations.values()) {
            if (conversation.owner.equals(accountId)) {
                all.addAll(conversation.entries);
            }
        }
        return all;
    }

    static SalesforceRoutes register(StubServer server) {
        SalesforceRoutes r = new SalesforceRoutes(server);
        server.on("GET", "/salesforce_config", r::credentials);
        server.on("GET", "/generate_uuid", r::accountUuid);
        server.on("POST", "/client-auth/salesforce/chat-token", r::chatToken);
        server.on("POST", "/client-auth/salesforce/chat-token/v2", r::chatToken);
        server.on("POST", "/iamessage/v1/authorization/authenticated/access-token", r::authenticatedToken);
        server.on("POST", "/iamessage/v1/authorization/unauthenticated/access-token", r::guestToken);
        server.on("POST", "/iamessage/v1/conversation", r::createConversation);
        server.on("GET", "/iamessage/v1/conversation", r::listConversations);
        server.on("GET", "/iamessage/v1/conversation/{id}/entries", r::entries);
        server.on("POST", "/iamessage/v1/conversation/{id}/message", r::sendMessage);
        server.on("POST", "/iamessage/v1/conversation/{id}/entry", r::sendEntry);
        server.on("POST", "/iamessage/v1/conversation/{id}/acknowledge-entries", r::sendEntry);
        server.on("POST", "/iamessage/v1/devices", r::registerDevice);
        server.on("GET", "/embeddedservice/v1/embedded-service-config", r::remoteConfiguration);
        server.on("GET", "/embeddedservice/v1/businesshours", r::businessHours);
        return r;
    }

    private Map<String, Object> seed(String key) {
        return (Map<String, Object>) ((Map<String, Object>) server.seed("salesforce")).get(key);
    }

    private static Reply unauthorized() {
        return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
    }

    /** The messaging credentials; the service "url" is this server, where the SDK's calls come. */
    private Reply credentials(Call call) {
        if (accounts.user(call.header("X-PROFILE-TOKEN")) == null) {
            return unauthorized();
        }
        Map<String, Object> creds = new LinkedHashMap<>(seed("creds"));
        creds.put("url", server.baseUrl());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("salesforce_creds", creds);
        return Reply.ok(body);
    }

    /** The same UUID for the same account on every call, so its conversation is found again. */
    private Reply accountUuid(Call call) {
        Map<String, Object> user = accounts.user(call.header("X-PROFILE-TOKEN"));
        if (user == null) {
            return unauthorized();
        }
        String uuid = UUID.nameUUIDFromBytes(("salesforce-account:" + user.get("id")).getBytes(StandardCharsets.UTF_8)).toString();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("uuid", uuid);
        return Reply.ok(body);
    }

    /** A JWT for the signed-in account, carrying the values the app sent (v1) as claims. */
    private Reply chatToken(Call call) {
        Map<String, Object> user = accounts.user(call.header("X-PROFILE-TOKEN"));
        Map<String, Object> body = new LinkedHashMap<>();
        if (user == null) {
            body.put("error", "Your session has expired. Please log in again.");
            return Reply.json(401, body);
        }
        Map<String, Object> claims = new LinkedHashMap<>(call.params);
        claims.put("sub", String.valueOf(user.get("id")));
        claims.put("name", String.valueOf(user.get("name")));
        claims.put("iat", System.currentTimeMillis() / 1000);
        body.put("prechat_entities", jwt(claims));
        return Reply.ok(body);
    }

    private String jwt(Map<String, Object> claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(Json.write(claims).getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + b64.encodeToString(sign(unsigned));
    }

    /** The claims of a JWT this server signed, or null for any other token. */
    private Map<String, Object> verify(String jwt) {
        String[] parts = jwt.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        byte[] signature;
        try {
            signature = Base64.getUrlDecoder().decode(parts[2]);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (!MessageDigest.isEqual(signature, sign(parts[0] + "." + parts[1]))) {
            return null;
        }
        return (Map<String, Object>) Json.parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
    }

    private byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(jwtKey, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized Reply issueAccessToken(String subject, String displayName) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        accessTokens.put(token, subject);
        displayNames.put(subject, displayName);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("accessToken", token);
        body.put("lastEventId", "0");
        return Reply.ok(body);
    }

    /** A verified token, for the account named by a JWT this server issued. */
    private Reply authenticatedToken(Call call) {
        Map<String, Object> claims = verify(call.param("customerIdentityToken"));
        if (claims == null || !"JWT".equals(call.param("userVerificationType"))) {
            return Reply.error(401, "INVALID_IDENTITY_TOKEN", "The identity token is not valid");
        }
        return issueAccessToken(String.valueOf(claims.get("sub")), String.valueOf(claims.get("name")));
    }

    private Reply guestToken(Call call) {
        if (call.param("deviceId").isEmpty()) {
            return Reply.error(400, "MISSING_DEVICE", "deviceId is required");
        }
        return issueAccessToken("guest-" + call.param("deviceId"), "Guest");
    }

    /** The subject of the call's bearer token, or null. */
    private synchronized String subject(Call call) {
        String header = call.header("Authorization");
        return header.startsWith("Bearer ") ? accessTokens.get(header.substring(7).trim()) : null;
    }

    /** The caller's conversation with the path's id, or null when there is none. */
    private synchronized Conversation conversation(Call call, String subject) {
        Conversation conversation = conversations.get(call.vars.get("id").toLowerCase());
        return conversation != null && conversation.owner.equals(subject) ? conversation : null;
    }

    private synchronized long nextTimestamp() {
        lastTimestamp = Math.max(System.currentTimeMillis(), lastTimestamp + 1);
        return lastTimestamp;
    }

    private synchronized Reply createConversation(Call call) {
        String subject = subject(call);
        if (subject == null) {
            return unauthorized();
        }
        Map<String, Object> body = (Map<String, Object>) Json.parse(call.body);
        String id;
        try {
            id = UUID.fromString(String.valueOf(body.get("conversationId"))).toString();
        } catch (IllegalArgumentException e) {
            return Reply.error(400, "INVALID_CONVERSATION_ID", "conversationId must be a UUID");
        }
        Conversation conversation = conversations.get(id);
        if (conversation != null && !conversation.owner.equals(subject)) {
            return Reply.error(403, "FORBIDDEN", "The conversation belongs to someone else");
        }
        if (conversation == null) {
            conversation = new Conversation(id, subject, nextTimestamp());
            conversations.put(id, conversation);
        }
        Object attributes = body.get("routingAttributes");
        if (attributes instanceof Map) {
            conversation.routingAttributes.putAll((Map<String, Object>) attributes);
        }
        return Reply.status(201);
    }

    /** The caller's conversations, latest activity first, older than startUpdatedAt when given. */
    private synchronized Reply listConversations(Call call) {
        String subject = subject(call);
        if (subject == null) {
            return unauthorized();
        }
        long before = call.param("startUpdatedAt").isEmpty() ? Long.MAX_VALUE : Long.parseLong(call.param("startUpdatedAt"));
        int limit = call.param("limit").isEmpty() ? 20 : Integer.parseInt(call.param("limit"));
        List<Conversation> mine = new ArrayList<>();
        for (Conversation c : conversations.values()) {
            if (c.owner.equals(subject) && c.lastActivity < before) {
                mine.add(c);
            }
        }
        mine.sort((a, b) -> Long.compare(b.lastActivity, a.lastActivity));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Conversation c : mine.subList(0, Math.min(limit, mine.size()))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("conversationId", c.id);
            item.put("createdAt", c.createdAt);
            item.put("lastActivityTimestamp", c.lastActivity);
            list.add(item);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("conversations", list);
        return Reply.ok(body);
    }

    /** Up to limit entries transcribed before "before" (the newest when absent), newest first. */
    private synchronized Reply entries(Call call) {
        String subject = subject(call);
        if (subject == null) {
            return unauthorized();
        }
        Conversation conversation = conversation(call, subject);
        if (conversation == null) {
            return Reply.error(403, "CONVERSATION_NOT_FOUND", "No such conversation");
        }
        long before = call.param("before").isEmpty() ? Long.MAX_VALUE : Long.parseLong(call.param("before"));
        int limit = call.param("limit").isEmpty() ? 20 : Integer.parseInt(call.param("limit"));
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = conversation.entries.size() - 1; i >= 0 && page.size() < limit; i--) {
            Map<String, Object> entry = conversation.entries.get(i);
            if (((Number) entry.get("transcriptedTimestamp")).longValue() < before) {
                page.add(entry);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("conversationEntries", page);
        return Reply.ok(body);
    }

    /**
     * Stores the user's message as a new entry of the conversation and answers with it. A message
     * to a conversation that does not exist yet is refused with 403 (the SDK then creates it), and a
     * text message without text is refused.
     */
    private synchronized Reply sendMessage(Call call) {
        String subject = subject(call);
        if (subject == null) {
            return unauthorized();
        }
        Conversation conversation = conversation(call, subject);
        if (conversation == null) {
            return Reply.error(403, "CONVERSATION_NOT_FOUND", "No such conversation");
        }
        Map<String, Object> message = (Map<String, Object>) ((Map<String, Object>) Json.parse(call.body)).get("message");
        if (message == null || !(message.get("id") instanceof String)) {
            return Reply.error(400, "INVALID_MESSAGE", "message with an id is required");
        }
        Object content = message.get("staticContent");
        if (content instanceof Map && "Text".equals(((Map<?, ?>) content).get("formatType"))
                && String.valueOf(((Map<?, ?>) content).get("text")).trim().isEmpty()) {
            return Reply.error(400, "EMPTY_MESSAGE", "A text message needs text");
        }
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("id", message.get("id"));
        payload.put("abstractMessage", message);
        payload.put("messageReason", null);
        Map<String, Object> entry = entry(conversation, subject, (String) message.get("id"), "Message", Json.write(payload),
                call.param("clientTimestamp"));
        return Reply.json(201, entry);
    }

    private Map<String, Object> entry(Conversation conversation, String subject, String identifier, String type,
                                      String payload, String clientTimestamp) {
        Map<String, Object> sender = new LinkedHashMap<>();
        sender.put("subject", subject);
        sender.put("role", LOCAL_ROLE);
        sender.put("appType", "iamessage");
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("identifier", identifier);
        entry.put("conversationId", conversation.id);
        entry.put("entryType", type);
        entry.put("entryPayload", payload);
        entry.put("sender", sender);
        entry.put("senderDisplayName", displayNames.getOrDefault(subject, "Guest"));
        entry.put("transcriptedTimestamp", nextTimestamp());
        if (!clientTimestamp.isEmpty()) {
            entry.put("clientTimestamp", Long.parseLong(clientTimestamp));
        }
        conversation.entries.add(entry);
        conversation.lastActivity = (Long) entry.get("transcriptedTimestamp");
        return entry;
    }

    /** Typing and read events: accepted for the caller's own conversations, not stored as entries. */
    private synchronized Reply sendEntry(Call call) {
        String subject = subject(call);
        if (subject == null) {
            return unauthorized();
        }
        return conversation(call, subject) == null
                ? Reply.error(403, "CONVERSATION_NOT_FOUND", "No such conversation") : Reply.status(202);
    }

    private synchronized Reply registerDevice(Call call) {
        String subject = subject(call);
        if (subject == null) {
            return unauthorized();
        }
        if (call.param("deviceId").isEmpty()) {
            return Reply.error(400, "MISSING_DEVICE", "deviceId is required");
        }
        Map<String, Object> device = new LinkedHashMap<>(call.params);
        device.put("subject", subject);
        devices.put(call.param("deviceId"), device);
        return Reply.status(201);
    }

    /** Answers only for the organization of the credentials; the deployment is the one asked for. */
    private boolean knownDeployment(Call call) {
        return call.param("orgId").equals(seed("creds").get("org_id")) && !call.param("esConfigName").isEmpty();
    }

    private Reply remoteConfiguration(Call call) {
        if (!knownDeployment(call)) {
            return Reply.error(404, "DEPLOYMENT_NOT_FOUND", "No such deployment");
        }
        Map<String, Object> service = seed("embedded_service");
        List<Map<String, Object>> hidden = new ArrayList<>();
        for (Object name : (List<?>) service.get("hiddenFormFields")) {
            Map<String, Object> field = new LinkedHashMap<>();
            field.put("name", name);
            field.put("order", hidden.size());
            field.put("labels", null);
            field.put("type", "Text");
            field.put("required", false);
            field.put("maxLength", 4000);
            hidden.add(field);
        }
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("formFields", new ArrayList<>());
        form.put("hiddenFormFields", hidden);
        List<Map<String, Object>> forms = new ArrayList<>();
        forms.add(form);
        Map<String, Object> terms = new LinkedHashMap<>();
        terms.put("isTermsAndConditionsEnabled", false);
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("name", call.param("esConfigName"));
        config.put("deploymentType", service.get("deploymentType"));
        config.put("forms", forms);
        config.put("termsAndConditions", terms);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("embeddedServiceConfig", config);
        body.put("timestamp", System.currentTimeMillis());
        return Reply.ok(body);
    }

    /** Today's opening hours, in the support team's time zone; isActive while they are open. */
    private Reply businessHours(Call call) {
        if (!knownDeployment(call)) {
            return Reply.error(404, "DEPLOYMENT_NOT_FOUND", "No such deployment");
        }
        Map<String, Object> hours = (Map<String, Object>) seed("embedded_service").get("businessHours");
        ZoneId zone = ZoneId.of("Asia/Kolkata");
        LocalDate today = LocalDate.now(zone);
        long start = today.atTime(LocalTime.parse((String) hours.get("open"))).atZone(zone).toInstant().toEpochMilli();
        long end = today.atTime(LocalTime.parse((String) hours.get("close"))).atZone(zone).toInstant().toEpochMilli();
        long now = System.currentTimeMillis();
        Map<String, Object> window = new LinkedHashMap<>();
        window.put("startTime", start);
        window.put("endTime", end);
        List<Map<String, Object>> windows = new ArrayList<>();
        windows.add(window);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("name", hours.get("name"));
        info.put("isActive", now >= start && now < end);
        info.put("businessHours", windows);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("businessHoursInfo", info);
        body.put("timestamp", now);
        return Reply.ok(body);
    }
}
