/*
 * Supplies a fresh MutableState holding no ContextChip; each call gives a new, independent state
 * starting at null.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.priridex.profile.feedback.data.model.ContextChip

private object ContextChipStateFactory : () -> MutableState<ContextChip?> {
    override fun invoke(): MutableState<ContextChip?> {
        return mutableStateOf(null)
    }
}
