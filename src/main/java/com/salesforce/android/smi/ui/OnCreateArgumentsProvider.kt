/*
 * Supplies a fragment's arguments bundle on demand and throws IllegalStateException when the
 * fragment has no arguments.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class OnCreateArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }
}
