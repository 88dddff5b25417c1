/*
 * Gives typed access to a layout with two text views and a divider view, plus a bindable snippet
 * variable. The static bind and inflate overloads pass this layout's resource to ViewDataBinding,
 * which creates the concrete subclass, and cast the result to this type. The other-details binding
 * embeds this one as its included layout and passes it the same snippet through setSnippet.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.DetailsSnippetObject;

public abstract class LayoutProfileOtherDetailsWithoutButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewDetailsList;

  @NonNull
  public final TextView textViewTitleOtherDetails;

  @NonNull
  public final View viewDividerTitle;

  /**
   * Read only by executeBindings. Writing it directly schedules no rebind; setSnippet does.
   */
  @Bindable
  public DetailsSnippetObject mSnippet;

  public LayoutProfileOtherDetailsWithoutButtonBinding(Object _bindingComponent, View _root,
      TextView textViewDetailsList, TextView textViewTitleOtherDetails,
      View viewDividerTitle) {
    // No observable local fields are reserved, so the subclass's onFieldChange has nothing to
    // track.
    super(_bindingComponent, _root, 0);
    this.textViewDetailsList = textViewDetailsList;
    this.textViewTitleOtherDetails = textViewTitleOtherDetails;
    this.viewDividerTitle = viewDividerTitle;
  }

  public abstract void setSnippet(@Nullable DetailsSnippetObject snippet);

  @Nullable
  public final DetailsSnippetObject getSnippet() {
    return mSnippet;
  }

  public static LayoutProfileOtherDetailsWithoutButtonBinding bind(@NonNull View view) {
    // Uses the default component. The cast in the overload depends on the view coming from
    // layout_profile_other_details_without_button.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileOtherDetailsWithoutButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutProfileOtherDetailsWithoutButtonBinding)ViewDataBinding.bind(component, view, R.layout.layout_profile_other_details_without_button);
  }

  @NonNull
  public static LayoutProfileOtherDetailsWithoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProfileOtherDetailsWithoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileOtherDetailsWithoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutProfileOtherDetailsWithoutButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_other_details_without_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutProfileOtherDetailsWithoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return (LayoutProfileOtherDetailsWithoutButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_other_details_without_button, null, false, component);
  }
}
