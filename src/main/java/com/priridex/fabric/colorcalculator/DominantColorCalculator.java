/*
 * Derives a five-color scheme from a bitmap entirely in the constructor. The image is scaled so
 * its shorter side is about 80 pixels, its pixels are quantized by MedianCutQuantizer with an
 * argument of 10, and the sorted palette supplies a primary, a secondary, an accent and two text
 * colors. getColorScheme only returns that stored result.
 */
package com.priridex.fabric.colorcalculator;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.annotation.ColorInt;

import java.util.Arrays;

/**
 * Calculates a scheme of dominant colors from a {@link Bitmap}.
 *
 * <p>See {@link ColorScheme}.
 */
public final class DominantColorCalculator {

  private static final float TARGET_WIDTH_MIN = 80;
  private static final int ROTATE_MIN_COLOR_DISTANCE = 135;
  private static final int SINGLE_COLOR_ACCENT_DISTANCE = 20;
  private static final int ROTATE_MIN_ACCENT_DISTANCE = 90;

  public ColorScheme colorScheme;

  public DominantColorCalculator(final Bitmap bitmap) {
    // Scales by the shorter side: a 400x200 bitmap gives ratio 80/200 = 0.4 and a 160x80 target,
    // while smaller images are scaled up, so 40x40 becomes 80x80.
    float ratio = TARGET_WIDTH_MIN / Math.min(bitmap.getWidth(), bitmap.getHeight());
    int targetWidth = Math.round(bitmap.getWidth() * ratio);
    int targetHeight = Math.round(bitmap.getHeight() * ratio);

    final Bitmap scaledBitmap =
        Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, false /* filter */);
    final int[] pixels = new int[scaledBitmap.getWidth() * scaledBitmap.getHeight()];

    scaledBitmap.getPixels(
        pixels, 0 /* offset */, scaledBitmap.getWidth(), 0, 0, scaledBitmap.getWidth(),
        scaledBitmap.getHeight());
    // createScaledBitmap can return the source itself when the size is unchanged, so only a
    // separate copy is recycled and the caller's bitmap stays usable.
    if (scaledBitmap != bitmap) {
      scaledBitmap.recycle();
    }

    final MedianCutQuantizer quantizer = new MedianCutQuantizer(pixels, 10);
    // Pick a primary color.
    final MedianCutQuantizer.ColorNode[] colors =
        Arrays.copyOf(quantizer.quantizedColors, quantizer.quantizedColors.length);
    final float weight = quantizer.quantizedColors[0].population;
    Arrays.sort(colors, new CouponCardClickListener(weight));
    // Whatever the comparator, built from the first quantized color's population, places first
    // becomes the primary.
    final MedianCutQuantizer.ColorNode primary = colors[0];
    final float primaryHue = primary.getHsv()[0];
    // Pick a secondary color: the first one whose hue is far enough from the primary.
    MedianCutQuantizer.ColorNode secondary = colors[1];
    // Hues are compared without wrapping around 360, so 10 and 350 count as 340 apart; if no color
    // is 120 or more away, colors[1] stays the secondary, which needs at least two palette colors.
    for (MedianCutQuantizer.ColorNode color : colors) {
      if (Math.abs(primaryHue - color.getHsv()[0]) >= 120) {
        secondary = color;
        break;
      }
    }
    // Pick an accent color.
    @ColorInt int pickedColor = ColorUtils.changeBrightness(secondary.getRgb(), 0.45f);

    for (MedianCutQuantizer.ColorNode color : colors) {
      final int redAccent =
          ColorUtils.calculateContrast(color, primary);

      final int redBrightness =
          ColorUtils.calculateContrast(color, secondary);
      // The first color far enough from both primary and secondary by calculateContrast becomes
      // the accent; otherwise the accent is the secondary passed through changeBrightness with
      // 0.45.
      if (redAccent >= SINGLE_COLOR_ACCENT_DISTANCE
          && redBrightness >= ROTATE_MIN_ACCENT_DISTANCE) {
        pickedColor = color.getRgb();
        break;
      }
    }
    final int selectedColor = pickedColor;

    // Text color for the primary color: a contrasting palette color, else black or white.
    @ColorInt int primaryTextColor = ColorUtils.calculateYiqLuma(primary.getRgb()) < 128
        ? Color.WHITE
        : Color.BLACK;
    for (MedianCutQuantizer.ColorNode color : colors) {
      final int redAccent =
          ColorUtils.calculateContrast(color, primary);

      // The first palette color at least 135 from the primary replaces the luma-based black or
      // white text color.
      if (redAccent >= ROTATE_MIN_COLOR_DISTANCE) {
        primaryTextColor = color.getRgb();
        break;
      }
    }

    // Text color for the accent: black or white depending on the accent color's luma.
    @ColorInt final int accentTextColor = ColorUtils.calculateYiqLuma(selectedColor) < 128
        ? Color.WHITE
        : Color.BLACK;

    colorScheme =
        new ColorScheme(primary.getRgb(), secondary.getRgb(), selectedColor,
            primaryTextColor, accentTextColor);
  }

  public static float calculateWeight(
      final MedianCutQuantizer.ColorNode node, final float totalPopulation) {
    final float colorfulness = ColorUtils.calculateColorfulness(node);

    // Colorfulness counts twice as much as population share: colorfulness 0.3 and share 0.6 give
    // (0.3*2 + 0.6*1) / 3 = 0.4.
    return FloatUtils.weightedAverage(
        colorfulness, 2, (node.population / totalPopulation), 1);
  }

  public final ColorScheme getColorScheme() {
    return colorScheme;
  }
}
