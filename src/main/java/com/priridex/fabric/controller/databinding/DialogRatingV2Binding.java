/*
 * Typed handle for the dialog_rating_v2 layout: six non-null views, two images, two texts and two
 * buttons, plus factories that inflate the layout or attach to an existing view. All paths
 * converge on ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * short overloads supply DataBindingUtil.getDefaultComponent(). The subclass that fills the fields
 * is the object actually returned.
 */
package com.priridex.fabric.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.controller.R;

public abstract class DialogRatingV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button rateUs;

  @NonNull
  public final Button reportIssue;

  @NonNull
  public final TextView title;

  public DialogRatingV2Binding(Object _bindingComponent, View _root,
      ImageView banner, ImageView close, TextView description, Button rateUs, Button reportIssue,
      TextView title) {
    // 0 observed local fields: the layout binds no observable data, so no listeners are
    // registered.
    super(_bindingComponent, _root, 0);
    this.banner = banner;
    this.close = close;
    this.description = description;
    this.rateUs = rateUs;
    this.reportIssue = reportIssue;
    this.title = title;
  }

  @NonNull
  public static DialogRatingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRatingV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component; the caller places getRoot() in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRatingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding created for this layout id is the matching subclass, so the cast holds.
    return (DialogRatingV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rating_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRatingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false: the root gets no layout params from a parent.
    return (DialogRatingV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rating_v2, null, false, component);
  }

  public static DialogRatingV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRatingV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding already tagged on the view when there is one, via DataBindingUtil.
    return (DialogRatingV2Binding) ViewDataBinding.bind(component, view, R.layout.dialog_rating_v2);
  }
}
