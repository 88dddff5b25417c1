/*
 * Runtime-retained qualifier that separates SDUI bindings from other bindings of the same type.
 */
package com.priridex.sdui.compose.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Sdui
