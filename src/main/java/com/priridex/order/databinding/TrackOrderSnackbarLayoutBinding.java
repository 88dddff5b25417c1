/*
 * Binds the close button, image and message of track_order_snackbar_layout so callers can reach
 * them without lookups. inflate creates the view tree and passes its root to bind, which finds the
 * three children by id and feeds them to the constructor. getRoot returns the ConstraintLayout
 * they were found under.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class TrackOrderSnackbarLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView message;

    public TrackOrderSnackbarLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeBtn, @NonNull ImageView image, @NonNull TextView message) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.image = image;
        this.message = message;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackOrderSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrackOrderSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root can be added explicitly and still be returned; a
        // true attachToParent with a null parent throws from addView.
        View root = inflater.inflate(R.layout.track_order_snackbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrackOrderSnackbarLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order close_btn, image, message, and id keeps the last one tried, so
        // a layout lacking both image and message reports image.
        missingId: {
            id = R.id.close_btn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // Fails with ClassCastException unless rootView is a ConstraintLayout.
            return new TrackOrderSnackbarLayoutBinding((ConstraintLayout) rootView, closeBtn, image,
                    message);
        }
        // The message carries the full resource name of the first absent child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
