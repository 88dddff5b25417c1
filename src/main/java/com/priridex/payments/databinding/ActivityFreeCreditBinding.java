/*
 * Declares the typed view handles and the bindable FreeCreditViewModel for the free-credit layout,
 * plus static factories that either inflate that layout or bind an already inflated view. Every
 * factory ends in a ViewDataBinding call that returns the concrete subclass, and the public fields
 * are filled once by that subclass's constructor. Callers attach data through setCredit and read
 * it back with getCredit.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.payments.R;
import com.priridex.payments.viewmodels.FreeCreditViewModel;

public abstract class ActivityFreeCreditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final ImageView imageViewFreeCredit;

  @NonNull
  public final TextView textViewCredit;

  @NonNull
  public final TextView textViewValidity;

  @NonNull
  public final TextView textViewWelcome;

  /**
   * Set only through setCredit in the subclass, which also marks the binding dirty; assigning this
   * field directly updates no views.
   */
  @Bindable
  public FreeCreditViewModel mCredit;

  public ActivityFreeCreditBinding(Object _bindingComponent, View _root,
      Button btnGotIt, ImageView imageViewFreeCredit, TextView textViewCredit,
      TextView textViewValidity, TextView textViewWelcome) {
    // The 2 is the count of local observable field slots: the subclass registers creditMessage in
    // slot 0 and creditValidity in slot 1.
    super(_bindingComponent, _root, 2);
    this.btnGotIt = btnGotIt;
    this.imageViewFreeCredit = imageViewFreeCredit;
    this.textViewCredit = textViewCredit;
    this.textViewValidity = textViewValidity;
    this.textViewWelcome = textViewWelcome;
  }

  /**
   * Implementations store the model, notify BR.credit and request a rebind; null is accepted and
   * clears the bound texts and the button listener on the next pass.
   */
  public abstract void setCredit(@Nullable FreeCreditViewModel credit);

  @Nullable
  public final FreeCreditViewModel getCredit() {
    return mCredit;
  }

  @NonNull
  public static ActivityFreeCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default DataBindingComponent, so any component-scoped binding adapters come
    // from there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library builds the binding class generated for
    // R.layout.activity_free_credit; attachToRoot follows the usual LayoutInflater rules.
    return (ActivityFreeCreditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_credit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root has no layout params from a container and is not
    // attached.
    return (ActivityFreeCreditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_credit, null, false, component);
  }

  public static ActivityFreeCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast assumes the view really came from
    // R.layout.activity_free_credit.
    return (ActivityFreeCreditBinding)ViewDataBinding.bind(component, view, R.layout.activity_free_credit);
  }
}
