package com.priridex.fabric.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.FontUtils;

@Deprecated
public class CheckedTextView extends AppCompatCheckedTextView {

    public float letterSpacing = 0;
    public CharSequence originalText = "";

    public CheckedTextView(Context context) {
        super(context);
    }

    public CheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    public CheckedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFromAttributes(context, attrs);
    }

    /**
     * Imitates letter spacing by putting a non-breaking space between each pair of characters and
     * shrinking those spaces. For example, "abc" becomes a, space, b, space, c (length 5), with
     * spans on indices 1 and 3. It always rebuilds from originalText, so repeated calls don't
     * stack spaces.
     */
    public final void applyLetterSpacing() {
        // Zero spacing, or text not yet captured while the base constructor runs, leaves the
        // current text untouched.
        if (getLetterSpacing() == 0 || originalText == null) return;

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < originalText.length(); i++) {
            //appending character in the text.
            builder.append(originalText.charAt(i));
            //appending a non breaking space with the charcater post which we need extra space
            if (i + 1 < originalText.length()) {
                builder.append("\u00A0");
            }
        }

        SpannableString finalText = new SpannableString(builder.toString());

        if (builder.toString().length() > 1) {
            // For example, letterSpacing 4 gives (4 + 1) / 10 = 0.5, so each inserted space draws
            // at half width. A single character gets no span.
            for (int i = 1; i < builder.toString().length(); i += 2) {
                //a space depends upon the textScaleX atribute of the TextView, hence giving some extra space by devidng the scalleX with 10 to make space(converting float to precentage)
                finalText.setSpan(new ScaleXSpan((getLetterSpacing() + 1) / 10), i, i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(finalText, TextView.BufferType.SPANNABLE);
    }


    public final void initFromAttributes(Context context, AttributeSet attrs) {
        // In the layout editor, attributes are skipped, so letterSpacing stays 0.
        if (this.isInEditMode()) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextView);

        int typeface = a.getInt(0, 1);
        letterSpacing = a.getFloat(1, 0.0f);

        a.recycle();

        originalText = this.getText();
        applyLetterSpacing();
        this.setTypeface(FontUtils.getTypeface(context, typeface));
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        originalText = text == null ? "" : text;
        super.setText(text, type);
    }

    @Override
    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
        applyLetterSpacing();
    }

    @Override
    public float getLetterSpacing() {
        return this.letterSpacing;
    }
}
