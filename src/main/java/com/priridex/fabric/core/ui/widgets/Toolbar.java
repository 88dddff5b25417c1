package com.priridex.fabric.core.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.priridex.fabric.core.utils.FontUtils;

public class Toolbar extends androidx.appcompat.widget.Toolbar {

	public Toolbar(Context context) {
		super(context);
		// Removes the extra inset so the title starts right after the navigation icon.
		super.setContentInsetStartWithNavigation(0);
	}

	public Toolbar(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		super.setContentInsetStartWithNavigation(0);
	}

	public Toolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		super.setContentInsetStartWithNavigation(0);
	}

	/**
	 * @param resId Set subtitle and font weight as Regular
	 */
	@Override
	public void setSubtitle(@StringRes int resId) {
		// Goes through the CharSequence overload so text from a resource gets the same font
		// styling.
		this.setSubtitle(this.getContext().getText(resId));
	}

	/**
	 * @param resId Set Title and font weight as Bold
	 */
	@Override
	public void setTitle(@StringRes int resId) {
		this.setTitle(this.getContext().getText(resId));
	}

	/**
	 * @param subtitle Set subtitle and font weight as Regular
	 */
	@Override
	public void setSubtitle(CharSequence subtitle) {
		super.setSubtitle(FontUtils.generateStyledSpannableRegular(this.getContext(), subtitle, -1));
	}

	/**
	 * @param title Set Title and font weight as Bold
	 */
	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(FontUtils.generateStyledSpannableBold(this.getContext(), title, -1));
	}

}
