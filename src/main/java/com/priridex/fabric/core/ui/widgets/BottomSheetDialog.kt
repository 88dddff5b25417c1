package com.priridex.fabric.core.ui.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The app's bottom sheet dialog: Material's, in the given theme (0 for the default one). It shows
 * a list (setAdapter); a caller's own setContentView replaces it.
 */
open class BottomSheetDialog @JvmOverloads constructor(context: Context, theme: Int = 0) :
    com.google.android.material.bottomsheet.BottomSheetDialog(context, theme) {

    /** The vertical list a list sheet shows; it becomes the sheet's content once an adapter is set. */
    val recyclerView: RecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = adapter
        if (recyclerView.parent == null) {
            setContentView(recyclerView)
        }
    }
}
