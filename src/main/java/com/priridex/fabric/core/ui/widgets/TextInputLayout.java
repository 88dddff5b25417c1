package com.priridex.fabric.core.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.priridex.fabric.core.R;
import com.priridex.fabric.core.utils.FontUtils;

/**
 * A Material TextInputLayout whose typeface and error text follow the app fonts. The one-argument
 * constructor leaves the default typeface.
 */
public class TextInputLayout extends com.google.android.material.textfield.TextInputLayout {

	public TextInputLayout(Context context) {
		super(context);
	}
	public TextInputLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		this.applyFont(context, attrs);
	}
	public TextInputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.applyFont(context, attrs);
	}

	public final void removeError() {
		// Clearing the text first and then disabling errors also removes the space kept for the
		// error line.
		this.setError(null);
		this.setErrorEnabled(false);
	}

	/**
	 * Sets the error text in the regular font and red_orange colour.
	 * @param errorText Text to be displayed when there is error
	 */
	@Override
	public void setError(@Nullable CharSequence errorText) {
		// Every error, including one set directly on the layout, is coloured red_orange.
		CharSequence error = FontUtils.generateStyledSpannableRegular(this.getContext(), errorText, R.color.red_orange);
		super.setError(error);
	}

	/**
	 * Applies the fontTypeface attribute as the layout's typeface.
	 */
	public final void applyFont(Context context, AttributeSet attrs) {
		if (this.isInEditMode()) {
			return;
		}
		// Load attributes
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextView);
		// Falls back to typeface value 1 when fontTypeface is not set.
		final int typefaceValue = a.getInt(R.styleable.TextView_fontTypeface, 1);
		// Recycle the typed array
		a.recycle();
		// Apply typeface
		this.setTypeface(FontUtils.getTypeface(context, typefaceValue));
	}

}
