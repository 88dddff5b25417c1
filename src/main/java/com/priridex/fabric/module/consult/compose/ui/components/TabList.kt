/*
 * Renders a section's tabs as a scrollable tab row above a horizontal pager, with each page's
 * content supplied by the caller. TabList converts the section's loosely typed content into
 * TabListContent, takes each tab's title, and hands one PagerState to both Tabs and
 * HorizontalPager. Because they share that state, a swipe moves the tab indicator and a tab click
 * scrolls the pager. Tabs reads only the pager's current page for selection and styling, and
 * changes it only through animateScrollToPage.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.module.consult.compose.ui.theme.azure
import com.priridex.fabric.module.consult.compose.ui.theme.black
import com.priridex.fabric.module.consult.compose.ui.theme.green
import com.priridex.fabric.module.consult.compose.ui.theme.white
import com.priridex.fabric.module.consult.model.SectionsItem
import com.priridex.fabric.module.consult.model.TextType
import com.priridex.fabric.module.consult.model.gson
import kotlinx.coroutines.launch

@ExperimentalPagerApi
@Composable
fun TabList(modifier: Modifier, sectionsItem: SectionsItem, content: @Composable (TabType) -> Unit) {

    val sectionType = object : TypeToken<TabListContent>() {}.type
    // Serialising the content to JSON and parsing it back converts whatever object the section
    // holds into TabListContent. If parsing gives null, the composable returns early and draws
    // nothing.
    val tabList = gson.fromJson<TabListContent>(gson.toJson(sectionsItem.section?.content), sectionType) ?: return
    val tabs = tabList.tab.map { tabType -> tabType.title }
    // The page count is not set here; HorizontalPager gets count = tabs.size, which keeps titles
    // and pages index-aligned.
    val pagerState = rememberPagerState()
    Column(
        modifier
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Tabs(modifier, pagerState, tabs)
        // Page i renders tabList.tab[i], the same entry whose title labels tab i in Tabs.
        HorizontalPager(
            count = tabs.size, modifier,
            state = pagerState,
        ) { tabIndex ->
            content(tabList.tab[tabIndex])
        }
    }
}

@ExperimentalPagerApi
@Composable
fun Tabs(modifier: Modifier, pagerState: PagerState, tabs: List<TextType>) {
    // animateScrollToPage is a suspend function, so each click launches it in this scope, which is
    // tied to the composition.
    val scope = rememberCoroutineScope()
    // The indicator uses pagerTabIndicatorOffset so it follows the pager's position during a
    // swipe, not only after a click. The empty divider and zero edgePadding put the first tab
    // flush with the start edge.
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier.fillMaxWidth(),
        backgroundColor = white,
        contentColor = black,
        edgePadding = 0.dp,
        indicator =
        { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                height = 4.dp,
                color = azure,
            )
        },
        divider = {},
    ) {
        // Only the index is used; each label is read back from tabs[index].
        tabs.forEachIndexed { index, _ ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    scope.launch {
                        pagerState.animateScrollToPage(index)
                    }
                },
                text = {
                    Text(
                        modifier = modifier,
                        text = buildAnnotatedString {
                            // The label is the first modifier's displayText, then " - ", then the
                            // last modifier's displayText in green. With a single modifier whose
                            // displayText is "A", it shows "A - A".
                            append(tabs[index].modifiers?.getOrNull(0)?.displayText.toString())
                            append(" - ")
                            withStyle(style = SpanStyle(color = green)) {
                                append(tabs[index].modifiers?.lastOrNull()?.displayText.toString())
                            }
                        },
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontWeight = if (pagerState.currentPage == index) FontWeight.Bold else FontWeight.Normal
                        )
                    )
                }
            )
        }

    }
}
