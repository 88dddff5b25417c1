/*
 * Declares typed references to the views of the fragment_all_feedback_v1 layout, plus one bindable
 * variable, the name string, and the ways to create or attach the binding. The inflate and bind
 * overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the ones
 * that take a component, which delegate to ViewDataBinding for this layout. getName reads the
 * stored value. setName is left to the concrete subclass, which records the change and schedules
 * the view update that uses the name.
 */
package com.priridex.profile.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.profile.feedback.R;

public abstract class FragmentAllFeedbackV1Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final Button buttonShareYourStory;

  @NonNull
  public final ChipGroup chipGroupContexts;

  @NonNull
  public final Group groupAllFeedbackError;

  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  @NonNull
  public final ImageView imageViewAllFeedbackError;

  @NonNull
  public final CoordinatorLayout layoutAllFeedbackCoordinator;

  @NonNull
  public final LinearLayout layoutChipGroup;

  @NonNull
  public final MaterialProgressBar progressBarFeedbackPage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewAllFeedbackError;

  @NonNull
  public final TextView textViewContextHeader;

  @NonNull
  public final TextView textViewExpLabel;

  @NonNull
  public final TextView textViewExperienceWith;

  @NonNull
  public final TextView textViewOpinions;

  @NonNull
  public final Toolbar toolbarAllFeedback;

  @NonNull
  public final View viewContextBackground;

  @NonNull
  public final ViewPager viewPagerAllFeedback;

  @NonNull
  public final View viewShareExpBackground;

  /**
   * Holds the last value passed to setName and is null until one is set; getName reads it, and the
   * subclass reads it when it rebuilds the experience label.
   */
  @Bindable
  public String mName;

  public FragmentAllFeedbackV1Binding(Object _bindingComponent, View _root,
      AppBarLayout appBar, Button buttonRetry, Button buttonShareYourStory,
      ChipGroup chipGroupContexts, Group groupAllFeedbackError, Guideline guidelineVerticalEnd,
      Guideline guidelineVerticalStart, ImageView imageViewAllFeedbackError,
      CoordinatorLayout layoutAllFeedbackCoordinator, LinearLayout layoutChipGroup,
      MaterialProgressBar progressBarFeedbackPage, TabLayout tabLayout,
      TextView textViewAllFeedbackError, TextView textViewContextHeader, TextView textViewExpLabel,
      TextView textViewExperienceWith, TextView textViewOpinions, Toolbar toolbarAllFeedback,
      View viewContextBackground, ViewPager viewPagerAllFeedback, View viewShareExpBackground) {
    // Zero observable local fields: the name is a plain String, so changes reach the views only
    // through setName, never through observation.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.buttonRetry = buttonRetry;
    this.buttonShareYourStory = buttonShareYourStory;
    this.chipGroupContexts = chipGroupContexts;
    this.groupAllFeedbackError = groupAllFeedbackError;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.imageViewAllFeedbackError = imageViewAllFeedbackError;
    this.layoutAllFeedbackCoordinator = layoutAllFeedbackCoordinator;
    this.layoutChipGroup = layoutChipGroup;
    this.progressBarFeedbackPage = progressBarFeedbackPage;
    this.tabLayout = tabLayout;
    this.textViewAllFeedbackError = textViewAllFeedbackError;
    this.textViewContextHeader = textViewContextHeader;
    this.textViewExpLabel = textViewExpLabel;
    this.textViewExperienceWith = textViewExperienceWith;
    this.textViewOpinions = textViewOpinions;
    this.toolbarAllFeedback = toolbarAllFeedback;
    this.viewContextBackground = viewContextBackground;
    this.viewPagerAllFeedback = viewPagerAllFeedback;
    this.viewShareExpBackground = viewShareExpBackground;
  }

  @NonNull
  public static FragmentAllFeedbackV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates without a parent, so the caller attaches the
    // returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllFeedbackV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllFeedbackV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Explicit component with a null root and no attach, so the result is a detached view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_feedback_v1, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentAllFeedbackV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Per LayoutInflater, attaching happens only when root is non-null and attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_feedback_v1, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds with the default component; the view must already be inflated from this layout.
   */
  public static FragmentAllFeedbackV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllFeedbackV1Binding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of a fragment_all_feedback_v1 layout for the returned binding to
    // be of this type.
    return (FragmentAllFeedbackV1Binding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_all_feedback_v1);
  }

  @Nullable
  public final String getName() {
    // Returns the field directly, so it reflects the latest setName call even while the rebind
    // that updates the views is still pending.
    return mName;
  }

  /**
   * Implementations store the value and schedule a rebind; a null or empty name leads the subclass
   * to hide the experience label.
   */
  public abstract void setName(@Nullable String name);
}
