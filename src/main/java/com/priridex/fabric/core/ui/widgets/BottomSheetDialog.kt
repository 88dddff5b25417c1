package com.priridex.fabric.core.ui.widgets

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The app's bottom sheet dialog: Material's, in the given theme (0 for the default one). It shows
 * a list (setAdapter) above an optional done button that closes it (setDoneButtonVisibility); a
 * caller's own setContentView replaces both.
 */
open class BottomSheetDialog @JvmOverloads constructor(context: Context, theme: Int = 0) :
    com.google.android.material.bottomsheet.BottomSheetDialog(context, theme) {

    /** The vertical list a list sheet shows; it becomes the sheet's content once an adapter is set. */
    val recyclerView: RecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
    }

    private val doneButton = Button(context).apply {
        setText(android.R.string.ok)
        visibility = View.GONE
        setOnClickListener { dismiss() }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = adapter
        if (recyclerView.parent == null) {
            setContentView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(recyclerView)
                addView(doneButton)
            })
        }
    }

    fun setDoneButtonVisibility(visibility: Int) {
        doneButton.visibility = visibility
    }
}
