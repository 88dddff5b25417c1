package com.priridex.fabric.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import com.priridex.fabric.core.utils.FontUtils;

/**
 * Wrapper class to use instead of regular Switch to
 * use a specific Typeface
 */
@Deprecated
public class Switch extends SwitchCompat {
	
	public Switch(Context context) {
		super(context);
	}

	/**
	 * Only this constructor, which XML inflation uses, sets the typeface. The other two keep
	 * SwitchCompat's default.
	 */
	public Switch(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTypeface(FontUtils.getTypeface(context, 1));
	}

	public Switch(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
