package com.priridex.fabric.core.ui.widgets;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Modal "please wait" dialog: a message beside an indeterminate spinner, not cancelable by a
 * touch outside unless the caller allows it.
 */
public class MaterialProgressDialog extends ProgressDialog {

    /**
     * Tint of the spinner; 0 keeps the theme's colour. Applied each time the dialog starts.
     */
    public int loadingColor;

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

    public void setBarColor(int color) {
        loadingColor = color;
    }

    @Override
    public void onStart() {
        super.onStart();
        ProgressBar bar = findViewById(android.R.id.progress);
        if (loadingColor != 0 && bar != null && bar.getIndeterminateDrawable() != null) {
            bar.getIndeterminateDrawable().setTint(loadingColor);
        }
    }
}
