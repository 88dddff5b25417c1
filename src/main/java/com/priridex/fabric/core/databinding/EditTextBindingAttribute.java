/*
 * Binding adapters for EditText that drive its text, hint, focus, password masking and selection
 * from BindableString, BindableBoolean or plain values. The Bindable overloads ignore null
 * wrappers and leave the view as it is. Several adapters move the cursor to the end after changing
 * text or input type.
 */
package com.priridex.fabric.core.databinding;

import android.text.InputType;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.core.ui.widgets.TextInputLayout;

@SuppressWarnings("unused")
public class EditTextBindingAttribute {
    @BindingAdapter("text")
    public static void bindText(EditText editText, BindableString bindText) {
        if (bindText != null) {
            String newText = bindText.get();
            // Equal text is skipped so the user's cursor is not reset. When the text does change,
            // the cursor is placed after the last character.
            if (!editText.getText().toString().equals(newText)) {
                editText.setText(newText);
                editText.setSelection(editText.getText().length());
            }
        }
    }


    @BindingAdapter("hint")
    public static void bindHint(EditText editText, BindableString bindHintText) {
        if (bindHintText != null) {
            String newHint = bindHintText.get();
            // When the parent is a TextInputLayout, the hint goes on that layout instead of on the
            // EditText.
            if (TextInputLayout.class.isInstance(editText.getParent())) {
                TextInputLayout parentTextInputLayout = (TextInputLayout) editText.getParent();
                if (parentTextInputLayout != null) {
                    parentTextInputLayout.setHint(newHint);
                }
            } else {
                editText.setHint(newHint);
            }
        }
    }

    @BindingAdapter("focus")
    public static void bindFocus(EditText editText, BindableString bindText) {
        if (bindText != null) {
            // An empty string requests focus, and any other value clears it.
            if (bindText.isEmpty()) {
                editText.requestFocus();
            } else {
                editText.clearFocus();
            }
        }
    }

    @BindingAdapter("focus")
    public static void bindFocus(EditText editText, BindableBoolean bindFocus) {
        if (bindFocus != null) {
            if (bindFocus.get()) {
                editText.requestFocus();
            } else {
                editText.clearFocus();
            }
        }
    }

    @BindingAdapter("focus")
    public static void bindFocus(EditText editText, boolean focus) {
        // Unlike the wrapper overloads, this one has no null case, so every bound value either
        // requests or clears focus.
        if (focus) {
            editText.requestFocus();
        } else {
            editText.clearFocus();
        }
    }

    @BindingAdapter("mask")
    public static void bindMask(EditText editText, BindableBoolean bindMask) {
        if (bindMask != null) {
            // true selects the hidden password variation, and false selects the visible password
            // variation, which keeps the text shown.
            editText.setInputType(bindMask.get() ?
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // move the cursor to the end
            editText.setSelection(editText.getText().length());
        }
    }

    @BindingAdapter("mask")
    public static void bindMask(EditText editText, boolean mask) {
        // Same as the BindableBoolean version, with no null check.
        editText.setInputType(mask ?
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // move the cursor to the end
        editText.setSelection(editText.getText().length());
    }

    /**
     * Because requireAll is false, data binding supplies false or 0 for a missing attribute. With
     * neither attribute set, the cursor goes to position 0.
     */
    @BindingAdapter(value = {"selectAll", "selection_length"}, requireAll = false)
    public static void setSelection(TextInputEditText editText, boolean selectAll, int defaultLength) {
        if (selectAll) {
            editText.setSelection(0, editText.length());
        } else {
            editText.setSelection(defaultLength);
        }
    }
}
