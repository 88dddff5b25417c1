/*
 * Binds the answer_height_bottom layout, a LinearLayout holding two WheelVerticalView wheels with
 * ids feet and inches. inflate creates the view tree and hands it to bind. bind resolves both
 * wheels and throws if either is absent, so a binding it returns always has both.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.spinnerwheel.WheelVerticalView;

public final class AnswerHeightBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelVerticalView feet;

  @NonNull
  public final WheelVerticalView inches;

  public AnswerHeightBottomBinding(@NonNull LinearLayout rootView,
      @NonNull WheelVerticalView feet, @NonNull WheelVerticalView inches) {
    this.rootView = rootView;
    this.feet = feet;
    this.inches = inches;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerHeightBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerHeightBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does that only on request. A null parent
    // with attachToParent true fails at that addView call.
    View root = inflater.inflate(R.layout.answer_height_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerHeightBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if both wheels were absent only feet would be named in the
      // exception.
      WheelVerticalView feet = ViewBindings.findChildViewById(rootView, R.id.feet);
      if (feet == null) {
        id = R.id.feet;
        break missingId;
      }

      WheelVerticalView inches = ViewBindings.findChildViewById(rootView, R.id.inches);
      if (inches == null) {
        id = R.id.inches;
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AnswerHeightBottomBinding((LinearLayout) rootView, feet, inches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
