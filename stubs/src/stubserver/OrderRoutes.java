// Part of the stand-in for the app's backend (see StubServer): medicine orders. The tracking call
// answers an order from its stored state: its status gives the steps (placed, confirmed, dispatched,
// delivered; a cancelled order ends in an error step), whether it can still be cancelled and what is
// to pay (items times quantities plus the delivery fee; nothing once paid online). PATCH changes an
// order: cancelling (only while it has not left), the cancel reason, cash on delivery, confirming a
// prescription-upload order. Seed data: orders.json.
package stubserver;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class OrderRoutes {
    private static final List<String> STEPS = Arrays.asList("PLACED", "CONFIRMED", "DISPATCHED", "DELIVERED");
    private static final String[] STEP_TITLES = {"Order placed", "Order confirmed", "Order dispatched", "Order delivered"};

    private final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    private OrderRoutes(StubServer server) {
        for (Object order : (List<Object>) ((Map<String, Object>) server.seed("orders")).get("orders")) {
            Map<String, Object> o = (Map<String, Object>) order;
            orders.put((String) o.get("order_uuid"), o);
        }
    }

    static void register(StubServer server) {
        OrderRoutes r = new OrderRoutes(server);
        server.on("GET", "/api/v1/consumers/orders/{uuid}", r::track);
        server.on("PATCH", "/api/v1/orders/uuid/{uuid}", r::patch);
    }

    private static Reply notFound() {
        return Reply.error(404, "ORDER_NOT_FOUND", "We could not find this order.");
    }

    private static boolean cancellable(String status) {
        return status.equals("PLACED") || status.equals("CONFIRMED");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> tracking(Map<String, Object> order) {
        String status = (String) order.get("status");
        double total = 0;
        List<Object> medicines = new ArrayList<>();
        for (Object m : (List<Object>) order.get("medicines")) {
            Map<String, Object> medicine = new LinkedHashMap<>((Map<String, Object>) m);
            total += ((Number) medicine.get("price")).doubleValue() * ((Number) medicine.get("quantity")).intValue();
            medicines.add(medicine);
        }
        double delivery = ((Number) order.get("delivery_fee")).doubleValue();
        boolean paidOnline = "ONLINE".equals(order.get("payment_mode"));
        List<Object> details = new ArrayList<>();
        details.add(detail("Items total", total));
        details.add(detail("Delivery fee", delivery));
        details.add(detail(paidOnline ? "Paid online" : "To pay", total + delivery));

        List<Object> steps = new ArrayList<>();
        int reached = STEPS.indexOf(status);
        for (int i = 0; i < STEPS.size(); i++) {
            Map<String, Object> step = new LinkedHashMap<>();
            if (status.equals("CANCELLED")) {
                if (i > 0) {
                    break;
                }
                step.put("type", "done");
                step.put("title", STEP_TITLES[0]);
            } else {
                step.put("type", i < reached ? "done" : i == reached ? "now" : "next");
                step.put("title", STEP_TITLES[i]);
            }
            steps.add(step);
        }
        if (status.equals("CANCELLED")) {
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("type", "error");
            step.put("title", "Order cancelled");
            Object reason = order.get("cancel_reason");
            if (reason != null) {
                Map<String, Object> description = new LinkedHashMap<>();
                description.put("text", reason);
                step.put("description", description);
            }
            steps.add(step);
        }
        Map<String, Object> trackOrder = new LinkedHashMap<>();
        trackOrder.put("steps", steps);

        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("order_display_text", order.get("order_display_text"));
        answer.put("order_status", status);
        answer.put("order_placed_at", order.get("placed_at"));
        answer.put("order_uuid", order.get("order_uuid"));
        answer.put("address", order.get("address"));
        answer.put("payable_amount", paidOnline ? 0 : total + delivery);
        answer.put("is_paid_online", paidOnline);
        answer.put("is_order_running", !status.equals("DELIVERED") && !status.equals("CANCELLED"));
        answer.put("is_order_cancellable", cancellable(status));
        answer.put("is_prescription_upload_order", order.get("prescription_upload"));
        Map<String, Object> paymentDetails = new LinkedHashMap<>();
        paymentDetails.put("details_list", details);
        answer.put("payment_details", paymentDetails);
        answer.put("prescriptions", new ArrayList<>());
        answer.put("medicines", medicines);
        answer.put("track_order", trackOrder);
        return answer;
    }

    private static Map<String, Object> detail(String label, double amount) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("label", label);
        detail.put("value", String.format(Locale.ROOT, "Rs %.2f", amount));
        return detail;
    }

    private Reply track(Call call) {
        Map<String, Object> order = orders.get(call.vars.get("uuid"));
        return order == null ? notFound() : Reply.ok(tracking(order));
    }

    private Reply patch(Call call) {
        Map<String, Object> order = orders.get(call.vars.get("uuid"));
        if (order == null) {
            return notFound();
        }
        synchronized (order) {
            String status = (String) order.get("status");
            if (call.params.containsKey("order_status")) {
                if (!"CANCELLED".equals(call.param("order_status"))) {
                    return Reply.error(422, "INVALID_STATUS", "This change is not allowed.");
                }
                if (!cancellable(status)) {
                    return Reply.error(422, "NOT_CANCELLABLE", "This order can no longer be cancelled.");
                }
                order.put("status", "CANCELLED");
            }
            if (call.params.containsKey("customer_cancelled_reason")) {
                order.put("cancel_reason", call.param("customer_cancelled_reason"));
            }
            if (call.params.containsKey("payment_mode")) {
                if (!"COD".equals(call.param("payment_mode")) || !cancellable(status)) {
                    return Reply.error(422, "INVALID_PAYMENT_MODE", "The payment mode cannot be changed now.");
                }
                order.put("payment_mode", "COD");
            }
            if (call.params.containsKey("confirm_order")) {
                if (!Boolean.TRUE.equals(order.get("prescription_upload")) || !status.equals("PLACED")) {
                    return Reply.error(422, "NOTHING_TO_CONFIRM", "This order needs no confirmation.");
                }
                order.put("status", "CONFIRMED");
            }
            return Reply.ok(tracking(order));
        }
    }
}
