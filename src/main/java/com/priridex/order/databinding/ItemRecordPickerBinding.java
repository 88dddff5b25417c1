/*
 * Binds the record picker row layout: a checkbox, an included date section, a divider, three text
 * views, two prescription images and a LinearLayout, under a RelativeLayout root. The inflate
 * overloads load the layout without letting the inflater attach it, attach it by hand when asked,
 * and call bind. bind looks up each required child in a fixed order and binds the included date
 * section through LayoutDateBinding. It then either builds the binding from all of them or throws,
 * naming the first id not found.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.order.R;

/**
 * Use this class if view binding is enabled in project
 * Important to keep it consistent with corresponding layout
 */
public final class ItemRecordPickerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * A binding of the included date section rather than a plain view, so that section's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutDateBinding dateLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView drugText;

  @NonNull
  public final ImageView firstPrescriptionImage;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final TextView moreImagesText;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView secondPrescriptionImage;

  @NonNull
  public final TextView titleText;

  public ItemRecordPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull LayoutDateBinding dateLayout,
      @NonNull View divider, @NonNull TextView drugText,
      @NonNull ImageView firstPrescriptionImage, @NonNull LinearLayout imageLayout,
      @NonNull TextView moreImagesText, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView secondPrescriptionImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.dateLayout = dateLayout;
    this.divider = divider;
    this.drugText = drugText;
    this.firstPrescriptionImage = firstPrescriptionImage;
    this.imageLayout = imageLayout;
    this.moreImagesText = moreImagesText;
    this.rootLayout = rootLayout;
    this.secondPrescriptionImage = secondPrescriptionImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing true for attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_record_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.date_layout;
      View dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }
      // The view found under date_layout goes to LayoutDateBinding.bind before the remaining
      // lookups run, so the nested binding is built even if a later view turns out to be missing.
      LayoutDateBinding binding_dateLayout = LayoutDateBinding.bind(dateLayout);

      id = R.id.divider;
      // The divider is kept as a plain View, so a view of any class with this id passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drug_text;
      TextView drugText = ViewBindings.findChildViewById(rootView, id);
      if (drugText == null) {
        break missingId;
      }

      id = R.id.first_prescription_image;
      ImageView firstPrescriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (firstPrescriptionImage == null) {
        break missingId;
      }

      id = R.id.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.more_images_text;
      TextView moreImagesText = ViewBindings.findChildViewById(rootView, id);
      if (moreImagesText == null) {
        break missingId;
      }

      // No lookup here: the root doubles as rootLayout, and id keeps its previous value because
      // this step cannot fail.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.second_prescription_image;
      ImageView secondPrescriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (secondPrescriptionImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemRecordPickerBinding((RelativeLayout) rootView, checkbox,
          binding_dateLayout, divider, drugText, firstPrescriptionImage, imageLayout,
          moreImagesText, rootLayout, secondPrescriptionImage, titleText);
    }
    // Example: if every view up to more_images_text is found but second_prescription_image is not,
    // id holds R.id.second_prescription_image, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
