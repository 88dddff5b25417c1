package com.priridex.abdm.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState

/**
 * Publishes whether the soft keyboard covers part of the view: it counts as open when more than
 * 15% of the root view's height is hidden.
 */
class KeyboardVisibilityListener(
    private val view: View,
    private val keyboardState: MutableState<Keyboard>
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val screenHeight = view.rootView.height
        val keypadHeight = screenHeight - rect.bottom
        keyboardState.value = if (keypadHeight > screenHeight * 0.15) Keyboard.Opened else Keyboard.Closed
    }
}
