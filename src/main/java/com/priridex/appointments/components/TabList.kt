/*
 * Draws a row of scrollable text tabs above a horizontal pager. One shared PagerState drives both,
 * so the selected tab, its indicator and the visible page stay in step. TabList creates that state
 * and hands it to Tabs and TabsContent. Tapping a tab animates the pager to that page. Swiping the
 * pager changes currentPage, which the tab row reads back to move the selection and bold the
 * label. The pager gets one page per tab title.
 */
package com.priridex.appointments.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.black
import com.priridex.fabric.compose.core.theme.white

import kotlinx.coroutines.launch

@Composable
@ExperimentalPagerApi
fun TabList(modifier: Modifier, tabs: List<String>, lazyList: @Composable () -> Unit) {

    // The state is remembered here rather than in either child, so the tab row and the pager share
    // one instance that survives recomposition.
    val state = rememberPagerState()

    Column(modifier.background(white)) {
        // Tabs is placed first in the Column so the tab row sits above the pager, and both
        // children receive the same modifier.
        Tabs(modifier = modifier, pagerState = state, tabs = tabs)
        TabsContent(
            modifier = modifier,
            pagerState = state,
            count = tabs.size,
            lazyList = lazyList
        )
    }
}

@Composable
@ExperimentalPagerApi
fun Tabs(modifier: Modifier, pagerState: PagerState, tabs: List<String>) {

    val scope = rememberCoroutineScope()

    // The indicator uses pagerTabIndicatorOffset, so it tracks the pager's scroll position during
    // a swipe, and the empty divider lambda removes the default divider.
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier
            .fillMaxWidth()
            .testId("scrollable_tab_row"),
        backgroundColor = white,
        contentColor = black,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = modifier.pagerTabIndicatorOffset(pagerState, tabPositions = tabPositions),
                height = 4.dp,
                color = black
            )
        },
        divider = {},
    ) {
        // Only the index is used; each title is read again through tabs[index].
        tabs.forEachIndexed { index, _ ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    scope.launch {
                            // animateScrollToPage suspends, so it runs in the composition-bound
                            // scope, which is cancelled when Tabs leaves the composition.
                            pagerState.animateScrollToPage(index)
                    }
                },
                modifier = Modifier.testId("tablist_tab"),
                text = {
                    Text(
                        text = tabs[index],
                        modifier = Modifier.testId("tab_text"),
                        fontWeight = if (pagerState.currentPage == index) FontWeight.ExtraBold else FontWeight.Normal,
                        style = TextStyle(color = black)
                    )
                }
            )
        }
    }
}

@Composable
@ExperimentalPagerApi
fun TabsContent(
    modifier: Modifier, pagerState: PagerState,
    count : Int, lazyList: @Composable () -> Unit
) {
    HorizontalPager(
        count = count, modifier = modifier, state = pagerState
    ) { page ->
        when (page) {
            // Only page 0 calls lazyList; with three titles, pages 1 and 2 compose no content.
            0 -> {
                lazyList()
            }
        }
    }
}
