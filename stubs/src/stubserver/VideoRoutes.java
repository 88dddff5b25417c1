// Part of the stand-in for the app's backend (see StubServer): the video consult's call records on the
// consult host (client_consult, /api/): a call is started, accepted, rejected or rung out
// (video/start_time) and ended (video/end_time). Each call keeps its status and times; an outgoing call
// from a consult's transaction gets a new call id. Seed data: server-data/video.json.
package stubserver;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VideoRoutes {
    private static final List<String> STATUSES = Arrays.asList("rendered", "accept", "reject", "ring_out");

    private final StubServer server;
    private final List<Map<String, Object>> calls = new ArrayList<>();
    private int nextCall = 1;
    private boolean seeded;

    private VideoRoutes(StubServer server) {
        this.server = server;
    }

    static VideoRoutes register(StubServer server) {
        VideoRoutes r = new VideoRoutes(server);
        server.on("POST", "/api/video/start_time", r::startTime);
        server.on("PATCH", "/api/video/end_time", r::endTime);
        return r;
    }

    private synchronized void loadSeed() {
        if (seeded) {
            return;
        }
        seeded = true;
        Map<String, Object> seed = (Map<String, Object>) server.seed("video");
        for (Object o : (List<?>) seed.get("calls")) {
            calls.add((Map<String, Object>) o);
        }
    }

    /** The VideoResponse shape: status, video_call_id, error_message. */
    private static Reply answer(String status, String callId, String error) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        body.put("video_call_id", callId);
        body.put("error_message", error);
        return Reply.ok(body);
    }

    private Map<String, Object> find(Object accountId, String key, String value) {
        for (Map<String, Object> call : calls) {
            if (String.valueOf(accountId).equals(String.valueOf(call.get("account_id")))
                    && value.equals(String.valueOf(call.get(key)))) {
                return call;
            }
        }
        return null;
    }

    /** Records a call's status: by its id (a received call) or, for an outgoing call, by transaction and channel. */
    private Reply startTime(Call call) {
        Map<String, Object> account = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        if (account == null) {
            return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
        }
        String status = call.param("status");
        if (!STATUSES.contains(status)) {
            return Reply.error(400, "INVALID_REQUEST", "status must be one of " + STATUSES);
        }
        loadSeed();
        synchronized (this) {
            Map<String, Object> record;
            String callId = call.param("video_call_id");
            if (!callId.isEmpty()) {
                record = find(account.get("id"), "video_call_id", callId);
                if (record == null) {
                    return Reply.error(404, "CALL_NOT_FOUND", "No video call " + callId);
                }
            } else {
                String transaction = call.param("transaction_id");
                String channel = call.param("provider_reference_id");
                if (transaction.isEmpty() || channel.isEmpty()) {
                    return Reply.error(400, "INVALID_REQUEST", "video_call_id or transaction_id and provider_reference_id are required");
                }
                record = new LinkedHashMap<>();
                record.put("video_call_id", "vc_" + transaction + "_out_" + nextCall++);
                record.put("channel_id", channel);
                record.put("transaction_id", transaction);
                record.put("account_id", account.get("id"));
                record.put("status", "ringing");
                calls.add(record);
            }
            Object current = record.get("status");
            if ("ended".equals(current) || "reject".equals(current) || "ring_out".equals(current)) {
                return answer("failure", String.valueOf(record.get("video_call_id")), "This call has already ended.");
            }
            if ("accept".equals(current) && "reject".equals(status)) {
                // Hanging up a call in progress: the app posts "reject", then the end time ends the call.
                record.put("hung_up_by", call.param("caller"));
                return answer("success", String.valueOf(record.get("video_call_id")), "");
            }
            record.put("status", status);
            record.put("caller", call.param("caller"));
            if ("accept".equals(status)) {
                record.put("start_time", System.currentTimeMillis());
            }
            return answer("success", String.valueOf(record.get("video_call_id")), "");
        }
    }

    /** Ends an accepted call and keeps its end time. */
    private Reply endTime(Call call) {
        Map<String, Object> account = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        if (account == null) {
            return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
        }
        loadSeed();
        synchronized (this) {
            String callId = call.param("video_call_id");
            Map<String, Object> record = find(account.get("id"), "video_call_id", callId);
            if (record == null) {
                return Reply.error(404, "CALL_NOT_FOUND", "No video call " + callId);
            }
            if (!"accept".equals(record.get("status"))) {
                return answer("failure", callId, "This call was not in progress.");
            }
            record.put("status", "ended");
            record.put("end_time", System.currentTimeMillis());
            return answer("success", callId, "");
        }
    }

    /** The stored record of a call, for the start command's log and the tests. */
    public synchronized Map<String, Object> call(String callId) {
        loadSeed();
        for (Map<String, Object> record : calls) {
            if (callId.equals(record.get("video_call_id"))) {
                return new LinkedHashMap<>(record);
            }
        }
        return null;
    }
}
