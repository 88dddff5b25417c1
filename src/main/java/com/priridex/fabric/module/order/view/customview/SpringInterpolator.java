/*
 * Maps animation progress to a damped sine that overshoots 1 and settles there, with the period
 * setting the oscillation length.
 */
package com.priridex.fabric.module.order.view.customview;

import android.view.animation.Interpolator;

public class SpringInterpolator implements Interpolator {
    public float period = 0.4f;

    public SpringInterpolator() {
    }

    public SpringInterpolator(float period) {
        this.period = period;
    }

    @Override
    public float getInterpolation(float input) {
        // Example with period 0.4: input 0 gives sin(-π/2) + 1 = 0, and input 1 gives 2^-10 ·
        // sin(4.5π) + 1 ≈ 1.001.
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - period / 4) * (2 * Math.PI) / period) + 1);
    }
}
