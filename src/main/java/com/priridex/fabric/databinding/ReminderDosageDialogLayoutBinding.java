/*
 * Holds typed references to the dosage_adder and dosage_subtractor image views and the
 * dosage_amount_tv text under a LinearLayout root. inflate builds the layout and passes it to
 * bind, which looks up each child by id and throws on the first one that is absent.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ReminderDosageDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView dosageAdder;

  @NonNull
  public final TextView dosageAmountTv;

  @NonNull
  public final ImageView dosageSubtractor;

  public ReminderDosageDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dosageAdder, @NonNull TextView dosageAmountTv,
      @NonNull ImageView dosageSubtractor) {
    this.rootView = rootView;
    this.dosageAdder = dosageAdder;
    this.dosageAmountTv = dosageAmountTv;
    this.dosageSubtractor = dosageSubtractor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderDosageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderDosageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; the view is
    // attached below instead. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.reminder_dosage_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderDosageDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labelled block at the first missing child, leaving id set to
    // that child's id so the exception names exactly which view is absent.
    missingId: {
      id = R.id.dosage_adder;
      ImageView dosageAdder = ViewBindings.findChildViewById(rootView, id);
      if (dosageAdder == null) {
        break missingId;
      }

      id = R.id.dosage_amount_tv;
      TextView dosageAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (dosageAmountTv == null) {
        break missingId;
      }

      id = R.id.dosage_subtractor;
      ImageView dosageSubtractor = ViewBindings.findChildViewById(rootView, id);
      if (dosageSubtractor == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ReminderDosageDialogLayoutBinding((LinearLayout) rootView, dosageAdder,
          dosageAmountTv, dosageSubtractor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
