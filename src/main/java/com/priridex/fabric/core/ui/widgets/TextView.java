/*
 * Deprecated text view that reads the typeface and textSpacing attributes. It fakes letter spacing
 * by putting a non-breaking space between characters and narrowing each space with a ScaleXSpan.
 * getLetterSpacing and setLetterSpacing use this class's own field.
 */
package com.priridex.fabric.core.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.priridex.fabric.core.R;
import com.priridex.fabric.core.utils.FontUtils;

@Deprecated
public class TextView extends AppCompatTextView {

	public float		letterSpacing	= 0;
	/**
	 * Snapshot of the inflated text; applyLetterSpacing always rebuilds from it, so text set later
	 * through setText is not respaced.
	 */
	private CharSequence	text			= "";

	public TextView(Context context) {
		super(context);
	}
	public TextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.loadAttributes(context, attrs);
	}
	public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.loadAttributes(context, attrs);
	}

	@Override
	public float getLetterSpacing() {
		return this.letterSpacing;
	}

	public final void applyLetterSpacing( )    {
		// Zero spacing or null text leaves the displayed text as it is.
		if (this.getLetterSpacing() == 0 || null == this.text) {
			return;
		}
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < this.text.length(); i++) {
			builder.append(this.text.charAt(i));
			if ((i + 1) < this.text.length()) {
				builder.append("\u00A0");
			}
		}
		SpannableString finalText = new SpannableString(builder.toString());
		if (builder.toString().length() > 1) {
			// Odd indices are exactly the inserted spaces, 1 and 3 in that example.
			for (int i = 1; i < builder.toString().length(); i += 2) {
				// Spacing 2 scales each space to (1 + 2) / 10 = 0.3 of its normal width.
				finalText.setSpan(new ScaleXSpan((1 + this.getLetterSpacing()) / 10), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		this.setText(finalText, TextView.BufferType.SPANNABLE);
	}

	public final void loadAttributes(Context context, AttributeSet attrs) {
		if (this.isInEditMode()) {
			return;
		}
		// Load attributes
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextView);
		final int typefaceValue = a.getInt(R.styleable.TextView_fontTypeface, 1);
		// Fetch letterSpacing from attributes
		this.letterSpacing = a.getFloat(R.styleable.TextView_textSpacing, 0);
		// Recycle the typed array
		a.recycle();
		// Must run before applyLetterSpacing, which reads this snapshot.
		this.text = this.getText();
		this.applyLetterSpacing();
		// Apply typeface
		this.setTypeface(FontUtils.getTypeface(context, typefaceValue));
	}

	@Override
	public void setLetterSpacing (float letterSpacing) {
		// The platform spacing is not set; spacing comes only from the spans.
		this.letterSpacing = letterSpacing;
		this.applyLetterSpacing();
	}
}
