/*
 * Pairs a numbered step header with its body text for the intro.
 */
package com.zenvania.droid.plus.view.home.viewmodel

data class IntroStep (val header : String, val footer : String)
