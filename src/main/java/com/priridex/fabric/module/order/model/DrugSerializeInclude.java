/*
 * Field annotation with no members, retained at runtime so marked fields can be found through
 * reflection.
 */
package com.priridex.fabric.module.order.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DrugSerializeInclude {
}
