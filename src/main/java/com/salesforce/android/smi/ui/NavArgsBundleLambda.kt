package com.salesforce.android.smi.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments bundle for its navigation arguments.
 */
internal class NavArgsBundleLambda(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        // Missing arguments fail at once, and the message names the fragment to help trace which
        // one.
        return args ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
