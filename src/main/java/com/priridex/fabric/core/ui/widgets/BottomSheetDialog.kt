package com.priridex.fabric.core.ui.widgets

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The app's bottom sheet dialog: Material's, in the given theme (0 for the default one). It shows
 * a list (setAdapter) under an optional title (setTitle) and above an optional done button that
 * closes it; a caller's own setContentView replaces all three.
 */
open class BottomSheetDialog @JvmOverloads constructor(context: Context, theme: Int = 0) :
    com.google.android.material.bottomsheet.BottomSheetDialog(context, theme) {

    private val titleView = android.widget.TextView(context).apply { visibility = View.GONE }

    @JvmField
    val recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    private val doneButton = Button(context).apply {
        setText(android.R.string.ok)
        visibility = View.GONE
        setOnClickListener { dismiss() }
    }

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(recyclerView)
            addView(doneButton)
        })
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = adapter
    }

    fun setDoneButtonVisibility(visibility: Int) {
        doneButton.visibility = visibility
    }

    override fun setTitle(titleId: Int) {
        titleView.setText(titleId)
        titleView.visibility = View.VISIBLE
    }
}
