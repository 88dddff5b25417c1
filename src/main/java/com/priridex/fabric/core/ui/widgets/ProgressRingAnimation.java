/*
 * Computes each frame of the ring animation from the starting values that
 * ProgressAnimationListener saves on every repeat. While the drawable's finishing flag is set, the
 * arc collapses toward a whole rotation step. Otherwise the arc grows and shrinks while the ring
 * and drawable rotate.
 */
package com.priridex.fabric.core.ui.widgets;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;

public final class ProgressRingAnimation extends Animation {

	public final MaterialProgressDrawable drawable;
	public final MaterialProgressDrawable.RingState ringState;

	public ProgressRingAnimation(final MaterialProgressDrawable drawable, final MaterialProgressDrawable.RingState ringState) {
		this.drawable = drawable;
		this.ringState = ringState;
	}

	@Override
	public final void applyTransformation(final float interpolatedTime, final Transformation t) {
		if (this.drawable.finishing) {
			this.applyFinishTranslation(interpolatedTime, this.ringState);
		} else {
			this.applyTransformation(interpolatedTime, this.ringState);
		}
	}

	private void applyTransformation(final float interpolatedTime, @NonNull final MaterialProgressDrawable.RingState state) {
		// Stroke width divided by the circumference (2πr), passed through Math.toRadians, and
		// reserved so the arc never fully closes.
		final float minProgressArc = (float) Math.toRadians(state.strokeWidth / (state.radius * 6.283185307179586));
		final float startingEndTrim = state.startingEndTrim;
		final float startingStartTrim = state.startingStartTrim;
		final float startingRotation = state.startingRotation;
		// Over one cycle the end trim advances by up to 0.8 minus that reserve, following the end
		// curve.
		final float arcStartDelta = MaterialProgressDrawable.END_CURVE_INTERPOLATOR.getInterpolation(interpolatedTime) * (0.8f - minProgressArc);
		state.endTrim = arcStartDelta + startingEndTrim;
		state.invalidate();
		// The start trim advances by a full 0.8 along its own curve, so the arc first lengthens
		// and then shrinks.
		final float arcSweepDelta = MaterialProgressDrawable.START_CURVE_INTERPOLATOR.getInterpolation(interpolatedTime) * 0.8f;
		state.startTrim = startingStartTrim + arcSweepDelta;
		state.invalidate();
		// Each cycle adds a quarter to the ring's own rotation.
		final float rotatationAmt = 0.25f * interpolatedTime;
		state.rotation = startingRotation + rotatationAmt;
		state.invalidate();
		// Example: rotationCount 2 at interpolatedTime 0.5 gives 2/5*720 + 72 = 360 degrees.
		this.drawable.rotation = (this.drawable.rotationCount / 5.0f) * 720.0f + interpolatedTime * 144.0f;
		this.drawable.invalidateSelf();
	}

	private void applyFinishTranslation(final float interpolatedTime, @NonNull final MaterialProgressDrawable.RingState state) {
		// Next whole step above the start, e.g. startingRotation 0.5 gives floor(0.625) + 1 = 1.
		final float targetRotation = (float) (Math.floor(state.startingRotation / 0.8f) + 1.0);
		final float startingStartTrim = state.startingStartTrim;
		// Moves the start trim linearly onto the starting end trim, collapsing the arc by the end
		// of the cycle.
		final float startTrim = (state.startingEndTrim - startingStartTrim) * interpolatedTime + startingStartTrim;
		state.startTrim = startTrim;
		state.invalidate();
		final float startingRotation = state.startingRotation;
		final float rotation = (targetRotation - startingRotation) * interpolatedTime + startingRotation;
		state.rotation = rotation;
		state.invalidate();
	}

}
