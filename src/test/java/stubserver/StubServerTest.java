package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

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

public class StubServerTest {
    private static final String MOBILE = "+919876543210";
    private static final String MOBILE_FORM = "mobile=%2B919876543210";

    private StubServer server;

    @Before
    public void startServer() throws IOException {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void otpLoginRefusesAWrongCodeAndSpendsTheRightOne() throws IOException {
        assertEquals(200, call("POST", "/send_otp", MOBILE_FORM, null).status);
        String otp = server.accounts.lastOtp(MOBILE);
        String wrong = otp.equals("000000") ? "111111" : "000000";

        Answer refused = call("POST", "/login_signup_otp", MOBILE_FORM + "&mobile_token=" + wrong, null);
        assertEquals(400, refused.status);
        assertEquals("INVALID_OTP_CODE", refused.json().get("msg_code"));

        Answer accepted = call("POST", "/login_signup_otp", MOBILE_FORM + "&mobile_token=" + otp, null);
        assertEquals(200, accepted.status);
        assertEquals(Boolean.TRUE, accepted.json().get("success"));
        assertNotEquals("", accepted.json().get("profile_token"));

        assertEquals(400, call("POST", "/login_signup_otp", MOBILE_FORM + "&mobile_token=" + otp, null).status);
    }

    @Test
    public void profileNeedsALiveSessionToken() throws IOException {
        call("POST", "/send_otp", MOBILE_FORM, null);
        String token = (String) call("POST", "/login_signup_otp",
                MOBILE_FORM + "&mobile_token=" + server.accounts.lastOtp(MOBILE), null).json().get("profile_token");

        assertEquals(401, call("GET", "/get_profile_with_token", null, null).status);
        Answer profile = call("GET", "/get_profile_with_token", null, token);
        assertEquals(200, profile.status);
        assertEquals("Asha Rao", profile.json().get("name"));

        assertEquals(200, call("DELETE", "/delete_profile_token", null, token).status);
        assertEquals(401, call("GET", "/get_profile_with_token", null, token).status);
        assertEquals(401, call("GET", "/home?page=1&city=Bangalore", null, token).status);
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

    private Answer call(String method, String path, String form, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("X-PROFILE-TOKEN", token);
        }
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(body);
            in.close();
        }
        return new Answer(status, body.toString(StandardCharsets.UTF_8.name()));
    }
}
