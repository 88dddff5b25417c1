/*
 * Reads the pager's current page index again on every call, exposing it as a plain function.
 */
package com.priridex.pdp.components

import com.google.accompanist.pager.PagerState

private class FullScreenCurrentPageProvider(
    private val pagerState: PagerState,
) : () -> Int {
    override fun invoke(): Int {
        return pagerState.currentPage
    }
}
