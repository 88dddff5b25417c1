/*
 * Holds direct references to the boarding book layout's root LinearLayout and its book_text view,
 * with no data-binding variables. Both inflate overloads build the view tree and route through
 * bind, which looks up the child and fails fast if it is absent.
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

public final class BoardingBookFragmentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView bookText;

    public BoardingBookFragmentBinding(@NonNull final LinearLayout rootLayout,
                                       @NonNull final TextView bookText) {
        this.rootLayout = rootLayout;
        this.bookText = bookText;
    }

    @NonNull
    public static BoardingBookFragmentBinding bind(@NonNull View view) {
        final TextView bookText = ViewBindings.findChildViewById(view, R.id.book_text);
        // A layout lacking book_text yields a NullPointerException naming the missing resource,
        // rather than a binding with a null field.
        if (bookText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.book_text));
        }

        return new BoardingBookFragmentBinding((LinearLayout) view, bookText);
    }

    @NonNull
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static BoardingBookFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoardingBookFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with false still lets the parent supply layout params for the root, while the
        // add is done separately below; with attachToParent true, parent must be non-null.
        final View root = inflater.inflate(R.layout.boarding_book_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
