/*
 * Renders a consult section's time filters as a scrolling list of headers and radio rows. The
 * section's content is serialized with gson and read back as FilterModalContent. Each "text" entry
 * becomes a sticky header, and each "radio" entry becomes a row with a label, a radio button and a
 * divider. A remembered state holds the user's pick. Until the user picks, the entry whose action
 * data is marked selected shows as chosen. Tapping a row or its button stores that entry and
 * passes its action data key to onValueSelected.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.module.consult.compose.ui.theme.black
import com.priridex.fabric.module.consult.compose.ui.theme.paleGray
import com.priridex.fabric.module.consult.model.SectionsItem
import com.priridex.fabric.module.consult.model.gson
import java.lang.reflect.Type

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun FilterModal(
    modifier: Modifier,
    sectionsItem: SectionsItem,
    onValueSelected: (String?) -> Unit
) {

    // The untyped content is round-tripped through JSON so gson can map it onto
    // FilterModalContent. If the result is null, the composable returns early and emits nothing.
    val json = gson.toJson(sectionsItem.section?.content)
    // The anonymous TypeToken subclass keeps the generic type available at runtime for fromJson.
    val filterModalContentType: Type = object : TypeToken<FilterModalContent?>() {}.type
    val filterModalContent: FilterModalContent = gson.fromJson<FilterModalContent?>(json, filterModalContentType) ?: return

    val timeFilters: List<TimeFilter> = filterModalContent.timeFilters

    // Null means the user has not chosen yet. Because remember has no keys, the choice survives
    // recomposition and is not reset when sectionsItem changes.
    val selectedFilter = remember {
        mutableStateOf<TimeFilter?>(null)
    }

    LazyColumn(
        modifier = modifier
    ) {
        // Entries whose type is neither "text" nor "radio" add nothing to the list.
        timeFilters.forEach { timeFilter ->
            when (timeFilter.type) {
                "text" -> {

                    // A sticky header stays pinned at the top while the radio items below it
                    // scroll.
                    stickyHeader {
                        Text(
                            text = timeFilter.modifiers?.last()?.displayText.toString(),
                            modifier = modifier.padding(16.dp), fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
                "radio" -> {
                    item {

                        // The label and subtext are joined by a space, and a missing part becomes
                        // empty. The text is bold when this entry is the user's pick, or, before
                        // any pick, when its action data is marked selected.
                        ListItem(text = {
                            Text(
                                text = "${timeFilter.label ?: ""} ${timeFilter.subtext ?: ""}",
                                style = TextStyle(
                                    fontWeight = if (timeFilter == selectedFilter.value) {
                                        FontWeight.Bold
                                    } else {
                                        if (selectedFilter.value == null && timeFilter.actionData?.selected == true) {
                                            FontWeight.Bold
                                        } else FontWeight.Normal
                                    }
                                )
                            )

                        }, modifier = modifier
                            .clickable {
                                // The state is set before the callback so the row restyles on
                                // recomposition. The callback receives null when the entry has no
                                // action data or key.
                                selectedFilter.value = timeFilter
                                onValueSelected.invoke(timeFilter.actionData?.key)
                            },
                            trailing = {
                                // Until the user picks an option, the preselected one comes from the action data
                                RadioButton(selected = if (selectedFilter.value == null) timeFilter.actionData?.selected == true else timeFilter == selectedFilter.value,
                                    onClick = {
                                        selectedFilter.value = timeFilter
                                        onValueSelected.invoke(timeFilter.actionData?.key)
                                    }, colors = RadioButtonDefaults.colors(
                                        selectedColor = black
                                    )
                                )
                            })
                        // The divider sits inside the same item, so each radio row keeps its own
                        // divider beneath it.
                        Divider(
                            modifier = modifier.padding(vertical = 8.dp),
                            color = paleGray
                        )
                    }
                }
            }
        }


    }
}
