/*
 * Shows promise texts as stacked rows in a LinearLayout that init finds in a shared layout.
 * updateDisclaimers replaces every row with one inflated item per promise.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.priridex.fabric.R
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.databinding.BpsV4PriridexPromiseItemBinding
import com.priridex.fabric.patientdetails.models.PriridexPromiseItem

class BpsV4PriridexPromisesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var container: LinearLayout

    init {
        // inflate with this as root attaches the layout to this view and returns this, so the
        // lookup finds main_container inside it.
        container = inflate(context, R.layout.layout_linear_layout, this).findViewById<LinearLayout>(R.id.main_container)
    }


    fun updateDisclaimers(promises: List<PriridexPromiseItem>) {
        if (promises.isEmpty()) {
            // An empty list keeps the rows shown before instead of clearing them.
            return
        }
        container.removeAllViews()
        val bottomMargin = DeviceUtils.dpToPx(context, 8f)
        promises.forEach {
            val itemView = BpsV4PriridexPromiseItemBinding.inflate(LayoutInflater.from(context))
            itemView.itemText.text = it.text
            // The 8dp gap is bottom padding on each text, so it also follows the last row.
            itemView.itemText.setPadding(0,0,0, bottomMargin)
            container.addView(itemView.root)
        }
    }

}
