/*
 * A custom Dagger scope annotation, kept at runtime and marked for documentation.
 */
package com.zenvania.droid.plus.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ForPlus
