/*
 * Binds the layout for onboarding view pager pages, which consists of a single LottieAnimationView
 * serving as root; inflate creates it, optionally adds it to the parent, and bind turns the root
 * into the holder.
 */
package com.priridex.fabric.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priridex.fabric.ui.R;

public final class FragmentOnboardingViewPagerBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  public FragmentOnboardingViewPagerBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public final LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingViewPagerBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail at once with the message "rootView", instead
    // of passing through the cast below, which accepts null, into the non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the animation view.
    LottieAnimationView lottieView = (LottieAnimationView) rootView;

    return new FragmentOnboardingViewPagerBinding((LottieAnimationView) rootView, lottieView);
  }
}
