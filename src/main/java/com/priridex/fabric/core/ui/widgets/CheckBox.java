/*
 * Checkbox that applies a font typeface and a letter spacing from the TextView styleable
 * attributes, and installs a vector checked and unchecked selector unless the style already set a
 * button drawable. Letter spacing is emulated by putting a horizontally scaled non-breaking space
 * between the characters of the text captured at construction.
 */
package com.priridex.fabric.core.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.core.R;
import com.priridex.fabric.core.utils.FontUtils;

@SuppressWarnings({"unused", "WeakerAccess"})
@Deprecated
public class CheckBox extends AppCompatCheckBox {

    // Own field, returned by the overridden getLetterSpacing in place of the platform value.
    public float letterSpacing = 0.0f;
    public CharSequence text = "";
    // Has no initializer, so the value set by setButtonDrawable while the base constructor applies
    // the style survives; an initializer would run after super returns and reset it.
    public boolean hasButtonDrawable;

    public CheckBox(Context context) {
        this(context,null);
    }

    public CheckBox(Context context,AttributeSet attributeSet){
        this(context,attributeSet,android.R.attr.checkboxStyle);
    }

    public CheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextView);
            int fontType = a.getInt(R.styleable.TextView_fontTypeface, 1);
            letterSpacing = a.getFloat(R.styleable.TextView_textSpacing, 0.0f);
            a.recycle();

            // The text is captured once here; later setLetterSpacing calls respace this stored
            // text, not whatever getText returns at that time.
            text = this.getText();
            applyLetterSpacing();
            setTypeface(FontUtils.getTypeface(context, fontType));

            if(!hasButtonDrawable) {
                StateListDrawable selector = new StateListDrawable();

                selector.addState(new int[]{android.R.attr.state_checked},
                        VectorDrawableCompat.create(
                                context.getResources(), R.drawable.ic_checkbox_selected, null));

                selector.addState(new int[]{-android.R.attr.state_checked},
                        VectorDrawableCompat.create(
                                context.getResources(), R.drawable.ic_checkbox_unselected, null));

                setButtonDrawable(selector);
            }
        }
    }

    public final void applyLetterSpacing() {
        // A spacing of 0, or text not yet captured while the base constructor runs, returns
        // without touching the text.
        if (getLetterSpacing() == 0.0f || text == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            builder.append(text.charAt(i));
            if (i + 1 < text.length())
                builder.append("\u00A0");
        }
        SpannableString finalText = new SpannableString(builder.toString());
        if (builder.toString().length() > 1) {
            for (int i = 1; i < builder.toString().length(); i = i + 2) {
                // Separators sit at odd indices because each character except the last is followed
                // by one. Example: "ab" with spacing 2 becomes a, space, b, with the space scaled
                // by (2 + 1) / 10 = 0.3.
                finalText.setSpan(new ScaleXSpan((getLetterSpacing() + 1) / 10), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        this.setText(finalText, BufferType.SPANNABLE);
    }

    /**
     * @return The current text letter spacing value.
     */
    @Override
    public float getLetterSpacing() {
        return letterSpacing;
    }

    /**
     * Sets the letter spacing for characters in the text.
     *
     * @param letterSpacing The spacing size to be applied.
     */
    @Override
    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;

        //Apply the letter spacing.
        applyLetterSpacing();
    }

    @Override
    public void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        // Tracks whether a drawable is present, so the constructor only adds the default selector
        // when none came from the style.
        hasButtonDrawable = drawable != null;
    }
}
