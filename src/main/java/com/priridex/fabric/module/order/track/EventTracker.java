/*
 * Builds analytics events about an order and sends each one through the shared PelManager
 * instance. Every send method fills an Event with an object name and action, attaches a
 * JsonBuilder of properties and calls trackEvent. All but sendViewEvent take their properties from
 * buildOrderProperties; sendViewEvent builds a smaller set without the drug modification counts.
 */
package com.priridex.fabric.module.order.track;

import androidx.annotation.NonNull;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.module.order.track.data.model.DrugModifications;
import com.priridex.fabric.module.order.track.data.model.Order;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class EventTracker {
  public static final String ORDER_TYPE = "Order Type";
  private static final String UPLOAD_PRESCRIPTION = "Upload Prescription";

  @Inject
  public EventTracker() {
    /*
     * Default Constructor
     * */
  }

  public void sendViewEvent(@NonNull Order order) {
    Event event = new Event();
    event.object = "Order";
    event.action = "Viewed";

    JsonBuilder properties = new JsonBuilder();

    // A null prescription list is reported the same as an empty one: Has Added Rx is false.
    if (order.prescriptions != null) {
      properties.put("Has Added Rx", !order.prescriptions.isEmpty());
    } else {
      properties.put("Has Added Rx", false);
    }

    if (order.drugs != null) {
      properties.put("Cart Drugs Count", order.drugs.size());
    } else {
      // Has Rx Items is only written when the drug list is null, and then always as false, next to
      // a count of 0.
      properties.put("Has Rx Items", false);
      properties.put("Cart Drugs Count", 0);
    }

    if (order.isPrescriptionUploadOrder) {
      properties.put(ORDER_TYPE, UPLOAD_PRESCRIPTION);
    }

    properties.put("Cart Value", order.payableAmount);
    // Requires a non-null address; order.address is read without a check, so a null address throws
    // before the event is sent.
    properties.put("Address Label", order.address.label);
    properties.put("Order Status", order.orderStatus);

    event.objectContext = properties;
    PelManager.instance.trackEvent(event);
  }

  public void sendConfirmEvent(@NonNull Order order) {
    Event event = new Event();
    event.object = "Order";
    event.action = "Confirmed";
    event.objectContext = buildOrderProperties(order);
    PelManager.instance.trackEvent(event);
  }

  public void sendCancelEvent(@NonNull Order order) {
    Event event = new Event();
    event.object = "Order";
    event.action = "Cancelled";
    event.objectContext = buildOrderProperties(order);
    PelManager.instance.trackEvent(event);
  }

  public void sendPaymentEvent(Order order, String selectedMode) {
    Event event = new Event();
    event.object = "Order Payment Mode";
    event.action = "Selected";

    // Payment and interaction events add one extra key on top of the shared order properties.
    JsonBuilder properties = buildOrderProperties(order);
    properties.put("Selected Payment Mode", selectedMode);

    event.objectContext = properties;
    PelManager.instance.trackEvent(event);
  }

  public void sendInteractedEvent(Order order, String interactionType) {
    Event event = new Event();
    event.object = "Order";
    event.action = "Interacted";

    JsonBuilder properties = buildOrderProperties(order);
    properties.put("Interaction Type", interactionType);

    event.objectContext = properties;
    PelManager.instance.trackEvent(event);
  }

  @NotNull
  public static JsonBuilder buildOrderProperties(@NotNull Order order) {
    JsonBuilder properties = new JsonBuilder();

    if (order.isPrescriptionUploadOrder) {
      properties.put(ORDER_TYPE, UPLOAD_PRESCRIPTION);
    }

    if (order.prescriptions != null) {
      properties.put("Has Added Rx", !order.prescriptions.isEmpty());
    } else {
      properties.put("Has Added Rx", false);
    }

    if (order.drugs != null) {
      properties.put("Cart Drugs Count", order.drugs.size());
    } else {
      properties.put("Has Rx Items", false);
      properties.put("Cart Drugs Count", 0);
    }

    properties.put("Cart Value", order.payableAmount);
    properties.put("Address Label", order.address.label);
    properties.put("Order Status", order.orderStatus);

    DrugModifications drugModifications = order.drugModifications;
    // Counts modifications per action type, for example two items with actionType ADD and one with
    // REMOVE give ADD_Drugs = 2 and REMOVE_Drugs = 1; a null actionType gives the key null_Drugs.
    Map<String, Integer> actionCountMap = new HashMap<>();
    if (drugModifications != null && drugModifications.drugModifications != null) {
      for (DrugModifications.DrugModification item : drugModifications.drugModifications) {
        String key = item.actionType + "_Drugs";
        Integer currentCount = actionCountMap.get(key);
        if (currentCount == null) {
          currentCount = 0;
        }

        actionCountMap.put(key, currentCount + 1);
      }
    }

    // HashMap iteration order is unspecified, so the count keys are added in no fixed order.
    for (Map.Entry<String, Integer> actionCountEntry : actionCountMap.entrySet()) {
      properties.put(actionCountEntry.getKey(), actionCountEntry.getValue());
    }

    return properties;
  }
}
