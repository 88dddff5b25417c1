package com.priridex.diagnostics

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Task 0 hides the activity's progress bar; any other task scrolls the RecyclerView to the top.
class ViewUpdateTask(private val target: KeyEvent.Callback, private val mTask: Int) : Runnable {
    /**
     * The cast follows mTask. A mismatched target throws ClassCastException, and a RecyclerView
     * without a layout manager fails at the !!.
     */
    override fun run() {
        when (mTask) {
            0 -> (target as DiagnosticsWebViewActivity).let {
                it.progressBar?.visibility = View.GONE
            }
            else -> (target as RecyclerView).let {
                it.layoutManager!!.smoothScrollToPosition(it, null, 0)
            }
        }
    }
}
