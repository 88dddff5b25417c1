/*
 * Builds a tooltip shape once, at construction, from a Builder's fields. The box is shrunk by the
 * arrow height on the arrow's side and its corners are rounded. A triangle is then joined to it so
 * both fill as one path. draw only paints that fixed path, so the shape stays in the builder's
 * coordinates whatever bounds the drawable is later given.
 */
package com.priridex.fabric.core.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A tooltip background: a rounded box filled with one colour and an arrow on the side given by
 * {@link ArrowLocation}, its left (or top) edge at {@code arrowPosition} along that side.
 */
public class ToolTipDrawable extends Drawable {

    public enum ToolTipType { COLOR }

    public enum ArrowLocation {
        TOP, BOTTOM, LEFT, RIGHT;

        /** The styled integer of the location: 0 top, 1 bottom, 2 left, 3 right; others mean top. */
        public static ArrowLocation mapIntToValue(int value) {
            ArrowLocation[] values = values();
            return value >= 0 && value < values.length ? values[value] : TOP;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private ToolTipDrawable(Builder builder) {
        paint.setColor(builder.toolTipColor);
        paint.setStyle(Paint.Style.FILL);
        RectF box = new RectF(builder.bounds);
        // A null location is drawn as TOP, the same as the builder's default.
        ArrowLocation location = builder.arrowLocation != null ? builder.arrowLocation : ArrowLocation.TOP;
        // The box gives up the arrow's height on the arrow's side.
        switch (location) {
            case TOP: box.top += builder.arrowHeight; break;
            case BOTTOM: box.bottom -= builder.arrowHeight; break;
            case LEFT: box.left += builder.arrowHeight; break;
            case RIGHT: box.right -= builder.arrowHeight; break;
        }
        // The corner radius is clamped to half the box's shorter side and to zero, so a large
        // angle or a box made negative by a tall arrow cannot give an invalid radius. Example:
        // bounds of 100 by 60 with a 15 arrow on top leave a 100 by 45 box, so the default 8 stays
        // 8, while an angle of 30 becomes 22.5.
        float radius = Math.max(0f, Math.min(builder.angle, Math.min(box.width(), box.height()) / 2));
        path.addRoundRect(box, radius, radius, Path.Direction.CW);
        // arrowPosition is measured from the box's left edge for TOP and BOTTOM, and from its top
        // edge for LEFT and RIGHT. The tip sits half the arrow width further on, at the original
        // bounds edge. Example: TOP, bounds top 0, box top 15, left 0, position 20 and width 30
        // give the points (20,15), (35,0) and (50,15).
        float start = builder.arrowPosition;
        float half = builder.arrowWidth / 2;
        Path arrow = new Path();
        switch (location) {
            case TOP:
                arrow.moveTo(box.left + start, box.top);
                arrow.lineTo(box.left + start + half, builder.bounds.top);
                arrow.lineTo(box.left + start + builder.arrowWidth, box.top);
                break;
            case BOTTOM:
                arrow.moveTo(box.left + start, box.bottom);
                arrow.lineTo(box.left + start + half, builder.bounds.bottom);
                arrow.lineTo(box.left + start + builder.arrowWidth, box.bottom);
                break;
            case LEFT:
                arrow.moveTo(box.left, box.top + start);
                arrow.lineTo(builder.bounds.left, box.top + start + half);
                arrow.lineTo(box.left, box.top + start + builder.arrowWidth);
                break;
            case RIGHT:
                arrow.moveTo(box.right, box.top + start);
                arrow.lineTo(builder.bounds.right, box.top + start + half);
                arrow.lineTo(box.right, box.top + start + builder.arrowWidth);
                break;
        }
        arrow.close();
        // Adding the triangle to the same path lets one drawPath fill the box and the arrow
        // together.
        path.addPath(arrow);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha goes onto the shared paint, replacing the alpha of the builder's colour for later
        // draws.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, because anti-aliased edges and the colour's own alpha leave partly covered
        // pixels.
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        /**
         * Defaults in the same units as bounds, used unless the caller overwrites the public
         * fields before build.
         */
        public static final float DEFAULT_ARROW_WIDTH = 30f;
        public static final float DEFAULT_ARROW_HEIGHT = 15f;
        public static final float DEFAULT_ANGLE = 8f;
        public static final int DEFAULT_TOOLTIP_COLOR = Color.BLACK;

        public RectF bounds = new RectF();
        public ArrowLocation arrowLocation = ArrowLocation.TOP;
        public ToolTipType type = ToolTipType.COLOR;
        public float angle = DEFAULT_ANGLE;
        public float arrowWidth = DEFAULT_ARROW_WIDTH;
        public float arrowHeight = DEFAULT_ARROW_HEIGHT;
        public float arrowPosition;
        /**
         * Package-private, so callers elsewhere set it through the chaining toolTipColor method.
         */
        int toolTipColor = DEFAULT_TOOLTIP_COLOR;

        public Builder toolTipColor(int color) {
            toolTipColor = color;
            return this;
        }

        public ToolTipDrawable build() {
            // Each build reads the builder's current values, so one builder can make several
            // drawables.
            return new ToolTipDrawable(this);
        }
    }
}
