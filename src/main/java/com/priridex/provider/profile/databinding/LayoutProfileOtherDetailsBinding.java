/*
 * Gives typed access to the views of the profile "other details" layout: a constraint group, the
 * binding of the nested without-button layout, the see-all text and two plain views, plus a
 * bindable snippet variable. Every static bind and inflate overload passes this layout's resource
 * to ViewDataBinding, which builds the concrete subclass for that layout, and the result is cast
 * to this type. The snippet is meant to be set through the abstract setSnippet, which the subclass
 * implements to mark the binding dirty and schedule a rebind.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.DetailsSnippetObject;

public abstract class LayoutProfileOtherDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Group groupButtonDivider;

  @NonNull
  public final LayoutProfileOtherDetailsWithoutButtonBinding layoutProfileOtherDetailsWithoutButton;

  @NonNull
  public final TextView textViewSeeAll;

  @NonNull
  public final View viewBoxShowAll;

  @NonNull
  public final View viewDividerSummary;

  /**
   * Read by the subclass's executeBindings on each pass. Assigning it directly skips the dirty
   * flag and the rebind that setSnippet performs, so the views would not update.
   */
  @Bindable
  public DetailsSnippetObject mSnippet;

  public LayoutProfileOtherDetailsBinding(Object _bindingComponent, View _root,
      Group groupButtonDivider, LayoutProfileOtherDetailsWithoutButtonBinding layoutProfileOtherDetailsWithoutButton,
      TextView textViewSeeAll, View viewBoxShowAll, View viewDividerSummary) {
    // The third argument is the number of observable local fields. One is reserved here, which
    // matches the subclass's onFieldChange accepting only local field id 0.
    super(_bindingComponent, _root, 1);
    this.groupButtonDivider = groupButtonDivider;
    this.layoutProfileOtherDetailsWithoutButton = layoutProfileOtherDetailsWithoutButton;
    this.textViewSeeAll = textViewSeeAll;
    this.viewBoxShowAll = viewBoxShowAll;
    this.viewDividerSummary = viewDividerSummary;
  }

  public abstract void setSnippet(@Nullable DetailsSnippetObject snippet);

  @Nullable
  public final DetailsSnippetObject getSnippet() {
    return mSnippet;
  }

  public static LayoutProfileOtherDetailsBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component. The cast in the overload depends on the view
    // having been inflated from layout_profile_other_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileOtherDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutProfileOtherDetailsBinding)ViewDataBinding.bind(component, view, R.layout.layout_profile_other_details);
  }

  @NonNull
  public static LayoutProfileOtherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProfileOtherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileOtherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutProfileOtherDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_other_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutProfileOtherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return (LayoutProfileOtherDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_other_details, null, false, component);
  }
}
