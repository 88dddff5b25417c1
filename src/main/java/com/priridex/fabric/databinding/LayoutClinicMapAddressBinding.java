/*
 * Binds a map-and-address layout whose frame root also serves as the map container and holds a
 * distance frame, a clinic map frame and a distance label. inflate creates the tree unattached,
 * adds it to the parent on request, then calls bind. bind resolves the children in order and
 * aborts at the first absent one with a NullPointerException that names it. The root is reused for
 * mapLayout instead of being searched for.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class LayoutClinicMapAddressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout distanceLayout;

  @NonNull
  public final FrameLayout doctorClinicMap;

  /**
   * Holds the same instance as rootView.
   */
  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final TextView tvDistanceText;

  public LayoutClinicMapAddressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout distanceLayout, @NonNull FrameLayout doctorClinicMap,
      @NonNull FrameLayout mapLayout, @NonNull TextView tvDistanceText) {
    this.rootView = rootView;
    this.distanceLayout = distanceLayout;
    this.doctorClinicMap = doctorClinicMap;
    this.mapLayout = mapLayout;
    this.tvDistanceText = tvDistanceText;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClinicMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClinicMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and adding it is left to the check
    // below.
    View root = inflater.inflate(R.layout.layout_clinic_map_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClinicMapAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order distance_layout, doctor_clinic_map, tv_distance_text. If
      // doctor_clinic_map and tv_distance_text are both absent, only doctor_clinic_map is
      // reported.
      FrameLayout distanceLayout = ViewBindings.findChildViewById(rootView, R.id.distance_layout);
      if (distanceLayout == null) {
        id = R.id.distance_layout;
        break missingId;
      }
      FrameLayout doctorClinicMap = ViewBindings.findChildViewById(rootView, R.id.doctor_clinic_map);
      if (doctorClinicMap == null) {
        id = R.id.doctor_clinic_map;
        break missingId;
      }
      // This sits between lookups but is not one: the root cast fills mapLayout. A wrong root type
      // therefore throws ClassCastException before tv_distance_text is checked.
      FrameLayout mapLayout = (FrameLayout) rootView;

      TextView tvDistanceText = ViewBindings.findChildViewById(rootView, R.id.tv_distance_text);
      if (tvDistanceText == null) {
        id = R.id.tv_distance_text;
        break missingId;
      }
      return new LayoutClinicMapAddressBinding((FrameLayout) rootView, distanceLayout,
          doctorClinicMap, mapLayout, tvDistanceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
