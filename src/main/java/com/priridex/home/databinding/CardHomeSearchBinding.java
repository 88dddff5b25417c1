/*
 * Declares the typed view holder for the card_home_search layout. It exposes one text view,
 * searchBarImage, and a bindable Card in mSection. inflate builds a new tree and bind attaches to
 * an existing one; in both cases the subclass receives the card through setSection.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardHomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchBarImage;

  @Bindable
  public Card mSection;

  public CardHomeSearchBinding(Object _bindingComponent, View _root, TextView searchBarImage) {
    // The zero declares that no observable fields are watched, so changes arrive only through
    // setSection or invalidateAll.
    super(_bindingComponent, _root, 0);
    this.searchBarImage = searchBarImage;
  }

  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  @NonNull
  public static CardHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, the parent only contributes
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CardHomeSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_home_search, root, attachToRoot, component);
  }

  @NonNull
  public static CardHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (CardHomeSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_home_search, null, false, component);
  }

  public static CardHomeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from card_home_search.
    return (CardHomeSearchBinding)ViewDataBinding.bind(component, view, R.layout.card_home_search);
  }
}
