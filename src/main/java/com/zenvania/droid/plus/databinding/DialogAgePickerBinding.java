/*
 * View binding for the dialog_age_picker layout. It holds the root LinearLayout, a NumberPicker
 * and a title TextView from the widget library. The inflate overloads always inflate without
 * attaching and then add the view to the parent themselves if asked. bind then looks up each child
 * by id and throws NullPointerException naming the first id it cannot find.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class DialogAgePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumberPicker pickerAge;

  @NonNull
  public final TextView pickerTitle;

  public DialogAgePickerBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker pickerAge,
      @NonNull TextView pickerTitle) {
    this.rootView = rootView;
    this.pickerAge = pickerAge;
    this.pickerTitle = pickerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done
    // separately below. If attachToParent is true while the parent is null, the addView call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_age_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgePickerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the last lookup, so a break names the view that failed. For
    // example, if picker_age is found but picker_title is not, the message names picker_title.
    missingId: {
      id = R.id.picker_age;
      NumberPicker pickerAge = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (pickerAge == null) {
        break missingId;
      }

      id = R.id.picker_title;
      TextView pickerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickerTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new DialogAgePickerBinding((LinearLayout) rootView, pickerAge, pickerTitle);
    }
    // getResourceName returns the full package:type/name form of the id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
