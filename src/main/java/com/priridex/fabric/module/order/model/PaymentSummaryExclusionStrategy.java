package com.priridex.fabric.module.order.model;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/** Leaves fields marked with {@link PaymentSummarySerializeExclude} out of the serialized payload. */
public final class PaymentSummaryExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipClass(final Class<?> clazz) {
        return false;
    }

    /**
     * Classes are never skipped, so nested objects still serialize. Only fields carrying the
     * annotation are dropped.
     */
    @Override
    public boolean shouldSkipField(final FieldAttributes f) {
        return f.getAnnotation(PaymentSummarySerializeExclude.class) != null;
    }
}
