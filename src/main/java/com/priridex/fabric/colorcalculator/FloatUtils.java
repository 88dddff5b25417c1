package com.priridex.fabric.colorcalculator;

public class FloatUtils {
  /**
   * Clamps {@code value} to the range from {@code start} to {@code end}.
   */
  public static float anchor(
      final float value,
      final float start,
      final float end) {
    // If start is above end, start wins, so anchor(5, 2, 1) returns 2.
    return Math.max(Math.min(value, end), start);
  }


  /**
   * Weighted average of values given as {@code weightedAverage(value0, weight0,
   * value1, weight1...); }
   */
  public static float weightedAverage(final float... valuesAndWeights) {
    float average = 0;
    float weight = 0;
    // Expects value and weight pairs. An odd count throws ArrayIndexOutOfBoundsException, and a
    // zero total weight divides by zero.
    for (int i = 0; i < valuesAndWeights.length; i += 2) {
      average += valuesAndWeights[i] * valuesAndWeights[i + 1];
      weight += valuesAndWeights[i + 1];
    }

    return average / weight;
  }
}
