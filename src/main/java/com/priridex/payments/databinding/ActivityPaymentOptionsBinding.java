/*
 * Declares the typed view and include fields of the activity_payment_options layout for the data
 * binding library, leaving change tracking and rebinding to a concrete subclass. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. The library returns the matching subclass, which is cast to this type.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.databinding.LayoutNoInternetBinding;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.CheckBox;
import com.priridex.fabric.ui.RecyclerViewCustom;
import com.priridex.payments.R;

public abstract class ActivityPaymentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final View blurBackground;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Group healthcashNote;

  @NonNull
  public final Group healthcashViews;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView knowMore;

  @NonNull
  public final Button makePaymentButton;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView noCreditsMessage;

  @NonNull
  public final CheckBox paymentCredits;

  @NonNull
  public final ConstraintLayout paymentCreditsLayout;

  @NonNull
  public final RelativeLayout paymentMainLayout;

  /**
   * Binding of the included no-internet layout; its views are reached through it rather than
   * through fields of this class.
   */
  @NonNull
  public final LayoutNoInternetBinding paymentOptionsNoInternetLayout;

  @NonNull
  public final RecyclerViewCustom paymentOptionsRecyclerView;

  /**
   * plusWallet and sufficientCreditsPlaceholder are bindings that the subclass builds from plain
   * views with their own bind methods.
   */
  @NonNull
  public final LayoutPaymentPlusHealthCreditsBinding plusWallet;

  @NonNull
  public final SufficientCreditsPlaceholderBinding sufficientCreditsPlaceholder;

  /**
   * Views arrive already resolved and cast by the subclass in parameter order; swapping two
   * arguments of the same type would bind the wrong view with no error.
   */
  public ActivityPaymentOptionsBinding(Object _bindingComponent, View _root,
      View blurBackground, RelativeLayout container, Group healthcashNote, Group healthcashViews,
      ImageView info, TextView knowMore, Button makePaymentButton,
      com.priridex.fabric.core.ui.widgets.TextView noCreditsMessage,
      CheckBox paymentCredits, ConstraintLayout paymentCreditsLayout, RelativeLayout paymentMainLayout,
      LayoutNoInternetBinding paymentOptionsNoInternetLayout,
      RecyclerViewCustom paymentOptionsRecyclerView, LayoutPaymentPlusHealthCreditsBinding plusWallet,
      SufficientCreditsPlaceholderBinding sufficientCreditsPlaceholder) {
    // The 1 tells the base class this binding tracks one local observable field, matching the
    // single case the subclass handles in onFieldChange.
    super(_bindingComponent, _root, 1);
    this.blurBackground = blurBackground;
    this.container = container;
    this.healthcashNote = healthcashNote;
    this.healthcashViews = healthcashViews;
    this.info = info;
    this.knowMore = knowMore;
    this.makePaymentButton = makePaymentButton;
    this.noCreditsMessage = noCreditsMessage;
    this.paymentCredits = paymentCredits;
    this.paymentCreditsLayout = paymentCreditsLayout;
    this.paymentMainLayout = paymentMainLayout;
    this.paymentOptionsNoInternetLayout = paymentOptionsNoInternetLayout;
    this.paymentOptionsRecyclerView = paymentOptionsRecyclerView;
    this.plusWallet = plusWallet;
    this.sufficientCreditsPlaceholder = sufficientCreditsPlaceholder;
  }

  @NonNull
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with a null parent, so the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_payment_options and returns the binding the library maps
    // to that layout id.
    return ViewDataBinding.<ActivityPaymentOptionsBinding>inflateInternal(inflater, R.layout.activity_payment_options, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentOptionsBinding>inflateInternal(inflater, R.layout.activity_payment_options, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_payment_options, using the default component.
   */
  public static ActivityPaymentOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_payment_options, since the
    // library picks the binding class by that layout id.
    return (ActivityPaymentOptionsBinding)bind(component, view, R.layout.activity_payment_options);
  }
}
