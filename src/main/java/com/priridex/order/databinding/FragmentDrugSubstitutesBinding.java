/*
 * Declares the typed view fields of the drug-substitutes layout (a close icon, a drug
 * RecyclerView, a view-all button with its group and spacer, an error include and a progress-bar
 * include) and the static factories that inflate or bind it. The variants without a component use
 * the default from DataBindingUtil, and every path casts whatever binding the library creates for
 * this layout id to this type.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding;
import com.priridex.fabric.core.databinding.LayoutProgressBarTransparentBinding;
import com.priridex.order.R;

public abstract class FragmentDrugSubstitutesBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpaceForButton;

  @NonNull
  public final AppCompatButton buttonViewAll;

  @NonNull
  public final RecyclerView drugList;

  @NonNull
  public final LayoutErrorGenericBinding errorView;

  @NonNull
  public final Group groupButtonViewAll;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final LayoutProgressBarTransparentBinding progressBar;

  public FragmentDrugSubstitutesBinding(Object _bindingComponent, View _root,
      Space bottomSpaceForButton, AppCompatButton buttonViewAll,
      RecyclerView drugList, LayoutErrorGenericBinding errorView, Group groupButtonViewAll,
      AppCompatImageView imageViewClose, LayoutProgressBarTransparentBinding progressBar) {
    // The 1 is the number of local observable slots; slot 0 carries changes from the error
    // include.
    super(_bindingComponent, _root, 1);
    this.bottomSpaceForButton = bottomSpaceForButton;
    this.buttonViewAll = buttonViewAll;
    this.drugList = drugList;
    this.errorView = errorView;
    this.groupButtonViewAll = groupButtonViewAll;
    this.imageViewClose = imageViewClose;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentDrugSubstitutesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrugSubstitutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The cast only holds when the library maps this layout id to a subclass of this type.
    return (FragmentDrugSubstitutesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drug_substitutes, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentDrugSubstitutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrugSubstitutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the new root is added to root, and the returned binding still
    // refers to the layout's own top view.
    return (FragmentDrugSubstitutesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drug_substitutes, root, attachToRoot, _bindingComponent);
  }

  public static FragmentDrugSubstitutesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrugSubstitutesBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds a view hierarchy already inflated from this layout, rather than inflating a new one.
    return (FragmentDrugSubstitutesBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_drug_substitutes);
  }
}
