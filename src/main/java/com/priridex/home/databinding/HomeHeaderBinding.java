/*
 * Typed binding for the home_header layout: the search bar card with its text and image, and the
 * location container, which the subclass takes from the layout's root. It has no bindable
 * variables and passes 0 observed fields to ViewDataBinding. FragmentSectionAllCardsBinding
 * includes this layout as searchContainer and passes invalidation, lifecycle owner and rebinds on
 * to it. Used on its own, it is created through the static inflate and bind methods with the
 * default component unless one is passed.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.home.R;

public abstract class HomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSearchBar;

  @NonNull
  public final ConstraintLayout constraintLayoutLocationContainer;

  @NonNull
  public final TextView homeSearchBarTextView;

  @NonNull
  public final ImageView searchBarImage;

  public HomeHeaderBinding(Object _bindingComponent, View _root,
      CardView cardSearchBar, ConstraintLayout constraintLayoutLocationContainer,
      TextView homeSearchBarTextView, ImageView searchBarImage) {
    // 0 observed fields, so the subclass's onFieldChange never has any work.
    super(_bindingComponent, _root, 0);
    this.cardSearchBar = cardSearchBar;
    this.constraintLayoutLocationContainer = constraintLayoutLocationContainer;
    this.homeSearchBarTextView = homeSearchBarTextView;
    this.searchBarImage = searchBarImage;
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_header, null, false, component);
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be the parent that receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_header, root, attachToRoot, component);
  }

  public static HomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from home_header by its layout id.
    return (HomeHeaderBinding)bind(component, view, R.layout.home_header);
  }
}
