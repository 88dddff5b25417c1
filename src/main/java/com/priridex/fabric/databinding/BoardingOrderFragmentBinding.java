/*
 * Gives typed access to the boarding order layout, whose root must be a LinearLayout containing
 * order_boarding_text. The one-argument inflate delegates with no parent. The three-argument form
 * inflates, optionally attaches, then calls bind to look up the text view and build the binding.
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

public final class BoardingOrderFragmentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView orderBoardingText;

    public BoardingOrderFragmentBinding(@NonNull final LinearLayout rootLayout,
                                        @NonNull final TextView orderBoardingText) {
        this.rootLayout = rootLayout;
        this.orderBoardingText = orderBoardingText;
    }

    @NonNull
    public static BoardingOrderFragmentBinding bind(@NonNull View view) {
        final TextView orderBoardingText = ViewBindings.findChildViewById(view, R.id.order_boarding_text);
        if (orderBoardingText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.order_boarding_text));
        }

        // The cast throws ClassCastException if view is not a LinearLayout, for example when bind
        // is given the root of a different layout.
        return new BoardingOrderFragmentBinding((LinearLayout) view, orderBoardingText);
    }

    @NonNull
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static BoardingOrderFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container until a caller adds
        // it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoardingOrderFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.boarding_order_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
