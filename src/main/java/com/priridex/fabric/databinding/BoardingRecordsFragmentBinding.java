/*
 * Binds the boarding records layout by holding its root LinearLayout and the records_boarding_text
 * view. Callers either inflate a new tree, which is then passed to bind, or call bind on an
 * existing root. bind searches below that root for the text view, not the root itself.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class BoardingRecordsFragmentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView recordsBoardingText;

    public BoardingRecordsFragmentBinding(@NonNull final LinearLayout rootLayout,
                                          @NonNull final TextView recordsBoardingText) {
        this.rootLayout = rootLayout;
        this.recordsBoardingText = recordsBoardingText;
    }

    @NonNull
    public static BoardingRecordsFragmentBinding bind(@NonNull View view) {
        final TextView recordsBoardingText = ViewBindings.findChildViewById(view, R.id.records_boarding_text);
        // Null here means the id is not inside the given view, so the method throws rather than
        // return a half-built binding.
        if (recordsBoardingText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.records_boarding_text));
        }

        return new BoardingRecordsFragmentBinding((LinearLayout) view, recordsBoardingText);
    }

    @NonNull
    public final LinearLayout getRoot() {
        // Satisfies ViewBinding by returning the exact view that bind received.
        return this.rootLayout;
    }

    @NonNull
    public static BoardingRecordsFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoardingRecordsFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.boarding_records_fragment, parent, false);
        if (attachToParent) {
            // A caller passing attachToParent true must supply parent, since it is dereferenced
            // here.
            parent.addView(root);
        }

        return bind(root);
    }
}
