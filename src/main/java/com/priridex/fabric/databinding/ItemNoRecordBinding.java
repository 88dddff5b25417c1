/*
 * Declares the data-binding type for the item_no_record layout: three view fields, the bindable
 * timeline view model, and static inflate and bind entry points. The concrete subclass implements
 * setTimelineViewModel and the observing logic. The factories go through ViewDataBinding with
 * R.layout.item_no_record, and the overloads without a component argument fill in
 * DataBindingUtil's default component before delegating to the deprecated forms.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.records.recordtimeline.RecordTimelineViewModel;

public abstract class ItemNoRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView reminderPaceholder;

  @NonNull
  public final TextView title;

  /**
   * getTimelineViewModel returns this field directly; when it is null the subclass hides the bound
   * container.
   */
  @Bindable
  public RecordTimelineViewModel mTimelineViewModel;

  public ItemNoRecordBinding(View _root, ImageView reminderPaceholder, TextView message,
      TextView title, Object _bindingComponent) {
    // The last argument, 2, is the number of observable slots; the subclass uses slot 0 for the
    // view model and slot 1 for its noDataContainerVisibility flag.
    super(_bindingComponent, _root, 2);
    this.message = message;
    this.reminderPaceholder = reminderPaceholder;
    this.title = title;
  }

  public abstract void setTimelineViewModel(@Nullable RecordTimelineViewModel timelineViewModel);

  @Nullable
  public RecordTimelineViewModel getTimelineViewModel() {
    return mTimelineViewModel;
  }

  @NonNull
  public static ItemNoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the library's inflation, so unlike the view-binding classes the
    // attach happens inside that call.
    return ViewDataBinding.<ItemNoRecordBinding>inflateInternal(inflater, R.layout.item_no_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoRecordBinding>inflateInternal(inflater, R.layout.item_no_record, null, false, component);
  }

  public static ItemNoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this view and layout id to this type.
    return (ItemNoRecordBinding)bind(component, view, R.layout.item_no_record);
  }
}
