/*
 * Returns the pager's current page on each call, read fresh from PagerState rather than captured
 * once.
 */
package com.priridex.pdp.components

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@ExperimentalPagerApi
class SetupTrackingPageIndex(private val pagerState: PagerState) : () -> Int {
    override fun invoke(): Int {
        return pagerState.currentPage
    }
}
