/*
 * Declares the data-binding contract for the navigation drawer header: one final field per view,
 * filled by the generated subclass, and a bindable MainActivityViewModel. setViewModel is left
 * abstract so the implementation can mark its bindings dirty and schedule a rebind, while
 * getViewModel only reads the stored field. The static inflate and bind overloads fill in the
 * default binding component when none is given and delegate to ViewDataBinding, which builds the
 * concrete binding for R.layout.nav_header_main; the casts assume that instance is a
 * NavHeaderMainBinding.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.home.aurora.MainActivityViewModel;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final Group groupPlus;

  @NonNull
  public final AppCompatTextView headerBtnEdit;

  @NonNull
  public final AppCompatTextView headerName;

  @NonNull
  public final ImageView headerPhoto;

  @NonNull
  public final AppCompatTextView headerProfileCompletion;

  @NonNull
  public final AppCompatImageView headerProfileNext;

  @NonNull
  public final AppCompatTextView imagePlusLogo;

  @NonNull
  public final AppCompatImageView imageViewPlusNext;

  @NonNull
  public final AppCompatTextView textViewMember;

  @NonNull
  public final AppCompatTextView textViewPlusMessage;

  @NonNull
  public final AppCompatTextView textViewPriridex;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewHomeNavHeaderClick;

  @NonNull
  public final View viewPlus;

  /**
   * Written by the subclass's setViewModel; reading it through getViewModel does not trigger any
   * binding work.
   */
  @Bindable
  public MainActivityViewModel mViewModel;

  /**
   * Arguments after _root follow the order in which the subclass passes its mapped view slots, so
   * the two must change together.
   */
  public NavHeaderMainBinding(Object _bindingComponent, View _root,
      Group groupPlus, AppCompatTextView headerBtnEdit, AppCompatTextView headerName,
      ImageView headerPhoto, AppCompatTextView headerProfileCompletion,
      AppCompatImageView headerProfileNext, AppCompatTextView imagePlusLogo,
      AppCompatImageView imageViewPlusNext, AppCompatTextView textViewMember,
      AppCompatTextView textViewPlusMessage, AppCompatTextView textViewPriridex, View viewDivider,
      View viewHomeNavHeaderClick, View viewPlus) {
    // 5 observed LiveData fields
    super(_bindingComponent, _root, 5);
    this.groupPlus = groupPlus;
    this.headerBtnEdit = headerBtnEdit;
    this.headerName = headerName;
    this.headerPhoto = headerPhoto;
    this.headerProfileCompletion = headerProfileCompletion;
    this.headerProfileNext = headerProfileNext;
    this.imagePlusLogo = imagePlusLogo;
    this.imageViewPlusNext = imageViewPlusNext;
    this.textViewMember = textViewMember;
    this.textViewPlusMessage = textViewPlusMessage;
    this.textViewPriridex = textViewPriridex;
    this.viewDivider = viewDivider;
    this.viewHomeNavHeaderClick = viewHomeNavHeaderClick;
    this.viewPlus = viewPlus;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted, and the next binding
   * pass then reads no LiveData, hiding groupPlus and textViewMember.
   */
  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public final MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload below with no parent, so the view is created
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast fails with ClassCastException if the layout is not bound to this class.
    return (NavHeaderMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (NavHeaderMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nav_header_main, null, false, bindingComponent);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an already inflated view instead of inflating a new one; the view must come from
    // R.layout.nav_header_main.
    return (NavHeaderMainBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.nav_header_main);
  }
}
