/*
 * Defines one-shot UI effects: a toast that carries its message, and a cleanup signal.
 */
package com.priridex.feature.consult.video.data

import com.priridex.fabric.core.redux.UiEffect

sealed class Effect : UiEffect {
    data class ShowToast(val message: String) : Effect()
    object CleanUp : Effect()
}
