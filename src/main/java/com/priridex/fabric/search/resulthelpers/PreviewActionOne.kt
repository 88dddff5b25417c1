/*
 * Holds a file-private lambda that takes no arguments and does nothing.
 */
package com.priridex.fabric.search.resulthelpers

private val PreviewActionOne: () -> Unit = {}
