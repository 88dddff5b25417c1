/*
 * Marks fields with a runtime-retained annotation so reflective code can find and check it.
 */
package com.priridex.fabric.module.order.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface OrderSerializeExclude {
}
