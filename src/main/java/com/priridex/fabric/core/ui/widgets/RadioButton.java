/*
 * Radio button that applies a typeface chosen by the integer TextView_fontTypeface attribute
 * through FontUtils, and skips this in the layout editor.
 */
package com.priridex.fabric.core.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.priridex.fabric.core.R;
import com.priridex.fabric.core.utils.FontUtils;

/**
 * Global custom radio button class with custom font type.
 */

@Deprecated
public class RadioButton extends AppCompatRadioButton {
    public RadioButton(Context context) {
        this(context, null);
    }

    public RadioButton(Context context, AttributeSet attrs) {
        // The platform radioButtonStyle is the default style, so the standard radio look applies
        // when no style is given.
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public RadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TextView);
            // An absent attribute gives 0, which is passed to FontUtils like any other value.
            int typefaceInt = attributes.getInt(R.styleable.TextView_fontTypeface, 0);
            attributes.recycle();

            Typeface typeface = FontUtils.getTypeface(context, typefaceInt);
            setTypeface(typeface);
        }
    }
}
