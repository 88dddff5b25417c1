/*
 * Contract for building the savings and validity spannables.
 */
package com.zenvania.droid.plus.utils

import android.text.SpannableString

interface PlusSpansContract {
    fun getSavingsSpannable(savings: Int): SpannableString
    fun getValiditySpannable(endDate: String): SpannableString
}
