/*
 * Binds the activity_profile_otpverify layout, whose root CoordinatorLayout doubles as the
 * fragment container; there are no child lookups.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

public final class ActivityProfileOtpverifyBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself to this field.
   */
  @NonNull
  public final CoordinatorLayout fragmentContainer;

  public ActivityProfileOtpverifyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileOtpverifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileOtpverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null it only lends layout params; the root is added to it afterwards only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_otpverify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileOtpverifyBinding bind(@NonNull View rootView) {
    // The only failure bind checks is a null root, reported as NullPointerException with the
    // parameter name; a root of another class throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CoordinatorLayout fragmentContainer = (CoordinatorLayout) rootView;

    return new ActivityProfileOtpverifyBinding((CoordinatorLayout) rootView, fragmentContainer);
  }
}
