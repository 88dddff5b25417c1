/*
 * Holds typed references to the views of the fragment_plus_home layout, to the bindings of the
 * layouts it includes, and to the home view model bound to them. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_plus_home, and the result is cast to this type. The concrete subclass fills
 * every final field once, through the constructor. It also implements setPlusHomeViewModel, and
 * getPlusHomeViewModel returns the value that setter stores. The class has no update logic of its
 * own; it fixes the set of fields and the constructor order the subclass must match.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvania.droid.plus.R;
import com.zenvania.droid.plus.common.databinding.LayoutErrorBinding;
import com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding;
import com.zenvania.droid.plus.view.home.viewmodel.PlusHomeViewModel;

public abstract class FragmentPlusHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardUsageAndMembers;

  @NonNull
  public final TextView content;

  /**
   * This is the binding of an included layout, not a plain View, and so are layoutError,
   * layoutRenewalBanner and layoutToolbar. Their inner views are reached through the fields of
   * those bindings.
   */
  @NonNull
  public final ItemCovidHomeBinding covidHome;

  @NonNull
  public final View dividerViewOne;

  @NonNull
  public final View dividerViewThree;

  @NonNull
  public final View dividerViewTwo;

  @NonNull
  public final View dividerViewZero;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgSubscriptionLogo;

  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final ComposeView layoutNudgeView;

  @NonNull
  public final ComposeView layoutPcw;

  @NonNull
  public final ConstraintLayout layoutPlusSummary;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final PlusHomeRenewalBannerBinding layoutRenewalBanner;

  @NonNull
  public final ComposeView layoutSoftNudgeView;

  @NonNull
  public final ToolbarWithButtonBinding layoutToolbar;

  @NonNull
  public final Barrier nameBarrier;

  @NonNull
  public final CardView planPickerCard;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerViewHome;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Barrier serviceBarrier;

  @NonNull
  public final TextView textViewFamilyMembers;

  @NonNull
  public final TextView textViewOfferTitle;

  @NonNull
  public final TextView textViewReimbursements;

  @NonNull
  public final TextView textViewSupport;

  @NonNull
  public final TextView tvExpiredTag;

  @NonNull
  public final TextView tvSubscriptionName;

  @NonNull
  public final TextView validUptoTextView;

  @NonNull
  public final TextView validUptoTextViewOpdWallet;

  /**
   * Public so the subclass can store it, but changes should go through setPlusHomeViewModel, which
   * also raises the dirty flag and the property change notice that a direct write would skip.
   */
  @Bindable
  public PlusHomeViewModel mPlusHomeViewModel;

  /**
   * Parameters follow the same order as the fields. The subclass casts each argument out of the
   * array built when the view tree is mapped, so reordering parameters here means reordering those
   * casts too.
   */
  public FragmentPlusHomeBinding(Object _bindingComponent, View _root,
      CardView cardUsageAndMembers, TextView content, ItemCovidHomeBinding covidHome,
      View dividerViewOne, View dividerViewThree, View dividerViewTwo, View dividerViewZero,
      Guideline guideline, ImageView imgSubscriptionLogo, LayoutErrorBinding layoutError,
      ComposeView layoutNudgeView, ComposeView layoutPcw, ConstraintLayout layoutPlusSummary,
      SwipeRefreshLayout layoutRefresh, PlusHomeRenewalBannerBinding layoutRenewalBanner,
      ComposeView layoutSoftNudgeView, ToolbarWithButtonBinding layoutToolbar, Barrier nameBarrier,
      CardView planPickerCard, ProgressBar progress, RecyclerView recyclerViewHome,
      NestedScrollView scrollView, Barrier serviceBarrier, TextView textViewFamilyMembers,
      TextView textViewOfferTitle, TextView textViewReimbursements, TextView textViewSupport,
      TextView tvExpiredTag, TextView tvSubscriptionName, TextView validUptoTextView,
      TextView validUptoTextViewOpdWallet) {
    // The 6 is the number of local observable slots the subclass may register, matching local
    // field ids 0 to 5 in its onFieldChange.
    super(_bindingComponent, _root, 6);
    this.cardUsageAndMembers = cardUsageAndMembers;
    this.content = content;
    this.covidHome = covidHome;
    this.dividerViewOne = dividerViewOne;
    this.dividerViewThree = dividerViewThree;
    this.dividerViewTwo = dividerViewTwo;
    this.dividerViewZero = dividerViewZero;
    this.guideline = guideline;
    this.imgSubscriptionLogo = imgSubscriptionLogo;
    this.layoutError = layoutError;
    this.layoutNudgeView = layoutNudgeView;
    this.layoutPcw = layoutPcw;
    this.layoutPlusSummary = layoutPlusSummary;
    this.layoutRefresh = layoutRefresh;
    this.layoutRenewalBanner = layoutRenewalBanner;
    this.layoutSoftNudgeView = layoutSoftNudgeView;
    this.layoutToolbar = layoutToolbar;
    this.nameBarrier = nameBarrier;
    this.planPickerCard = planPickerCard;
    this.progress = progress;
    this.recyclerViewHome = recyclerViewHome;
    this.scrollView = scrollView;
    this.serviceBarrier = serviceBarrier;
    this.textViewFamilyMembers = textViewFamilyMembers;
    this.textViewOfferTitle = textViewOfferTitle;
    this.textViewReimbursements = textViewReimbursements;
    this.textViewSupport = textViewSupport;
    this.tvExpiredTag = tvExpiredTag;
    this.tvSubscriptionName = tvSubscriptionName;
    this.validUptoTextView = validUptoTextView;
    this.validUptoTextViewOpdWallet = validUptoTextViewOpdWallet;
  }

  /**
   * Null is accepted; the subclass implementation also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setPlusHomeViewModel(@Nullable PlusHomeViewModel plusHomeViewModel);

  @Nullable
  public final PlusHomeViewModel getPlusHomeViewModel() {
    return mPlusHomeViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil and passes no parent, so the inflated
   * root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static FragmentPlusHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters for the inflated root.
   */
  @NonNull
  public static FragmentPlusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the two-argument form. The cast holds because the binding
   * returned for R.layout.fragment_plus_home is this type's subclass.
   */
  @NonNull
  @Deprecated
  public static FragmentPlusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentPlusHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plus_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentPlusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentPlusHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plus_home, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from fragment_plus_home instead of inflating a new one.
   */
  public static FragmentPlusHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlusHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentPlusHomeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_plus_home);
  }
}
