/*
 * Binds the onboarding fragment layout: a ConstraintLayout root holding a ViewPager2, a guideline,
 * a CirclePageIndicator, a proceed button and three TextViews. inflate creates the view tree
 * detached, adds it to the parent only when asked, then passes the root to bind. bind looks up
 * each child by id in a fixed order and either builds the holder or throws, naming the first id it
 * could not find.
 */
package com.priridex.fabric.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.priridex.fabric.ui.CirclePageIndicator;
import com.priridex.fabric.ui.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 animationViewpager;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final MaterialButton proceedCta;

  @NonNull
  public final TextView skipCta;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final TextView title;

  public FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 animationViewpager, @NonNull Guideline guideline,
      @NonNull CirclePageIndicator indicator, @NonNull MaterialButton proceedCta,
      @NonNull TextView skipCta, @NonNull TextView stepTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.animationViewpager = animationViewpager;
    this.guideline = guideline;
    this.indicator = indicator;
    this.proceedCta = proceedCta;
    this.skipCta = skipCta;
    this.stepTv = stepTv;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params
    // from that parent without adding it; attachment happens only through addView below.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing one.
    int id;
    // The labelled block gives every lookup one shared exit: any null breaks out with id still
    // holding the id that failed, so a layout lacking both indicator and title reports indicator,
    // the earlier lookup.
    missingId: {
      id = R.id.animation_viewpager;
      ViewPager2 animationViewpager = ViewBindings.findChildViewById(rootView, id);
      if (animationViewpager == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.proceed_cta;
      MaterialButton proceedCta = ViewBindings.findChildViewById(rootView, id);
      if (proceedCta == null) {
        break missingId;
      }

      id = R.id.skip_cta;
      TextView skipCta = ViewBindings.findChildViewById(rootView, id);
      if (skipCta == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root is cast to
      // ConstraintLayout, so a root of another type throws ClassCastException.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, animationViewpager,
          guideline, indicator, proceedCta, skipCta, stepTv, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
