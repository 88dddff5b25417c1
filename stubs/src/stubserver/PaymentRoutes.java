// Part of the stand-in for the app's backend (see StubServer): the endpoints of checkout, the
// wallet (health cash / credits) and referral. A payment request is recorded with its amount and
// stays unpaid ("pending") until the gateway reports it charged with that amount
// (POST /stub-gateway/charge, which the payments-SDK stand-in sends only when a test told it to
// answer paid); the status endpoint answers from that record. Seed data: payments.json.
package stubserver;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class PaymentRoutes {

    /** One payment request: what is owed for it and whether it was paid. */
    public static final class Order {
        public final String orderId;
        public final String mobile;
        public final double amount;
        public final String gatewayRefId;
        /** The caller's own transaction id from the request (e.g. a Plus purchase). */
        public volatile String productTransactionId = "";
        /** Where the caller wants the gateway's answer posted on success and on failure. */
        public volatile String surl = "";
        public volatile String furl = "";
        public volatile double creditsApplied;
        public volatile String status = "pending";
        public volatile String gateway = "";
        public volatile String paymentMode = "";
        /** The gateway page a redirect payment (PayPal) opens for this order; "" until one starts. */
        public volatile String redirectionUrl = "";

        Order(String orderId, String mobile, double amount, String gatewayRefId) {
            this.orderId = orderId;
            this.mobile = mobile;
            this.amount = amount;
            this.gatewayRefId = gatewayRefId;
        }

        /** What is left to pay once applied credits are taken off. */
        public double payable() {
            return Math.max(0, amount - creditsApplied);
        }
    }

    private static final int PAGE_LIMIT_MAX = 50;

    private final StubServer server;
    private final Accounts accounts;
    private final Map<String, Object> seed;
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** Health cash per account (mobile): balance and history entries, newest last. */
    private final Map<String, Map<String, Object>> credits = new ConcurrentHashMap<>();
    private final Map<String, String> lastVpaByMobile = new ConcurrentHashMap<>();
    /** Recurring payments (standing instructions) per account (mobile), as the server recorded them. */
    private final Map<String, List<Map<String, Object>>> standingInstructions = new ConcurrentHashMap<>();
    private final AtomicInteger nextOrder = new AtomicInteger(5001);

    @SuppressWarnings("unchecked")
    private PaymentRoutes(StubServer server) {
        this.server = server;
        this.accounts = server.accounts;
        this.seed = (Map<String, Object>) server.seed("payments");
        Map<String, Object> seeded = (Map<String, Object>) seed.get("credits");
        for (Map.Entry<String, Object> entry : seeded.entrySet()) {
            credits.put(entry.getKey(), (Map<String, Object>) entry.getValue());
            // A seed credit with valid_days expires that many days after the server starts.
            for (Object credit : (List<Object>) ((Map<String, Object>) entry.getValue()).get("history")) {
                Object days = ((Map<String, Object>) credit).remove("valid_days");
                if (days != null) {
                    ((Map<String, Object>) credit).put("expiry_date",
                            java.time.LocalDate.now().plusDays(((Number) days).longValue()).toString());
                }
            }
        }
        Map<String, Object> instructions = (Map<String, Object>) seed.get("standingInstructions");
        for (Map.Entry<String, Object> entry : instructions.entrySet()) {
            List<Map<String, Object>> held = new ArrayList<>();
            for (Object instruction : (List<Object>) entry.getValue()) {
                held.add(new LinkedHashMap<>((Map<String, Object>) instruction));
            }
            standingInstructions.put(entry.getKey(), held);
        }
    }

    static PaymentRoutes register(StubServer server) {
        PaymentRoutes r = new PaymentRoutes(server);
        server.on("POST", "/payments/request", r::requestPayment);
        server.on("GET", "/v2/payments/status", r::paymentStatus);
        server.on("POST", "/v2/payments/cancel", r::cancelPayment);
        server.on("POST", "/v2/payments/saveGateway", r::saveGateway);
        server.on("POST", "/v2/payments/validateVpa", r::validateVpa);
        server.on("GET", "/v2/payments/cardType", r::cardType);
        server.on("GET", "/v2/payments/bankCodes", r::bankCodes);
        server.on("GET", "/v2/cards", r::savedCards);
        server.on("GET", "/v2/wallet/userEligibility", r::walletEligibility);
        server.on("GET", "/v2/wallet/customer", r::customer);
        server.on("GET", "/v2/wallets", r::linkedWallets);
        server.on("GET", "/v2/standingInstructions/subscriptions", r::standingInstructions);
        server.on("DELETE", "/v2/standingInstructions/subscription/{subscriptionId}", r::disableStandingInstruction);
        server.on("GET", "/v2/paytmWallet/checkBalance", r::paytmBalance);
        server.on("GET", "/v2/priridexWallet/balance", r::creditsBalance);
        server.on("GET", "/v2/priridexWallet/history", r::creditsHistory);
        server.on("POST", "/v2/priridexWallet/apply", r::applyCredits);
        server.on("POST", "/v2/priridexWallet/pay", r::payWithCredits);
        server.on("GET", "/hc_landing_page", r::healthCashHome);
        server.on("POST", "/api/v1/users/credits", r::referral);
        server.on("POST", "/stub-gateway/charge", r::gatewayCharged);
        server.on("POST", "/v2/paypal/initiatePayment", r::initiatePaypal);
        server.on("GET", "/stub-gateway/paypal", r::paypalPage);
        server.on("POST", "/v2/phonepe/sendOtp", r::phonePeSendOtp);
        return r;
    }

    /** The recorded payment request of a product's transaction (its productTransactionId), or null. */
    public Order byTransaction(String id) { return orders.values().stream().filter(o -> id.equals(o.productTransactionId)).findFirst().orElse(null); }

    /** The recorded payment request, or null. */
    public Order order(String orderId) {
        return orders.get(orderId);
    }

    private static Reply unauthorized() {
        return Reply.error(401, "INVALID_TOKEN", "Your session has expired. Please log in again.");
    }

    private String callerMobile(Call call) {
        Map<String, Object> user = accounts.user(call.header("X-PROFILE-TOKEN"));
        return user == null ? null : String.valueOf(user.get("mobile"));
    }

    private Map<String, Object> wallet(String mobile) {
        return credits.computeIfAbsent(mobile, key -> {
            Map<String, Object> empty = new LinkedHashMap<>();
            empty.put("balance", 0L);
            empty.put("history", new ArrayList<>());
            return empty;
        });
    }

    private double balance(String mobile) {
        return ((Number) wallet(mobile).get("balance")).doubleValue();
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static Map<String, Object> ok() {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("apiStatus", "success");
        body.put("message", "");
        return body;
    }

    /** Records a payment request: its amount is the sum of its sub-orders. */
    @SuppressWarnings("unchecked")
    private Reply requestPayment(Call call) {
        String mobile = callerMobile(call);
        if (mobile == null) {
            return unauthorized();
        }
        Map<String, Object> request = (Map<String, Object>) Json.parse(call.body.isEmpty() ? "{}" : call.body);
        Object subOrders = request.get("suborders");
        if (!(subOrders instanceof List) || ((List<Object>) subOrders).isEmpty()) {
            return Reply.error(400, "INVALID_REQUEST", "The payment request has no sub-orders");
        }
        double amount = 0;
        for (Object subOrder : (List<Object>) subOrders) {
            Object value = ((Map<String, Object>) subOrder).get("amount");
            double subAmount;
            try {
                subAmount = Double.parseDouble(String.valueOf(value));
            } catch (NumberFormatException e) {
                return Reply.error(400, "INVALID_AMOUNT", "A sub-order has no valid amount");
            }
            if (subAmount <= 0) {
                return Reply.error(400, "INVALID_AMOUNT", "A sub-order has no valid amount");
            }
            amount += subAmount;
        }
        int number = nextOrder.getAndIncrement();
        Order order = new Order("ORD" + number, mobile, amount, "GW" + number);
        order.productTransactionId = String.valueOf(request.getOrDefault("productTransactionId", ""));
        order.surl = String.valueOf(request.getOrDefault("surl", ""));
        order.furl = String.valueOf(request.getOrDefault("furl", ""));
        orders.put(order.orderId, order);
        server.log("payment request " + order.orderId + " for " + money(amount) + " recorded, unpaid");
        return Reply.ok(requestResponse(order, request));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> requestResponse(Order order, Map<String, Object> request) {
        double balance = balance(order.mobile);
        Map<String, Object> healthCash = new LinkedHashMap<>();
        healthCash.put("availableBalance", money(balance));
        healthCash.put("usableBalance", money(Math.min(balance, order.payable())));
        healthCash.put("note", "");
        Map<String, Object> dortarix = new LinkedHashMap<>();
        dortarix.put("baseUrl", "");
        dortarix.put("mid", "priridex");
        dortarix.put("environment", "sandbox");
        Map<String, Object> amazonpay = new LinkedHashMap<>();
        amazonpay.put("sellerId", "AMZ-SELLER");
        // The web gateway's form fields (a payment the app posts in its payment web view).
        Map<String, Object> pg = new LinkedHashMap<>();
        pg.put("key", "priridex-pg");
        pg.put("signature", "sig-" + order.orderId);
        pg.put("pgPaymentUrl", "");
        pg.put("udf1", order.orderId);
        pg.put("webSignature", "websig-" + order.orderId);
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("orderId", order.orderId);
        payload.put("status", "created");
        payload.put("paymentStatus", order.status);
        payload.put("gatewayReferenceId", order.gatewayRefId);
        payload.put("firstName", String.valueOf(request.getOrDefault("firstName", "")));
        payload.put("userPhone", order.mobile);
        payload.put("userEmail", String.valueOf(request.getOrDefault("userEmail", "")));
        payload.put("details", String.valueOf(request.getOrDefault("details", "")));
        payload.put("amount", money(order.payable()));
        payload.put("paymentModes", seed.get("paymentModes"));
        payload.put("linkedWallets", new ArrayList<>());
        payload.put("upiIntentApps", seed.get("upiIntentApps"));
        payload.put("offers", new LinkedHashMap<>());
        payload.put("healthcash", healthCash);
        payload.put("userPriridexId", order.mobile);
        payload.put("dortarix", dortarix);
        payload.put("pg", pg);
        payload.put("redirectionUrl", order.redirectionUrl);
        payload.put("amazonpay", amazonpay);
        payload.put("paymentModeGatewayMapping", seed.get("gateways"));
        payload.put("priridexWalletBalance", money(balance));
        payload.put("lastUsedVpa", lastVpaByMobile.getOrDefault(order.mobile, ""));
        payload.put("txn_flow_type", "");
        Map<String, Object> body = ok();
        body.put("payload", payload);
        return body;
    }

    private Order callerOrder(Call call, String mobile) {
        Order order = orders.get(call.param("orderId"));
        return order != null && order.mobile.equals(mobile) ? order : null;
    }

    /** The gateway's word on an order: success only once it was charged its payable amount. */
    private Reply paymentStatus(Call call) {
        String mobile = callerMobile(call);
        if (mobile == null) {
            return unauthorized();
        }
        Order order = callerOrder(call, mobile);
        if (order == null) {
            return Reply.error(404, "ORDER_NOT_FOUND", "No payment request " + call.param("orderId"));
        }
        Map<String, Object> body = ok();
        body.put("payload", statusPayload(order));
        return Reply.ok(body);
    }

    /** An order's payment as the gateway reports it (the status answer and a credits payment's). */
    private Map<String, Object> statusPayload(Order order) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("status", order.status);
        payload.put("mappedStatus", order.status.equals("success") ? "SUCCESS"
                : order.status.equals("failure") ? "USER_CANCELLED" : "PENDING_VBV");
        payload.put("message", order.status.equals("success") ? "Payment successful" : "Payment not completed");
        payload.put("netAmountDebit", order.status.equals("success") ? money(order.payable()) : "0.00");
        payload.put("paymentMode", order.paymentMode);
        payload.put("productTransactionId", order.orderId);
        payload.put("paymentStatus", order.status);
        payload.put("source", "androidSdk");
        payload.put("surl", order.surl);
        payload.put("furl", order.furl);
        return payload;
    }

    /**
     * Pays a pending order with the health cash applied to it (/v2/priridexWallet/apply), when that
     * covers it all: the order's web signature must match, and the credits are then spent.
     */
    private Reply payWithCredits(Call call) {
        String mobile = callerMobile(call);
        if (mobile == null) {
            return unauthorized();
        }
        Order order = callerOrder(call, mobile);
        if (order == null || !call.param("signature").equals("websig-" + order.orderId)) {
            return Reply.error(404, "ORDER_NOT_FOUND", "No payment request " + call.param("orderId"));
        }
        synchronized (order) {
            if (!order.status.equals("pending") || order.creditsApplied <= 0 || order.payable() > 0.005) {
                return Reply.error(409, "NOT_COVERED", "Health cash does not cover order " + order.orderId);
            }
            order.status = "success";
            order.paymentMode = "HEALTHCASH";
        }
        spendCredits(order.mobile, order.creditsApplied, order.orderId);
        Map<String, Object> body = ok();
        body.put("payload", statusPayload(order));
        return Reply.ok(body);
    }

    /**
     * The gateway's notice that it charged an order (sent by the payments-SDK stand-in when a test
     * made it answer paid). Only the exact payable amount of a pending order settles it; the
     * applied credits are then taken from the wallet.
     */
    private Reply gatewayCharged(Call call) {
        Order order = orders.get(call.param("orderId"));
        if (order == null) {
            return Reply.error(404, "ORDER_NOT_FOUND", "No payment request " + call.param("orderId"));
        }
        double charged;
        try {
            charged = Double.parseDouble(call.param("amount"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "INVALID_AMOUNT", "No charged amount");
        }
        synchronized (order) {
            if (!order.status.equals("pending")) {
                return Reply.error(409, "ORDER_CLOSED", "Order " + order.orderId + " is " + order.status);
            }
            if (Math.abs(charged - order.payable()) > 0.005) {
                return Reply.error(400, "AMOUNT_MISMATCH", "Charged " + money(charged) + " but "
                        + money(order.payable()) + " is due");
            }
            order.status = "success";
            if (!call.param("paymentMode").isEmpty()) {
                order.paymentMode = call.param("paymentMode");
            }
        }
        if (order.creditsApplied > 0) {
            spendCredits(order.mobile, order.creditsApplied, order.orderId);
        }
        server.log("order " + order.orderId + " charged " + money(charged));
        return Reply.ok(ok());
    }

    /**
     * Gives a new account the sign-up credit of the seed (signUpCredit: amount, days valid) into its
     * health cash; returns the amount and the last day it is valid (yyyy-MM-dd).
     */
    @SuppressWarnings("unchecked")
    public String[] giveSignUpCredit(String mobile) {
        Map<String, Object> rule = (Map<String, Object>) seed.get("signUpCredit");
        double amount = ((Number) rule.get("amount")).doubleValue();
        String expiry = java.time.LocalDate.now().plusDays(((Number) rule.get("days")).longValue()).toString();
        Map<String, Object> wallet = wallet(mobile);
        synchronized (wallet) {
            wallet.put("balance", balance(mobile) + amount);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("transaction_date", java.time.LocalDate.now().toString());
            entry.put("product", "Welcome credits");
            entry.put("amount", "+" + money(amount));
            entry.put("expiry_date", expiry);
            ((List<Object>) wallet.get("history")).add(entry);
        }
        return new String[]{String.valueOf((long) amount), expiry};
    }

    @SuppressWarnings("unchecked")
    private void spendCredits(String mobile, double amount, String orderId) {
        Map<String, Object> wallet = wallet(mobile);
        synchronized (wallet) {
            wallet.put("balance", Math.max(0, balance(mobile) - amount));
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("transaction_date", java.time.LocalDate.now().toString());
            entry.put("product", "Payment " + orderId);
            entry.put("amount", "-" + money(amount));
            entry.put("expiry_date", "");
            ((List<Object>) wallet.get("history")).add(entry);
        }
    }

    private Reply cancelPayment(Call call) {
        String mobile = callerMobile(call);
        if (mobile == null) {
            return unauthorized();
        }
        Order order = callerOrder(call, mobile);
        if (order == null) {
            return Reply.error(404, "ORDER_NOT_FOUND", "No payment request " + call.param("orderId"));
        }
        synchronized (order) {
            if (order.status.equals("pending")) {
                order.status = "failure";
            }
        }
        return Reply.ok(ok());
    }

    /**
     * Starts a PayPal payment of the caller's pending order: the answer names the gateway's page
     * for it (on this server, as PayPal has none here).
     */
    private Reply initiatePaypal(Call call) {
        String mobile = callerMobile(call);
        if (mobile == null) {
            return unauthorized();
        }
        Order order = callerOrder(call, mobile);
        if (order == null) {
            return Reply.error(404, "ORDER_NOT_FOUND", "No payment request " + call.param("orderId"));
        }
        if (!order.status.equals("pending")) {
            return Reply.error(409, "ORDER_CLOSED", "Order " + order.orderId + " is " + order.status);
        }
        order.gateway = "PAYPAL";
        order.redirectionUrl = server.baseUrl() + "/stub-gateway/paypal?orderId=" + order.orderId;
        return Reply.ok(requestResponse(order, new LinkedHashMap<>()));
    }

    /**
     * PayPal's page for an order. No PayPal account can pay here, so the page sends the payer back
     * to the app's redirect with a failed, unpaid result; the order stays owed.
     */
    private Reply paypalPage(Call call) {
        Order order = orders.get(call.param("orderId"));
        if (order == null || order.redirectionUrl.isEmpty()) {
            return Reply.html(404, "<html><body>No such payment</body></html>");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("status", "failure");
        result.put("mappedStatus", "PAYPAL_NOT_AVAILABLE");
        result.put("message", "PayPal could not take the payment");
        result.put("productTransactionId", order.orderId);
        result.put("furl", order.furl);
        String back = server.baseUrl() + "/payments/androidRedirect?JsonData="
                + java.net.URLEncoder.encode(Json.write(result), java.nio.charset.StandardCharsets.UTF_8);
        return Reply.html(200, "<html><head><meta http-equiv=\"refresh\" content=\"0; url=" + back.replace("&", "&amp;")
                + "\"></head><body>PayPal is not available.</body></html>");
    }

    private Reply saveGateway(Call call) {
        String mobile = callerMobile(call);
        if (mobile == null) {
            return unauthorized();
        }
        Order order = callerOrder(call, mobile);
        if (order == null) {
            return Reply.error(404, "ORDER_NOT_FOUND", "No payment request " + call.param("orderId"));
        }
        order.gateway = call.param("gateway");
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("payuHash", "");
        payload.put("payableAmount", money(order.payable()));
        if (order.gateway.equalsIgnoreCase("DORTARIX")) {
            // The session the payments SDK opens for this order, and the URLs that end it.
            Map<String, Object> dortarix = new LinkedHashMap<>();
            dortarix.put("client_auth_token", "auth-" + order.orderId);
            List<Object> endUrls = new ArrayList<>();
            endUrls.add(order.surl);
            endUrls.add(order.furl);
            dortarix.put("end_urls", endUrls);
            payload.put("dortarix", dortarix);
        }
        Map<String, Object> body = ok();
        body.put("status", "success");
        body.put("payload", payload);
        return Reply.ok(body);
    }

    /** A UPI id is name@handle. */
    private Reply validateVpa(Call call) {
        String mobile = callerMobile(call);
        if (mobile == null) {
            return unauthorized();
        }
        String vpa = call.param("vpa");
        boolean valid = vpa.matches("[A-Za-z0-9._-]{2,}@[A-Za-z]{2,}");
        if (valid) {
            lastVpaByMobile.put(mobile, vpa);
        }
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("isValid", valid);
        Map<String, Object> body = ok();
        body.put("payload", payload);
        return Reply.ok(body);
    }

    /** The card scheme from the first digits (BIN) of a card number. */
    private Reply cardType(Call call) {
        if (callerMobile(call) == null) {
            return unauthorized();
        }
        String bin = call.param("cardBin");
        String type = bin.startsWith("4") ? "VISA"
                : bin.matches("5[1-5].*") ? "MAST"
                : bin.matches("3[47].*") ? "AMEX"
                : bin.matches("6[05].*") ? "RUPAY" : "";
        if (type.isEmpty()) {
            return Reply.error(400, "UNKNOWN_CARD", "Card type not recognised");
        }
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("pg", "DORTARIX");
        payload.put("cardType", type);
        payload.put("iconUrl", "");
        Map<String, Object> body = ok();
        body.put("payload", payload);
        return Reply.ok(body);
    }

    private Reply bankCodes(Call call) {
        if (callerMobile(call) == null) {
            return unauthorized();
        }
        Map<String, Object> body = ok();
        body.put("payload", seed.get("banks"));
        return Reply.ok(body);
    }

    private Reply savedCards(Call call) {
        if (callerMobile(call) == null) {
            return unauthorized();
        }
        Map<String, Object> body = ok();
        body.put("payload", new ArrayList<>());
        return Reply.ok(body);
    }

    private Reply walletEligibility(Call call) {
        if (callerMobile(call) == null) {
            return unauthorized();
        }
        Map<String, Object> notEligible = new LinkedHashMap<>();
        notEligible.put("isEligible", false);
        notEligible.put("note", "");
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("lazypay", notEligible);
        payload.put("simpl", notEligible);
        Map<String, Object> body = ok();
        body.put("payload", payload);
        return Reply.ok(body);
    }

    private Reply customer(Call call) {
        String mobile = callerMobile(call);
        if (mobile == null) {
            return unauthorized();
        }
        Map<String, Object> dortarix = new LinkedHashMap<>();
        dortarix.put("object_reference_id", "CUST-" + mobile.replaceAll("\\D", ""));
        dortarix.put("client_auth_token", "auth-" + mobile.replaceAll("\\D", ""));
        dortarix.put("client_auth_token_expiry", "");
        Map<String, Object> customer = new LinkedHashMap<>();
        customer.put("dortarix", dortarix);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("api_status", "success");
        body.put("customer", customer);
        body.put("message", "");
        return Reply.ok(body);
    }

    private Reply linkedWallets(Call call) {
        if (callerMobile(call) == null) {
            return unauthorized();
        }
        Map<String, Object> body = ok();
        body.put("payload", new ArrayList<>());
        return Reply.ok(body);
    }

    /**
     * The account's recurring payments: an ACTIVE one is next due on the first billing date (its
     * start date plus whole cycles) after today; a disabled one has no next date.
     */
    private Reply standingInstructions(Call call) {
        String mobile = callerMobile(call);
        if (mobile == null) {
            return unauthorized();
        }
        return Reply.ok(standingInstructionsOf(mobile));
    }

    private Map<String, Object> standingInstructionsOf(String mobile) {
        java.time.LocalDate today = java.time.LocalDate.now();
        List<Object> listed = new ArrayList<>();
        for (Map<String, Object> stored : standingInstructions.getOrDefault(mobile, new ArrayList<>())) {
            Map<String, Object> instruction = new LinkedHashMap<>(stored);
            java.time.LocalDate due = java.time.LocalDate.parse(String.valueOf(instruction.remove("start_date")));
            boolean active = "ACTIVE".equals(instruction.get("status"));
            boolean yearly = "year".equals(instruction.get("billingCycle"));
            while (active && !due.isAfter(today)) {
                due = yearly ? due.plusYears(1) : due.plusMonths(1);
            }
            instruction.put("nextPaymentDate", active ? due.toString() : "");
            listed.add(instruction);
        }
        Map<String, Object> body = ok();
        body.put("subscriptions", listed);
        return body;
    }

    /** Disables one of the caller's active recurring payments; it stays listed as REVOKED. */
    private Reply disableStandingInstruction(Call call) {
        String mobile = callerMobile(call);
        if (mobile == null) {
            return unauthorized();
        }
        for (Map<String, Object> stored : standingInstructions.getOrDefault(mobile, new ArrayList<>())) {
            if (String.valueOf(stored.get("id")).replaceAll("\\.0$", "").equals(call.vars.get("subscriptionId"))) {
                if (!"ACTIVE".equals(stored.get("status"))) {
                    return Reply.error(409, "NOT_ACTIVE", "This recurring payment is not active");
                }
                stored.put("status", "REVOKED");
                return Reply.ok(standingInstructionsOf(mobile));
            }
        }
        return Reply.error(404, "NOT_FOUND", "No recurring payment " + call.vars.get("subscriptionId"));
    }

    /** Linking PhonePe starts with an OTP from PhonePe; no account here has a PhonePe wallet to link. */
    private Reply phonePeSendOtp(Call call) {
        String mobile = callerMobile(call);
        if (mobile == null) {
            return unauthorized();
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("apiStatus", "failure");
        body.put("message", "No PhonePe wallet is registered with " + mobile);
        return Reply.ok(body);
    }

    /** No Paytm wallet is linked to any account here. */
    private Reply paytmBalance(Call call) {
        if (callerMobile(call) == null) {
            return unauthorized();
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("apiStatus", "failure");
        body.put("message", "Paytm wallet is not linked");
        return Reply.ok(body);
    }

    private Reply creditsBalance(Call call) {
        String mobile = callerMobile(call);
        if (mobile == null) {
            return unauthorized();
        }
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("priridexWalletBalance", balance(mobile));
        Map<String, Object> body = ok();
        body.put("payload", payload);
        return Reply.ok(body);
    }

    /** One page (1-based) of the account's credits history. */
    @SuppressWarnings("unchecked")
    private Reply creditsHistory(Call call) {
        String mobile = callerMobile(call);
        if (mobile == null) {
            return unauthorized();
        }
        int page;
        int limit;
        try {
            page = Integer.parseInt(call.param("page"));
            limit = Integer.parseInt(call.param("limit"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "INVALID_PAGE", "page and limit are required");
        }
        if (page < 1 || limit < 1 || limit > PAGE_LIMIT_MAX) {
            return Reply.error(400, "INVALID_PAGE", "page and limit are out of range");
        }
        List<Object> history = (List<Object>) wallet(mobile).get("history");
        List<Object> slice;
        synchronized (wallet(mobile)) {
            int from = Math.min(history.size(), (page - 1) * limit);
            int to = Math.min(history.size(), from + limit);
            slice = new ArrayList<>(history.subList(from, to));
        }
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("total", history.size());
        payload.put("history", slice);
        Map<String, Object> body = ok();
        body.put("payload", payload);
        return Reply.ok(body);
    }

    /** Puts as much of the account's health cash as the order allows towards it. */
    private Reply applyCredits(Call call) {
        String mobile = callerMobile(call);
        if (mobile == null) {
            return unauthorized();
        }
        Order order = callerOrder(call, mobile);
        if (order == null) {
            return Reply.error(404, "ORDER_NOT_FOUND", "No payment request " + call.param("orderId"));
        }
        synchronized (order) {
            if (order.status.equals("pending")) {
                order.creditsApplied = Math.min(balance(mobile), order.amount);
            }
        }
        return Reply.ok(requestResponse(order, new LinkedHashMap<>()));
    }

    /**
     * The health cash home: the balance, the credits that expire first (the earliest expiry date
     * not yet passed, with the sum of the credits given with that date, at most the balance) and
     * the ways to use it.
     */
    @SuppressWarnings("unchecked")
    private Reply healthCashHome(Call call) {
        String mobile = callerMobile(call);
        if (mobile == null) {
            return unauthorized();
        }
        double balance = balance(mobile);
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate earliest = null;
        double expiring = 0;
        for (Object entry : (List<Object>) wallet(mobile).get("history")) {
            Map<String, Object> credit = (Map<String, Object>) entry;
            String expiry = String.valueOf(credit.get("expiry_date"));
            String amount = String.valueOf(credit.get("amount"));
            if (expiry.isEmpty() || !amount.startsWith("+")) {
                continue;
            }
            java.time.LocalDate date = java.time.LocalDate.parse(expiry);
            if (date.isBefore(today)) {
                continue;
            }
            if (earliest == null || date.isBefore(earliest)) {
                earliest = date;
                expiring = 0;
            }
            if (date.equals(earliest)) {
                expiring += Double.parseDouble(amount.substring(1));
            }
        }
        Map<String, Object> healthCash = new LinkedHashMap<>();
        healthCash.put("title", "Health cash");
        healthCash.put("balance", money(balance));
        healthCash.put("expiry_amount", earliest == null ? "" : money(Math.min(expiring, balance)));
        healthCash.put("expiry_days", earliest == null ? ""
                : String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(today, earliest)));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("healthcash", healthCash);
        body.put("experiment", "");
        body.put("cards", seed.get("redeemCards"));
        return Reply.ok(body);
    }

    /** The account's referral card: the seed texts with the account's own code and link. */
    @SuppressWarnings("unchecked")
    private Reply referral(Call call) {
        Map<String, Object> user = accounts.user(call.header("X-PROFILE-TOKEN"));
        if (user == null) {
            return unauthorized();
        }
        Map<String, Object> body = new LinkedHashMap<>((Map<String, Object>) seed.get("referral"));
        String code = "REF" + user.get("id");
        body.put("referral_code", code);
        body.put("referral_url", body.get("referral_url") + code);
        return Reply.ok(body);
    }
}
