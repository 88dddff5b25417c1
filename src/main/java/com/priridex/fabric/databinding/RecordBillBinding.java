/*
 * Declares the binding type for the record_bill layout: its views as fields, plus a bindable Bills
 * variable whose setter a subclass supplies. Each static inflate and bind funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.record_bill. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The result is cast to this type,
 * so the layout must map to a subclass of it.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.LabelTextView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.records.recorddetails.RecordViewModels;

public abstract class RecordBillBinding extends ViewDataBinding {
  @NonNull
  public final CardView bill;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final TextView detailsBtn;

  @NonNull
  public final ImageView detailsPointer;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout instructions;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final LabelTextView newTag;

  @NonNull
  public final TextView viewOriginalBtn;

  @Bindable
  public RecordViewModels.Bills mBills;

  public RecordBillBinding(Object _bindingComponent, View _root,
      CardView bill, LinearLayout details, TextView detailsBtn, ImageView detailsPointer,
      TextView downloadBtn, RelativeLayout footer, TextView headerText, LinearLayout instructions,
      ImageView menu, LabelTextView newTag, TextView viewOriginalBtn) {
    // The 7 is the number of observable fields the binding can watch at once. The subclass uses
    // slots 0 to 6 for the seven Bills fields.
    super(_bindingComponent, _root, 7);
    this.bill = bill;
    this.details = details;
    this.detailsBtn = detailsBtn;
    this.detailsPointer = detailsPointer;
    this.downloadBtn = downloadBtn;
    this.footer = footer;
    this.headerText = headerText;
    this.instructions = instructions;
    this.menu = menu;
    this.newTag = newTag;
    this.viewOriginalBtn = viewOriginalBtn;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. Views change on
   * the next executeBindings, not during this call.
   */
  public abstract void setBills(@Nullable RecordViewModels.Bills bills);

  @Nullable
  public RecordViewModels.Bills getBills() {
    return mBills;
  }

  @NonNull
  public static RecordBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and root only when attachToRoot asks for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to the library. A null component is accepted, as the
    // parameter annotation shows.
    return (RecordBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.record_bill, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecordBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return (RecordBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.record_bill, null, false, component);
  }

  public static RecordBillBinding bind(@NonNull View view) {
    // Binds a view already inflated from record_bill, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class registered for R.layout.record_bill, so the view must
    // come from that layout.
    return (RecordBillBinding) ViewDataBinding.bind(component, view, R.layout.record_bill);
  }
}
