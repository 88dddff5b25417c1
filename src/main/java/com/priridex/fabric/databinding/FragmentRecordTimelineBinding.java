/*
 * Declares the view fields and factory methods for the fragment_record_timeline layout, with the
 * timeline view model as its one bindable variable. The fields are final references filled once by
 * the subclass constructor from its mapped bindings array, and the binding logic itself lives in
 * FragmentRecordTimelineBindingImpl. The inflate and bind overloads that take no component use
 * DataBindingUtil's default component. They all end in the base class's inflateInternal or bind
 * for this layout.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.records.recordtimeline.RecordTimelineViewModel;
import com.priridex.fabric.ui.SuperSwipeRefreshLayout;

public abstract class FragmentRecordTimelineBinding extends ViewDataBinding {
  @NonNull
  public final Button addRecord;

  @NonNull
  public final FrameLayout dataLayout;

  /**
   * The included item_no_record layout is held as its own binding rather than as a view.
   */
  @NonNull
  public final ItemNoRecordBinding noRecordLayout;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final SuperSwipeRefreshLayout recordRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout reminderListRl;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  /**
   * Read through getTimelineViewModel and set by the subclass's setTimelineViewModel, which also
   * registers for its changes.
   */
  @Bindable
  public RecordTimelineViewModel mTimelineViewModel;

  public FragmentRecordTimelineBinding(Object _bindingComponent, View _root,
      Button addRecord, FrameLayout dataLayout, ItemNoRecordBinding noRecordLayout,
      MaterialProgressBar progressBar, LinearLayout progressContainer, TextView progressText,
      SuperSwipeRefreshLayout recordRefreshLayout, RecyclerView recyclerView,
      RelativeLayout reminderListRl, CoordinatorLayout snackbarContainer) {
    // 5 is the number of local observable field ids the subclass handles, 0 to 4 in its
    // onFieldChange.
    super(_bindingComponent, _root, 5);
    this.addRecord = addRecord;
    this.dataLayout = dataLayout;
    this.noRecordLayout = noRecordLayout;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.progressText = progressText;
    this.recordRefreshLayout = recordRefreshLayout;
    this.recyclerView = recyclerView;
    this.reminderListRl = reminderListRl;
    this.snackbarContainer = snackbarContainer;
  }

  /**
   * The subclass stores the value, observes it and schedules a rebind.
   */
  public abstract void setTimelineViewModel(@Nullable RecordTimelineViewModel timelineViewModel);

  @Nullable
  public final RecordTimelineViewModel getTimelineViewModel() {
    return mTimelineViewModel;
  }

  @NonNull
  public static FragmentRecordTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the inflated view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordTimelineBinding>inflateInternal(inflater, R.layout.fragment_record_timeline, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecordTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordTimelineBinding>inflateInternal(inflater, R.layout.fragment_record_timeline, null, false, component);
  }

  public static FragmentRecordTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view comes from
    // fragment_record_timeline.
    return (FragmentRecordTimelineBinding)bind(component, view, R.layout.fragment_record_timeline);
  }
}
