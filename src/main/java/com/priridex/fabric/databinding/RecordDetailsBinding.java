/*
 * Declares the data-binding contract for the record details card. It holds fourteen view
 * references fixed at construction, one bindable RecordDetail in mDetails, and static factories
 * that inflate or bind the record_details layout. The concrete binding supplies setDetails, which
 * stores the value in mDetails and schedules a rebind, while getDetails only reads the field back.
 * Every factory ends in inflateInternal or the base bind with R.layout.record_details, and passes
 * the default component when the caller gives none.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.records.recorddetails.RecordViewModels;

public abstract class RecordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appointmentWith;

  @NonNull
  public final Button bookBtn;

  @NonNull
  public final RelativeLayout bookContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final CardView details;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout hospitalDetails;

  @NonNull
  public final NetworkImageView hospitalLogo;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final TextView rebookName;

  @NonNull
  public final TextView sharedBy;

  @NonNull
  public final TextView title;

  /**
   * Null until setDetails is called. While it is null, every bound text is cleared and the views
   * tied to slug and hospitalUrl are hidden.
   */
  @Bindable
  public RecordViewModels.RecordDetail mDetails;

  public RecordDetailsBinding(Object _bindingComponent, View _root,
      TextView appointmentWith, Button bookBtn, RelativeLayout bookContainer, TextView date,
      TextView description, CardView details, View divider, View divider2,
      LinearLayout hospitalDetails, NetworkImageView hospitalLogo, TextView hospitalName,
      TextView rebookName, TextView sharedBy, TextView title) {
    // The 7 sizes the base class's table of observed fields, one slot for each observable property
    // the implementation registers under local ids 0 to 6.
    super(_bindingComponent, _root, 7);
    this.appointmentWith = appointmentWith;
    this.bookBtn = bookBtn;
    this.bookContainer = bookContainer;
    this.date = date;
    this.description = description;
    this.details = details;
    this.divider = divider;
    this.divider2 = divider2;
    this.hospitalDetails = hospitalDetails;
    this.hospitalLogo = hospitalLogo;
    this.hospitalName = hospitalName;
    this.rebookName = rebookName;
    this.sharedBy = sharedBy;
    this.title = title;
  }

  public abstract void setDetails(@Nullable RecordViewModels.RecordDetail details);

  @Nullable
  public final RecordViewModels.RecordDetail getDetails() {
    return mDetails;
  }

  @NonNull
  public static RecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for R.layout.record_details; with attachToRoot true, the
    // inflated view is also added to root.
    return ViewDataBinding.<RecordDetailsBinding>inflateInternal(inflater, R.layout.record_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecordDetailsBinding>inflateInternal(inflater, R.layout.record_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from record_details instead of inflating a new one.
   */
  public static RecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecordDetailsBinding)bind(component, view, R.layout.record_details);
  }
}
