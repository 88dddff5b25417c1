/*
 * Draws an avatar tile: a colored shape, then up to letterCount ASCII letters from the display
 * name centered on top, or a person bitmap scaled into the bounds when the name yields no letters.
 * The constructor loads the color array, colors, size ratio and bitmaps from resources; setters
 * change fields that draw reads on its next call. textPaint and textBounds are static, so every
 * instance shares them, and one tile's draw overwrites the color, size and typeface left there by
 * another.
 */
package com.priridex.fabric.core.ui.widgets;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.priridex.fabric.core.R;

/**
 * Draws letter tiles, or a fallback avatar bitmap when there are no letters, for use as
 * drawables in UIs.
 */
@SuppressWarnings("SpellCheckingInspection")
public final class LetterTileDrawable extends Drawable {
    /**
     * contactType should be one of the following
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_SECONDARY = 2;
    public static final int TYPE_TRANSPARENT = 3;

    // Shared by all instances
    public static final Paint textPaint = new Paint();
    public static final Rect textBounds = new Rect();
    public final Resources resources;
    public final Paint paint;
    public final char[] letters;
    public Typeface typeface;
    public String identifier;
    public int fontColor;
    public int defaultColor;
    public Bitmap defaultBitmap, secondaryBitmap, tertiaryBitmap;
    public int contactType;
    public float scale;
    public float offset;
    public boolean circular;
    public int letterCount = 1;
    public boolean fromFeedback = false;
    public boolean fromOmniSuggestion = false;
    public float letterToTileRatio;
    public TypedArray colorArray;
    public String displayName;

    public LetterTileDrawable(Resources resources, int letterCount, @ArrayRes int resourceId) {
        contactType = TYPE_DEFAULT;
        scale = 1.0f;
        offset = 0.0f;
        circular = true;
        this.letterCount = letterCount;
        letters = new char[letterCount];
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setDither(true);
        this.resources = resources;
        // colorArray is a new instance field here, so this block runs on every construction.
        if (colorArray == null) {
            // resourceId must name an array of colors; colorForName picks from it.
            colorArray = resources.obtainTypedArray(resourceId);
            defaultColor = resources.getColor(R.color.letter_tile_default_color);
            fontColor = resources.getColor(R.color.letter_tile_font_color);
            // Base and parent base of 1 return the fraction as a plain multiplier, so 50% gives
            // 0.5.
            letterToTileRatio = resources.getFraction(R.fraction.letter_to_tile_ratio, 1, 1);
            defaultBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_person);
            secondaryBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_person);
            tertiaryBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_person);
            textPaint.setTypeface(Typeface.create(resources.getString(R.string.letter_tile_letter_font_family), Typeface.BOLD));
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setAntiAlias(true);
        }
    }

    /**
     * Null or empty names and TYPE_TRANSPARENT tiles get defaultColor. Otherwise the name's hash,
     * made non-negative, indexes the array modulo its length: a hash of -7 with 5 colors gives
     * index 2. A non-color entry falls back to defaultColor.
     */
    public int colorForName(String name) {
        return TextUtils.isEmpty(name) || (contactType == TYPE_TRANSPARENT) ? defaultColor :
                colorArray.getColor(Math.abs(name.hashCode()) % colorArray.length(), defaultColor);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        final Rect bounds = getBounds();
        if (!isVisible() || bounds.isEmpty()) {
            return;
        }

        // Outside feedback mode the shape is filled with the identifier's color; feedback mode
        // sets its colors further down.
        if (!fromFeedback) {
            textPaint.setColor(colorForName(identifier));
        }

        textPaint.setTypeface(typeface != null ? typeface : Typeface.create(resources.getString(R.string.letter_tile_letter_font_family), Typeface.BOLD));
        // Carries the alpha given to setAlpha over to the shape and the text.
        textPaint.setAlpha(paint.getAlpha());
        final Rect bounds1 = getBounds();
        RectF square = new RectF(bounds1);
        int minDimension = Math.min(bounds1.width(), bounds1.height());
        if (circular) {
            // Integer division sets the radius, so a 101 by 80 tile gets radius 40. When the tile
            // is neither circular nor in feedback mode, no shape is drawn.
            canvas.drawCircle(bounds1.centerX(), bounds1.centerY(), minDimension / 2,
                    textPaint);
        } else if (fromFeedback) {
            textPaint.setColor(colorForName(identifier));
            textPaint.setStrokeWidth(4);
            textPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRoundRect(square, 7, 7,
                    textPaint);
            textPaint.setStrokeWidth(0);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(fontColor);
            square.inset(4, 4);
            canvas.drawRoundRect(square, 7, 7,
                    textPaint);
        }
        int count = 0;
        // Keeps only A to Z and a to z, in order, up to letterCount: "3 Ann" with letterCount 2
        // gives "An".
        if (displayName != null) {
            for (int i = 0; i < displayName.length() && count < letterCount; i++) {
                if (isEnglishLetter(displayName.charAt(i))) {
                    letters[count] = displayName.charAt(i);
                    ++count;
                }
            }
        }
        if (count > 0) {
            // With scale 1, a ratio of 0.5 and an 80px tile, the text is 40px.
            textPaint.setTextSize(scale * letterToTileRatio * minDimension);
            if (fromFeedback && letters.length > 0)
                letters[0] = Character.toUpperCase(letters[0]);
            textPaint.getTextBounds(letters, 0, count, textBounds);
            // In feedback mode the letters match the outline color, except for omni suggestions,
            // which use fontColor.
            if (fromFeedback && !fromOmniSuggestion) {
                textPaint.setColor(colorForName(identifier));
            } else {
                textPaint.setColor(fontColor);
            }
            // Adding half the measured text height to the center puts the baseline where the
            // glyphs sit vertically centered; an offset of 0.1 on a 100px tile moves them 10px
            // down.
            canvas.drawText(letters, 0, count, bounds1.centerX(),
                    bounds1.centerY() + offset * bounds1.height()
                            + textBounds.height() / 2, textPaint);
        } else {
            // When no letters are found, the bitmap is chosen by contact type, and unknown types
            // use the default bitmap.
            Bitmap bitmap = null;
            switch (contactType) {
                case TYPE_DEFAULT:
                    bitmap = defaultBitmap;
                    break;
                case TYPE_SECONDARY:
                    bitmap = secondaryBitmap;
                    break;
                case TYPE_TRANSPARENT:
                    bitmap = tertiaryBitmap;
                    break;
                default:
                    bitmap = defaultBitmap;
                    break;
            }
            int offsetHorizontal = bitmap.getWidth();
            int offsetVertical = bitmap.getHeight();
            Rect src = copyBounds();
            int minDimension1 = Math.min(src.width(), src.height());
            // Half the scaled short side: 80px bounds at scale 1 give size 40, so the bitmap fills
            // an 80 by 80 square centered in the bounds and moved by offset.
            int size = (int) (scale * minDimension1 / 2);
            src.set(src.centerX() - size, (int) (src.centerY() - size + offset * src.height()),
                    src.centerX() + size, (int) (src.centerY() + size + offset * src.height()));
            // Reuses the shared textBounds as the source rect that covers the whole bitmap.
            textBounds.set(0, 0, offsetHorizontal, offsetVertical);
            canvas.drawBitmap(bitmap, textBounds, src, paint);
        }
    }

    private boolean isEnglishLetter(char c) {
        return ('A' <= c && c <= 'Z') || ('a' <= c && c <= 'z');
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public void setAlpha(int i) {
        // Used directly for the bitmap and copied into textPaint on each draw.
        paint.setAlpha(i);
    }

    /**
     * Set the letter tile's background color to the color with the specified resource id.
     */
    public void setBackgroundColor(@ColorRes int id) {
        // defaultColor is used for empty names, TYPE_TRANSPARENT tiles and color entries that
        // cannot be read.
        this.defaultColor = resources.getColor(id);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    /**
     * letters is the text the tile's letters are taken from; identifier only picks the color, so
     * the two can differ.
     */
    public void setContactDetails(String letters, String identifier) {
        this.displayName = letters;
        this.identifier = identifier;
    }

    /**
     * Set the type for this tile *
     */
    public void setContactType(int contactType) {
        this.contactType = contactType;
    }

    /**
     * Set if the tile is circular
     */
    public void setIsCircular(boolean isCircular) {
        this.circular = isCircular;
    }

    public void setIsFromFeedback(boolean fromFeedback) {
        this.fromFeedback = fromFeedback;
    }

    public void setIsFromOmniSuggestion(boolean isFromOmni) {
        this.fromOmniSuggestion = isFromOmni;
    }

    public void setOffset(float offset) {
        // Values outside -0.5 to 0.5 are ignored and the previous offset stays.
        if (offset < -0.5f || offset > 0.5f) return;
        this.offset = offset;
    }

    public void setScale(float scale) {
        // Scales both the letter size and the fallback bitmap size; it is not range-checked.
        this.scale = scale;
    }

    /**
     * Set the letter tile's letter color to the color with the specified resource id.
     */
    public void setTextColor(@ColorRes int id) {
        this.fontColor = resources.getColor(id);
    }

    public void setTextTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
