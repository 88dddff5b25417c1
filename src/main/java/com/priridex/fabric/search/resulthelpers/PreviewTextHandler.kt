/*
 * Holds a file-private lambda that accepts a nullable string and ignores it.
 */
package com.priridex.fabric.search.resulthelpers

private val PreviewTextHandler: (String?) -> Unit = {}
