/*
 * Draws an indeterminate material spinner whose shape lives in RingState: trims and rotation as
 * fractions of a turn, plus colours, stroke and inset. The drawable sizes the ring in pixels from
 * the display density, rotates the canvas by its own rotation field and lets RingState draw the
 * arc. Motion comes from an endlessly repeating ProgressRingAnimation that start runs on the
 * parent view, with a ProgressAnimationListener attached. Both receive this drawable and its ring,
 * so rotation, rotationCount, finishing and the ring fields are state shared with them. stop
 * clears the parent's animation and resets the ring.
 */
package com.priridex.fabric.core.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.view.animation.PathInterpolatorCompat;

/**
 * Indeterminate material spinner: a ring whose arc grows and shrinks while it turns, driven by
 * {@link ProgressRingAnimation} and {@link ProgressAnimationListener}.
 */
public class MaterialProgressDrawable extends Drawable implements Animatable {

	public static final Interpolator END_CURVE_INTERPOLATOR = PathInterpolatorCompat.create(0.4f, 0f, 1f, 1f);
	public static final Interpolator START_CURVE_INTERPOLATOR = PathInterpolatorCompat.create(0f, 0f, 0.2f, 1f);

	/**
	 * updateSizes treats any size value other than LARGE as the default.
	 */
	public static final int LARGE = 0;
	public static final int DEFAULT = 1;

	/**
	 * Sizes in density-independent pixels, multiplied by the display density in setSizeParameters.
	 */
	private static final int CIRCLE_DIAMETER = 40;
	private static final float CENTER_RADIUS = 8.75f;
	private static final float STROKE_WIDTH = 2.5f;
	private static final int CIRCLE_DIAMETER_LARGE = 56;
	private static final float CENTER_RADIUS_LARGE = 12.5f;
	private static final float STROKE_WIDTH_LARGE = 3f;
	/**
	 * In milliseconds, as Animation.setDuration expects.
	 */
	private static final int ANIMATION_DURATION = 1333;

	private final RingState ring;
	private final View parent;
	private final float density;
	private final Animation animation;
	private double width;
	private double height;
	private boolean running;

	public float rotation;
	public float rotationCount;
	public boolean finishing;

	public MaterialProgressDrawable(final Context context, final View parent) {
		this.parent = parent;
		this.ring = new RingState(this);
		final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		this.density = metrics.density;
		// Black until setColorSchemeColors replaces it; draw needs at least one colour.
		ring.setColors(new int[]{0xFF000000});
		updateSizes(DEFAULT);
		animation = new ProgressRingAnimation(this, ring);
		// Repeats without end, restarting each cycle with linear timing.
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.RESTART);
		animation.setInterpolator(new LinearInterpolator());
		animation.setAnimationListener(new ProgressAnimationListener(this, ring));
	}

	public void updateSizes(final int size) {
		if (size == LARGE) {
			setSizeParameters(CIRCLE_DIAMETER_LARGE, CIRCLE_DIAMETER_LARGE, CENTER_RADIUS_LARGE, STROKE_WIDTH_LARGE);
		} else {
			setSizeParameters(CIRCLE_DIAMETER, CIRCLE_DIAMETER, CENTER_RADIUS, STROKE_WIDTH);
		}
	}

	private void setSizeParameters(final double diameterW, final double diameterH, final double radius, final double stroke) {
		width = diameterW * density;
		height = diameterH * density;
		ring.strokeWidth = (float) (stroke * density);
		ring.paint.setStrokeWidth(ring.strokeWidth);
		ring.radius = radius * density;
		ring.colorIndex = 0;
		final double minEdge = Math.min(width, height);
		// The inset puts the stroke's centre line on the ring radius. Example: DEFAULT at density
		// 2 gives an 80 by 80 size, a 5 px stroke and a 17.5 radius, so the inset is 40 minus
		// 17.5, which is 22.5. Without a positive radius, the inset is half the stroke, rounded
		// up.
		final double insets = (ring.radius <= 0 || minEdge < 0) ? Math.ceil(ring.strokeWidth / 2.0f) : minEdge / 2.0f - ring.radius;
		ring.strokeInset = (float) insets;
	}

	public void setBackgroundColor(final int color) {
		ring.backgroundColor = color;
	}

	public void setColorSchemeColors(final int... colors) {
		ring.setColors(colors);
		ring.colorIndex = 0;
	}

	@Override
	public int getIntrinsicHeight() {
		return (int) height;
	}

	@Override
	public int getIntrinsicWidth() {
		return (int) width;
	}

	@Override
	public void draw(@NonNull final Canvas canvas) {
		final Rect bounds = getBounds();
		final int saveCount = canvas.save();
		// The canvas rotation is in degrees about the bounds' centre. save and restoreToCount keep
		// it from affecting later drawing on the same canvas.
		canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY());
		ring.draw(canvas, bounds);
		canvas.restoreToCount(saveCount);
	}

	@Override
	public void setAlpha(final int alpha) {
		// Stored for the next draw, where it applies to both the arc and the background circle.
		ring.alpha = alpha;
	}

	@Override
	public int getAlpha() {
		return ring.alpha;
	}

	@Override
	public void setColorFilter(final ColorFilter colorFilter) {
		ring.paint.setColorFilter(colorFilter);
		invalidateSelf();
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public boolean isRunning() {
		// Both must hold, so an animation that has ended reports not running even before stop is
		// called.
		return running && !animation.hasEnded();
	}

	@Override
	public void start() {
		animation.reset();
		// The current trims and rotation become the starting point of the new run.
		ring.startingStartTrim = ring.startTrim;
		ring.startingEndTrim = ring.endTrim;
		ring.startingRotation = ring.rotation;
		if (ring.endTrim != ring.startTrim) {
			// A visible arc is first drawn back to a dot before the normal cycle resumes.
			finishing = true;
			// Integer division gives 666 ms for this shortened first cycle.
			animation.setDuration(ANIMATION_DURATION / 2);
		} else {
			ring.colorIndex = 0;
			ring.resetOriginals();
			animation.setDuration(ANIMATION_DURATION);
		}
		running = true;
		// The animation runs on the parent view, not on the drawable.
		parent.startAnimation(animation);
	}

	@Override
	public void stop() {
		// Clearing the parent's animation ends the cycle. The fields below return the ring to an
		// empty, unrotated state at the first colour.
		parent.clearAnimation();
		running = false;
		rotation = 0f;
		ring.showArrow = false;
		ring.colorIndex = 0;
		ring.resetOriginals();
		invalidateSelf();
	}

	/** The drawing state of the spinning ring. */
	public static final class RingState {
		private final Drawable owner;
		/**
		 * Stroke paint for the arc: its width is set by setSizeParameters, and its colour and
		 * alpha are set on each draw.
		 */
		final Paint paint = new Paint();
		private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		private final RectF arcBounds = new RectF();

		public float startTrim;
		public float endTrim;
		public float rotation;
		public float strokeWidth = 5f;
		public float strokeInset = 2.5f;
		public int[] colors;
		public int colorIndex;
		public float startingStartTrim;
		public float startingEndTrim;
		public float startingRotation;
		public boolean showArrow;
		public double radius;
		public int alpha = 255;
		public int backgroundColor;

		RingState(final Drawable owner) {
			this.owner = owner;
			paint.setStrokeCap(Paint.Cap.SQUARE);
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.STROKE);
		}

		void setColors(@NonNull final int[] colors) {
			this.colors = colors;
			this.colorIndex = 0;
		}

		void resetOriginals() {
			startingStartTrim = 0f;
			startingEndTrim = 0f;
			startingRotation = 0f;
			startTrim = 0f;
			endTrim = 0f;
			rotation = 0f;
			invalidate();
		}

		void draw(final Canvas canvas, final Rect bounds) {
			arcBounds.set(bounds);
			arcBounds.inset(strokeInset, strokeInset);
			if (backgroundColor != 0) {
				circlePaint.setColor(backgroundColor);
				circlePaint.setAlpha(alpha);
				// The background disc fills the full bounds, not the inset arc rectangle, and uses
				// the ring's alpha.
				canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, circlePaint);
			}
			// Trims and rotation are fractions of a full turn. Example: startTrim 0.1, endTrim
			// 0.35 and rotation 0.25 give 126 and 216 degrees, a 90 degree sweep; equal trims give
			// a zero sweep.
			final float startAngle = (startTrim + rotation) * 360f;
			final float endAngle = (endTrim + rotation) * 360f;
			final float sweepAngle = endAngle - startAngle;
			// colorIndex must be a valid index into colors; setColors and setColorSchemeColors
			// reset it to 0.
			paint.setColor(colors[colorIndex]);
			paint.setAlpha(alpha);
			canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
		}

		public void invalidate() {
			// The redraw request goes to the owning drawable.
			owner.invalidateSelf();
		}
	}
}
