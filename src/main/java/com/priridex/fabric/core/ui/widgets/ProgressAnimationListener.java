/*
 * Drives the ring's state between cycles of the progress animation. On each repeat it saves the
 * current trims and rotation as the next cycle's starting points and moves to the next colour. It
 * then either leaves the finishing phase or advances the rotation count.
 */
package com.priridex.fabric.core.ui.widgets;

import android.view.animation.Animation;

public final class ProgressAnimationListener implements Animation.AnimationListener {

	public final MaterialProgressDrawable drawable;
	public final MaterialProgressDrawable.RingState ringState;

	public ProgressAnimationListener(final MaterialProgressDrawable drawable, final MaterialProgressDrawable.RingState ringState) {
		this.drawable = drawable;
		this.ringState = ringState;
	}

	@Override
	public final void onAnimationStart(final Animation animation) {
		drawable.rotationCount = 0.0f;
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {
		ringState.startingStartTrim = ringState.startTrim;
		ringState.startingEndTrim = ringState.endTrim;
		ringState.startingRotation = ringState.rotation;
		// Wraps around the palette, e.g. with 4 colours, index 3 goes back to 0.
		ringState.colorIndex = (ringState.colorIndex + 1) % ringState.colors.length;
		// The next arc starts where the previous one ended.
		ringState.startTrim = ringState.endTrim;
		ringState.invalidate();
		if (drawable.finishing) {
			drawable.finishing = false;
			animation.setDuration(1333L);
			if (ringState.showArrow) {
				ringState.showArrow = false;
				ringState.invalidate();
			}
		} else {
			// Cycles 0 to 4, which ProgressRingAnimation turns into a base rotation of 0, 144,
			// 288, 432 or 576 degrees.
			drawable.rotationCount = (drawable.rotationCount + 1.0f) % 5.0f;
		}
	}

	@Override
	public final void onAnimationEnd(final Animation animation) {}
}
