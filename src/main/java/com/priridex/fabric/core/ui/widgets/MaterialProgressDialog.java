package com.priridex.fabric.core.ui.widgets;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Modal "please wait" dialog: a message beside an indeterminate spinner, not cancelable by a
 * touch outside unless the caller allows it.
 */
public class MaterialProgressDialog extends ProgressDialog {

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
}
