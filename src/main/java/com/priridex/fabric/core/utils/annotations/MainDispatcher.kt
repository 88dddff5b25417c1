/*
 * Dependency-injection qualifier, kept in class files but not visible to runtime reflection.
 */
package com.priridex.fabric.core.utils.annotations

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainDispatcher
