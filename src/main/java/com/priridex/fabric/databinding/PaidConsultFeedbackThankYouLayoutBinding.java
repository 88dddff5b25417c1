/*
 * Wraps the thank-you layout, whose only referenced view is its LinearLayout root. inflate creates
 * the layout and passes it to bind, which checks and casts the root and looks up no children.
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

public final class PaidConsultFeedbackThankYouLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public PaidConsultFeedbackThankYouLayoutBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PaidConsultFeedbackThankYouLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaidConsultFeedbackThankYouLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the returned root is the layout itself. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.paid_consult_feedback_thank_you_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidConsultFeedbackThankYouLayoutBinding bind(@NonNull View rootView) {
    // With no child IDs required, a null root is the only failure reported by name; a root that is
    // not a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PaidConsultFeedbackThankYouLayoutBinding((LinearLayout) rootView);
  }
}
