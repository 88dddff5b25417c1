/*
 * Upsell banner that switches between a loader and a marketing image loaded with Glide.
 * plusDisabled hides the whole view, while showLoader only swaps the image for the loader and
 * leaves the view's own visibility unchanged. The loader is therefore seen only if the view is
 * already visible.
 */
package com.zenvania.droid.plus.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zenvania.droid.plus.common.databinding.ViewPlusUpsellBinding
import com.priridex.fabric.core.GlideApp

class PlusUpSellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), PlusUpSellContract {
    val binding = ViewPlusUpsellBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun plusDisabled() {
        visibility = View.GONE
        binding.loaderPlusUpsell.visibility = View.GONE
        binding.imgPlusUpsell.visibility = View.GONE
    }

    override fun showLoader() {
        binding.imgPlusUpsell.visibility = View.GONE
        // This view's own visibility is not set here; a view hidden by plusDisabled stays hidden.
        binding.loaderPlusUpsell.visibility = View.VISIBLE
    }

    override fun showMarketing(url: String) {
        visibility = View.VISIBLE
        binding.loaderPlusUpsell.visibility = View.GONE
        binding.imgPlusUpsell.visibility = View.VISIBLE
        // The request is bound to this view, so Glide follows this view's lifecycle when loading
        // into the image.
        GlideApp.with(this)
            .load(url)
            .into(binding.imgPlusUpsell)
    }
}
