/*
 * Wraps the item_medicine_search row layout and exposes its divider, drug type image, quantity
 * control and drug name text as typed fields. Every inflate overload ends in bind, which looks up
 * each child by id and builds the holder only when all four are present. The root layout is
 * exposed twice, as rootView and as layoutRoot.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.ui.QuantityView;
import com.priridex.order.R;

public final class ItemMedicineSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView drugTypeImage;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by a child lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final QuantityView quantityView;

  @NonNull
  public final TextView textViewDrugName;

  public ItemMedicineSearchBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView drugTypeImage, @NonNull LinearLayout layoutRoot,
      @NonNull QuantityView quantityView, @NonNull TextView textViewDrugName) {
    this.rootView = rootView;
    this.divider = divider;
    this.drugTypeImage = drugTypeImage;
    this.layoutRoot = layoutRoot;
    this.quantityView = quantityView;
    this.textViewDrugName = textViewDrugName;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation. A true attachToParent with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_medicine_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order divider, drugTypeImage, quantity_view, text_view_drug_name.
   * That order decides which id the failure message reports.
   */
  @NonNull
  public static ItemMedicineSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drugTypeImage;
      ImageView drugTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (drugTypeImage == null) {
        break missingId;
      }

      // layoutRoot needs no lookup and cannot be missing, so it has no null check. If the root is
      // not a LinearLayout, this cast throws ClassCastException before quantity_view is checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.quantity_view;
      QuantityView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = R.id.text_view_drug_name;
      TextView textViewDrugName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDrugName == null) {
        break missingId;
      }

      return new ItemMedicineSearchBinding((LinearLayout) rootView, divider, drugTypeImage,
          layoutRoot, quantityView, textViewDrugName);
    }
    // If quantity_view and text_view_drug_name are both absent, id still holds quantity_view here,
    // since the block was left at that check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
