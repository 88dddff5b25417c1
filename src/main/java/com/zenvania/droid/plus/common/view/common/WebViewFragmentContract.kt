/*
 * Lets a web view fragment report whether it can navigate back.
 */
package com.zenvania.droid.plus.common.view.common

interface WebViewFragmentContract {
  fun canGoBack(): Boolean
}
