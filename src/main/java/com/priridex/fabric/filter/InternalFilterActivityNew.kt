/*
 * Shows a list of filters through an InternalFilterAdapter and tracks how many options are
 * checked, so it can show or hide binding.C and enable binding.y. onCreate reads the applied
 * filters, the starting count, an optional parent index and an establishment-search flag from the
 * intent extras. A parent index of 0 or more narrows the adapter to that one filter and turns off
 * the count. onActivityResult handles request 1010 by merging a returned insurance name into
 * currentFilterData as the only selected option of one filter. checkCount and currentFilterData
 * are shared by all methods, and onCreate must run first because binding and the adapter are set
 * up there.
 */
package com.priridex.fabric.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zenvania.droid.plus.common.view.BackClickListener
import com.zenvania.droid.plus.view.ApplyFilterListener
import com.zenvania.droid.plus.view.home.CountClickListener
import com.zenvania.droid.plus.view.home.HeaderClickListener
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager
import com.priridex.fabric.search.omnihelpers.Filter
import com.priridex.feature.chats.sendbird.utils.FilterArrayUtils
import decorations.DividerUtils
import filters.ClearFilterListener
import filters.InternalFilterAdapter
import bindings.InternalFilterBinding

class InternalFilterActivityNew : Hilt_InternalFilterActivityNew() {

    private lateinit var binding: InternalFilterBinding
    private lateinit var internalFilterAdapter: InternalFilterAdapter
    /**
     * Starts from the "check_count" extra and goes up or down with each non-silent check change.
     */
    private var checkCount = 0
    /**
     * Stays null unless a parent index is given, and then wraps only that one filter.
     */
    private var parentFilterData: ArrayList<Filter>? = null
    private var parentIndex: Int = 0
    /**
     * Position in currentFilterData whose options onActivityResult rewrites.
     */
    private var queryFilterPosition: Int = 0
    private lateinit var currentFilterData: ArrayList<Filter>
    /**
     * Set to false in parent mode, so updateCountVisibility no longer touches binding.C.
     */
    private var countVisible = true
    private var isEstablishmentSearch = false

    companion object {
        const val INITIAL_COUNT = 0
    }

    fun updateApplyButton() {
        binding.y.isEnabled = true
        updateCountVisibility()
    }

    /**
     * INVISIBLE rather than GONE keeps the layout space, so a count of 2 shows binding.C and a
     * count of 0 hides it without shifting neighbouring views.
     */
    fun updateCountVisibility() {
        if (countVisible) binding.C.visibility =
            if (checkCount != INITIAL_COUNT) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Silent calls change neither the count nor any view.
     */
    fun onCheckChanged(isChecked: Boolean, silent: Boolean) {
        if (!silent) {
            if (isChecked) checkCount++ else checkCount--
            updateCountVisibility()
            updateApplyButton()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            updateApplyButton()
            val insuranceName = data!!.getStringExtra("bundle_selected_insurance")
            val filter = currentFilterData[queryFilterPosition]
            var found = false
            // Titles are compared ignoring case, and find returns the first match.
            val applyFilterOption = filter.options.find {
                insuranceName.equals(it.title, true);
            }
            if (applyFilterOption != null) {
                // Unselects every other option so the match is the only one selected; with A
                // selected and B not, the name "b" leaves A false and B true.
                for (option: Filter.Option in filter.options) {
                    if (!applyFilterOption.title.equals(option.title, ignoreCase = true)) {
                        option.selected = false
                    }
                }
                applyFilterOption.selected = true
                found = true
            }
            // With no match, a new option is added whose title and key are the name, and the
            // existing options keep their state.
            if (!found) {
                val insuranceOption = Filter.Option()
                insuranceOption.title = (insuranceName)
                insuranceOption.selected = true
                insuranceOption.key = insuranceName
                currentFilterData[queryFilterPosition].options.add(insuranceOption)
            }
            internalFilterAdapter.notifyItemChanged(queryFilterPosition)
        } else if (requestCode == 1010) {
            // Any other result for this request takes one off the count, but never below
            // INITIAL_COUNT, so 0 stays 0.
            if (checkCount > INITIAL_COUNT) checkCount--
            updateCountVisibility()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_internal_filter_new)
        if (intent != null) {
            checkCount = intent.extras!!.getInt("check_count", INITIAL_COUNT)
            currentFilterData =
                intent.extras!!.getParcelableArrayList<Filter>("bundle_applied_filters")
                    ?: ArrayList<Filter>()
            // -1 when the extra is absent, which selects the full-list branch below.
            parentIndex = intent.extras!!.getInt("bundle_parent_index", -1)
            isEstablishmentSearch =
                intent.extras!!.getBoolean("bundle_is_establishment_search", false)
            internalFilterAdapter = InternalFilterAdapter(this)
            val recycler = binding.B
            recycler.layoutManager =
                LinearLayoutManager(recycler)
            // With parentIndex 2, for example, the adapter shows only currentFilterData[2] and
            // binding.z is shown instead of a divider.
            if (parentIndex > -1) {
                parentFilterData = FilterArrayUtils.asArrayList(*arrayOf(currentFilterData[parentIndex]))
                countVisible = false
                ViewUtils.show(binding.z)
            } else {
                DividerUtils.addDivider(recycler, R.drawable.divider_with_margin)
            }
            recycler.adapter = internalFilterAdapter
            // The adapter gets the one-filter list in parent mode, and otherwise the whole list.
            internalFilterAdapter.filters = parentFilterData ?: currentFilterData
            internalFilterAdapter.notifyDataSetChanged()
            binding.y.text =
                if (isEstablishmentSearch) getString(R.string.txt_apply_filter) else getString(
                    R.string.show_doctors
                )
            // Stays disabled until updateApplyButton runs after a check change or a successful
            // result.
            binding.y.isEnabled = false
            binding.y.setOnClickListener(ApplyFilterListener(this))
            binding.C.setOnClickListener(CountClickListener(this))
            binding.A.setOnClickListener(HeaderClickListener(this))
            binding.root.setOnClickListener(BackClickListener(this))
            binding.D.setOnClickListener(ClearFilterListener.INSTANCE)
        } else {
            finish()
        }
    }
}
