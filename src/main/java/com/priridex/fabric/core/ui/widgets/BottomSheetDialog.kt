package com.priridex.fabric.core.ui.widgets

import android.content.Context

/** The app's bottom sheet dialog: Material's, in the given theme (0 for the default one). */
open class BottomSheetDialog @JvmOverloads constructor(context: Context, theme: Int = 0) :
    com.google.android.material.bottomsheet.BottomSheetDialog(context, theme)
