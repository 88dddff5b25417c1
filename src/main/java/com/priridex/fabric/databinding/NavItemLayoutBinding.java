/*
 * Declares the typed handle for the nav_item_layout layout: four view references held as final
 * fields, plus one bindable NavItem variable that a subclass writes. Every inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.nav_item_layout, so the data binding runtime picks the concrete binding by that layout
 * id. The non-deprecated overloads only add DataBindingUtil.getDefaultComponent().
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.home.aurora.data.entity.NavItem;

public abstract class NavItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewHomeNavIcon;

  @NonNull
  public final ImageView imageViewHomeNavNext;

  @NonNull
  public final TextView textViewHomeNavItemTitle;

  @NonNull
  public final View viewHomeNavSectionDivider;

  /**
   * Holds the last value given to setNavItem and is read directly by getNavItem. It stays null
   * until setNavItem is called.
   */
  @Bindable
  public NavItem mNavItem;

  /**
   * Parameters come root first and binding component last, unlike the sibling bindings, and the
   * call to super reorders them. The 0 tells ViewDataBinding that this binding watches no
   * observable fields.
   */
  public NavItemLayoutBinding(View _root, View viewHomeNavSectionDivider,
      ImageView imageViewHomeNavIcon, ImageView imageViewHomeNavNext,
      TextView textViewHomeNavItemTitle, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.imageViewHomeNavIcon = imageViewHomeNavIcon;
    this.imageViewHomeNavNext = imageViewHomeNavNext;
    this.textViewHomeNavItemTitle = textViewHomeNavItemTitle;
    this.viewHomeNavSectionDivider = viewHomeNavSectionDivider;
  }

  /**
   * The implementation stores the value in mNavItem and schedules a rebind, so the views follow
   * the new item.
   */
  public abstract void setNavItem(@Nullable NavItem navItem);

  @Nullable
  public NavItem getNavItem() {
    return mNavItem;
  }

  @NonNull
  public static NavItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The two non-deprecated overloads funnel through these component-taking forms, so the layout id
   * is fixed only here.
   */
  @Deprecated
  @NonNull
  public static NavItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nav_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NavItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view unattached and without layout
    // params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nav_item_layout, null, false, component);
  }

  public static NavItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.nav_item_layout);
  }
}
