/*
 * Declares the typed views of the record_sync_bar layout, namely two progress bars, a status text,
 * a retry text and the bar container, together with the timeline view model variable. Its static
 * inflate and bind entry points all pass the record_sync_bar layout id to ViewDataBinding. Setting
 * the view model and writing the views are left to a concrete subclass through the abstract
 * setTimelineViewModel.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.phr.records.recordtimeline.RecordTimelineViewModel;

public abstract class RecordSyncBarBinding extends ViewDataBinding {

    @Bindable
    public com.priridex.fabric.phr.records.recordtimeline.RecordTimelineViewModel mTimelineViewModel;
    @NonNull
    public final com.priridex.fabric.ui.materialdesign.MaterialProgressBar loader;
    @NonNull
    public final android.widget.RelativeLayout recordSyncBar;
    @NonNull
    public final com.priridex.fabric.ui.materialdesign.MaterialProgressBar smallLoader;
    @NonNull
    public final com.priridex.fabric.core.ui.widgets.TextView tvSyncRetry;
    @NonNull
    public final com.priridex.fabric.core.ui.widgets.TextView tvSyncStatus;
    public RecordSyncBarBinding(Object _bindingComponent, View _root
        , com.priridex.fabric.ui.materialdesign.MaterialProgressBar loader
        , android.widget.RelativeLayout recordSyncBar
        , com.priridex.fabric.ui.materialdesign.MaterialProgressBar smallLoader
        , com.priridex.fabric.core.ui.widgets.TextView tvSyncRetry
        , com.priridex.fabric.core.ui.widgets.TextView tvSyncStatus
    ) {
        // The 3 sizes the table of observed fields, so a subclass can register at most three
        // observables, at slots 0 to 2.
        super(_bindingComponent, _root, 3);
            this.loader = loader;
            this.recordSyncBar = recordSyncBar;
            this.smallLoader = smallLoader;
            this.tvSyncRetry = tvSyncRetry;
            this.tvSyncStatus = tvSyncStatus;
    }
    public abstract void setTimelineViewModel(@Nullable com.priridex.fabric.phr.records.recordtimeline.RecordTimelineViewModel TimelineViewModel);
    @Nullable
    public final RecordTimelineViewModel getTimelineViewModel() {
        return mTimelineViewModel;
    }

    /**
     * Uses the default component and inflates without a parent, which leaves the view detached.
     */
    @NonNull
    public static RecordSyncBarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordSyncBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * inflateInternal inflates record_sync_bar. The cast assumes the binding created for that
     * layout is of this type.
     */
    @NonNull
    @Deprecated
    public static RecordSyncBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (RecordSyncBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.record_sync_bar, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static RecordSyncBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (RecordSyncBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.record_sync_bar, null, false, component);
    }

    /**
     * Wraps an existing record_sync_bar view instead of inflating a new one, using the default
     * component.
     */
    public static RecordSyncBarBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecordSyncBarBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (RecordSyncBarBinding)ViewDataBinding.bind(component, view, R.layout.record_sync_bar);
    }
}
