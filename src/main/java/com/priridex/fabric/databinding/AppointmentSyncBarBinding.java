/*
 * Wraps the sync bar layout in typed references: a FrameLayout root holding a progress bar and two
 * text views. inflate builds the view tree and hands it to bind, which looks up each required
 * child by id and either returns a binding or fails, naming the first id it could not find.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class AppointmentSyncBarBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout recordSyncBar;

    @NonNull
    public final MaterialProgressBar syncProgess;

    @NonNull
    public final TextView tvSyncRetry;

    @NonNull
    public final TextView tvSyncStatus;

    /**
     * Takes views already found; bind passes the same root FrameLayout as both rootLayout and
     * recordSyncBar.
     */
    public AppointmentSyncBarBinding(@NonNull FrameLayout rootLayout,
                                      @NonNull FrameLayout recordSyncBar,
                                      @NonNull MaterialProgressBar syncProgess,
                                      @NonNull TextView tvSyncRetry,
                                      @NonNull TextView tvSyncStatus) {
        this.rootLayout = rootLayout;
        this.recordSyncBar = recordSyncBar;
        this.syncProgess = syncProgess;
        this.tvSyncRetry = tvSyncRetry;
        this.tvSyncStatus = tvSyncStatus;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AppointmentSyncBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppointmentSyncBarBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent is passed for layout params but the root is not attached yet; attachToParent
        // true therefore needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.appointment_sync_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppointmentSyncBarBinding bind(@NonNull View rootView) {

        // The root itself serves as the record sync bar, so a root that is not a FrameLayout fails
        // here with a ClassCastException.
        FrameLayout recordSyncBar = (FrameLayout) rootView;

        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's id;
        // e.g. if tv_sync_retry is absent, the tv_sync_status lookup never runs and the message
        // names tv_sync_retry.
        missingId: {
            id = R.id.sync_progess;
            MaterialProgressBar syncProgess = ViewBindings.findChildViewById(rootView, id);
            if (syncProgess == null) {
                break missingId;
            }

            id = R.id.tv_sync_retry;
            TextView tvSyncRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvSyncRetry == null) {
                break missingId;
            }

            id = R.id.tv_sync_status;
            TextView tvSyncStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvSyncStatus == null) {
                break missingId;
            }

            return new AppointmentSyncBarBinding((FrameLayout) rootView, recordSyncBar, syncProgess,
                    tvSyncRetry, tvSyncStatus);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
