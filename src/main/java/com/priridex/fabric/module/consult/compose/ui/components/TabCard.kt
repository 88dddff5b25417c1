/*
 * Renders a card built from one section: the section's content is turned into a TabCardContent by
 * sending it through Gson twice, and the title, subtitle, a tab row, a pager of tab pages and a
 * bottom button are laid out in a column. The tab row and the pager get the same PagerState. Each
 * page shows its tab's items as buttons in a horizontally scrolling row, or a centred message when
 * that tab has no items. Every button press, including the bottom one, goes to the one onClick
 * callback with an ActionType that may be null.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.module.consult.compose.ui.theme.steel
import com.priridex.fabric.module.consult.compose.ui.theme.white
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.module.consult.model.SectionsItem
import com.priridex.fabric.module.consult.model.gson

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun TabCard(
    modifier: Modifier,
    sectionsItem: SectionsItem,
    onClick: (actionType: ActionType?) -> Unit
) {
    // The content is written to JSON and then read back with a target type, which turns the
    // section's content value into a typed TabCardContent. When the content is null, this yields
    // null at the next step.
    val tabCardContentJson = gson.toJson(sectionsItem.section?.content)
    // The TypeToken gives the target Type that the generic fromJson call takes.
    val tabCardContentType = object : TypeToken<TabCardContent>() {}.type
    // A null parse result returns at once, so nothing at all is drawn for this section, not even
    // an empty card.
    val tabCardContent: TabCardContent = gson.fromJson<TabCardContent?>(tabCardContentJson, tabCardContentType) ?: return

    Card(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            TextComponent(
                type = tabCardContent.title,
                modifier = modifier,
                style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Black)
            )

            TextComponent(
                type = tabCardContent.subtitle,
                modifier = modifier,
                style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
            )
            // The same state object goes to both Tabs and HorizontalPager, so both read and change
            // one current page index.
            val pagerState: PagerState = rememberPagerState()
            // The titles come from the tab list in the same order, so page index n in the pager
            // matches tab n here.
            val onboardingTabs = tabCardContent.tab.map { it.title }

            Column(
                modifier = modifier
                    .background(white),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Tabs(
                    modifier = modifier,
                    pagerState = pagerState,
                    tabs = onboardingTabs
                )
                // The page count is the tab count, so page stays between 0 and size − 1 and
                // tab[page] below never goes out of range.
                HorizontalPager(
                    count = onboardingTabs.size,
                    modifier = modifier,
                    state = pagerState,
                    verticalAlignment = Alignment.Top
                ) { page ->
                    val content = tabCardContent.tab[page].items.list

                    // A null list and an empty list both show the message in the else branch, so a
                    // tab with no items still gets a page.
                    if (!content.isNullOrEmpty()) {
                        LazyRow(
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Items are emitted by index over the list size, one button per entry,
                            // in list order.
                            items(content.size) { index ->
                                val item = content[index]

                                // The button receives the whole onClick callback, so the item's
                                // own action is reported through it.
                                PrimaryButton(
                                    modifier = modifier.fillMaxWidth(0.25f),
                                    buttonType = item,
                                    contentPadding = PaddingValues(vertical = 4.dp, horizontal = 4.dp),
                                    onClick = onClick
                                )
                            }
                        }
                    } else {
                        // Add a text for no available slots message
                        Text(
                            text = "No Slots Available",
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            style = TextStyle(
                                color = steel,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }

                // The click sends bottomCta's onPress, which becomes null when bottomCta or its
                // interactions are null, so onClick must handle a null argument.
                TertiaryButton(
                    modifier = modifier,
                    buttonType = tabCardContent.bottomCta
                ) {
                    onClick(tabCardContent.bottomCta?.interactions?.onPress)
                }
            }
        }
    }
}
