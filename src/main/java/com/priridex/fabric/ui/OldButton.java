/*
 * Button that takes its typeface from an integer font attribute read when it is constructed. The
 * Typeface is shared through FontUtils.typefaceCache and is loaded by FontUtils only when that
 * cache has no entry for the font type, so buttons asking for the same font reuse one instance.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.FontUtils;

// A simple extension of Button that uses FontUtils to support styling
public class OldButton extends android.widget.Button {

    public OldButton(Context context) {
        this(context, null);
    }

    public OldButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public OldButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(context, attrs);

    }

    /**
     * Reads index 0 of the TextView styleable, which is 0 when unset. Nothing is applied in the
     * layout editor, and the attribute array is recycled before the font loads because only the
     * int is needed after that.
     */
    private void applyFont(Context context, AttributeSet attrs) {
        if(!isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextView);
            int fontType = a.getInt(0, 0);
            a.recycle();
            Typeface typeface = loadFont(context, fontType);
            setTypeface(typeface);
        }
    }

    private Typeface loadFont(Context context, int fontType) throws IllegalArgumentException {
        Typeface typeface = FontUtils.typefaceCache.get(fontType);
        if (typeface == null) {
            typeface = FontUtils.loadTypeface(fontType, context);
            FontUtils.typefaceCache.put(fontType, typeface);
        }
        return typeface;
    }

}
