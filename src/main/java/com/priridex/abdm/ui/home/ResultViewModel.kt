/*
 * Passes an optional Bundle between screens through a StateFlow: refresh publishes it from a
 * coroutine and reset sets it back to null.
 */
package com.priridex.abdm.ui.home

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class ResultViewModel: ViewModel() {
    private val _refresh = MutableStateFlow<Bundle?>(null)
    val refresh = _refresh.asStateFlow()

    fun refresh(data: Bundle?) {
        viewModelScope.launch {
            _refresh.emit(data)
        }
    }

    fun reset() {
        // Clears synchronously, unlike refresh, which emits from a launched coroutine.
        _refresh.value = null
    }
}
