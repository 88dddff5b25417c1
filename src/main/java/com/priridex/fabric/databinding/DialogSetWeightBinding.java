/*
 * Wraps the dialog_set_weight layout, a RelativeLayout root with a title, a weight NumberPicker
 * and a weight text view. inflate builds it detached, attaches it on request and passes the root
 * to bind. bind finds each child by id and throws a NullPointerException naming the first one
 * missing.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class DialogSetWeightBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView pickerTitle;

  @NonNull
  public final NumberPicker pickerWeightPicker;

  @NonNull
  public final TextView tvWeight;

  public DialogSetWeightBinding(@NonNull RelativeLayout rootView, @NonNull TextView pickerTitle,
      @NonNull NumberPicker pickerWeightPicker, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.pickerTitle = pickerTitle;
    this.pickerWeightPicker = pickerWeightPicker;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. The manual addView is
    // what attaches it, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_set_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetWeightBinding bind(@NonNull View rootView) {
    int id;
    // The height dialog also looks up picker_title. Each lookup is scoped to rootView, so each
    // binding finds the view inside its own layout.
    missingId: {
      id = R.id.picker_title;
      TextView pickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitle == null) {
        break missingId;
      }

      id = R.id.picker_weight_picker;
      NumberPicker pickerWeightPicker = ViewBindings.findChildViewById(rootView, id);
      if (pickerWeightPicker == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new DialogSetWeightBinding((RelativeLayout) rootView, pickerTitle, pickerWeightPicker,
          tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
