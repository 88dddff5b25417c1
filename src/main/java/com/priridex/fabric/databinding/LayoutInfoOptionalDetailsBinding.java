/*
 * Binds the optional-details layout to final, typed fields under a LinearLayoutCompat root. It
 * holds three RelativeLayout rows, two ImageView icons, a Spinner and two TextView widgets.
 * inflate inflates the layout and passes the root to bind. bind looks up the eight children in
 * alphabetical id order, then builds the binding or throws NullPointerException naming the first
 * id it could not find. No values are read or set on the views; callers use the fields directly.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class LayoutInfoOptionalDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView iconHeight;

  @NonNull
  public final ImageView iconWeight;

  @NonNull
  public final RelativeLayout layoutHeight;

  @NonNull
  public final RelativeLayout layoutOccupation;

  @NonNull
  public final RelativeLayout layoutWeight;

  @NonNull
  public final Spinner spinnerOccupation;

  /**
   * This is the app's TextView widget type; if the layout declares another class for this id, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvWeight;

  /**
   * The constructor only assigns; the non-null guarantee on each field comes from the checks in
   * bind.
   */
  public LayoutInfoOptionalDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView iconHeight, @NonNull ImageView iconWeight,
      @NonNull RelativeLayout layoutHeight, @NonNull RelativeLayout layoutOccupation,
      @NonNull RelativeLayout layoutWeight, @NonNull Spinner spinnerOccupation,
      @NonNull TextView tvHeight, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.iconHeight = iconHeight;
    this.iconWeight = iconWeight;
    this.layoutHeight = layoutHeight;
    this.layoutOccupation = layoutOccupation;
    this.layoutWeight = layoutWeight;
    this.spinnerOccupation = spinnerOccupation;
    this.tvHeight = tvHeight;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public final LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoOptionalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoOptionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only shapes the layout params; the view joins parent through
    // addView below.
    View root = inflater.inflate(R.layout.layout_info_optional_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoOptionalDetailsBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The order is alphabetical by id name, icon_height first and tv_weight last, which decides
      // which id is reported when several are absent.
      id = R.id.icon_height;
      ImageView iconHeight = ViewBindings.findChildViewById(rootView, id);
      if (iconHeight == null) {
        break missingId;
      }

      id = R.id.icon_weight;
      ImageView iconWeight = ViewBindings.findChildViewById(rootView, id);
      if (iconWeight == null) {
        break missingId;
      }

      id = R.id.layout_height;
      RelativeLayout layoutHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeight == null) {
        break missingId;
      }

      id = R.id.layout_occupation;
      RelativeLayout layoutOccupation = ViewBindings.findChildViewById(rootView, id);
      if (layoutOccupation == null) {
        break missingId;
      }

      id = R.id.layout_weight;
      RelativeLayout layoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeight == null) {
        break missingId;
      }

      id = R.id.spinner_occupation;
      Spinner spinnerOccupation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOccupation == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after all eight
      // lookups succeed.
      return new LayoutInfoOptionalDetailsBinding((LinearLayoutCompat) rootView, iconHeight,
          iconWeight, layoutHeight, layoutOccupation, layoutWeight, spinnerOccupation, tvHeight,
          tvWeight);
    }
    // Example: if only tv_weight is absent, all seven earlier lookups pass, id ends at tv_weight,
    // and the message ends in ":id/tv_weight".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
