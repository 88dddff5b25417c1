/*
 * On each range-slider move, writes both thumbs' values into the subheading as plural-aware year
 * labels, and stores them in the option as a comma-joined key, marking the option selected.
 */
package com.priridex.fabric.filter

import com.google.android.material.slider.RangeSlider
import com.priridex.fabric.R
import com.priridex.fabric.search.omnihelpers.Filter

class RangeSliderChangeListener(
    val holder: InternalFilterAdapter.RangeSliderViewHolder,
    val option: Filter.Option
) : RangeSlider.OnChangeListener {

    override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
        holder.binding.filterSubHeading.text = holder.itemView.context.resources.getQuantityString(
            R.plurals.years_to_years,
            slider.values.first().toInt(),
            slider.values.first().toInt()
        ) + " - " + holder.itemView.context.resources.getQuantityString(
            R.plurals.years_to_years,
            slider.values.last().toInt(),
            slider.values.last().toInt()
        )
        option.selected = true
        // The first and last entries of values are joined; thumbs at 2.9 and 10.0 give "2,10",
        // because toInt truncates.
        option.key = "${slider.values.first().toInt()},${slider.values.last().toInt()}"
    }


}
