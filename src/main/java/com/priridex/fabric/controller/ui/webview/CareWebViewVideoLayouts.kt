/*
 * Groups the overlay frame, main layout and toolbar so they travel as one value.
 */
package com.priridex.fabric.controller.ui.webview

import android.view.ViewGroup
import android.widget.FrameLayout

import com.priridex.fabric.core.ui.widgets.Toolbar

data class CareWebViewVideoLayouts(
    val frameOverlay: FrameLayout,
    val mainLayout: ViewGroup,
    val toolbar: Toolbar
)
