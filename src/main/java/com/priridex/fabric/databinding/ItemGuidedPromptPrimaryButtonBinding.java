/*
 * Binds a layout whose root is a single Button: inflate builds it from
 * item_guided_prompt_primary_button and bind wraps that root with no child lookups.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

public final class ItemGuidedPromptPrimaryButtonBinding implements ViewBinding {
    @NonNull
    public final Button rootView;

    /**
     * This is the same object as rootView, because bind casts the root rather than finding a
     * child.
     */
    @NonNull
    public final Button buttonPrimary;

    public ItemGuidedPromptPrimaryButtonBinding(@NonNull Button rootView,
                                                @NonNull Button buttonPrimary) {
        this.rootView = rootView;
        this.buttonPrimary = buttonPrimary;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuidedPromptPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuidedPromptPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The flag below decides attachment and needs
        // a non-null parent when it is true.
        View root = inflater.inflate(R.layout.item_guided_prompt_primary_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuidedPromptPrimaryButtonBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null root is rejected here with the parameter
        // name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        Button buttonPrimary = (Button) rootView;

        return new ItemGuidedPromptPrimaryButtonBinding((Button) rootView, buttonPrimary);
    }
}
