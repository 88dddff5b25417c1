/*
 * Describes every view of the fragment_old_profile_feedback layout, including the share button,
 * chip group, feedback list, constraint groups and guidelines, together with one bindable String,
 * the doctor name. Instances come from the static inflate or bind methods. Each overload passes
 * down to one that hands R.layout.fragment_old_profile_feedback to the data binding library, which
 * returns the matching concrete binding. The subclass implements setDoctorName and uses the name
 * to build the text of the experience label. The other views are exposed only so that the fragment
 * can drive them directly.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.priridex.provider.profile.R;

public abstract class FragmentOldProfileFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonShareExperience;

  @NonNull
  public final ChipGroup chipGroupContexts;

  /**
   * A constraint Group shows or hides all the views it references together, so the fragment can
   * switch a whole section by changing this one view's visibility.
   */
  @NonNull
  public final Group groupChipsView;

  /**
   * Used for the give-feedback section.
   */
  @NonNull
  public final Group groupGiveFeedback;

  /**
   * Used for the state where there is no feedback to show.
   */
  @NonNull
  public final Group groupNoFeedback;

  /**
   * The guidelines only position other views in the constraint layout, and no code in either
   * binding changes them.
   */
  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  /**
   * The subclass passes the root view (slot 0) in here.
   */
  @NonNull
  public final ConstraintLayout layoutProfileFeedback;

  @NonNull
  public final RecyclerView recyclerViewFeedback;

  @NonNull
  public final HorizontalScrollView scrollViewChips;

  @NonNull
  public final TextView textViewContextLabel;

  @NonNull
  public final TextView textViewExpDisclaimer;

  /**
   * This is the only view whose content the subclass sets, formatting its text from mDoctorName.
   */
  @NonNull
  public final TextView textViewExperienceLabel;

  @NonNull
  public final TextView textViewShareLabel;

  @NonNull
  public final View viewButtonDivider;

  @NonNull
  public final View viewContextDivider;

  @NonNull
  public final View viewLabelDivider;

  /**
   * Set it through setDoctorName. Writing the field directly marks nothing dirty, so the label
   * would not update.
   */
  @Bindable
  public String mDoctorName;

  public FragmentOldProfileFeedbackBinding(Object _bindingComponent, View _root,
      Button buttonShareExperience, ChipGroup chipGroupContexts,
      Group groupChipsView, Group groupGiveFeedback, Group groupNoFeedback,
      Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart,
      ConstraintLayout layoutProfileFeedback, RecyclerView recyclerViewFeedback,
      HorizontalScrollView scrollViewChips, TextView textViewContextLabel,
      TextView textViewExpDisclaimer, TextView textViewExperienceLabel,
      TextView textViewShareLabel, View viewButtonDivider, View viewContextDivider,
      View viewLabelDivider) {
    // Zero observable local fields, because the only variable is a plain String and nothing is
    // observed for changes.
    super(_bindingComponent, _root, 0);
    this.buttonShareExperience = buttonShareExperience;
    this.chipGroupContexts = chipGroupContexts;
    this.groupChipsView = groupChipsView;
    this.groupGiveFeedback = groupGiveFeedback;
    this.groupNoFeedback = groupNoFeedback;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.layoutProfileFeedback = layoutProfileFeedback;
    this.recyclerViewFeedback = recyclerViewFeedback;
    this.scrollViewChips = scrollViewChips;
    this.textViewContextLabel = textViewContextLabel;
    this.textViewExpDisclaimer = textViewExpDisclaimer;
    this.textViewExperienceLabel = textViewExperienceLabel;
    this.textViewShareLabel = textViewShareLabel;
    this.viewButtonDivider = viewButtonDivider;
    this.viewContextDivider = viewContextDivider;
    this.viewLabelDivider = viewLabelDivider;
  }

  public abstract void setDoctorName(@Nullable String doctorName);

  @Nullable
  public final String getDoctorName() {
    return mDoctorName;
  }

  @NonNull
  public static FragmentOldProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes down with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOldProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes down with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOldProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds the layout in one step. When attachToRoot is true the view is added to
    // root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentOldProfileFeedbackBinding>inflateInternal(inflater, R.layout.fragment_old_profile_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOldProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentOldProfileFeedbackBinding>inflateInternal(inflater, R.layout.fragment_old_profile_feedback, null, false, component);
  }

  public static FragmentOldProfileFeedbackBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOldProfileFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds, and the cast assumes the view came
    // from this layout.
    return (FragmentOldProfileFeedbackBinding)ViewDataBinding.bind(component, view, R.layout.fragment_old_profile_feedback);
  }
}
