/*
 * Declares the typed view holder for the item_consult_preferred_language layout. It exposes the
 * root ConstraintLayout, the text view that shows a preferred language's display name, and the
 * bindable language that drives it. Instances come from the static inflate overloads, which create
 * a fresh view tree, or from bind, which attaches to a view already inflated from this layout.
 * Each non-deprecated overload fills in the library's default binding component and delegates.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.R;
import com.priridex.fabric.module.consult.model.PreferredLanguageDto;

public abstract class ItemConsultPreferredLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView displayLanguageTv;

  @NonNull
  public final ConstraintLayout languageLayout;

  @Bindable
  public PreferredLanguageDto mLanguage;

  public ItemConsultPreferredLanguageBinding(Object _bindingComponent, View _root,
      AppCompatTextView displayLanguageTv, ConstraintLayout languageLayout) {
    // No observable fields are tracked, so changes inside a language object appear only after
    // setLanguage is called again.
    super(_bindingComponent, _root, 0);
    this.displayLanguageTv = displayLanguageTv;
    this.languageLayout = languageLayout;
  }

  /**
   * The concrete class stores the language and requests a rebind; passing null leaves the display
   * name text empty.
   */
  public abstract void setLanguage(@Nullable PreferredLanguageDto language);

  @Nullable
  public final PreferredLanguageDto getLanguage() {
    // Returns the last value given to setLanguage, or null before any call.
    return mLanguage;
  }

  @NonNull
  public static ItemConsultPreferredLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConsultPreferredLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsultPreferredLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the new view tree is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_consult_preferred_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemConsultPreferredLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_consult_preferred_language, null, false, component);
  }

  public static ItemConsultPreferredLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsultPreferredLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConsultPreferredLanguageBinding)ViewDataBinding.bind(component, view, R.layout.item_consult_preferred_language);
  }
}
