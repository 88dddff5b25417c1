/*
 * Binds the symptoms feedback layout, whose root LinearLayout is itself the only exposed view. No
 * child lookup is made: inflate only inflates, optionally attaches, and delegates to bind.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

public final class ActivitySymptomsFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout symptomsFeedback;

  public ActivitySymptomsFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout symptomsFeedback) {
    this.rootView = rootView;
    this.symptomsFeedback = symptomsFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySymptomsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySymptomsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_symptoms_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySymptomsFeedbackBinding bind(@NonNull View rootView) {
    // With no child lookup to fail on, this explicit check is the only guard, because casting null
    // succeeds and would otherwise produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout symptomsFeedbackView = (LinearLayout) rootView;

    return new ActivitySymptomsFeedbackBinding((LinearLayout) rootView, symptomsFeedbackView);
  }
}
