package com.priridex.fabric.core.ui.widgets

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The app's bottom sheet dialog: Material's, in the given theme (0 for the default one). */
open class BottomSheetDialog @JvmOverloads constructor(context: Context, theme: Int = 0) :
    com.google.android.material.bottomsheet.BottomSheetDialog(context, theme) {

    private var titleView: android.widget.TextView? = null

    /**
     * Makes the sheet a list of the adapter's rows, under a header that shows the dialog's title
     * once one is set.
     */
    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val header = android.widget.TextView(context).apply {
            setPadding(padding, padding, padding, padding / 2)
            visibility = View.GONE
        }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        titleView = header
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(header)
            addView(list)
        })
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        titleView?.apply {
            text = title
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
