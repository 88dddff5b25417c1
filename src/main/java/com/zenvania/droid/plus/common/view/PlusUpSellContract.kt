/*
 * Three display states for an upsell view: hidden, loading, and showing a marketing image from a
 * URL.
 */
package com.zenvania.droid.plus.common.view

interface PlusUpSellContract {
    fun plusDisabled()

    fun showLoader()

    fun showMarketing(url: String)
}
