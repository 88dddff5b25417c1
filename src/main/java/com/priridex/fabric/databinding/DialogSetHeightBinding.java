/*
 * Wraps the dialog_set_height layout, a LinearLayout root with a title and two NumberPickers whose
 * ids name feet and inches. inflate creates the view tree detached, attaches it only when asked
 * and hands the root to bind. bind resolves the three children and either returns a complete
 * binding or throws, naming the first id it could not find.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class DialogSetHeightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumberPicker pickerFeetPicker;

  @NonNull
  public final NumberPicker pickerInchesPicker;

  @NonNull
  public final TextView pickerTitle;

  public DialogSetHeightBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker pickerFeetPicker, @NonNull NumberPicker pickerInchesPicker,
      @NonNull TextView pickerTitle) {
    this.rootView = rootView;
    this.pickerFeetPicker = pickerFeetPicker;
    this.pickerInchesPicker = pickerInchesPicker;
    this.pickerTitle = pickerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind gets the layout root. An
    // attachToParent of true then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetHeightBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the failed lookup. With the inches picker absent, id ends as
    // picker_inches_picker and picker_title is never searched.
    missingId: {
      id = R.id.picker_feet_picker;
      NumberPicker pickerFeetPicker = ViewBindings.findChildViewById(rootView, id);
      if (pickerFeetPicker == null) {
        break missingId;
      }

      id = R.id.picker_inches_picker;
      NumberPicker pickerInchesPicker = ViewBindings.findChildViewById(rootView, id);
      if (pickerInchesPicker == null) {
        break missingId;
      }

      id = R.id.picker_title;
      TextView pickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitle == null) {
        break missingId;
      }

      return new DialogSetHeightBinding((LinearLayout) rootView, pickerFeetPicker,
          pickerInchesPicker, pickerTitle);
    }
    // Resolves the id to its package:id/name string so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
