/*
 * Builds an indeterminate ProgressBar whose indeterminate drawable is a CircularProgressDrawable
 * in a single colour. The constructor chain ends in the three-argument form. Outside the layout
 * editor, that form reads the MaterialProgressBar styled attributes, recycles them, configures a
 * drawable and passes the colour to setColor, which installs the drawable. In the layout editor,
 * an unconfigured drawable is installed and no attributes are read.
 */
package com.priridex.fabric.ui.materialdesign;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.priridex.fabric.R;

/**
 * Circular indeterminate spinner whose colour comes from the MaterialProgressBar colour attribute,
 * falling back to priridex_blue. Stroke width, speeds and sweep angles are read but do not reach the
 * drawable.
 */
public class MaterialProgressBar extends ProgressBar {

    /**
     * Assigned only on the non-editor constructor path, and setColor relies on it having been
     * assigned there.
     */
    private CircularProgressDrawable spinner;

    public MaterialProgressBar(Context context) {
        this(context, null);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (isInEditMode()) {
            setIndeterminateDrawable(new CircularProgressDrawable(context, this));
        } else {
            Resources res = context.getResources();

            // defStyleAttr lets a theme attribute supply defaults for any attribute the layout
            // omits; the TypedArray is recycled below once every read is done.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialProgressBar, defStyleAttr, 0);
            int color = a.getColor(0, res.getColor(R.color.priridex_blue));

            // The remaining attributes are read but not applied to the drawable
            a.getDimension(1, res.getDimension(R.dimen.default_stroke_width));

            String sweepSpeedStr = res.getString(R.string.default_sweep_speed);
            // The defaults come from string resources parsed as floats, so a resource that is not
            // a valid float makes Float.parseFloat throw NumberFormatException during inflation.
            a.getFloat(4, Float.parseFloat(sweepSpeedStr));

            String rotationSpeedStr = res.getString(R.string.default_rotation_speed);
            a.getFloat(5, Float.parseFloat(rotationSpeedStr));

            int defaultMinSweepAngle = res.getInteger(R.integer.default_min_sweep_angle);
            a.getInteger(2, defaultMinSweepAngle);

            int defaultMaxSweepAngle = res.getInteger(R.integer.default_max_sweep_angle);
            a.getInteger(3, defaultMaxSweepAngle);

            a.recycle();

            spinner = new CircularProgressDrawable(getContext(), this);
            spinner.setBackgroundColor(-328966);
            spinner.setAlpha(255);
            spinner.updateSizes(1);
            setColor(color);
        }
    }

    /**
     * Stops the drawable before swapping in a one-element colour array, restarts it, then
     * reinstalls it as the indeterminate drawable, so the new colour takes effect even after
     * construction.
     */
    public void setColor(int color) {
        spinner.stop();
        spinner.setColorSchemeColors(new int[]{color});
        spinner.start();
        setIndeterminateDrawable(spinner);
    }
}
