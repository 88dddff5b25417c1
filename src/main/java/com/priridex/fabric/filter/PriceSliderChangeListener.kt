/*
 * On each slider move, shows the chosen upper bound under the heading and marks the option
 * selected with a key spanning zero to that value.
 */
package com.priridex.fabric.filter

import com.google.android.material.slider.Slider
import com.priridex.fabric.R
import com.priridex.fabric.search.omnihelpers.Filter

class PriceSliderChangeListener(
    val holder: InternalFilterAdapter.SliderViewHolder,
    val label: String,
    val option: Filter.Option
) :
    Slider.OnChangeListener {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        holder.binding.filterSubHeading.text = holder.itemView.context.getString(
            R.string.below_currency, label,
            value.toInt()
        )
        option.selected = true
        // A value of 1500.7 is truncated to 1500, giving the key "0,1500".
        option.key = "0,${value.toInt()}"
    }

}
