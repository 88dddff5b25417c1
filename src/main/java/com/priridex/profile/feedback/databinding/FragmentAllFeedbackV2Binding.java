/*
 * Abstract data-binding class for the fragment_all_feedback_v2 layout. It holds a final reference
 * to each view with an id that the fragment works with, plus the bindable name string. Instances
 * come from the static inflate overloads, which inflate the layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view that is already inflated. The
 * short overloads only add DataBindingUtil's default component and delegate to the longer ones.
 * The concrete FragmentAllFeedbackV2BindingImpl fills these fields from its view array and turns
 * setName into a text and visibility update.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.priridex.fabric.core.ui.NonSwipeableViewPager;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.profile.feedback.R;

public abstract class FragmentAllFeedbackV2Binding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final Button buttonRetry;

    @NonNull
    public final Button buttonShareYourStory;

    @NonNull
    public final ChipGroup chipGroupContexts;

    @NonNull
    public final View filterAndSortBackground;

    @NonNull
    public final ConstraintLayout filterCard;

    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references, so
     * callers can show or hide those views as one unit.
     */
    @NonNull
    public final Group groupAllFeedbackError;

    /**
     * Guidelines only position other views inside their ConstraintLayout and draw nothing
     * themselves.
     */
    @NonNull
    public final Guideline guidelineVerticalEnd;

    @NonNull
    public final Guideline guidelineVerticalStart;

    @NonNull
    public final ImageView iconChevron;

    @NonNull
    public final ImageView imageViewAllFeedbackError;

    @NonNull
    public final CoordinatorLayout layoutAllFeedbackCoordinator;

    @NonNull
    public final LinearLayout layoutChipGroup;

    @NonNull
    public final MaterialProgressBar progressBarFeedbackPage;

    @NonNull
    public final ConstraintLayout sortButton;

    @NonNull
    public final View sortingSpacer;

    @NonNull
    public final TextView textSortKey;

    @NonNull
    public final TextView textTotalStories;

    @NonNull
    public final TextView textViewAllFeedbackError;

    @NonNull
    public final TextView textViewContextHeader;

    @NonNull
    public final TextView textViewExpLabel;

    /**
     * This is the only view the implementation binds: executeBindings writes the formatted
     * patient_story_for string here and hides the view when mName is empty.
     */
    @NonNull
    public final TextView textViewExperienceWith;

    @NonNull
    public final TextView textViewOpinions;

    @NonNull
    public final Toolbar toolbarAllFeedback;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final NonSwipeableViewPager viewPagerAllFeedback;

    @NonNull
    public final View viewShareExpBackground;

    /**
     * This field is public and writable, but only setName flags it dirty and schedules a rebind.
     * Assigning it directly changes what getName returns without updating any view.
     */
    @Bindable
    public String mName;

    /**
     * Because the class is abstract, this runs only through a subclass constructor, such as
     * FragmentAllFeedbackV2BindingImpl's, which passes the views it found in the inflated layout.
     */
    public FragmentAllFeedbackV2Binding(Object _bindingComponent, View _root,
      AppBarLayout appBar, ImageView backButton, Button buttonRetry,
      Button buttonShareYourStory, ChipGroup chipGroupContexts, View filterAndSortBackground,
      ConstraintLayout filterCard, Group groupAllFeedbackError, Guideline guidelineVerticalEnd,
      Guideline guidelineVerticalStart, ImageView iconChevron, ImageView imageViewAllFeedbackError,
      CoordinatorLayout layoutAllFeedbackCoordinator, LinearLayout layoutChipGroup,
      MaterialProgressBar progressBarFeedbackPage, ConstraintLayout sortButton, View sortingSpacer,
      TextView textSortKey, TextView textTotalStories, TextView textViewAllFeedbackError,
      TextView textViewContextHeader, TextView textViewExpLabel, TextView textViewExperienceWith,
      TextView textViewOpinions, Toolbar toolbarAllFeedback, TextView toolbarTitle,
      NonSwipeableViewPager viewPagerAllFeedback, View viewShareExpBackground) {
    // The zero is the number of observable local fields the binding watches. None are watched,
    // which matches onFieldChange in the implementation always returning false.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.backButton = backButton;
    this.buttonRetry = buttonRetry;
    this.buttonShareYourStory = buttonShareYourStory;
    this.chipGroupContexts = chipGroupContexts;
    this.filterAndSortBackground = filterAndSortBackground;
    this.filterCard = filterCard;
    this.groupAllFeedbackError = groupAllFeedbackError;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.iconChevron = iconChevron;
    this.imageViewAllFeedbackError = imageViewAllFeedbackError;
    this.layoutAllFeedbackCoordinator = layoutAllFeedbackCoordinator;
    this.layoutChipGroup = layoutChipGroup;
    this.progressBarFeedbackPage = progressBarFeedbackPage;
    this.sortButton = sortButton;
    this.sortingSpacer = sortingSpacer;
    this.textSortKey = textSortKey;
    this.textTotalStories = textTotalStories;
    this.textViewAllFeedbackError = textViewAllFeedbackError;
    this.textViewContextHeader = textViewContextHeader;
    this.textViewExpLabel = textViewExpLabel;
    this.textViewExperienceWith = textViewExperienceWith;
    this.textViewOpinions = textViewOpinions;
    this.toolbarAllFeedback = toolbarAllFeedback;
    this.toolbarTitle = toolbarTitle;
    this.viewPagerAllFeedback = viewPagerAllFeedback;
    this.viewShareExpBackground = viewShareExpBackground;
  }

  /**
   * FragmentAllFeedbackV2BindingImpl stores the value in mName, flags it dirty and requests a
   * rebind. Null and empty strings are accepted, and both hide textViewExperienceWith.
   */
  public abstract void setName(@Nullable String name);

  /**
   * Returns whatever mName holds, which is null until setName, or setVariable with BR.name, has
   * run.
   */
  @Nullable
  public final String getName() {
    return mName;
  }

  /**
   * Inflates without a parent by chaining to the component overload with DataBindingUtil's default
   * component. With no parent, the root's layout params from the XML are not applied.
   */
  @NonNull
  public static FragmentAllFeedbackV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true, the root view is added to parent; when it is false, parent only
   * supplies layout params.
   */
  @NonNull
  public static FragmentAllFeedbackV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument form: inflateInternal inflates
   * R.layout.fragment_all_feedback_v2, and the result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentAllFeedbackV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentAllFeedbackV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_feedback_v2, parent, attachToParent, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToParent set to false.
   */
  @Deprecated
  @NonNull
  public static FragmentAllFeedbackV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAllFeedbackV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_feedback_v2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_all_feedback_v2 instead of inflating a
   * new one.
   */
  public static FragmentAllFeedbackV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllFeedbackV2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by layout id, so the cast holds only for a view
    // inflated from fragment_all_feedback_v2.
    return (FragmentAllFeedbackV2Binding) ViewDataBinding.bind(component, view, R.layout.fragment_all_feedback_v2);
  }
}
