/*
 * View binding for item_footer_feedback. bind finds the text and progress bar children by id under
 * a LinearLayout root and throws, naming the id, when one is absent. inflate produces the root and
 * passes it through bind. The root is exposed twice, as rootView and as itemFooterFeedback.
 */
package com.priridex.fabric.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.R;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemFooterFeedbackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemFooterFeedback;

    @NonNull
    public final TextView loadText;

    @NonNull
    public final MaterialProgressBar loadingBar;

    /**
     * The progress bar comes before the text in this parameter list, the reverse of the field
     * order, so callers must follow this signature.
     */
    public ItemFooterFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemFooterFeedback, @NonNull MaterialProgressBar loadingBar,
            @NonNull TextView loadText) {
        this.rootView = rootView;
        this.itemFooterFeedback = itemFooterFeedback;
        this.loadText = loadText;
        this.loadingBar = loadingBar;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFooterFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFooterFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching is done below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_footer_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFooterFeedbackBinding bind(@NonNull View rootView) {
        // The id of the first missing child view is reported after the block
        int id;
        // Each lookup first stores its id in id, so a break leaves the id of the view that was not
        // found. For example, if loadText exists but loadingBar does not, the message names
        // loadingBar.
        missingId: {
            id = R.id.loadText;
            TextView loadText = ViewBindings.findChildViewById(rootView, id);
            if (loadText == null) {
                break missingId;
            }

            id = R.id.loadingBar;
            MaterialProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            // The same root view fills both rootView and itemFooterFeedback. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout itemFooterFeedback = (LinearLayout) rootView;

            return new ItemFooterFeedbackBinding((LinearLayout) rootView, itemFooterFeedback,
                    loadingBar, loadText);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
