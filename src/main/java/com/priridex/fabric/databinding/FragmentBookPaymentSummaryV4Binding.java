/*
 * Declares the data-binding contract for the booking payment summary screen: plain views such as a
 * content Group, cards and a sections RecyclerView, nested bindings for the error layout, final
 * bill area, selected patient section and toolbar, and a bindable view-model field. The setter for
 * the view model is abstract, so the subclass that the data binding library builds for this layout
 * applies it. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the payment summary layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding;
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryV4ViewModel;

public abstract class FragmentBookPaymentSummaryV4Binding extends ViewDataBinding {
  @NonNull
  public final Group bpsContentView;

  @NonNull
  public final ConstraintLayout containerPaymentSummaryFragment;

  /**
   * Fields of binding type are bindings for included layouts; their own views are reached through
   * them, for example errorLayout's fields.
   */
  @NonNull
  public final LayoutErrorGenericBinding errorLayout;

  @NonNull
  public final CardView finalBillAndCtaCard;

  @NonNull
  public final BpsV4FinalBillAndCtaBinding finalBillAndCtaView;

  @NonNull
  public final RecyclerView sectionsRv;

  @NonNull
  public final BpsV4SelectedPatientSectionBinding selectedPatientSection;

  @NonNull
  public final CardView selectedPatientSectionCard;

  @NonNull
  public final BpsV4NavigationBarBinding toolbar;

  /**
   * Set by the concrete setter and returned by the getter; null until a view model is assigned.
   */
  @Bindable
  public BookPaymentSummaryV4ViewModel mBookPaymentSummaryV4ViewModel;

  public FragmentBookPaymentSummaryV4Binding(Object _bindingComponent, View _root,
      Group bpsContentView, ConstraintLayout containerPaymentSummaryFragment,
      LayoutErrorGenericBinding errorLayout, CardView finalBillAndCtaCard,
      BpsV4FinalBillAndCtaBinding finalBillAndCtaView, RecyclerView sectionsRv,
      BpsV4SelectedPatientSectionBinding selectedPatientSection,
      CardView selectedPatientSectionCard, BpsV4NavigationBarBinding toolbar) {
    // Registers 4 observed local fields with ViewDataBinding, the number of observable sources the
    // concrete subclass can track for automatic rebinds.
    super(_bindingComponent, _root, 4);
    this.bpsContentView = bpsContentView;
    this.containerPaymentSummaryFragment = containerPaymentSummaryFragment;
    this.errorLayout = errorLayout;
    this.finalBillAndCtaCard = finalBillAndCtaCard;
    this.finalBillAndCtaView = finalBillAndCtaView;
    this.sectionsRv = sectionsRv;
    this.selectedPatientSection = selectedPatientSection;
    this.selectedPatientSectionCard = selectedPatientSectionCard;
    this.toolbar = toolbar;
  }

  /**
   * The view model reaches the layout only through this setter; assigning the field directly would
   * skip the rebind request.
   */
  public abstract void setBookPaymentSummaryV4ViewModel(
      @Nullable BookPaymentSummaryV4ViewModel bookPaymentSummaryV4ViewModel);

  @Nullable
  public final BookPaymentSummaryV4ViewModel getBookPaymentSummaryV4ViewModel() {
    return mBookPaymentSummaryV4ViewModel;
  }

  /**
   * Kept for callers with a custom binding component; attachToRoot follows LayoutInflater rules,
   * so a true value needs a non-null root.
   */
  @Deprecated
  @NonNull
  public static FragmentBookPaymentSummaryV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_payment_summary_v4, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBookPaymentSummaryV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_payment_summary_v4, null, false, component);
  }

  /**
   * Preferred entry point when a parent is known; it forwards the default component to the
   * deprecated overload above.
   */
  @NonNull
  public static FragmentBookPaymentSummaryV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookPaymentSummaryV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated payment summary view without inflating it again.
   */
  public static FragmentBookPaymentSummaryV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookPaymentSummaryV4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_book_payment_summary_v4, so
    // the library resolves a binding of this type.
    return (FragmentBookPaymentSummaryV4Binding)ViewDataBinding.bind(component, view, R.layout.fragment_book_payment_summary_v4);
  }
}
