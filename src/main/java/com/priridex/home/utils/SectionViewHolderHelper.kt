/*
 * Configures a section's RecyclerView from the flags on its Section model, using two parallel
 * pairs of functions: setNewLayoutManager with setNewItemDecoration, and setOldLayoutManager with
 * setOldItemDecoration. Each function checks its flags in a fixed when order, so a section
 * matching several flags is handled by the first branch that matches. Layout managers replace
 * whatever was set before, but decorations are appended with addItemDecoration, so calling a
 * decoration function twice on the same view stacks two decorations. setNewItemDecoration also
 * sets padding and start/end margins, which the old pair leaves untouched.
 */
package com.priridex.home.utils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.priridex.fabric.core.extensions.dpToPixels
import com.priridex.home.R
import com.priridex.home.model.Section
import com.priridex.home.view.decoration.HomeCarouselMarginDecoration
import com.priridex.home.view.decoration.HomeDefaultGridMarginDecoration
import com.priridex.home.view.decoration.HomeGridMarginDecoration1
import com.priridex.home.view.decoration.HomeGridMarginDecoration2
import com.priridex.home.view.decoration.HomeGridMarginDecoration3
import com.priridex.home.view.decoration.HomeGridMarginDecoration4
import com.priridex.home.view.decoration.HomeGridMarginDecoration5
import com.priridex.home.view.decoration.HomeListMarginDecoration
import com.priridex.home.view.decoration.HomeVerticalListDecoration
import com.priridex.home.view.decoration.new_.BannerItemDecoration
import com.priridex.home.view.decoration.new_.CarouselMarginDecoration
import com.priridex.home.view.decoration.new_.DecorationWithIndicator
import com.priridex.home.view.decoration.new_.GridMarginDecoration
import com.priridex.home.view.decoration.new_.StaggeredGridMarginDecoration

object SectionViewHolderHelper {
    @JvmStatic
    fun setNewLayoutManager(recyclerView: RecyclerView, section: Section) {
        // Staggered and vertical grids both get a vertical GridLayoutManager with numberOfColumns
        // columns, or 2 when that is null. A horizontal grid gets a horizontally scrolling
        // StaggeredGridLayoutManager with numberOfRows rows, defaulting to 2.
        recyclerView.layoutManager = when {
            section.isStaggeredGrid || section.isVerticalGrid -> GridLayoutManager(
                recyclerView.context,
                section.numberOfColumns ?: 2,
                GridLayoutManager.VERTICAL,
                false
            )
            section.isHorizontalGrid -> StaggeredGridLayoutManager(
                section.numberOfRows ?: 2,
                StaggeredGridLayoutManager.HORIZONTAL
            )
            // For a pyramid with 3 columns, item 0 spans all 3 and every later item takes one,
            // giving a full-width first item followed by rows of three.
            section.isPyramid -> {
                GridLayoutManager(
                    recyclerView.context,
                    section.numberOfColumns ?: 2,
                    GridLayoutManager.VERTICAL,
                    false
                ).apply {
                    // The first item spans the whole row, the rest one column each.
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return if (position == 0) spanCount else 1
                        }
                    }
                }
            }
            section.isVerticalList -> LinearLayoutManager(
                recyclerView.context,
                LinearLayoutManager.VERTICAL,
                false
            ).apply {
                // initialPrefetchItemCount tells RecyclerView how many items to prefetch when this
                // list is nested inside another scrolling RecyclerView; here it is 4.
                initialPrefetchItemCount = 4
            }
            else -> LinearLayoutManager(
                recyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            ).apply {
                // This fallback covers every section not matched above, carousels and banners
                // included, as one horizontally scrolling row.
                initialPrefetchItemCount = 4
            }
        }
    }

    fun setNewItemDecoration(recyclerView: RecyclerView, section: Section) {
        // The unchecked cast requires the RecyclerView's layout params to be
        // ConstraintLayout.LayoutParams; any other type throws ClassCastException.
        val params = recyclerView.layoutParams as ConstraintLayout.LayoutParams
        // A section value such as 16.7 is truncated to 16 and converted with dpToPixels. The
        // grid_horizontal_margin dimension resource supplies the margin only when
        // gridHorizontalMargin is null.
        val horizontalMargin =
            section.gridHorizontalMargin?.toInt()?.let { recyclerView.context.dpToPixels(it) }
                ?: recyclerView.resources.getDimensionPixelSize(R.dimen.grid_horizontal_margin)
        when {
            // Vertical grids, staggered grids and pyramids inset the whole view by
            // horizontalMargin on both sides through its layout margins, with zero padding.
            section.isVerticalGrid -> {
                recyclerView.setPadding(0, 0, 0, 0)
                params.marginStart = horizontalMargin
                params.marginEnd = horizontalMargin
                recyclerView.addItemDecoration(GridMarginDecoration(section))
            }
            section.isStaggeredGrid -> {
                recyclerView.setPadding(0, 0, 0, 0)
                params.marginStart = horizontalMargin
                params.marginEnd = horizontalMargin
                recyclerView.addItemDecoration(StaggeredGridMarginDecoration(section))
            }
            section.isHorizontalGrid -> {
                // The horizontal grid moves the inset into padding and turns off clipToPadding.
                // Items then scroll through the padded edges, while the first and last items still
                // rest inset.
                recyclerView.setPadding(horizontalMargin, 0, horizontalMargin, 0)
                params.marginStart = 0
                params.marginEnd = 0
                recyclerView.clipToPadding = false
                recyclerView.addItemDecoration(GridMarginDecoration(section))
            }
            section.isPyramid -> {
                recyclerView.setPadding(0, 0, 0, 0)
                params.marginStart = horizontalMargin
                params.marginEnd = horizontalMargin
                recyclerView.addItemDecoration(GridMarginDecoration(section))
            }
            section.isVerticalList -> {
                recyclerView.setPadding(0, 0, 0, 0)
                params.marginStart = 0
                params.marginEnd = 0
                recyclerView.clipToPadding = false
                recyclerView.addItemDecoration(HomeVerticalListDecoration(section))
            }
            // Only true carousels get a decoration here: one with an indicator gets
            // DecorationWithIndicator, and any other gets CarouselMarginDecoration. A
            // flat-carousel or full-banner section that is not also a carousel gets no decoration.
            section.isCarousel || section.isFlatCarousel || section.hasFullBanner() -> {
                recyclerView.setPadding(0, 0, 0, 0)
                params.marginStart = 0
                params.marginEnd = 0
                if (section.isCarousel) {
                    if (section.hasIndicator()) {
                        recyclerView.addItemDecoration(DecorationWithIndicator(section))
                    } else {
                        recyclerView.addItemDecoration(CarouselMarginDecoration(section))
                    }
                } else if (!section.isFlatCarousel && !section.hasFullBanner()) {
                    recyclerView.addItemDecoration(CarouselMarginDecoration(section))
                }
            }
            else -> {
                // Sections matching no flag above are treated like a plain carousel, with no
                // padding or margins and a CarouselMarginDecoration.
                recyclerView.setPadding(0, 0, 0, 0)
                params.marginStart = 0
                params.marginEnd = 0
                recyclerView.addItemDecoration(CarouselMarginDecoration(section))
            }
        }
    }

    fun setOldItemDecoration(recyclerView: RecyclerView, section: Section) {
        // The explore-grid and core-grid checks, and isVerticalList too, are consulted only when
        // isVerticalGrid is true. Vertical grids matching none of them fall through to
        // HomeDefaultGridMarginDecoration.
        if (section.isVerticalGrid) {
            when {
                section.isExploreGrid1 -> {
                    recyclerView.addItemDecoration(HomeGridMarginDecoration1())
                }
                section.isExploreGrid2 -> {
                    recyclerView.addItemDecoration(HomeGridMarginDecoration2())
                }
                section.isExploreGrid3 -> {
                    recyclerView.addItemDecoration(HomeGridMarginDecoration3())
                }
                section.isExploreGrid4 -> {
                    recyclerView.addItemDecoration(HomeGridMarginDecoration4())
                }
                section.isCoreGrid -> {
                    recyclerView.addItemDecoration(HomeGridMarginDecoration5())
                }
                section.isVerticalList -> {
                    recyclerView.addItemDecoration(HomeVerticalListDecoration())
                }
                else -> {
                    recyclerView.addItemDecoration(HomeDefaultGridMarginDecoration())
                }
            }
        } else {
            // This when has no else, so a non-grid section that is not a carousel, list, full
            // banner or card banner gets no decoration. The Boolean passed to BannerItemDecoration
            // is true only for full banners.
            when {
                section.isCarousel -> {
                    recyclerView.addItemDecoration(HomeCarouselMarginDecoration())
                }
                section.isList -> {
                    recyclerView.addItemDecoration(HomeListMarginDecoration())
                }
                section.hasFullBanner() -> recyclerView.addItemDecoration(BannerItemDecoration(true))
                section.hasCardBanner() -> recyclerView.addItemDecoration(BannerItemDecoration(false))
            }
        }
    }

    fun setOldLayoutManager(recyclerView: RecyclerView, section: Section) {
        // Column counts here are fixed rather than read from the section. Explore grid 1 uses one
        // column and the discover grid a two-column vertical GridLayoutManager. A vertical list is
        // linear, and every other vertical grid gets two staggered columns.
        recyclerView.layoutManager = if (section.isVerticalGrid) {
            when {
                section.isExploreGrid3 -> StaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.VERTICAL
                )
                section.isExploreGrid1 -> StaggeredGridLayoutManager(
                    1,
                    StaggeredGridLayoutManager.VERTICAL
                )
                section.isExploreGrid2 -> StaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.VERTICAL
                )
                section.isDiscoverGrid -> {
                    GridLayoutManager(
                        recyclerView.context,
                        2,
                    )
                }
                section.isCoreGrid -> {
                    StaggeredGridLayoutManager(
                        2,
                        StaggeredGridLayoutManager.VERTICAL
                    )
                }
                section.isVerticalList -> {
                    LinearLayoutManager(
                        recyclerView.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    ).apply {
                        initialPrefetchItemCount = 4
                    }
                }
                else -> {
                    StaggeredGridLayoutManager(
                        2,
                        StaggeredGridLayoutManager.VERTICAL
                    )
                }
            }
        } else {
            // Every section that is not a vertical grid scrolls horizontally in one row, whatever
            // its other flags.
            LinearLayoutManager(
                recyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            ).apply {
                initialPrefetchItemCount = 4
            }
        }
    }
}
