package com.priridex.fabric.ui.materialdesign;

import android.content.Context;
import android.view.View;

import com.priridex.fabric.core.ui.widgets.MaterialProgressDrawable;

/** The spinner drawable of {@link MaterialProgressBar}: the core material ring drawable. */
public class CircularProgressDrawable extends MaterialProgressDrawable {

    public CircularProgressDrawable(Context context, View parent) {
        super(context, parent);
    }
}
