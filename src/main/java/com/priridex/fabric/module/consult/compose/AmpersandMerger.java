/*
 * Typed string reducer: for "a=1" and "b=2" it returns "a=1&b=2", and a null operand becomes
 * "null".
 */
package com.priridex.fabric.module.consult.compose;

import java.util.function.BinaryOperator;

public final class AmpersandMerger implements BinaryOperator<String> {

  @Override
  public final String apply(String object, String object2) {

    // Joins two query-parameter entries with "&".
    return object + "&" + object2;
  }
}
