// Part of the stand-in for the app's backend (see StubServer): the consult chat. The chat token and
// the chat's session details (meta) on the app's hosts, and the Sendbird platform calls of the SDK
// stand-in (stubs/src/com/sendbird/android) under /sendbird/v3: users connect with the token they
// were issued, and a channel's messages, read receipts and typing users are kept here, so a sent
// message is stored and comes back in the channel's message list. Seed data: server-data/chat.json.
package stubserver;

import static stubserver.Json.map;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ChatRoutes {
    private static final long TOKEN_LIFETIME_MS = 24L * 60 * 60 * 1000;

    /** A group channel: its members, messages, read receipts and typing users. */
    private static final class Channel {
        final String url;
        final String name;
        final long createdAt;
        final List<String> members = new ArrayList<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        final Map<String, Long> readReceipt = new LinkedHashMap<>();
        final Set<String> typing = new LinkedHashSet<>();

        Channel(String url, String name, long createdAt) {
            this.url = url;
            this.name = name;
            this.createdAt = createdAt;
        }
    }

    private final StubServer server;
    private final Accounts accounts;
    private final SecureRandom random = new SecureRandom();
    /** The key this server signs Firebase custom tokens with. */
    private final byte[] firebaseKey = new byte[32];
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, Channel> channels = new LinkedHashMap<>();
    private final List<Map<String, Object>> consults = new ArrayList<>();
    /** Issued chat session tokens: token -> [chat user id, expiry ms]. */
    private final Map<String, Object[]> tokens = new HashMap<>();
    private final Map<String, Set<String>> pushTokens = new HashMap<>();
    /** What the SDK's socket delivers to each member: other members' typing and messages, in order. */
    private final List<Map<String, Object>> events = new ArrayList<>();
    /** Files uploaded to image and PDF messages: message id, thread, name, size, file id. */
    private final List<Map<String, Object>> files = new ArrayList<>();
    private final List<String> voiceCallInfoAsked = new ArrayList<>();
    /** The voice calls asked of the doctors (api/voice_calls): transaction, patient, doctor and caller, in order. */
    private final List<Map<String, Object>> voiceCallRequests = new ArrayList<>();
    private long nextMessageId = 1;
    private long lastCreatedAt;
    private boolean seeded;

    private ChatRoutes(StubServer server) {
        this.server = server;
        this.accounts = server.accounts;
        random.nextBytes(firebaseKey);
    }

    static ChatRoutes register(StubServer server) {
        ChatRoutes r = new ChatRoutes(server);
        server.on("POST", "/rtc/sendbird/tokens", r::sessionToken);
        server.on("GET", "/marketplace-api/mobile/consult/meta", r::meta);
        server.on("PATCH", "/api/allocate_doctor", r::allocateDoctor);
        server.on("GET", "/api/is_video_call_possible", r::isVideoCallPossible);
        server.on("GET", "/api/is_voice_call_possible", r::isVoiceCallPossible);
        server.on("GET", "/api/voice_calls_info", r::voiceCallsInfo);
        server.on("POST", "/api/voice_calls", r::requestVoiceCall);
        server.on("GET", "/.json", r::chatDatabase);
        server.on("POST", "/sendbird/v3/users/{user}/connect", r::connect);
        server.on("GET", "/sendbird/v3/users", r::userList);
        server.on("POST", "/sendbird/v3/users/{user}/push/gcm", r::registerPush);
        server.on("DELETE", "/sendbird/v3/users/{user}/push/gcm/{token}", r::unregisterPush);
        server.on("GET", "/sendbird/v3/users/{user}/my_group_channels", r::myChannels);
        server.on("GET", "/sendbird/v3/group_channels/{channel}", r::channel);
        server.on("GET", "/sendbird/v3/group_channels/{channel}/messages", r::messages);
        server.on("POST", "/sendbird/v3/group_channels/{channel}/messages", r::sendMessage);
        server.on("PUT", "/sendbird/v3/group_channels/{channel}/messages/mark_as_read", r::markAsRead);
        server.on("POST", "/sendbird/v3/group_channels/{channel}/typing", r::startTyping);
        server.on("DELETE", "/sendbird/v3/group_channels/{channel}/typing", r::endTyping);
        server.on("GET", "/sendbird/v3/users/{user}/events", r::events);
        server.on("POST", "/chat/files/upload", r::uploadFile);
        server.on("POST", "/scheduled_consults", r::scheduledConsult);
        server.on("GET", "/v2/transactions/{transaction}", r::transaction);
        server.on("GET", "/v2/transactions", r::transactions);
        server.on("GET", "/api/firebase/custom_token", r::firebaseCustomToken);
        return r;
    }

    /** The transactions whose voice calls a caller asked about (voice_calls_info), in order. */
    public synchronized List<String> voiceCallInfoAsked() {
        return new ArrayList<>(voiceCallInfoAsked);
    }

    /** The voice calls asked of the doctors, in order. */
    public synchronized List<Map<String, Object>> voiceCallRequests() {
        return new ArrayList<>(voiceCallRequests);
    }

    /** The chat users typing in a channel now. */
    public synchronized List<String> typingIn(String channelUrl) {
        loadSeed();
        Channel channel = channels.get(channelUrl);
        return channel == null ? new ArrayList<>() : new ArrayList<>(channel.typing);
    }

    /** The push tokens registered for a chat user. */
    public synchronized Set<String> pushTokensOf(String user) {
        return new LinkedHashSet<>(pushTokens.getOrDefault(user, new LinkedHashSet<>()));
    }

    /** The files uploaded to chat messages, in upload order. */
    public synchronized List<Map<String, Object>> uploadedFiles() {
        return new ArrayList<>(files);
    }

    /**
     * A chat message's file (multipart: message_id, private_thread_id, file): the message must be the
     * caller's own image or PDF message in the channel of the caller's consult of that thread. The file is
     * stored with its name and size, and its id goes on the message as its file_uuid meta array, so the
     * channel's history shows the file.
     */
    private Reply uploadFile(Call call) {
        Map<String, Object> account = accounts.user(call.header("X-PROFILE-TOKEN"));
        if (account == null) {
            return unauthorized();
        }
        loadSeed();
        Map<String, String> parts = RecordsRoutes.multipart(call);
        String user = chatUserId(account.get("id"));
        synchronized (this) {
            Map<String, Object> message = null;
            for (Map<String, Object> c : consults) {
                Channel channel = channels.get((String) c.get("channel_url"));
                if (!String.valueOf(parts.get("private_thread_id")).equals(c.get("private_thread_id")) || channel == null) {
                    continue;
                }
                for (Map<String, Object> m : channel.messages) {
                    if (String.valueOf(m.get("message_id")).equals(parts.get("message_id"))
                            && user.equals(((Map<String, Object>) m.get("user")).get("user_id"))) {
                        message = m;
                    }
                }
            }
            if (message == null || !Arrays.asList("image", "pdf").contains(message.get("custom_type"))) {
                return Reply.json(404, map("data", null, "errors", Arrays.asList("No image or PDF message of yours with this id")));
            }
            if (!parts.containsKey("file.filename")) {
                return Reply.json(422, map("data", null, "errors", Arrays.asList("Attach the message's file")));
            }
            Map<String, Object> file = attach(message, parts.get("private_thread_id"), parts.get("file.filename"),
                    Integer.parseInt(parts.get("file.size")));
            return Reply.ok(map("data", map("file_id", file.get("file_id"), "file_type", "image".equals(message.get("custom_type")) ? 1 : 2,
                    "message_id", file.get("message_id"), "relative_file_url", "/conversations/images/" + file.get("file_id")),
                    "errors", new ArrayList<>()));
        }
    }

    /** Stores a message's file and puts its id on the message as its file_uuid meta array. */
    private synchronized Map<String, Object> attach(Map<String, Object> message, String thread, String name, int size) {
        String fileId = java.util.UUID.randomUUID().toString();
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("file_id", fileId);
        file.put("message_id", String.valueOf(message.get("message_id")));
        file.put("private_thread_id", thread);
        file.put("name", name);
        file.put("size", size);
        file.put("type", message.get("custom_type"));
        files.add(file);
        message.put("sorted_metaarray", Arrays.asList(map("key", "file_uuid", "value", Arrays.asList(fileId))));
        return file;
    }

    /**
     * A member other than the app's user sends an image or PDF message with its file to a consult's channel (the
     * doctor's app, for tests): the message reaches the channel's members with the file already attached.
     */
    public synchronized Map<String, Object> memberSendsFile(String channelUrl, String user, String customType,
                                                            String caption, String fileName, int size) {
        loadSeed();
        Channel channel = channels.get(channelUrl);
        Map<String, Object> message = store(channel, user, "MESG", caption, customType, "", System.currentTimeMillis());
        String thread = "";
        for (Map<String, Object> c : consults) {
            if (channelUrl.equals(c.get("channel_url"))) {
                thread = String.valueOf(c.get("private_thread_id"));
            }
        }
        Map<String, Object> file = attach(message, thread, fileName, size);
        channel.readReceipt.put(user, (Long) message.get("created_at"));
        setTyping(channel, user, false);
        publish(channel, user, "message", message);
        return file;
    }

    /** The chat user id of an account, as the app names it when the meta call gave none. */
    static String chatUserId(Object accountId) {
        return "priridex_account_id_" + accountId;
    }

    private synchronized void loadSeed() {
        if (seeded) {
            return;
        }
        seeded = true;
        Map<String, Object> seed = (Map<String, Object>) server.seed("chat");
        for (Object o : (List<?>) seed.get("users")) {
            Map<String, Object> user = (Map<String, Object>) o;
            users.put((String) user.get("user_id"), user);
        }
        for (Object o : (List<?>) seed.get("consults")) {
            Map<String, Object> consult = (Map<String, Object>) o;
            consults.add(consult);
            String url = (String) consult.get("channel_url");
            String patient = chatUserId(consult.get("account_id"));
            Channel channel = new Channel(url, (String) consult.get("name"), 1704448700000L);
            channel.members.add(patient);
            channel.members.add((String) consult.get("doctor"));
            for (Object m : (List<?>) consult.get("messages")) {
                Map<String, Object> seedMessage = (Map<String, Object>) m;
                long createdAt = ((Number) seedMessage.get("created_at")).longValue();
                store(channel, (String) seedMessage.get("user_id"), "MESG", (String) seedMessage.get("message"),
                        (String) seedMessage.get("custom_type"), "", createdAt);
            }
            channels.put(url, channel);
        }
    }

    /** The caller's scheduled consult whose field has this value (seed: chat.json scheduled_consults). */
    private Map<String, Object> scheduledOf(Map<String, Object> account, String field, String value) {
        for (Object o : (List<?>) ((Map<String, Object>) server.seed("chat")).get("scheduled_consults")) {
            Map<String, Object> c = (Map<String, Object>) o;
            if (String.valueOf(c.get("account_id")).equals(String.valueOf(account.get("id")))
                    && String.valueOf(c.get(field)).equals(value)) {
                return c;
            }
        }
        return null;
    }

    /**
     * The Firebase custom token of the signed-in account (GET api/firebase/custom_token?priridex_account_id=): a JWT
     * whose uid is the account's id, valid for an hour as Firebase's are, signed with this server's key. Another
     * account's id is refused.
     */
    private Reply firebaseCustomToken(Call call) {
        Map<String, Object> account = accounts.user(call.header("X-PROFILE-TOKEN"));
        if (account == null) {
            return unauthorized();
        }
        String id = String.valueOf(account.get("id"));
        if (!id.equals(call.param("priridex_account_id"))) {
            return Reply.error(403, "FORBIDDEN", "priridex_account_id is not the signed-in account");
        }
        long now = System.currentTimeMillis() / 1000;
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(Json.write(map("uid", id, "iat", now, "exp", now + 3600)).getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(firebaseKey, "HmacSHA256"));
            return Reply.ok(map("custom_token", unsigned + "." + b64.encodeToString(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8)))));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A scheduled consult is active from its start time on. */
    private static String scheduledStatus(Map<String, Object> c) {
        return LocalDateTime.now().isBefore(LocalDateTime.parse((String) c.get("start_time"))) ? "scheduled" : "active";
    }

    /** The consult booked as a scheduler appointment (POST scheduled_consults, reference_id = service appointment id). */
    private Reply scheduledConsult(Call call) {
        Map<String, Object> account = accounts.user(call.header("X-PROFILE-TOKEN"));
        if (account == null) {
            return unauthorized();
        }
        Object parsed = call.body.isEmpty() ? null : Json.parse(call.body);
        if (!(parsed instanceof Map) || !"SCHEDULED_CONSULT".equals(((Map<?, ?>) parsed).get("consultation_type"))) {
            return Reply.error(400, "INVALID_REQUEST", "consultation_type must be SCHEDULED_CONSULT");
        }
        Map<String, Object> c = scheduledOf(account, "service_appointment_id", String.valueOf(((Map<?, ?>) parsed).get("reference_id")));
        if (c == null) {
            return Reply.error(404, "APPOINTMENT_NOT_FOUND", "No scheduled consult for this appointment");
        }
        return Reply.ok(map("transaction_id", c.get("transaction_id"), "private_thread_id", c.get("private_thread_id"),
                "status", scheduledStatus(c)));
    }

    /** A scheduled consult's detail (GET v2/transactions/{id}): its doctor, start time and what the screen shows. */
    private Reply transaction(Call call) {
        Map<String, Object> account = accounts.user(call.header("X-PROFILE-TOKEN"));
        if (account == null) {
            return unauthorized();
        }
        loadSeed();
        Map<String, Object> c = scheduledOf(account, "transaction_id", call.vars.get("transaction"));
        if (c == null) {
            return Reply.error(404, "TRANSACTION_NOT_FOUND", "No consult with this transaction id");
        }
        return Reply.ok(transactionBody(account, c));
    }

    /**
     * The caller's scheduled consults (GET v2/transactions?consultation_type=SCHEDULED_CONSULT&status=initiated), each
     * as its detail answers it: "initiated" are the paid consults not yet over, which all of them are here (no consult
     * ends); another type or status has none.
     */
    private Reply transactions(Call call) {
        Map<String, Object> account = accounts.user(call.header("X-PROFILE-TOKEN"));
        if (account == null) {
            return unauthorized();
        }
        loadSeed();
        List<Object> list = new ArrayList<>();
        if ("SCHEDULED_CONSULT".equals(call.param("consultation_type")) && "initiated".equals(call.param("status"))) {
            for (Object o : (List<?>) ((Map<String, Object>) server.seed("chat")).get("scheduled_consults")) {
                Map<String, Object> c = (Map<String, Object>) o;
                if (String.valueOf(c.get("account_id")).equals(String.valueOf(account.get("id")))) {
                    list.add(transactionBody(account, c));
                }
            }
        }
        return Reply.ok(list);
    }

    private Map<String, Object> transactionBody(Map<String, Object> account, Map<String, Object> c) {
        Map<String, Object> doctor = users.get((String) c.get("doctor"));
        String name = String.valueOf(doctor.get("nickname"));
        String start = LocalDateTime.parse((String) c.get("start_time"))
                .format(DateTimeFormatter.ofPattern("d MMM yyyy, h:mm a", Locale.ENGLISH));
        boolean active = "active".equals(scheduledStatus(c));
        // The app reads the start as "yyyy-MM-dd HH:mm:ss" (the consult list's formatDateTime).
        return map("id", c.get("transaction_id"), "private_thread_id", c.get("private_thread_id"),
                "start_time", ((String) c.get("start_time")).replace('T', ' '), "status", scheduledStatus(c),
                "users", Arrays.asList(map("name", name, "profile_pic", doctor.get("profile_url"), "user_type", "DOCTOR"),
                        map("name", account.get("name"), "user_type", "PATIENT", "account_id", account.get("id"))),
                "display", map("heading", map("text", "Your consult with " + name + (active ? " has started" : " starts on " + start)),
                        "sub_heading", map("text", active ? "Open the chat to talk to your doctor."
                                : "You can chat with the doctor here once the consult starts."),
                        "label", map("text", active ? "Ongoing" : "Upcoming")));
    }

    private static Reply unauthorized() {
        return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
    }

    /** A Sendbird-style error body, which the SDK stand-in reads (error, message, code). */
    private static Reply sdkError(int status, int code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", true);
        body.put("message", message);
        body.put("code", code);
        return Reply.json(status, body);
    }

    /** The chat user the call's Session-Key belongs to, or null when the key is unknown or expired. */
    private synchronized String sessionUser(Call call) {
        Object[] issued = tokens.get(call.header("Session-Key"));
        if (issued == null || (Long) issued[1] < System.currentTimeMillis()) {
            return null;
        }
        return (String) issued[0];
    }

    private synchronized Map<String, Object> chatUser(String userId) {
        Map<String, Object> user = users.get(userId);
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("user_id", userId);
            user.put("nickname", userId);
            user.put("profile_url", "");
            user.put("is_online", false);
            users.put(userId, user);
        }
        return user;
    }

    /** The chat session token of the caller's account (SessionTokenResponse). */
    private Reply sessionToken(Call call) {
        Map<String, Object> account = accounts.user(call.header("X-PROFILE-TOKEN"));
        if (account == null) {
            return unauthorized();
        }
        loadSeed();
        String userId = chatUserId(account.get("id"));
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            token.append(Character.forDigit(random.nextInt(16), 16));
        }
        long expiresAt = System.currentTimeMillis() + TOKEN_LIFETIME_MS;
        synchronized (this) {
            tokens.put(token.toString(), new Object[]{userId, expiresAt});
            Map<String, Object> user = chatUser(userId);
            user.put("nickname", account.get("name"));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", 200);
        body.put("message", "ok");
        body.put("token", token.toString());
        body.put("expires_at", expiresAt);
        return Reply.ok(body);
    }

    /**
     * The consult chat's Realtime Database (its REST root, the paid chats' records as the consult backend writes them):
     * each consult's chat under chats/{thread} with its last message, the patient's chat list under users/{account}/chats,
     * the doctor's name under users/{doctor}/info and the consult's messages under messages/{thread}.
     */
    private Reply chatDatabase(Call call) {
        loadSeed();
        Map<String, Object> chats = new LinkedHashMap<>();
        Map<String, Object> people = new LinkedHashMap<>();
        Map<String, Object> messages = new LinkedHashMap<>();
        synchronized (this) {
            for (Map<String, Object> c : consults) {
                String thread = String.valueOf(c.get("private_thread_id"));
                String patient = String.valueOf(c.get("account_id"));
                String doctor = String.valueOf(c.get("doctor"));
                long modifiedAt = Long.parseLong(String.valueOf(c.get("time_stamp")));
                String last = "";
                Map<String, Object> threadMessages = new LinkedHashMap<>();
                for (Object o : (List<?>) c.get("messages")) {
                    Map<String, Object> m = (Map<String, Object>) o;
                    long createdAt = ((Number) m.get("created_at")).longValue();
                    modifiedAt = Math.max(modifiedAt, createdAt);
                    last = String.valueOf(m.get("message"));
                    threadMessages.put("m" + (threadMessages.size() + 1), map("sender", m.get("user_id"), "message", last,
                            "type", 1, "messageType", 1, "createdAt", createdAt, "modifiedAt", createdAt,
                            "source", doctor.equals(m.get("user_id")) ? "doctor" : "patient"));
                }
                chats.put(thread, map("status", Boolean.TRUE.equals(c.get("is_active")) ? "initiated" : "completed",
                        "subscriptionPlanId", c.get("subscription_plan_id"), "transactionId", Integer.parseInt(String.valueOf(c.get("transaction_id"))),
                        "createdAt", Long.parseLong(String.valueOf(c.get("time_stamp"))), "modifiedAt", modifiedAt,
                        "lastMessage", last, "messageType", 1, "users", map(patient, map("unread", 0), doctor, map("unread", 0))));
                ((Map<String, Object>) ((Map<String, Object>) people.computeIfAbsent(patient, k -> map("chats", new LinkedHashMap<>())))
                        .get("chats")).put(thread, map("modifiedAt", modifiedAt));
                people.put(doctor, map("info", map("name", c.get("name"))));
                messages.put(thread, threadMessages);
            }
        }
        return Reply.ok(map("chats", chats, "users", people, "messages", messages));
    }

    /**
     * Whether the caller's consult of that transaction can have a video call (the chat's video request): supported
     * while the consult is active with video calls enabled, with its video requests left and its call channel.
     */
    private Reply isVideoCallPossible(Call call) {
        Map<String, Object> account = accounts.user(call.header("X-PROFILE-TOKEN"));
        if (account == null) {
            return unauthorized();
        }
        loadSeed();
        synchronized (this) {
            for (Map<String, Object> c : consults) {
                if (String.valueOf(c.get("account_id")).equals(String.valueOf(account.get("id")))
                        && call.param("transaction_id").equals(c.get("transaction_id"))) {
                    boolean supported = Boolean.TRUE.equals(c.get("is_active")) && Boolean.TRUE.equals(c.get("video_call_enabled"));
                    Map<String, Object> body = new LinkedHashMap<>();
                    body.put("is_feature_supported", supported);
                    body.put("status", supported ? "success" : "failure");
                    body.put("request_left", ((Number) c.getOrDefault("video_call_requests_left", 0)).intValue());
                    body.put("error_message", supported ? "" : "Video calls are not available for this consultation");
                    body.put("cid", "consult_" + c.get("private_thread_id") + "_video");
                    return Reply.ok(body);
                }
            }
        }
        return Reply.error(404, "CONSULT_NOT_FOUND", "No consultation found");
    }

    /** The caller's consult of that transaction, or null. */
    private synchronized Map<String, Object> consultOf(Map<String, Object> account, String transactionId) {
        for (Map<String, Object> c : consults) {
            if (String.valueOf(c.get("account_id")).equals(String.valueOf(account.get("id"))) && transactionId.equals(c.get("transaction_id"))) {
                return c;
            }
        }
        return null;
    }

    /** Whether the caller's consult of that transaction can have a voice call: an active consult that allows audio calls. */
    private Reply isVoiceCallPossible(Call call) {
        Map<String, Object> account = accounts.user(call.header("X-PROFILE-TOKEN"));
        if (account == null) {
            return unauthorized();
        }
        loadSeed();
        Map<String, Object> c = consultOf(account, call.param("transaction_id"));
        if (c == null) {
            return Reply.error(404, "CONSULT_NOT_FOUND", "No consultation found");
        }
        boolean possible = Boolean.TRUE.equals(c.get("is_active")) && Boolean.TRUE.equals(c.get("audio_call"));
        return Reply.ok(map("is_voice_call_possible", possible, "error_message",
                possible ? "" : "Voice calls are not available for this consultation", "show_info", false));
    }

    /**
     * The voice calls of the caller's consult of that transaction (the app's GET sends its parameters in no query, as
     * Volley does: then the caller's active consult with audio calls): the seed's allowed calls, those not yet asked for left.
     */
    private Reply voiceCallsInfo(Call call) {
        Map<String, Object> account = accounts.user(call.header("X-PROFILE-TOKEN"));
        if (account == null) {
            return unauthorized();
        }
        loadSeed();
        Map<String, Object> c = consultOf(account, call.param("transaction_id"));
        synchronized (this) {
            for (Map<String, Object> each : consults) {
                if (c == null && call.param("transaction_id").isEmpty() && String.valueOf(each.get("account_id")).equals(String.valueOf(account.get("id")))
                        && Boolean.TRUE.equals(each.get("is_active")) && Boolean.TRUE.equals(each.get("audio_call"))) {
                    c = each;
                }
            }
            if (c == null) {
                return Reply.error(404, "CONSULT_NOT_FOUND", "No consultation found");
            }
            voiceCallInfoAsked.add((String) c.get("transaction_id"));
        }
        int allowed = ((Number) c.getOrDefault("voice_calls_allowed", 0)).intValue();
        return Reply.ok(map("voice_calls", map("remaining", voiceCallsLeft(c), "max_allowed", allowed, "is_blackout_period", false)));
    }

    /** A consult's seed voice_calls_allowed less the calls asked of its doctor. */
    private synchronized int voiceCallsLeft(Map<String, Object> c) {
        int left = ((Number) c.getOrDefault("voice_calls_allowed", 0)).intValue();
        for (Map<String, Object> each : voiceCallRequests) {
            if (each.get("transaction_id").equals(c.get("transaction_id"))) {
                left--;
            }
        }
        return left;
    }

    /**
     * The chat's call (api/voice_calls: patient_account_id, doctor_account_id, caller, transaction_id): for the caller's
     * active consult of that transaction that allows audio calls and has calls left, the request is stored (the doctor
     * is asked to call) and counts against the calls left; otherwise refused with its error.
     */
    private Reply requestVoiceCall(Call call) {
        Map<String, Object> account = accounts.user(call.header("X-PROFILE-TOKEN"));
        if (account == null) {
            return unauthorized();
        }
        loadSeed();
        Map<String, Object> c = consultOf(account, call.param("transaction_id"));
        synchronized (this) {
            String error = c == null ? "No consultation found"
                    : !Boolean.TRUE.equals(c.get("is_active")) || !Boolean.TRUE.equals(c.get("audio_call")) ? "Voice calls are not available for this consultation"
                    : voiceCallsLeft(c) <= 0 ? "All voice calls of this consultation are used" : null;
            if (error != null) {
                return Reply.json(c == null ? 404 : 422, map("message", "", "error", error));
            }
            voiceCallRequests.add(map("transaction_id", c.get("transaction_id"), "patient_account_id", call.param("patient_account_id"),
                    "doctor_account_id", call.param("doctor_account_id"), "caller", call.param("caller")));
        }
        return Reply.ok(map("message", "The doctor will call you shortly", "error", ""));
    }

    /**
     * The paid consult's doctor for the waiting screen (api/allocate_doctor): the caller's consult of that
     * transaction gets its doctor, and the answer names the private thread the chat opens on.
     */
    private Reply allocateDoctor(Call call) {
        Map<String, Object> account = accounts.user(call.header("X-PROFILE-TOKEN"));
        if (account == null) {
            return unauthorized();
        }
        loadSeed();
        String transaction = call.param("transaction_id");
        synchronized (this) {
            for (Map<String, Object> c : consults) {
                if (String.valueOf(c.get("account_id")).equals(String.valueOf(account.get("id")))
                        && transaction.equals(c.get("transaction_id"))) {
                    c.put("allocated", true);
                    Map<String, Object> body = new LinkedHashMap<>();
                    body.put("status", "ALLOCATED");
                    body.put("private_thread_id", Integer.parseInt((String) c.get("private_thread_id")));
                    body.put("transaction_id", Integer.parseInt(transaction));
                    return Reply.ok(body);
                }
            }
        }
        return Reply.error(404, "TRANSACTION_NOT_FOUND", "No paid consultation found for this transaction");
    }

    /** The session details of the caller's consult given by its thread or transaction id (MetaData). */
    private Reply meta(Call call) {
        Map<String, Object> account = accounts.user(call.header("X-PROFILE-TOKEN"));
        if (account == null) {
            return unauthorized();
        }
        loadSeed();
        String thread = call.param("private_thread_id");
        String transaction = call.param("transaction_id");
        if (thread.isEmpty() && transaction.isEmpty()) {
            return Reply.error(400, "INVALID_REQUEST", "private_thread_id or transaction_id is required");
        }
        Map<String, Object> consult = null;
        synchronized (this) {
            for (Map<String, Object> c : consults) {
                boolean mine = String.valueOf(c.get("account_id")).equals(String.valueOf(account.get("id")));
                boolean matches = thread.isEmpty() ? transaction.equals(c.get("transaction_id"))
                        : thread.equals(c.get("private_thread_id"));
                if (mine && matches) {
                    consult = c;
                    break;
                }
            }
        }
        if (consult == null) {
            return Reply.error(404, "CONSULT_NOT_FOUND", "No consultation found");
        }
        Map<String, Object> channelData = new LinkedHashMap<>();
        Map<String, Object> sdk = new LinkedHashMap<>();
        sdk.put("type", "sendbird");
        sdk.put("value", consult.get("channel_url"));
        // A seeded consult's own "sdk" (e.g. the Firebase chat's type and thread id) replaces this below.
        channelData.put("sdk", sdk);
        for (Map.Entry<String, Object> entry : consult.entrySet()) {
            String key = entry.getKey();
            if (!Arrays.asList("account_id", "doctor", "messages").contains(key)) {
                channelData.put(key, entry.getValue());
            }
        }
        List<Object> participants = new ArrayList<>();
        Map<String, Object> patient = new LinkedHashMap<>();
        patient.put("user_id", chatUserId(account.get("id")));
        patient.put("name", account.get("name"));
        patient.put("profile_url", "");
        patient.put("role", "patient");
        participants.add(patient);
        Map<String, Object> doctorUser = chatUser((String) consult.get("doctor"));
        Map<String, Object> doctor = new LinkedHashMap<>();
        doctor.put("user_id", doctorUser.get("user_id"));
        doctor.put("name", doctorUser.get("nickname"));
        doctor.put("profile_url", doctorUser.get("profile_url"));
        doctor.put("role", "doctor");
        participants.add(doctor);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("channel_data", channelData);
        meta.put("participants", participants);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("meta", meta);
        return Reply.ok(body);
    }

    /** Connects a chat user with the session token issued for it. */
    private Reply connect(Call call) {
        loadSeed();
        String userId = call.vars.get("user");
        synchronized (this) {
            Object[] issued = tokens.get(call.param("access_token"));
            if (issued == null || !userId.equals(issued[0]) || (Long) issued[1] < System.currentTimeMillis()) {
                return sdkError(401, 400302, "Invalid session token");
            }
            Map<String, Object> user = chatUser(userId);
            user.put("is_online", true);
            return Reply.ok(user);
        }
    }

    private Reply userList(Call call) {
        loadSeed();
        if (sessionUser(call) == null) {
            return sdkError(401, 400302, "Invalid session token");
        }
        List<Object> list = new ArrayList<>();
        synchronized (this) {
            String ids = call.param("user_ids");
            if (ids.isEmpty()) {
                list.addAll(users.values());
            } else {
                for (String id : ids.split(",")) {
                    if (users.containsKey(id.trim())) {
                        list.add(users.get(id.trim()));
                    }
                }
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("users", list);
        body.put("next", "");
        return Reply.ok(body);
    }

    private Reply registerPush(Call call) {
        String user = sessionUser(call);
        if (user == null || !user.equals(call.vars.get("user"))) {
            return sdkError(401, 400302, "Invalid session token");
        }
        String token = call.param("gcm_reg_token");
        if (token.isEmpty()) {
            return sdkError(400, 400111, "gcm_reg_token is required");
        }
        synchronized (this) {
            pushTokens.computeIfAbsent(user, k -> new LinkedHashSet<>()).add(token);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("token", token);
        body.put("type", "GCM");
        return Reply.ok(body);
    }

    private Reply unregisterPush(Call call) {
        String user = sessionUser(call);
        if (user == null || !user.equals(call.vars.get("user"))) {
            return sdkError(401, 400302, "Invalid session token");
        }
        synchronized (this) {
            Set<String> set = pushTokens.get(user);
            if (set != null) {
                set.remove(call.vars.get("token"));
            }
        }
        return Reply.ok(new LinkedHashMap<>());
    }

    private synchronized Map<String, Object> channelJson(Channel channel, String viewer) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("channel_url", channel.url);
        json.put("name", channel.name);
        json.put("custom_type", "consult");
        json.put("created_at", channel.createdAt);
        List<Object> members = new ArrayList<>();
        for (String id : channel.members) {
            members.add(chatUser(id));
        }
        json.put("members", members);
        json.put("read_receipt", new LinkedHashMap<>(channel.readReceipt));
        List<Object> typing = new ArrayList<>();
        for (String id : channel.typing) {
            if (!id.equals(viewer)) {
                typing.add(chatUser(id));
            }
        }
        json.put("typing_users", typing);
        long readAt = channel.readReceipt.getOrDefault(viewer, 0L);
        int unread = 0;
        for (Map<String, Object> message : channel.messages) {
            Map<String, Object> sender = (Map<String, Object>) message.get("user");
            if ((Long) message.get("created_at") > readAt && !viewer.equals(sender.get("user_id"))) {
                unread++;
            }
        }
        json.put("unread_message_count", unread);
        if (!channel.messages.isEmpty()) {
            json.put("last_message", channel.messages.get(channel.messages.size() - 1));
        }
        return json;
    }

    /** The channel given by the path when the session user is one of its members, else null. */
    private synchronized Channel memberChannel(Call call, String user) {
        Channel channel = channels.get(call.vars.get("channel"));
        return channel != null && channel.members.contains(user) ? channel : null;
    }

    private Reply channel(Call call) {
        loadSeed();
        String user = sessionUser(call);
        if (user == null) {
            return sdkError(401, 400302, "Invalid session token");
        }
        Channel channel = memberChannel(call, user);
        if (channel == null) {
            return sdkError(404, 400201, "Channel not found");
        }
        return Reply.ok(channelJson(channel, user));
    }

    /** The user's channels, latest message first, a page of limit at a time (next is the page token). */
    private Reply myChannels(Call call) {
        loadSeed();
        String user = sessionUser(call);
        if (user == null || !user.equals(call.vars.get("user"))) {
            return sdkError(401, 400302, "Invalid session token");
        }
        List<Map<String, Object>> mine = new ArrayList<>();
        synchronized (this) {
            for (Channel channel : channels.values()) {
                if (channel.members.contains(user)) {
                    mine.add(channelJson(channel, user));
                }
            }
        }
        mine.sort((a, b) -> Long.compare(lastActivity(b), lastActivity(a)));
        int start = call.param("token").isEmpty() ? 0 : Integer.parseInt(call.param("token"));
        int limit = call.param("limit").isEmpty() ? 20 : Integer.parseInt(call.param("limit"));
        int end = Math.min(mine.size(), start + Math.max(1, limit));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("channels", start >= mine.size() ? new ArrayList<>() : mine.subList(start, end));
        body.put("next", end < mine.size() ? String.valueOf(end) : "");
        return Reply.ok(body);
    }

    private static long lastActivity(Map<String, Object> channel) {
        Map<String, Object> last = (Map<String, Object>) channel.get("last_message");
        return last == null ? (Long) channel.get("created_at") : (Long) last.get("created_at");
    }

    /**
     * Up to prev_limit messages created before message_ts (at it too with include=true), of the
     * given custom type and senders when asked, oldest first or newest first with reverse=true.
     */
    private Reply messages(Call call) {
        loadSeed();
        String user = sessionUser(call);
        if (user == null) {
            return sdkError(401, 400302, "Invalid session token");
        }
        Channel channel = memberChannel(call, user);
        if (channel == null) {
            return sdkError(404, 400201, "Channel not found");
        }
        long ts = call.param("message_ts").isEmpty() ? Long.MAX_VALUE : Long.parseLong(call.param("message_ts"));
        boolean include = Boolean.parseBoolean(call.param("include"));
        int limit = call.param("prev_limit").isEmpty() ? 15 : Integer.parseInt(call.param("prev_limit"));
        String customType = call.param("custom_type");
        List<String> senders = call.param("sender_ids").isEmpty() ? null
                : Arrays.asList(call.param("sender_ids").split(","));
        List<Map<String, Object>> before = new ArrayList<>();
        synchronized (this) {
            for (Map<String, Object> message : channel.messages) {
                long createdAt = (Long) message.get("created_at");
                Map<String, Object> sender = (Map<String, Object>) message.get("user");
                if ((createdAt < ts || (include && createdAt == ts))
                        && (customType.isEmpty() || customType.equals(message.get("custom_type")))
                        && (senders == null || senders.contains(String.valueOf(sender.get("user_id"))))) {
                    before.add(message);
                }
            }
        }
        List<Map<String, Object>> page = new ArrayList<>(before.subList(Math.max(0, before.size() - limit), before.size()));
        if (Boolean.parseBoolean(call.param("reverse"))) {
            java.util.Collections.reverse(page);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("messages", page);
        return Reply.ok(body);
    }

    /** Stores a message of the session user in the channel and answers it with its id and time. */
    private Reply sendMessage(Call call) {
        loadSeed();
        String user = sessionUser(call);
        if (user == null || !user.equals(call.param("user_id"))) {
            return sdkError(401, 400302, "Invalid session token");
        }
        Channel channel = memberChannel(call, user);
        if (channel == null) {
            return sdkError(404, 400201, "Channel not found");
        }
        if (!"MESG".equals(call.param("message_type"))) {
            return sdkError(400, 400111, "message_type must be MESG");
        }
        return Reply.ok(post(channel, user, call.param("message"), call.param("custom_type"), call.param("req_id")));
    }

    private synchronized void setTyping(Channel channel, String user, boolean start) {
        boolean changed = start ? channel.typing.add(user) : channel.typing.remove(user);
        if (changed) {
            publish(channel, user, "typing", null);
        }
    }

    private synchronized Map<String, Object> post(Channel channel, String user, String text, String customType, String requestId) {
        Map<String, Object> message = store(channel, user, "MESG", text, customType, requestId, System.currentTimeMillis());
        channel.readReceipt.put(user, (Long) message.get("created_at"));
        setTyping(channel, user, false);
        publish(channel, user, "message", message);
        return message;
    }

    /** Queues an event of the channel for its other members, each with the channel as that member sees it. */
    private synchronized void publish(Channel channel, String actor, String type, Map<String, Object> message) {
        for (String member : channel.members) {
            if (!member.equals(actor)) {
                Map<String, Object> event = new LinkedHashMap<>();
                event.put("seq", events.size() + 1);
                event.put("to", member);
                event.put("type", type);
                event.put("channel", channelJson(channel, member));
                if (message != null) {
                    event.put("message", message);
                }
                events.add(event);
            }
        }
    }

    /** The events queued for the connected user after the sequence number it has (the SDK stand-in's event feed). */
    private Reply events(Call call) {
        loadSeed();
        String user = sessionUser(call);
        if (user == null || !user.equals(call.vars.get("user"))) {
            return sdkError(401, 400302, "Invalid session token");
        }
        long since = call.param("since").isEmpty() ? 0 : Long.parseLong(call.param("since"));
        List<Object> out = new ArrayList<>();
        synchronized (this) {
            for (Map<String, Object> event : events) {
                if (((Number) event.get("seq")).longValue() > since && user.equals(event.get("to"))) {
                    out.add(event);
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("events", out);
            body.put("last", events.size());
            return Reply.ok(body);
        }
    }

    /** A member other than the app's user starts or stops typing in a channel (the doctor's app, for tests). */
    public void memberTyping(String channelUrl, String user, boolean typing) {
        loadSeed();
        setTyping(channels.get(channelUrl), user, typing);
    }

    /**
     * The consult a charged payment on the consult host makes (ConsultPaymentRoutes): active, of the account with the
     * doctor (a consult-listing.json doctor of the area), in a channel of its own with both, as the seed's are; answers
     * its transaction, which the waiting screen's allocate_doctor finds.
     */
    synchronized String paidConsult(Object accountId, Map<String, Object> area, Map<String, Object> doctor) {
        loadSeed();
        String thread = String.valueOf(7100 + consults.size());
        String doctorUser = "doctor_" + ((Number) doctor.get("id")).intValue();
        chatUser(doctorUser).put("nickname", doctor.get("name"));
        Map<String, Object> c = map("private_thread_id", thread, "transaction_id", String.valueOf(9100 + consults.size()),
                "account_id", String.valueOf(accountId), "channel_url", "sendbird_group_channel_" + thread, "doctor", doctorUser,
                "name", doctor.get("name"), "description", doctor.get("speciality"), "profile_url", "", "subscription_plan_id", 1,
                "service_id", 1, "problem_area_id", area.get("id"), "is_active", true, "time_stamp", String.valueOf(System.currentTimeMillis()),
                "allowed_message_types", Arrays.asList("text", "image", "pdf"), "send_image", true, "send_pdf", true,
                "chat_box_enabled", true, "messages", new ArrayList<>());
        consults.add(c);
        Channel channel = new Channel((String) c.get("channel_url"), (String) doctor.get("name"), System.currentTimeMillis());
        channel.members.add(chatUserId(accountId));
        channel.members.add(doctorUser);
        channels.put(channel.url, channel);
        return (String) c.get("transaction_id");
    }

    /** The doctor ends the consult of a thread (the doctor's app, for tests): its session reads as finished. */
    public synchronized void consultEnds(String thread) {
        loadSeed();
        consults.stream().filter(c -> thread.equals(c.get("private_thread_id"))).forEach(c -> c.put("is_active", false));
    }

    /** A member other than the app's user sends a text message to a channel (the doctor's app, for tests). */
    public void memberSends(String channelUrl, String user, String text) {
        loadSeed();
        post(channels.get(channelUrl), user, text, "text", "");
    }

    private synchronized Map<String, Object> store(Channel channel, String userId, String type, String text,
                                                   String customType, String requestId, long at) {
        long createdAt = Math.max(at, lastCreatedAt + 1);
        lastCreatedAt = createdAt;
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("message_id", nextMessageId++);
        message.put("type", type);
        message.put("message", text == null ? "" : text);
        message.put("custom_type", customType == null ? "" : customType);
        message.put("channel_url", channel.url);
        message.put("request_id", requestId == null ? "" : requestId);
        message.put("created_at", createdAt);
        message.put("updated_at", 0L);
        message.put("user", chatUser(userId));
        channel.messages.add(message);
        return message;
    }

    private Reply markAsRead(Call call) {
        loadSeed();
        String user = sessionUser(call);
        if (user == null || !user.equals(call.param("user_id"))) {
            return sdkError(401, 400302, "Invalid session token");
        }
        Channel channel = memberChannel(call, user);
        if (channel == null) {
            return sdkError(404, 400201, "Channel not found");
        }
        synchronized (this) {
            channel.readReceipt.put(user, Math.max(System.currentTimeMillis(), lastCreatedAt));
        }
        return Reply.ok(new LinkedHashMap<>());
    }

    private Reply startTyping(Call call) {
        return typing(call, true);
    }

    private Reply endTyping(Call call) {
        return typing(call, false);
    }

    private Reply typing(Call call, boolean start) {
        loadSeed();
        String user = sessionUser(call);
        if (user == null || !user.equals(call.param("user_id"))) {
            return sdkError(401, 400302, "Invalid session token");
        }
        Channel channel = memberChannel(call, user);
        if (channel == null) {
            return sdkError(404, 400201, "Channel not found");
        }
        setTyping(channel, user, start);
        return Reply.ok(new LinkedHashMap<>());
    }
}
