/*
 * Binds one home section row. bindTo either collapses the row for an empty section and returns
 * early, or sizes, pads and colors it. It then fills a nested RecyclerView through a CardAdapter
 * built from the full section. Next it sets the optional call-to-action buttons, dividers and
 * title and subtitle styling from the section's nullable fields, each falling back to a resource.
 * unBind detaches what bindTo set on the nested list and the CTAs.
 */
package com.priridex.home.view

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.dpToPixels
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils
import com.priridex.home.R
import com.priridex.home.databinding.ItemSectionNewBinding
import com.priridex.home.model.Section
import com.priridex.home.utils.HomeEventTracker
import com.priridex.home.utils.ScrollAnimator
import com.priridex.home.utils.SectionViewHolderHelper

/**
 * variant is a function handed to CardAdapter without being called here; the tracker and the A/B
 * test helper are optional and are likewise only passed on.
 */
class SectionViewHolderNew(
    private val binding: ItemSectionNewBinding,
    private val variant: () -> String,
    private val eventTracker: HomeEventTracker? = null,
    private val consultAbTestUtils: ConsultAbTestUtils? = null
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_GRID_SPAN_COUNT = 2
        fun create(
            parent: ViewGroup,
            layoutId: Int,
            variant: () -> String,
            eventTracker: HomeEventTracker? = null,
            consultAbTestUtils: ConsultAbTestUtils? = null
        ): SectionViewHolderNew {
            // Inflates without attaching to parent, because RecyclerView adds the item view
            // itself; the layout's generated binding must be ItemSectionNewBinding or the
            // assignment fails with a cast error.
            return SectionViewHolderNew(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    layoutId,
                    parent,
                    false
                ),
                variant,
                eventTracker,
                consultAbTestUtils
            )
        }
    }

    fun bindTo(
        section: Section,
        itemAnimator: ScrollAnimator.ItemAnimator?,
        onItemClick: (deepLink: String?, variant: String) -> Unit,
        onSectionClick: (deepLink: String?, variant: String) -> Unit
    ) {
        when {
            // Empty section: hide the row and force its height to 0 so it takes no space, flush
            // bindings, then return from bindTo, so no adapter, CTA or text setup happens.
            section.isEmpty -> binding.root.apply {
                visibility = View.GONE
                val layoutParams = this.layoutParams
                layoutParams.height = 0
                this.layoutParams = layoutParams
            }.also {
                binding.executePendingBindings()
                return
            }

            else -> binding.root.apply {
                // Undoes any empty-section collapse a recycled holder may carry. Dp values are
                // truncated before conversion, so a topMargin of 12.7 becomes 12; null uses the
                // default top margin resource.
                visibility = View.VISIBLE
                updateLayoutParams<RecyclerView.LayoutParams> {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    topMargin = section.topMargin?.toInt()?.let { context.dpToPixels(it) }
                        ?: resources.getDimensionPixelSize(R.dimen.home_section_default_top_margin)
                }
                // With a background color, missing top and bottom padding fall back to resource
                // spacing instead of 0; Color.parseColor throws IllegalArgumentException for an
                // invalid color string.
                section.backgroundColor?.let { backgroundColor ->
                    setPadding(
                        section.sectionPadding?.left?.toInt()?.let { context.dpToPixels(it) } ?: 0,
                        section.sectionPadding?.top?.toInt()?.let { context.dpToPixels(it) }
                            ?: resources.getDimensionPixelSize(R.dimen.home_section_default_top_margin),
                        section.sectionPadding?.right?.toInt()?.let { context.dpToPixels(it) } ?: 0,
                        section.sectionPadding?.bottom?.toInt()?.let { context.dpToPixels(it) }
                            ?: resources.getDimensionPixelSize(R.dimen.home_section_bg_color_bottom_padding)
                    )
                    setBackgroundColor(Color.parseColor(backgroundColor))
                } ?: run {
                    // No background color: plain white section with only the given padding
                    setPadding(
                        section.sectionPadding?.left?.toInt()?.let { context.dpToPixels(it) } ?: 0,
                        section.sectionPadding?.top?.toInt()?.let { context.dpToPixels(it) } ?: 0,
                        section.sectionPadding?.right?.toInt()?.let { context.dpToPixels(it) } ?: 0,
                        section.sectionPadding?.bottom?.toInt()?.let { context.dpToPixels(it) } ?: 0
                    )
                    setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                }
            }
        }
        // Data binding gets the section without its cards; the cards are shown only through
        // CardAdapter, which receives the full section.
        binding.section = section.copy(cards = emptyList())
        // The adapter callback turns a null actionString into an empty string before calling
        // onItemClick.
        binding.recyclerViewHomeCardNew.adapter =
            CardAdapter(
                section,
                { tag, actionString -> onItemClick(tag, actionString.orEmpty()) },
                variant,
                eventTracker,
                itemAnimator,
                consultAbTestUtils
            )
        SectionViewHolderHelper.setNewLayoutManager(binding.recyclerViewHomeCardNew, section)
        SectionViewHolderHelper.setNewItemDecoration(binding.recyclerViewHomeCardNew, section)
        val hasIndicator = section.hasIndicator()
        // Snapping needs a carousel, shouldSnap exactly true (null counts as false) and an
        // indicator. attachToRecyclerView throws if a fling listener is already set, which unBind
        // clears.
        if (section.isCarousel && section.shouldSnap == true && hasIndicator)
            PagerSnapHelper().attachToRecyclerView(binding.recyclerViewHomeCardNew)

        binding.primaryCta.apply {
            // A null CTA hides the button; otherwise its text and top margin are set, with the
            // cast assuming a ConstraintLayout parent. The click listener is set in both cases.
            when (val _cta = section.primaryCta) {
                null -> gone()
                else -> visible().also {
                    text = _cta.text
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            topMargin = _cta.topMargin?.toInt()?.let { context.dpToPixels(it) }
                                ?: resources.getDimensionPixelSize(R.dimen.home_section_cta_top_padding)
                        }
                }
            }
            setOnClickListener(SectionClickListener(section, onSectionClick))
        }

        binding.sectionDividerCompose.apply {
            // Only "core_1" sections get the Compose Divider and its top margin; for other types
            // this view is left as it is.
            if (section.type == "core_1") {
                setContent {
                    Divider(
                        thickness = dimensionResource(id = R.dimen.separator_thickness_1),
                        modifier = Modifier,
                        color = colorResource(id = R.color.ghost)
                    )
                }
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = section.dividerTopMargin?.toInt()?.let { context.dpToPixels(it) }
                        ?: resources.getDimensionPixelSize(R.dimen.home_section_default_top_margin)
                }
            }
        }

        binding.secondaryCta.apply {
            when (val _cta = section.secondaryCta) {
                null -> gone()
                else -> visible().also {
                    text = _cta.text
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            topMargin = _cta.topMargin?.toInt()?.let { context.dpToPixels(it) }
                                ?: resources.getDimensionPixelSize(R.dimen.home_section_cta_top_padding)
                        }
                }
            }
            setOnClickListener(SectionClickListener(section, onSectionClick))
        }

        binding.sectionDivider.apply {
            // Only the top margin is set here; a null flag counts as absent and leaves the margin
            // untouched.
            if (section.isSectionDividerPresent == true) {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
                    .apply {
                        topMargin = section.dividerTopMargin?.toInt()?.let { context.dpToPixels(it) }
                            ?: resources.getDimensionPixelSize(R.dimen.home_section_default_top_margin)
                    }
            }
        }

        binding.textViewSectionTitle.apply {
            // Sizes are in dip, so they ignore the user's font scale; without a size the title is
            // 20 and the subtitle below defaults to 14.
            setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                section.titleData?.size?.toFloat() ?: 20.toFloat()
            )
            // Color strings go through Color.parseColor, falling back to charcoal_grey for the
            // title and steel for the subtitle.
            setTextColor(
                section.titleData?.color?.let {
                    Color.parseColor(it)
                } ?: ContextCompat.getColor(context, R.color.charcoal_grey)
            )
        }

        binding.textViewSectionSubTitle.apply {
            setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                section.subtitleData?.size?.toFloat() ?: 14.toFloat()
            )
            setTextColor(
                section.subtitleData?.color?.let {
                    Color.parseColor(it)
                } ?: ContextCompat.getColor(context, R.color.steel)
            )
        }

        // Applies pending binding changes now so the row is measured with this section's data in
        // the current layout pass.
        binding.executePendingBindings()
    }

    fun unBind() {
        // Only the first item decoration is removed; nulling onFlingListener lets a later bind
        // attach a PagerSnapHelper again.
        binding.recyclerViewHomeCardNew.apply {
            adapter = null
            layoutManager = null
            if (itemDecorationCount != 0)
                removeItemDecorationAt(0)
            onFlingListener = null
        }
        // Drops CTA listeners so they no longer hold the previous section and callback.
        if (binding.primaryCta.hasOnClickListeners())
            binding.primaryCta.setOnClickListener(null)
        if (binding.secondaryCta.hasOnClickListeners())
            binding.secondaryCta.setOnClickListener(null)
    }
}
