/*
 * Declares the typed handle for the new_location_prompt_tooltip_dialog layout. It holds two
 * buttons, a close icon, title and description text, an illustration, a source arrow and two
 * guidelines, all as final fields set once by the constructor. It has no bindable variables, and
 * the 0 passed to the superclass means no observable fields are watched. Every bind and inflate
 * overload ends in the data binding runtime keyed by R.layout.new_location_prompt_tooltip_dialog,
 * so the concrete binding returned depends on that layout id. The non-deprecated overloads only
 * add DataBindingUtil.getDefaultComponent().
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class NewLocationPromptTooltipDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonEnableLocation;

  @NonNull
  public final Button buttonSearchLocation;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final ImageView dialogIllustration;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Guidelines are exposed like the other views, so code can read or change their positions.
   */
  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline70;

  @NonNull
  public final ImageView sourceArrow;

  public NewLocationPromptTooltipDialogBinding(Object _bindingComponent, View _root,
      Button buttonEnableLocation, Button buttonSearchLocation,
      ImageView close, TextView dialogDescription, ImageView dialogIllustration,
      TextView dialogTitle, Guideline guideline50, Guideline guideline70, ImageView sourceArrow) {
    super(_bindingComponent, _root, 0);
    this.buttonEnableLocation = buttonEnableLocation;
    this.buttonSearchLocation = buttonSearchLocation;
    this.close = close;
    this.dialogDescription = dialogDescription;
    this.dialogIllustration = dialogIllustration;
    this.dialogTitle = dialogTitle;
    this.guideline50 = guideline50;
    this.guideline70 = guideline70;
    this.sourceArrow = sourceArrow;
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static NewLocationPromptTooltipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewLocationPromptTooltipDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewLocationPromptTooltipDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout, because the runtime picks the binding
    // class by the layout id.
    return (NewLocationPromptTooltipDialogBinding) ViewDataBinding.bind(component,
        view, R.layout.new_location_prompt_tooltip_dialog);
  }

  @NonNull
  public static NewLocationPromptTooltipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewLocationPromptTooltipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root supplies layout params but the view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.new_location_prompt_tooltip_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewLocationPromptTooltipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.new_location_prompt_tooltip_dialog, null, false, component);
  }
}
