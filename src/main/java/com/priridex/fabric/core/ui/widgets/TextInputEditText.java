/*
 * Edit field that applies the font chosen by the fontTypeface attribute and finds the
 * TextInputLayout that encloses it. onDraw looks for that layout and keeps it once found. Every
 * text change then clears that layout's error, and error text is restyled with the regular font.
 */
package com.priridex.fabric.core.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewParent;

import com.priridex.fabric.core.R;
import com.priridex.fabric.core.utils.FontUtils;

public class TextInputEditText extends com.google.android.material.textfield.TextInputEditText {

	public TextInputLayout	textInputLayout;

	public TextInputEditText(final Context context) {
		super(context);
	}

	public TextInputEditText(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		// Skips font loading in the layout editor preview.
		if (this.isInEditMode()) {
			return;
		}
		// Load attributes
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextView);
		// Falls back to typeface value 1 when the attribute is missing.
		final int typefaceValue = a.getInt(R.styleable.TextView_fontTypeface, 1);
		// Recycle the typed array
		a.recycle();
		// Apply typeface
		this.setTypeface(FontUtils.getTypeface(context, typefaceValue));
	}

	@Override
	public final void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		// The lookup repeats on each draw only while no layout is stored and the view has a
		// parent, so a late attach still gets a chance.
		if (null == this.textInputLayout && null != this.getParent()) {
			// Checks the grandparent, not the direct parent, for the layout.
			final ViewParent parentLayout = this.getParent().getParent();
			if (parentLayout instanceof TextInputLayout) {
				this.textInputLayout = (TextInputLayout) parentLayout;
			} else {
				this.textInputLayout = null;
			}

		}
	}

	@Override
	public final void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
		// Null until the first draw finds a layout, so changes before then leave any error in
		// place.
		if (null != this.textInputLayout) {
			this.textInputLayout.removeError();
		}
	}

	/**
	 * Sets the error text styled with the regular font.
	 * @param errorText Text to be displayed when there is error
	 */

	@Override
	public void setError(CharSequence errorText) {
		super.setError(FontUtils.generateStyledSpannableRegular(this.getContext(), errorText, -1));
	}
}
