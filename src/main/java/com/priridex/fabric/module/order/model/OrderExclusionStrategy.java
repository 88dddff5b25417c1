/*
 * Tells Gson which fields to leave out when an Order is written to JSON: any field marked
 * OrderSerializeExclude, and any field declared directly on Drugs.Drug that lacks
 * DrugSerializeInclude. No whole class is ever skipped.
 */
package com.priridex.fabric.module.order.model;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public final class OrderExclusionStrategy implements ExclusionStrategy {
  @Override
  public final boolean shouldSkipClass(
      final Class<?> clazz) {
    return false;
  }

  @Override
  public final boolean shouldSkipField(
      final FieldAttributes fieldAttributes) {

    // exclude fields annotated with OrderSerializeExclude
    if ( fieldAttributes.getAnnotation(OrderSerializeExclude.class) != null ) {
      return true;
    }

    // DRUG EXCLUSIONS
    final Class<?> declaringClass = fieldAttributes.getDeclaringClass();

    // exclude Drug fields that aren't annotated with DrugSerializeInclude
    return Drugs.Drug.class.equals(declaringClass) &&
        fieldAttributes.getAnnotation(DrugSerializeInclude.class) == null;
  }

}
