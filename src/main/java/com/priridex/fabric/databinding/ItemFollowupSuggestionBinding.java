/*
 * Binds a follow-up suggestion item whose root is itself the suggestion TextView: inflate builds
 * it from item_followup_suggestion and bind wraps the root without any child lookup.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemFollowupSuggestionBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    /**
     * This is the same object as rootView, because bind casts the root instead of searching for a
     * child.
     */
    @NonNull
    public final TextView txtSuggestion;

    public ItemFollowupSuggestionBinding(@NonNull TextView rootView,
                                         @NonNull TextView txtSuggestion) {
        this.rootView = rootView;
        this.txtSuggestion = txtSuggestion;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFollowupSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFollowupSuggestionBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_followup_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFollowupSuggestionBinding bind(@NonNull View rootView) {
        // Null is checked by hand because @NonNull is not enforced at run time. The exception
        // message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails here with ClassCastException.
        TextView txtSuggestion = (TextView) rootView;

        return new ItemFollowupSuggestionBinding((TextView) rootView, txtSuggestion);
    }
}
