/*
 * Declares the typed binding for the fragment_section_all_cards layout: final fields for its views
 * and included layouts, including the header as HomeHeaderBinding and the error view, plus the
 * bindable mSection that the layout's expressions read. The actual binding work lives in a
 * subclass that implements setSection. This class only stores the views it is given and offers
 * static inflate and bind entry points, which go through ViewDataBinding with the default
 * component unless one is passed.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding;
import com.priridex.fabric.core.databinding.LayoutProgressBarTransparentBinding;
import com.priridex.home.R;
import com.priridex.home.model.Section;

public abstract class FragmentSectionAllCardsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorGenericBinding errorView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final RecyclerView parentRecyclerView;

  @NonNull
  public final LayoutProgressBarTransparentBinding progressBar;

  @NonNull
  public final HomeHeaderBinding searchContainer;

  @NonNull
  public final AppCompatTextView sectionSubTitle;

  @NonNull
  public final AppCompatTextView sectionTitle;

  @NonNull
  public final ConstraintLayout viewMoreBottomSheet;

  /**
   * Current section: written by setSection in the subclass and read back by getSection.
   */
  @Bindable
  public Section mSection;

  public FragmentSectionAllCardsBinding(Object _bindingComponent, View _root,
      LayoutErrorGenericBinding errorView, AppCompatImageView imgCross,
      RecyclerView parentRecyclerView, LayoutProgressBarTransparentBinding progressBar,
      HomeHeaderBinding searchContainer, AppCompatTextView sectionSubTitle,
      AppCompatTextView sectionTitle, ConstraintLayout viewMoreBottomSheet) {
    // The 2 reserves two locally observed slots in ViewDataBinding; the subclass uses slot 0 for
    // the header binding and slot 1 for the error view.
    super(_bindingComponent, _root, 2);
    this.errorView = errorView;
    this.imgCross = imgCross;
    this.parentRecyclerView = parentRecyclerView;
    this.progressBar = progressBar;
    this.searchContainer = searchContainer;
    this.sectionSubTitle = sectionSubTitle;
    this.sectionTitle = sectionTitle;
    this.viewMoreBottomSheet = viewMoreBottomSheet;
  }

  /**
   * The subclass stores the value, marks the section dirty and schedules a rebind.
   */
  public abstract void setSection(@Nullable Section section);

  @Nullable
  public final Section getSection() {
    return mSection;
  }

  @NonNull
  public static FragmentSectionAllCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(); with no parent,
    // the inflated root is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSectionAllCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_section_all_cards, null, false, component);
  }

  @NonNull
  public static FragmentSectionAllCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be the parent that receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSectionAllCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_section_all_cards, root, attachToRoot, component);
  }

  public static FragmentSectionAllCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSectionAllCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout, choosing the binding by the layout id.
    return (FragmentSectionAllCardsBinding)bind(component, view, R.layout.fragment_section_all_cards);
  }
}
