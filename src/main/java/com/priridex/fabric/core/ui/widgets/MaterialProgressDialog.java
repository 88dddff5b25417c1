package com.priridex.fabric.core.ui.widgets;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

/**
 * Modal "please wait" dialog: a message beside an indeterminate spinner, not cancelable by a
 * touch outside unless the caller allows it.
 */
public class MaterialProgressDialog extends ProgressDialog {

    /**
     * Colour of the spinner, applied when the dialog shows; 0 keeps the theme's colour.
     */
    public int progressIndeterminateCircleColor;

    public MaterialProgressDialog(Context context) {
        super(context);
        setIndeterminate(true);
        setCanceledOnTouchOutside(false);
    }

    public MaterialProgressDialog(Context context, int theme) {
        super(context, theme);
        setIndeterminate(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        ProgressBar bar = findViewById(android.R.id.progress);
        if (progressIndeterminateCircleColor != 0 && bar != null) {
            bar.setIndeterminateTintList(ColorStateList.valueOf(progressIndeterminateCircleColor));
        }
    }

    public void setBarColor(int color) {
        progressIndeterminateCircleColor = color;
    }
}
