/*
 * Binds the mobile verification layout: a LinearLayout root holding one required FrameLayout found
 * by the fragment_container id. bind throws a NullPointerException naming that id when it is
 * missing. Otherwise it passes the container and the cast root to the constructor.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

/**
 * This class holds all the Views of activity_mobile_verification.xml
 */
@SuppressWarnings("unused")
public final class ActivityMobileVerificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Unlike the field declarations, the container comes first here and the root second. Swapping
   * the arguments does not compile, because FrameLayout and LinearLayout are unrelated types.
   */
  public ActivityMobileVerificationBinding(@NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned binding's root is always
    // the layout root. addView attaches it when asked.
    View root = inflater.inflate(R.layout.activity_mobile_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileVerificationBinding bind(@NonNull View rootView) {
    int id = R.id.fragment_container;
    FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityMobileVerificationBinding(fragmentContainer, (LinearLayout) rootView);
  }
}
