/*
 * TextView that applies a cached custom typeface and emulates letter spacing. The attribute
 * constructors read the font style and spacing, capture the current text, apply the spacing and
 * then set the typeface; setLetterSpacing reapplies the spacing to that captured text. Spacing is
 * emulated by putting a non-breaking space between characters and scaling each space horizontally
 * with a ScaleXSpan.
 */
package com.priridex.fabric.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.FontUtils;

/**
 * Custom {@link TextView}. Allows a custom font to get applied to the text set to a {@link TextView}.
 */
public class TextView extends android.widget.TextView {

    private final float baseSpacing = 0.0f;
    private float letterSpacingValue = 0.0f;
    /**
     * Captured when the attributes are read; applySpacing rebuilds from this copy rather than from
     * getText, so later setText calls do not change it.
     */
    private CharSequence text = "";

    public TextView(Context context) {
        super(context);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextView);
            int fontStyle = typedArray.getInt(0, 0);
            letterSpacingValue = typedArray.getFloat(1, 0.0f);
            typedArray.recycle();
            text = getText();
            applySpacing();
            setTypeface(loadTypeface(context, fontStyle));
        }
    }

    @Override
    public float getLetterSpacing() {
        return letterSpacingValue;
    }

    @Override
    public void setLetterSpacing(float letterSpacingValue) {
        this.letterSpacingValue = letterSpacingValue;
        applySpacing();
    }

    // Emulates letter spacing by inserting scaled non-breaking spaces between characters
    private void applySpacing() {
        // With a spacing of 0 nothing is rebuilt, and whatever text is already shown stays as it
        // is.
        if (getLetterSpacing() != 0 && text != null) {
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                sb.append(text.charAt(i));
                // No space goes after the last character, so "ab" becomes a, space, b.
                if ((i + 1) < text.length()) {
                    sb.append("\u00A0");
                }
            }
            SpannableString finalText = new SpannableString(sb.toString());

            if (sb.toString().length() > 1) {
                // The spaces sit at the odd indices of the built string; for "abc" the built
                // string has 5 characters and the spaces are at 1 and 3.
                for (int i = 1; i < sb.toString().length(); i += 2) {
                    // The scale is (spacing + 1) / 10: spacing 1 gives 0.2, a narrow space, and
                    // spacing 9 gives 1.0, a space of normal width.
                    finalText.setSpan(new ScaleXSpan((getLetterSpacing() + 1) / 10), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // Set through super with BufferType.SPANNABLE so the scale spans are kept.
            super.setText(finalText, BufferType.SPANNABLE);
        }
    }

    private Typeface loadTypeface(Context context, int fontStyle) throws IllegalArgumentException {

        // This is the FontUtils cache keyed by style; on a miss the typeface is loaded and stored
        // for later views.
        Typeface typeface = (Typeface) FontUtils.typefaceCache.get(fontStyle);

        if (typeface == null) {
            typeface = FontUtils.loadTypeface(fontStyle, context);
            FontUtils.typefaceCache.put(fontStyle, typeface);
        }

        return typeface;
    }
}
