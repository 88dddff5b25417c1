/*
 * Shows a list of Filter objects as RecyclerView rows, picking one of five row kinds from each
 * filter's type and subType strings: radio group, checkbox group, toggle switch, single slider or
 * range slider. getItemViewType maps each filter to a view-type code, onCreateViewHolder inflates
 * the matching binding and holder, and onBindViewHolder rebuilds a row's child controls from the
 * filter's options each time it binds. Option changes leave through listener objects that receive
 * this adapter and the holder, and slider releases call onFilterUpdated on the hosting activity
 * directly. setData has to run before the RecyclerView asks for items, because filters is
 * lateinit.
 */
package com.priridex.fabric.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvania.droid.plus.view.members.MemberHomeClickListener
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.utils.CollectionUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.databinding.ItemInternalFilterSwitchGroupBinding
import com.priridex.fabric.databinding.ItemInternalFiltersCheckboxGroupNewBinding
import com.priridex.fabric.databinding.ItemInternalFiltersRadioGroupNewBinding
import com.priridex.fabric.misc.Utils
import com.priridex.fabric.search.omnihelpers.Filter
import com.priridex.fabric.ui.ToggleRadioButton

/**
 * The adapter holds the concrete activity so it can call onFilterUpdated directly; callbacks
 * exposes the same object typed as FilterCallbacks.
 */
class InternalFilterAdapter(private val mCallbacks: InternalFilterActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Lets listener classes that only hold the adapter reach the activity through the
     * FilterCallbacks type.
     */
    val callbacks: FilterCallbacks get() = mCallbacks

    /**
     * These codes are returned by getItemViewType and switched on in onCreateViewHolder. A new
     * code needs a branch in both places, or onCreateViewHolder throws IllegalStateException.
     */
    companion object {
        private const val FILTER_RADIO_GROUP = 1
        private const val FILTER_CHECKBOX_GROUP = 2
        private const val FILTER_SWITCH_GROUP = 3
        private const val FILTER_SLIDER = 4
        private const val FILTER_MULTI_SLIDER = 5
    }

    /**
     * setData replaces this list as a whole. Reading it before the first setData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filters: ArrayList<Filter>

    /**
     * The checks run in order and the first match wins. "discrete" plus "unique" gives a radio
     * group. Any type containing "slider" gives a single slider only for subType "single" and a
     * range slider otherwise. "toggle" gives a switch, and everything else is a checkbox group.
     * For example, type "discrete" with subType "multi" becomes FILTER_CHECKBOX_GROUP.
     */
    override fun getItemViewType(position: Int): Int {
        return if (filters[position].type.equals("discrete", true) &&
            filters[position].subType.equals("unique", true)
        ) {
            FILTER_RADIO_GROUP
        } else if (filters[position].type.contains("slider")) {
            if (filters[position].subType.equals("single", true)) FILTER_SLIDER
            else FILTER_MULTI_SLIDER
        } else if (filters[position].type.equals("toggle", true)) FILTER_SWITCH_GROUP
        else FILTER_CHECKBOX_GROUP
    }

    override fun getItemCount(): Int {
        return if (CollectionUtils.isEmptyList(filters)) 0
        else filters.size
    }

    /**
     * The single and range slider rows reuse the checkbox-group binding. Their slider views are
     * added into filterCheckboxGroup at bind time, so that layout only serves as a container here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            FILTER_RADIO_GROUP -> {
                val binding =
                    ItemInternalFiltersRadioGroupNewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                RadioGroupViewHolder(binding, parent)
            }
            FILTER_CHECKBOX_GROUP -> {
                val binding =
                    ItemInternalFiltersCheckboxGroupNewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                CheckboxGroupViewHolder(binding, parent)
            }
            FILTER_SWITCH_GROUP -> {
                val binding =
                    ItemInternalFilterSwitchGroupBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                // The heading listener is attached once, when the holder is created, so rebinding
                // the holder to another filter does not replace it.
                binding.filterHeading.setOnClickListener(MemberHomeClickListener(binding, 4))
                SwitchViewHolder(binding)
            }
            FILTER_SLIDER -> {
                val binding =
                    ItemInternalFiltersCheckboxGroupNewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                SliderViewHolder(binding, parent)
            }
            FILTER_MULTI_SLIDER -> {
                val binding =
                    ItemInternalFiltersCheckboxGroupNewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                RangeSliderViewHolder(binding, parent)
            }
            else -> throw IllegalStateException("no view holder for view type : $viewType")
        }
    }


    /**
     * Each branch empties its container and inflates one control per option. Holders are recycled
     * across filters with different option counts, so without that clearing the controls of an
     * earlier filter would stay in the row. Listeners receive the option index so a change can be
     * traced back to its option.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RadioGroupViewHolder) {
            val filter = filters[position]
            holder.binding.filter = filter
            holder.binding.filterSearchTextView.text = holder.itemView.context.getString(
                R.string.search_title_placeholder, holder.itemView.context.getString(R.string.search), filters[position].title
            )
            holder.binding.filterRadioGroup.removeAllViews()
            // When the filter has a default option, the buttons are made non-deselectable so that
            // one choice always remains.
            val isMandatory = filters[position].hasDefaultOption()
            filters[position].options.forEachIndexed { index, filterOption ->
                val view = LayoutInflater.from(holder.itemView.context)
                    .inflate(R.layout.item_internal_filter_radio, holder.parent, false) as ToggleRadioButton
                view.setIsDeselectable(!isMandatory)
                // The button id equals the option's position in options, which lets the radio
                // group's checked id point back to an option.
                view.id = filters[position].options.indexOf(filterOption)
                // For the "is_prime_benefits" key the info view is shown and the option title is
                // not put on the button. For every other key the info view is hidden and the title
                // is used.
                if ("is_prime_benefits".equals(filters[position].key, true)) {
                    holder.binding.filterWhatsPrime.visibility = View.VISIBLE
                } else {
                    holder.binding.filterWhatsPrime.visibility = View.GONE
                    view.text = filterOption.title
                }
                // A default option is shown as checked even when it is not marked selected.
                view.isChecked = filterOption.selected || filterOption.isDefault
                view.setOnCheckedChangeListener(RadioChangeListener(view, filterOption, this, holder, index))
                holder.binding.filterRadioGroup.addView(view)
                // The description is added as its own TextView straight after its button, inside
                // the same radio group, so it stays under that option.
                if (!filterOption.description.isNullOrEmpty()) {
                    val textView = LayoutInflater.from(holder.itemView.context)
                        .inflate(R.layout.item_internal_filter_text_view, holder.parent, false) as TextView
                    textView.text = filterOption.description
                    holder.binding.filterRadioGroup.addView(textView)
                }
            }
        } else if (holder is CheckboxGroupViewHolder) {
            val filter = filters[position]
            holder.binding.filter = filter
            holder.binding.filterCheckboxGroup.removeAllViews()
            filters[position].options.forEachIndexed { index, filterOption ->
                val view = LayoutInflater.from(holder.itemView.context)
                    .inflate(R.layout.item_internal_filter_checkbox, holder.parent, false) as CheckBox
                view.text = filterOption.title
                // The checked state comes only from selected; checkboxes have no default handling,
                // unlike the radio branch.
                view.isChecked = filterOption.selected
                view.setOnCheckedChangeListener(CheckBoxChangeListener(view, filterOption, this, holder, index))
                holder.binding.filterCheckboxGroup.addView(view)
            }
        } else if (holder is SliderViewHolder) {
            val filter = filters[position]
            holder.binding.filter = filter
            holder.binding.filterCheckboxGroup.removeAllViews()
            holder.binding.filterSubHeading.visible()
            filters[position].options.forEachIndexed { index, filterOption ->
                val view = LayoutInflater.from(holder.itemView.context)
                    .inflate(R.layout.item_internal_filter_slider, holder.parent, false) as Slider
                // The option key holds the bounds as comma-separated text. The single slider only
                // uses the last part: key "0, 500" splits and trims to ["0", "500"], and a
                // selected option gets value 500f. A null key or a non-numeric part throws.
                val min_max = filterOption.key!!.split(",").map { it.trim() }
                // The range and the step are set before value, so the value is applied within the
                // new limits.
                view.valueFrom = filterOption.minLimit.toFloat()
                view.valueTo = filterOption.maxLimit.toFloat()
                view.stepSize = filterOption.stepSize.toFloat()
                // An unselected option puts the thumb at the upper limit.
                view.value = if(filterOption.selected){
                    min_max.last().toFloat()
                } else {
                    view.valueTo
                }
                // The symbol stays an empty string when no "selected_currency" preference is
                // stored.
                var selectedCurrency = PreferenceUtils(holder.itemView.context)
                    .getStringPreference("selected_currency")
                var currencySymbol = ""
                if (!selectedCurrency.isNullOrEmpty()) {
                    currencySymbol = Utils.getCurrencySymbol(
                        holder.itemView.context.resources,
                        holder.itemView.context.packageName,
                        selectedCurrency
                    )
                }
                // The sub-heading shows the same value as the thumb, cut to Int (499.5 becomes
                // 499). With several options, each one overwrites the text and the last option
                // wins.
                holder.binding.filterSubHeading.text = holder.itemView.context.getString(
                    R.string.below_currency,
                    currencySymbol,
                    (if(filterOption.selected){
                        min_max.last().toFloat()
                    } else {
                        view.valueTo
                    }).toInt()
                )

                view.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                    override fun onStartTrackingTouch(touchSlider: Slider) {
                        // Nothing to implement
                    }

                    // On release, the category is "Sort" when the current filter's heading
                    // contains "sort" in any case, and "Filter" otherwise. The filter is looked up
                    // by holder.adapterPosition at release time, not by the position captured at
                    // bind.
                    override fun onStopTrackingTouch(touchSlider: Slider) {
                        mCallbacks.onFilterUpdated(
                            filterOption.selected,
                            false,
                            if (filters[holder.adapterPosition].heading?.contains("sort", true) == true) "Sort" else "Filter",
                            filterOption.title,
                            touchSlider.value.toString(),
                            0
                        )
                    }
                })
                // While the thumb is dragged, PriceSliderChangeListener handles the live updates.
                // The touch listener above reports only when the thumb is released.
                view.addOnChangeListener(PriceSliderChangeListener(holder, currencySymbol, filterOption))

                holder.binding.filterCheckboxGroup.addView(view)
            }
        } else if (holder is RangeSliderViewHolder) {
            holder.binding.filterSubHeading.visible()
            holder.binding.filter = filters[position]
            holder.binding.filterCheckboxGroup.removeAllViews()
            filters[position].options.forEachIndexed { index, filterOption ->
                val view = LayoutInflater.from(holder.itemView.context)
                    .inflate(R.layout.item_internal_filter_multi_slider, holder.parent, false) as RangeSlider
                // The range slider uses both ends of the key. A selected option with key "2010,
                // 2020" gets values [2010f, 2020f], and an unselected one spans [minLimit,
                // maxLimit].
                val min_max = filterOption.key!!.split(",").map { it.trim() }
                view.valueFrom = filterOption.minLimit.toFloat()
                view.valueTo = filterOption.maxLimit.toFloat()
                view.values =  if(filterOption.selected){
                    listOf(
                        min_max.first().toFloat(),
                        min_max.last().toFloat()
                    )
                } else {
                    listOf(
                        view.valueFrom,
                        view.valueTo
                    )
                }
                view.stepSize = filterOption.stepSize.toFloat()
                val startYear = (if(filterOption.selected){
                    min_max.first().toFloat()
                } else {
                    view.valueFrom
                }).toInt()
                val endYear = (if(filterOption.selected){
                    min_max.last().toFloat()
                } else {
                    view.valueTo
                }).toInt()
                // Each end is formatted with the years_to_years plural, using the year as both the
                // quantity and the argument. The two parts are joined with " - ".
                holder.binding.filterSubHeading.text =
                    holder.itemView.context.resources.getQuantityString(
                        R.plurals.years_to_years,
                        startYear,
                        startYear
                    ) + " - " + holder.itemView.context.resources.getQuantityString(
                        R.plurals.years_to_years,
                        endYear,
                        endYear
                    )
                view.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
                    override fun onStartTrackingTouch(slider: RangeSlider) {
                        // Nothing to implement
                    }

                    // Here the fourth argument is the range text, such as "2012 - 2018", and the
                    // fifth is the filter title, which must not be null. The single slider passes
                    // the option title and the value in the opposite order.
                    override fun onStopTrackingTouch(slider: RangeSlider) {
                        mCallbacks.onFilterUpdated(
                            filterOption.selected,
                            false,
                            if (filters[holder.adapterPosition].heading?.contains("Sort") == true) "Sort" else "Filter",
                            "${slider.values.first().toInt()} - ${slider.values.last().toInt()}",
                            filters[holder.adapterPosition].title!!,
                            0
                        )
                    }
                })
                view.addOnChangeListener(RangeSliderChangeListener(holder, filterOption))
                holder.binding.filterCheckboxGroup.addView(view)
            }
        } else if (holder is SwitchViewHolder) {
            // The switch only reads the first option; a filter with no options makes first() throw
            // NoSuchElementException.
            val filter = filters[position]
            holder.binding.filter = filter
            holder.binding.filterSwitch.isChecked = filters[position].options.first().selected
            // The switch says what it turns on: its option (e.g. "Above ₹500").
            holder.binding.filterSwitch.text = filters[position].options.first().title
            // The listener captures the bound position, not adapterPosition.
            holder.binding.filterSwitch.setOnCheckedChangeListener(FilterCheckChangeListener(this, position, holder))
        }
    }

    /**
     * A null argument becomes an empty list, so filters is always set afterwards.
     * notifyDataSetChanged then rebinds every row.
     */
    fun setData(filterData: ArrayList<Filter>?) {
        filters = filterData ?: ArrayList()
        notifyDataSetChanged()
    }

    /**
     * Each holder keeps the parent so that option controls are inflated with that parent's layout
     * params, without being attached to it.
     */
    inner class CheckboxGroupViewHolder(
        val binding: ItemInternalFiltersCheckboxGroupNewBinding,
        val parent: ViewGroup
    ) : RecyclerView.ViewHolder(binding.root)

    inner class SliderViewHolder(
        val binding: ItemInternalFiltersCheckboxGroupNewBinding,
        val parent: ViewGroup
    ) : RecyclerView.ViewHolder(binding.root)

    inner class RangeSliderViewHolder(
        val binding: ItemInternalFiltersCheckboxGroupNewBinding,
        val parent: ViewGroup
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The click listeners are set once per holder in init, with index 0, the adapter and the
     * holder. This means they are not rebuilt on each bind.
     */
    inner class RadioGroupViewHolder(
        val binding: ItemInternalFiltersRadioGroupNewBinding,
        val parent: ViewGroup
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.filterWhatsPrime.setOnClickListener(IndexedClickListener(0, this@InternalFilterAdapter, this))
            binding.filterSearchTextView.setOnClickListener(FilterClickListener(0, this@InternalFilterAdapter, this))
        }
    }

    /**
     * The switch row needs no parent reference, because its single control is part of the binding
     * and is never inflated at bind time.
     */
    inner class SwitchViewHolder(val binding: ItemInternalFilterSwitchGroupBinding) :
        RecyclerView.ViewHolder(binding.root)

}
