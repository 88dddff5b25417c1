package com.priridex.fabric.module.consult.compose;

import androidx.camera.core.impl.utils.h_2;

import java.util.function.BinaryOperator;

public final class AmpersandMerger implements BinaryOperator {

  @Override
  public final Object apply(Object object, Object object2) {

    // Both operands must be Strings. Anything else throws ClassCastException here.
    return h_2.a((String) object, "&", (String) object2);
  }
}
