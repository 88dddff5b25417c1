package com.priridex.fabric.ui.zdepth;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container that casts a material shadow under its content (toolbars of the profile and reminder
 * screens). The shadow is the platform's: the z-depth (1 to 5, default 1) becomes the view's
 * elevation, the material steps of 1, 3, 6, 9 and 12 dp.
 */
public class ZDepthShadowLayout extends FrameLayout {

    private static final float[] DEPTH_DP = {0f, 1f, 3f, 6f, 9f, 12f};

    private int zDepth = 1;

    public ZDepthShadowLayout(Context context) {
        super(context);
        applyDepth();
    }

    public ZDepthShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDepth();
    }

    public ZDepthShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDepth();
    }

    public int getZDepth() {
        return zDepth;
    }

    /** Sets the depth, 0 (flat) to 5. */
    public void setZDepth(int zDepth) {
        this.zDepth = Math.max(0, Math.min(zDepth, DEPTH_DP.length - 1));
        applyDepth();
    }

    private void applyDepth() {
        setElevation(DEPTH_DP[zDepth] * getResources().getDisplayMetrics().density);
    }
}
