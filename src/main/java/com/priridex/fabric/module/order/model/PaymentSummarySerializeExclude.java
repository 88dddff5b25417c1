/*
 * Field marker that PaymentSummaryExclusionStrategy reads; RUNTIME retention keeps it visible to
 * Gson's reflection.
 */
package com.priridex.fabric.module.order.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PaymentSummarySerializeExclude {
}
