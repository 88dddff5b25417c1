/*
 * Binds one home section to a row holding a horizontal card list, a page indicator and two section
 * buttons. For an empty section, bindTo collapses the row and stops. Otherwise it gives the cards
 * to a new CardAdapter, sets the layout and decoration through SectionViewHolderHelper, and adds
 * paging snap and the indicator for indicator sections. The item and section callbacks are wrapped
 * into the adapter and both buttons. unBind clears what bindTo attached, so the holder starts from
 * an empty card list before its next bind.
 */
package com.priridex.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenvania.droid.plus.view.members.BoundClickListener
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils
import com.priridex.home.databinding.ItemSectionBinding
import com.priridex.home.model.Section
import com.priridex.home.utils.HomeEventTracker
import com.priridex.home.utils.ScrollAnimator
import com.priridex.home.utils.SectionViewHolderHelper

class SectionViewHolder(private val binding: ItemSectionBinding,
                        private val variant: () -> String,
                        private val eventTracker: HomeEventTracker? = null,
                        private val consultAbTestUtils: ConsultAbTestUtils? = null
) : RecyclerView.ViewHolder(binding.root) {

  fun bindTo(section: Section,
             itemAnimator: ScrollAnimator.ItemAnimator?,
             onItemClick: (String?, String?) -> Unit,
             onSectionClick: (String?, String) -> Unit) {

    // An empty section is both hidden and given zero height so the row takes no space. The return
    // skips all card and button setup.
    if(section.isEmpty){
      binding.root.visibility = View.GONE
      binding.root.layoutParams.run {
        height = 0
        binding.root.layoutParams = this
      }
      binding.executePendingBindings()
      return
    } else {
      // A recycled holder may have been collapsed for an empty section, so visibility and height
      // are restored first.
      binding.root.visibility = View.VISIBLE
      binding.root.layoutParams.run {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = this
      }
    }

    binding.linePagerIndicatorHomeCard.visibility = if (section.hasIndicator()) View.VISIBLE
                                                    else View.GONE
    // The binding only needs the section header, so its cards are dropped
    binding.section = section.copy(cards = emptyList())
    // The adapter receives the full section, cards included. Null tags and links from cards reach
    // onItemClick as empty strings.
    binding.recyclerViewHomeCard.adapter = CardAdapter(section, { tag, link -> onItemClick(tag.orEmpty(), link.orEmpty()) }, variant, eventTracker,
        itemAnimator, consultAbTestUtils)

    with(binding.recyclerViewHomeCard) {
      SectionViewHolderHelper.setOldLayoutManager(this, section)
      SectionViewHolderHelper.setOldItemDecoration(this, section)
    }
    val hasIndicator = section.hasIndicator()
    val totalCards = section.totalCards()
    // Indicator sections page one card at a time: PagerSnapHelper snaps the list, and the
    // indicator is told the total card count.
    if(hasIndicator) {
      val snapHelper = PagerSnapHelper()
      snapHelper.attachToRecyclerView(binding.recyclerViewHomeCard)
      binding.linePagerIndicatorHomeCard.attachToRecyclerView(binding.recyclerViewHomeCard, totalCards)
    }
    // Only one of the two buttons is shown, yet both get click listeners below.
    if(section.hasIndicator()){
      binding.buttonHomeCard.visibility = View.VISIBLE
      binding.buttonHomeCardTop.visibility = View.GONE
    } else {
      binding.buttonHomeCard.visibility = View.GONE
      binding.buttonHomeCardTop.visibility = View.VISIBLE
    }
    binding.buttonHomeCard.setOnClickListener(SectionClickListener(section) { tag, link -> onSectionClick(tag.orEmpty(), link) })
    binding.buttonHomeCardTop.setOnClickListener(BoundClickListener(3, onSectionClick, section))
    binding.executePendingBindings()
  }

  fun unBind() {
    binding.recyclerViewHomeCard.adapter = null
    binding.recyclerViewHomeCard.layoutManager = null
    // Only the first decoration is removed, and the check keeps removeItemDecorationAt from being
    // called on an empty list.
    if(binding.recyclerViewHomeCard.itemDecorationCount != 0) {
      binding.recyclerViewHomeCard.removeItemDecorationAt(0)
    }
    // Clearing the fling listener frees the list for a new PagerSnapHelper, which refuses to
    // attach while one is set.
    binding.recyclerViewHomeCard.onFlingListener = null
    if(binding.buttonHomeCard.hasOnClickListeners()){
      binding.buttonHomeCard.setOnClickListener(null)
    }
    if(binding.buttonHomeCardTop.hasOnClickListeners()){
      binding.buttonHomeCardTop.setOnClickListener(null)
    }
  }

  companion object {
    fun create(parent: ViewGroup, @LayoutRes layoutId: Int,
               variant: () -> String,
               eventTracker: HomeEventTracker? = null,
               consultAbTestUtils: ConsultAbTestUtils? = null): SectionViewHolder {
      val view: ItemSectionBinding = DataBindingUtil.inflate(
          LayoutInflater.from(parent.context), layoutId, parent, false
      )
      return SectionViewHolder(view, variant, eventTracker, consultAbTestUtils)
    }

  }
}
