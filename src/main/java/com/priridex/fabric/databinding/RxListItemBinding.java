/*
 * Gives typed access to the seven text views of the rx_list_item row layout (drug name, dose,
 * instruction, times and quantities) under a LinearLayout root. inflate builds the row and hands
 * it to bind. bind resolves the views in a fixed order and stops at the first absent one, so the
 * exception names only that view even if later ones are missing too.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class RxListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView drugDayTime;

  @NonNull
  public final TextView drugInstruction;

  @NonNull
  public final TextView drugQuantityInDay;

  @NonNull
  public final TextView drugQuantityTotal;

  @NonNull
  public final TextView drugTime;

  @NonNull
  public final TextView tvDrugDose;

  @NonNull
  public final TextView tvDrugName;

  /**
   * Stores the views as given without checking them; bind is the path that ensures none is null.
   */
  public RxListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView drugDayTime,
      @NonNull TextView drugInstruction, @NonNull TextView drugQuantityInDay,
      @NonNull TextView drugQuantityTotal, @NonNull TextView drugTime,
      @NonNull TextView tvDrugDose, @NonNull TextView tvDrugName) {
    this.rootView = rootView;
    this.drugDayTime = drugDayTime;
    this.drugInstruction = drugInstruction;
    this.drugQuantityInDay = drugQuantityInDay;
    this.drugQuantityTotal = drugQuantityTotal;
    this.drugTime = drugTime;
    this.tvDrugDose = tvDrugDose;
    this.tvDrugName = tvDrugName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against the parent for layout parameters but not attached; with
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.rx_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from drug_day_time to tv_drug_name; the first null breaks out with id still
    // holding that view's id for the error message.
    missingId: {
      id = R.id.drug_day_time;
      TextView drugDayTime = ViewBindings.findChildViewById(rootView, id);
      if (drugDayTime == null) {
        break missingId;
      }

      id = R.id.drug_instruction;
      TextView drugInstruction = ViewBindings.findChildViewById(rootView, id);
      if (drugInstruction == null) {
        break missingId;
      }

      id = R.id.drug_quantity_in_day;
      TextView drugQuantityInDay = ViewBindings.findChildViewById(rootView, id);
      if (drugQuantityInDay == null) {
        break missingId;
      }

      id = R.id.drug_quantity_total;
      TextView drugQuantityTotal = ViewBindings.findChildViewById(rootView, id);
      if (drugQuantityTotal == null) {
        break missingId;
      }

      id = R.id.drug_time;
      TextView drugTime = ViewBindings.findChildViewById(rootView, id);
      if (drugTime == null) {
        break missingId;
      }

      id = R.id.tv_drug_dose;
      TextView tvDrugDose = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugDose == null) {
        break missingId;
      }

      id = R.id.tv_drug_name;
      TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugName == null) {
        break missingId;
      }

      // The root cast requires rx_list_item's top view to be a LinearLayout.
      return new RxListItemBinding((LinearLayout) rootView, drugDayTime, drugInstruction,
          drugQuantityInDay, drugQuantityTotal, drugTime, tvDrugDose, tvDrugName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
