/*
 * Binds the list_item_question_detail_count layout, whose FrameLayout root also serves as
 * listItemRlCount, and holds the one child looked up by id, listItemTvCount. inflate loads the
 * layout, adds it to a parent if asked and calls bind. bind throws a NullPointerException naming
 * the id if the text view is absent.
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
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ListItemQuestionDetailCountBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout listItemRlCount;

    @NonNull
    public final TextView listItemTvCount;

    public ListItemQuestionDetailCountBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout listItemRlCount, @NonNull TextView listItemTvCount) {
        this.rootView = rootView;
        this.listItemRlCount = listItemRlCount;
        this.listItemTvCount = listItemTvCount;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemQuestionDetailCountBinding bind(@NonNull View rootView) {
        // The root is cast first and is the same object as rootView; a root that is not a
        // FrameLayout throws ClassCastException before the lookup runs.
        FrameLayout listItemRlCount = (FrameLayout) rootView;

        int id = R.id.list_item_tv_count;
        TextView listItemTvCount = ViewBindings.findChildViewById(rootView, id);
        if (listItemTvCount == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ListItemQuestionDetailCountBinding((FrameLayout) rootView, listItemRlCount,
                listItemTvCount);
    }

    @NonNull
    public static ListItemQuestionDetailCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemQuestionDetailCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding by hand keeps the return value the layout root rather
        // than parent, which bind needs; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_question_detail_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
