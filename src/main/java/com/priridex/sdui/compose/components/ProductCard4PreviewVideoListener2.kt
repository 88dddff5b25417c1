/*
 * Defines an empty Event callback, private to this file, that ignores nulls too.
 */
package com.priridex.sdui.compose.components

import com.priridex.sdui.compose.model.Event

private val ProductCard4PreviewVideoListener2: (event: Event?) -> Unit = { }
