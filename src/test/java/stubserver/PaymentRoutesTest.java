package stubserver;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PaymentRoutesTest {
    private static final String MOBILE = "+919876543210";

    private StubServer server;
    private String token;

    @Before
    public void startServer() throws IOException {
        server = StubServer.start();
        server.accounts.issueOtp(MOBILE);
        token = server.accounts.logIn(MOBILE, server.accounts.lastOtp(MOBILE), "");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anOrderStaysUnpaidUntilTheGatewayChargesWhatItOwes() throws IOException {
        String order = requestPayment("{\"suborders\":[{\"amount\":\"200\"},{\"amount\":\"99.50\"}]}");
        assertEquals("pending", status(order));

        assertEquals(400, post("/stub-gateway/charge", "orderId=" + order + "&amount=100", null));
        assertEquals("pending", status(order));

        assertEquals(200, post("/stub-gateway/charge", "orderId=" + order + "&amount=299.50", null));
        assertEquals("success", status(order));
        assertEquals(409, post("/stub-gateway/charge", "orderId=" + order + "&amount=299.50", null));
    }

    @Test
    public void appliedCreditsLowerWhatIsOwedAndAreSpentOnlyWhenPaid() throws IOException {
        String order = requestPayment("{\"suborders\":[{\"amount\":\"400\"}]}");
        assertEquals(200, post("/v2/priridexWallet/apply", "orderId=" + order, token));
        assertEquals(150.0, balance(), 0.001);

        assertEquals(200, post("/stub-gateway/charge", "orderId=" + order + "&amount=250", null));
        assertEquals(0.0, balance(), 0.001);
    }

    @Test
    public void aCancelledOrderCannotBeChargedAndRequestsNeedAmounts() throws IOException {
        String order = requestPayment("{\"suborders\":[{\"amount\":\"50\"}]}");
        assertEquals(200, post("/v2/payments/cancel", "orderId=" + order + "&signature=s", token));
        assertEquals("failure", status(order));
        assertEquals(409, post("/stub-gateway/charge", "orderId=" + order + "&amount=50", null));

        assertEquals(400, send("POST", "/payments/request", "{\"suborders\":[]}", "application/json", token).status);
        assertEquals(401, send("POST", "/payments/request", "{\"suborders\":[{\"amount\":\"5\"}]}", "application/json", null).status);
    }

    @SuppressWarnings("unchecked")
    private String requestPayment(String json) throws IOException {
        Answer answer = send("POST", "/payments/request", json, "application/json", token);
        assertEquals(200, answer.status);
        return (String) ((Map<String, Object>) answer.json().get("payload")).get("orderId");
    }

    @SuppressWarnings("unchecked")
    private String status(String order) throws IOException {
        Answer answer = send("GET", "/v2/payments/status?orderId=" + order, null, null, token);
        return (String) ((Map<String, Object>) answer.json().get("payload")).get("status");
    }

    @SuppressWarnings("unchecked")
    private double balance() throws IOException {
        Answer answer = send("GET", "/v2/priridexWallet/balance", null, null, token);
        return ((Number) ((Map<String, Object>) answer.json().get("payload")).get("priridexWalletBalance")).doubleValue();
    }

    private int post(String path, String form, String profileToken) throws IOException {
        return send("POST", path, form, "application/x-www-form-urlencoded", profileToken).status;
    }

    private static final class Answer {
        final int status;
        final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> json() {
            return (Map<String, Object>) Json.parse(body);
        }
    }

    private Answer send(String method, String path, String body, String type, String profileToken) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (profileToken != null) {
            connection.setRequestProperty("X-PROFILE-TOKEN", profileToken);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", type);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(out);
            in.close();
        }
        return new Answer(status, out.toString(StandardCharsets.UTF_8.name()));
    }
}
