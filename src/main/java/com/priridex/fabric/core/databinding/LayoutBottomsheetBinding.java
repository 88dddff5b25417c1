/*
 * View binding for layout_bottomsheet with a ConstraintLayout root. bind looks up the title text,
 * dismiss button, divider and RecyclerView by id. It stops at the first one that is absent and
 * throws with that id's resource name. inflate creates the root from the layout and passes it
 * through bind.
 */
package com.priridex.fabric.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.R;

public final class LayoutBottomsheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView bottomSheetTitleTv;

    @NonNull
    public final Button buttonDismissDialog;

    @NonNull
    public final View dividerBottomSheet;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The parameters come in a different order from the fields (divider, button, title, root,
     * list), so calls must follow this signature rather than the field order.
     */
    public LayoutBottomsheetBinding(@NonNull View dividerBottomSheet,
            @NonNull Button buttonDismissDialog, @NonNull TextView bottomSheetTitleTv,
            @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.bottomSheetTitleTv = bottomSheetTitleTv;
        this.buttonDismissDialog = buttonDismissDialog;
        this.dividerBottomSheet = dividerBottomSheet;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the sheet's root is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params. Attaching is done separately below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomsheetBinding bind(@NonNull View rootView) {
        // The id of the first missing child view is reported after the block
        int id;
        // Lookups run in the order title, button, divider, list, and id holds the id just
        // searched. A break therefore reports the first missing view: if the title exists but the
        // button does not, the message names button_dismiss_dialog, and the divider is never
        // looked up.
        missingId: {
            id = R.id.bottom_sheet_title_tv;
            TextView bottomSheetTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitleTv == null) {
                break missingId;
            }

            id = R.id.button_dismiss_dialog;
            Button buttonDismissDialog = ViewBindings.findChildViewById(rootView, id);
            if (buttonDismissDialog == null) {
                break missingId;
            }

            id = R.id.divider_bottom_sheet;
            View dividerBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottomSheet == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast for the constructor, which throws ClassCastException if the root is
            // not a ConstraintLayout.
            return new LayoutBottomsheetBinding(dividerBottomSheet, buttonDismissDialog,
                    bottomSheetTitleTv, (ConstraintLayout) rootView, recyclerView);
        }
        // The numeric id is turned into its resource name so the exception message says which
        // child view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
