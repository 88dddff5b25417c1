/*
 * Gives typed access to the icon, title, subtitle, divider view and button of the help card
 * layout, which has no layout variables. The inflate overloads create the views from
 * R.layout.card_help_item, and the bind overloads attach to views already inflated from it. Each
 * short form passes DataBindingUtil's default component to the longer one, which casts the result
 * of ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class CardHelpItemBinding extends ViewDataBinding {
  @NonNull
  public final Button cardButton;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardTitle;

  /**
   * Declared as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView icon;

  /**
   * The button comes first and the icon last, following name order. The impl's casts must follow
   * the same order.
   */
  public CardHelpItemBinding(Object _bindingComponent, View _root,
      Button cardButton, TextView cardSubtitle, TextView cardTitle, View horizontalLine,
      ImageView icon) {
    super(_bindingComponent, _root, 0);
    this.cardButton = cardButton;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.horizontalLine = horizontalLine;
    this.icon = icon;
  }

  @NonNull
  public static CardHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardHelpItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_help_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CardHelpItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_help_item, null, false, component);
  }

  public static CardHelpItemBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless it was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHelpItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardHelpItemBinding) ViewDataBinding.bind(component, view, R.layout.card_help_item);
  }
}
