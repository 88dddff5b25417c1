package stubserver;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PlusRoutesTest {
    private StubServer server;

    @Before
    public void startServer() throws IOException {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private String logIn(String mobile) {
        server.accounts.issueOtp(mobile);
        return server.accounts.logIn(mobile, server.accounts.lastOtp(mobile), "");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPlanBecomesAnActiveSubscriptionOnlyOnceItsPaymentIsCharged() throws IOException {
        String session = logIn("+919812345678");
        String plus = "plus-" + session;
        List<Object> before = (List<Object>) Json.parse(send("GET", "/api/v1/subscriptions", null, plus, null));
        assertEquals(1, before.size());
        assertEquals("EXPIRED", ((Map<String, Object>) before.get(0)).get("status"));

        String checkout = send("POST", "/api/v1/payment/request", "{\"plan_id\":\"plan-care-1y\"}", plus, null);
        String order = (String) ((Map<String, Object>) ((Map<String, Object>) Json.parse(
                send("POST", "/payments/request", checkout, null, session))).get("payload")).get("orderId");

        Map<String, Object> early = (Map<String, Object>) Json.parse(
                send("POST", "/api/v1/payment/confirm", "{\"productTransactionId\":\"" + order + "\"}", plus, null));
        assertEquals("failure", early.get("status"));

        send("POST", "/stub-gateway/charge", "{\"orderId\":\"" + order + "\",\"amount\":\"2999\"}", null, null);
        Map<String, Object> paid = (Map<String, Object>) Json.parse(
                send("POST", "/api/v1/payment/confirm", "{\"productTransactionId\":\"" + order + "\"}", plus, null));
        assertEquals("success", paid.get("status"));

        List<Object> after = (List<Object>) Json.parse(send("GET", "/api/v1/subscriptions?with_expired=false", null, plus, null));
        assertEquals(1, after.size());
        Map<String, Object> active = (Map<String, Object>) after.get(0);
        assertEquals("ACTIVE", active.get("status"));
        assertEquals(LocalDate.now().plusDays(365).toString(), active.get("end_date"));
    }

    private String send(String method, String path, String json, String plusToken, String session) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (plusToken != null) {
            connection.setRequestProperty("X-SUBSCRIPTION-AUTH-TOKEN", plusToken);
        }
        if (session != null) {
            connection.setRequestProperty("X-PROFILE-TOKEN", session);
        }
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        in.close();
        assertEquals(out.toString(StandardCharsets.UTF_8.name()), 200, status);
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
