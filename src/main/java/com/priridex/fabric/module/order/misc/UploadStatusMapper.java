/*
 * Keeps a persistent set of order IDs in the default shared preferences under one key, through a
 * lazily created process-wide instance. add and remove copy the stored set, change the copy and
 * write it back with apply, which saves in the background. has reads the stored set directly. The
 * IDs survive app restarts because they live in preferences.
 */
package com.priridex.fabric.module.order.misc;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.priridex.fabric.module.order.OrderApplication;

import java.util.HashSet;
import java.util.Set;

public final class UploadStatusMapper {
  public static UploadStatusMapper get() {
    if (instance == null) {
      instance = new UploadStatusMapper();
    }

    return instance;
  }

  public void add(String orderId) {
    // The null default tells a key that was never written apart from an empty set.
    Set<String> orderIds = preferences.getStringSet(UPLOAD_ORDER_ID_SET, null);

    if (orderIds == null) {
      orderIds = new HashSet<>();
    } else {
      // The set returned by SharedPreferences must not be modified in place
      orderIds = new HashSet<>(orderIds);
    }

    // Adding an ID that is already present leaves the set unchanged, but it is still written back.
    orderIds.add(orderId);

    preferences
            .edit()
            .putStringSet(UPLOAD_ORDER_ID_SET, orderIds)
            .apply();
  }

  public boolean has(String orderId) {
    Set<String> set = preferences.getStringSet(UPLOAD_ORDER_ID_SET, null);

    // Reports false when nothing has ever been stored under the key.
    return (set != null && set.contains(orderId));
  }

  public void remove(String orderId) {
    Set<String> orderIds = preferences.getStringSet(UPLOAD_ORDER_ID_SET, null);

    // Skips the write when the ID is absent, so removing an unknown or already-removed ID changes
    // nothing.
    if (orderIds != null && orderIds.contains(orderId)) {
      // The set returned by SharedPreferences must not be modified in place
      orderIds = new HashSet<>(orderIds);
      orderIds.remove(orderId);

      preferences
              .edit()
              .putStringSet(UPLOAD_ORDER_ID_SET, orderIds)
              .apply();
    }
  }

  public UploadStatusMapper() {
    // OrderApplication.instance must already be set before the first get(), because the
    // constructor reads its context here.
    preferences = PreferenceManager.getDefaultSharedPreferences(OrderApplication.instance.getContext());
  }

  public static UploadStatusMapper instance;

  public final SharedPreferences preferences;

  public static final String UPLOAD_ORDER_ID_SET = "upload_order_id_set";
}
