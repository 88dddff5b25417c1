/*
 * Gives typed access to the clinic map layout's views: a booking button, a FrameLayout map host,
 * and five text views named for the clinic name, the address, the distance, navigation and
 * wrong_address. The inflate overloads build the tree from R.layout.fragment_clinic_map and pass
 * it to bind. bind finds all seven children by ID in a fixed order and then constructs the holder.
 * If any view is absent, bind throws a NullPointerException naming it, so a returned instance
 * never holds a null field.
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
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class FragmentClinicMapBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnBookAppointment;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvDistanceText;

  @NonNull
  public final TextView tvNavigate;

  @NonNull
  public final TextView wrongAddress;

  /**
   * The constructor only stores references; bind is what checks that they are present.
   */
  public FragmentClinicMapBinding(@NonNull FrameLayout rootView, @NonNull Button btnBookAppointment,
      @NonNull FrameLayout mapLayout, @NonNull TextView tvClinicAddress,
      @NonNull TextView tvClinicName, @NonNull TextView tvDistanceText,
      @NonNull TextView tvNavigate, @NonNull TextView wrongAddress) {
    this.rootView = rootView;
    this.btnBookAppointment = btnBookAppointment;
    this.mapLayout = mapLayout;
    this.tvClinicAddress = tvClinicAddress;
    this.tvClinicName = tvClinicName;
    this.tvDistanceText = tvDistanceText;
    this.tvNavigate = tvNavigate;
    this.wrongAddress = wrongAddress;
  }

  /**
   * Returns the root FrameLayout that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams. Attaching is done by addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clinic_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, if
    // only wrong_address is absent, the first six lookups succeed and id holds R.id.wrong_address.
    missingId: {
      id = R.id.btnBookAppointment;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // on no match.
      Button btnBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnBookAppointment == null) {
        break missingId;
      }

      id = R.id.map_layout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.tv_clinic_address;
      TextView tvClinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicAddress == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_distance_text;
      TextView tvDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceText == null) {
        break missingId;
      }

      id = R.id.tv_navigate;
      TextView tvNavigate = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigate == null) {
        break missingId;
      }

      id = R.id.wrong_address;
      TextView wrongAddress = ViewBindings.findChildViewById(rootView, id);
      if (wrongAddress == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The cast requires the layout's root
      // to be a FrameLayout.
      return new FragmentClinicMapBinding((FrameLayout) rootView, btnBookAppointment, mapLayout,
          tvClinicAddress, tvClinicName, tvDistanceText, tvNavigate, wrongAddress);
    }
    // The name is in package:type/entry form, so in the example above the message ends in
    // id/wrong_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
