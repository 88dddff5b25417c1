package com.priridex.abdm.ui.login.abha.landing

import androidx.compose.material.icons.filled.j_2
import androidx.lifecycle.ViewModelStore

/**
 * Keeps the owner delegate unresolved; nothing is resolved at construction time.
 */
class ViewModelsStoreLambda(val ownerDelegate: Lazy<*>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return j_2.d(ownerDelegate, "owner.viewModelStore")
    }
}
