/*
 * Shows a clinic excellence rating breakdown as a screen with a back button, an optional heading,
 * a row of tabs and a list of sections, and includes a preview that builds the screen from a JSON
 * literal. Tab selection and list position are joined through the state returned by
 * lazyListTabSync, which is seeded with the start position of each tab's sections from tabToIndex.
 * The detail composable reads its tab titles once, selects the requested tab once on entry, and
 * then hands the same sync state to both the tabs and the list. The preview parses getBottomData
 * with a Gson instance that has ExcellenceSectionTypeAdapterFactory registered and passes the
 * parsed heading and tab list into the composable.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenvania.droid.plus.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.priridex.fabric.compose.core.tab_sync.lazyListTabSync
import com.priridex.provider.profile.data.model.Action
import com.priridex.provider.profile.data.model.ExcellenceSectionTypeAdapterFactory
import com.priridex.provider.profile.data.model.ExcellenceTab
import androidx.compose.material.icons.filled.Close

/**
 * Preview that composes the detail screen from the bundled JSON, starting on the first tab and
 * with a dismiss callback that does nothing.
 */
@Preview
@Composable
fun ClinicDetailsBottomSheetNewPrev() {
    // The factory is registered on a builder derived from a default Gson, so its adapters take
    // part when Action and its nested sections are deserialized below.
    val gson = Gson().newBuilder()
        .registerTypeAdapterFactory(ExcellenceSectionTypeAdapterFactory()).create()
    // Parsing happens in two steps: the whole string becomes a JsonObject, its "action" member is
    // pulled out, and only that element is mapped to Action, so the outer wrapper needs no model
    // class.
    val action: Action = gson.fromJson(
        gson.fromJson(getBottomData(), JsonObject::class.java).get("action"),
        Action::class.java
    )
    // A null data object gives an empty heading and a null tab list. The empty heading is still
    // non-null, so the title Text is composed, just with no characters.
    ClinicExcellenceRatingDetailNew(
        modifier = Modifier,
        index = 0,
        dismiss = {},
        heading = action.data?.excellenceHeading.orEmpty(),
        excellenceBottomData = action.data?.excellenceBottomData
    )
}

/**
 * Composes the detail screen for a list of excellence tabs. index is the tab to select when the
 * screen first appears, dismiss runs when the back arrow is pressed, and a null heading leaves the
 * title out. A null or empty tab list gives no tab positions, no tab titles and no sections.
 */
@Composable
fun ClinicExcellenceRatingDetailNew(
    modifier: Modifier,
    index: Int = 0,
    dismiss: () -> Unit,
    heading: String?,
    excellenceBottomData: List<ExcellenceTab>?
) {
    // The padding that the Scaffold supplies to its content is applied to the outer Column, so the
    // content is laid out inside the Scaffold's insets.
    Scaffold(
        modifier = modifier.fillMaxWidth(),
        content = { padding ->
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(padding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The caller's modifier is applied on the outer scaffold and is also passed to the
                // tabs and the section list below.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Header row: back arrow, a fixed gap, then the heading, all centred
                    // vertically.
                    Row(
                        Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically

                    ) {
                        // The back arrow is the only control in this composable that calls
                        // dismiss. Its content description is the literal "back".
                        IconButton(onClick = dismiss, modifier = Modifier) {
                            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "back")
                        }
                        // A fixed 32 dp gap sits between the arrow and the heading whether or not
                        // a heading is shown.
                        Spacer(modifier = Modifier.width(32.dp))
                        // With a null heading, no Text is composed and the row holds only the
                        // arrow and the spacer. The heading uses 20 sp bold Lato in black with 18
                        // dp padding above and below.
                        heading?.let {
                            Text(
                                text = it,
                                modifier = Modifier.padding(top = 18.dp, bottom = 18.dp),
                                color = Color.Black,
                                fontSize = 20.sp,
                                fontWeight = FontWeight(700),
                                fontFamily = FontFamily(Font(R.font.lato_bold)),
                                textAlign = TextAlign.Start
                            )
                        }
                    }
                    // The divider separates the header row from the tabs and the list.
                    Divider()
                    // The sync state is built from each tab's first section position in the
                    // flattened list. With the sample data the tabs hold 9, 4 and 4 sections, so
                    // it receives [0, 9, 13].
                    val tabSyncState =
                        lazyListTabSync(tabToIndex(excellenceBottomData))
                    // The state splits into the selected tab index, a callback that selects a tab,
                    // and the list state. The tabs and the list below both use these, so they
                    // share one state object.
                    val (selectedTabIndex, onTabSelected, lazyState) = tabSyncState

                    // Keyed on Unit, this effect runs once when the composable enters composition
                    // and selects the initial tab. If index changes while the screen is shown, it
                    // does not run again.
                    LaunchedEffect(Unit) {
                        onTabSelected(index)
                    }
                    // remember has no key, so the titles are read once for this composition and a
                    // new excellenceBottomData passed later does not change them. mapNotNull drops
                    // tabs that are null or have a null title.
                    val tabs = remember { mutableStateOf(excellenceBottomData.orEmpty().mapNotNull { it?.title }) }
                    // Tapping a tab passes its index straight to the sync callback, which updates
                    // the same state the list uses.
                    Tabs(
                        modifier,
                        selectedTabIndex,
                        tabs.value,
                        { selectedTab ->
                            onTabSelected(selectedTab)
                        }
                    )
                    // The list receives the shared list state and every tab. The positions from
                    // tabToIndex count sections tab by tab, so they match the list only if it lays
                    // out every section of every tab in that order.
                    ClinicExcellenceRatingListNew(
                        modifier,
                        lazyState,
                        excellenceBottomData
                    )
                }
            }
        }
    )
}

/**
 * Returns a JSON document with one "action" object holding a type and a data object. That data
 * holds a heading and an array of three tabs. Each tab has an id, a title, a section_list of typed
 * sections (AuditInfo with a title, description and score; SubHeader with header text; ProductCard
 * with a title, image and subtitle) and a pel_event block with on_view and on_press entries.
 */
fun getBottomData(): String {
    return "{\n" +
            "  \"action\": {\n" +
            "    \"type\": \"display\",\n" +
            "    \"data\": {\n" +
            "      \"heading\": \"Clinic Excellence Rating\",\n" +
            "      \"data\": [\n" +
            "        {\n" +
            "          \"id\": \"56\",\n" +
            "          \"title\": \"Dental Excellence\",\n" +
            "          \"section_list\": [\n" +
            "            {\n" +
            "              \"type\": \"AuditInfo\",\n" +
            "              \"id\": \"56\",\n" +
            "              \"content\": {\n" +
            "                \"title\": \"Dental Excellence\",\n" +
            "                \"description\": \"This rating assesses the quality of a facility's dental equipment and processes, indicating the level of excellence in these areas\",\n" +
            "                \"score\": {\n" +
            "                  \"rating\": \"4.6\",\n" +
            "                  \"max_score\": 5\n" +
            "                }\n" +
            "              }\n" +
            "            },\n" +
            "            {\n" +
            "              \"type\": \"SubHeader\",\n" +
            "              \"id\": \"59\",\n" +
            "              \"content\": {\n" +
            "                \"header_text\": \"Diagnostic Benefit\"\n" +
            "              }\n" +
            "            },\n" +
            "            {\n" +
            "              \"type\": \"ProductCard\",\n" +
            "              \"id\": \"88\",\n" +
            "              \"content\": {\n" +
            "                \"title\": \"OPG - with lateral cephalography\",\n" +
            "                \"image_url\": \"https://static.example/reviews-assets/PCD-Images/OPG_with_lateral_ceph1.jpg\",\n" +
            "                \"subtitle\": \"The OPG machine at this clinic enables your dentist to take high-accuracy, panoramic X-rays of your entire mouth for a precise diagnosis.\"\n" +
            "              }\n" +
            "            },\n" +
            "            {\n" +
            "              \"type\": \"SubHeader\",\n" +
            "              \"id\": \"60\",\n" +
            "              \"content\": {\n" +
            "                \"header_text\": \"Patient Comfort\"\n" +
            "              }\n" +
            "            },\n" +
            "            {\n" +
            "              \"type\": \"ProductCard\",\n" +
            "              \"id\": \"99\",\n" +
            "              \"content\": {\n" +
            "                \"title\": \"Intraoral scanner\",\n" +
            "                \"image_url\": \"https://static.example/reviews-assets/PCD-Images/Intraoral_scanner1.jpg\",\n" +
            "                \"subtitle\": \"Intraoral scanners enable your dentist to take highly accurate images of teeth. This eliminates the need to place uncomfortable impression materials in your mouth.\"\n" +
            "              }\n" +
            "            },\n" +
            "            {\n" +
            "              \"type\": \"ProductCard\",\n" +
            "              \"id\": \"100\",\n" +
            "              \"content\": {\n" +
            "                \"title\": \"Dental laser\",\n" +
            "                \"image_url\": \"https://static.example/reviews-assets/PCD-Images/Dental_laser1.jpg\",\n" +
            "                \"subtitle\": \"Dental lasers are used at this clinic to deliver virtually pain-free treatments for various oral ailments.\"\n" +
            "              }\n" +
            "            },\n" +
            "            {\n" +
            "              \"type\": \"SubHeader\",\n" +
            "              \"id\": \"61\",\n" +
            "              \"content\": {\n" +
            "                \"header_text\": \"Advanced Treatments\"\n" +
            "              }\n" +
            "            },\n" +
            "            {\n" +
            "              \"type\": \"ProductCard\",\n" +
            "              \"id\": \"110\",\n" +
            "              \"content\": {\n" +
            "                \"title\": \"Zirconia crowns\",\n" +
            "                \"image_url\": \"https://static.example/reviews-assets/PCD-Images/zirconia_crowns1.jpg\",\n" +
            "                \"subtitle\": \"Zirconia crowns offered at this clinic combine the strength of metal with the aesthetic appeal of porcelain to offer realistic, durable crowns that can last for years.\"\n" +
            "              }\n" +
            "            },\n" +
            "            {\n" +
            "              \"type\": \"ProductCard\",\n" +
            "              \"id\": \"115\",\n" +
            "              \"content\": {\n" +
            "                \"title\": \"Self-ligating braces available\",\n" +
            "                \"image_url\": \"https://static.example/reviews-assets/PCD-Images/Self-ligating_braces1.jpg\",\n" +
            "                \"subtitle\": \"Self-ligating braces are easier to clean, require fewer orthodontist visits, and cause less discomfort compared to conventional braces.\"\n" +
            "              }\n" +
            "            }\n" +
            "          ],\n" +
            "          \"pel_event\": {\n" +
            "            \"on_view\": {\n" +
            "              \"action_name\": \"Viewed\",\n" +
            "              \"object_name\": \"Excellence Score Details\",\n" +
            "              \"object_context\": {\n" +
            "                \"section\": \"Dental Excellence\"\n" +
            "              }\n" +
            "            },\n" +
            "            \"on_press\": {\n" +
            "              \"action_name\": \"Interacted\",\n" +
            "              \"object_name\": \"Excellence Score Details\",\n" +
            "              \"object_context\": {\n" +
            "                \"interaction\": \"Interacted\",\n" +
            "                \"section\": \"Dental Excellence\"\n" +
            "              }\n" +
            "            }\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"id\": \"57\",\n" +
            "          \"title\": \"Patient Convenience\",\n" +
            "          \"section_list\": [\n" +
            "            {\n" +
            "              \"type\": \"AuditInfo\",\n" +
            "              \"id\": \"57\",\n" +
            "              \"content\": {\n" +
            "                \"title\": \"Patient Convenience\",\n" +
            "                \"description\": \"This rating measures how much a clinic prioritizes patient convenience, taking into account factors such as infrastructure and amenities.\",\n" +
            "                \"score\": {\n" +
            "                  \"rating\": \"4.3\",\n" +
            "                  \"max_score\": 5\n" +
            "                }\n" +
            "              }\n" +
            "            },\n" +
            "            {\n" +
            "              \"type\": \"SubHeader\",\n" +
            "              \"id\": \"62\",\n" +
            "              \"content\": {\n" +
            "                \"header_text\": \"Clinic Facilities\"\n" +
            "              }\n" +
            "            },\n" +
            "            {\n" +
            "              \"type\": \"ProductCard\",\n" +
            "              \"id\": \"72\",\n" +
            "              \"content\": {\n" +
            "                \"title\": \"Multiple payment modes\",\n" +
            "                \"image_url\": \"https://static.example/reviews-assets/PCD-Images/Payment_mode1.jpg\",\n" +
            "                \"subtitle\": \"Multiple payment options are available at this clinic for your convenience.\"\n" +
            "              }\n" +
            "            },\n" +
            "            {\n" +
            "              \"type\": \"ProductCard\",\n" +
            "              \"id\": \"73\",\n" +
            "              \"content\": {\n" +
            "                \"title\": \"EMIs & late payments\",\n" +
            "                \"image_url\": \"https://static.example/reviews-assets/PCD-Images/EMI1.jpg\",\n" +
            "                \"subtitle\": \"Got a cash crunch? Break your payments into easy monthly installments at this clinic\"\n" +
            "              }\n" +
            "            }\n" +
            "          ],\n" +
            "          \"pel_event\": {\n" +
            "            \"on_view\": {\n" +
            "              \"action_name\": \"Viewed\",\n" +
            "              \"object_name\": \"Excellence Score Details\",\n" +
            "              \"object_context\": {\n" +
            "                \"section\": \"Patient Convenience\"\n" +
            "              }\n" +
            "            },\n" +
            "            \"on_press\": {\n" +
            "              \"action_name\": \"Interacted\",\n" +
            "              \"object_name\": \"Excellence Score Details\",\n" +
            "              \"object_context\": {\n" +
            "                \"interaction\": \"Interacted\",\n" +
            "                \"section\": \"Patient Convenience\"\n" +
            "              }\n" +
            "            }\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"id\": \"58\",\n" +
            "          \"title\": \"Hygiene & Safety\",\n" +
            "          \"section_list\": [\n" +
            "            {\n" +
            "              \"type\": \"AuditInfo\",\n" +
            "              \"id\": \"58\",\n" +
            "              \"content\": {\n" +
            "                \"title\": \"Hygiene & Safety\",\n" +
            "                \"description\": \"This refers to the steps taken to maintain a clean and safe environment for patients, minimizing the risk of infections and other hazards\",\n" +
            "                \"score\": {\n" +
            "                  \"rating\": \"4.7\",\n" +
            "                  \"max_score\": 5\n" +
            "                }\n" +
            "              }\n" +
            "            },\n" +
            "            {\n" +
            "              \"type\": \"SubHeader\",\n" +
            "              \"id\": \"64\",\n" +
            "              \"content\": {\n" +
            "                \"header_text\": \"Equipment & Clinic Hygiene\"\n" +
            "              }\n" +
            "            },\n" +
            "            {\n" +
            "              \"type\": \"ProductCard\",\n" +
            "              \"id\": \"121\",\n" +
            "              \"content\": {\n" +
            "                \"title\": \"Class B autoclave\",\n" +
            "                \"image_url\": \"https://static.example/reviews-assets/PCD-Images/Autoclave1.jpg\",\n" +
            "                \"subtitle\": \"Using a class B autoclave is one of the most thorough ways to disinfect dental tools. The instruments used at this clinic undergo this process, so you can be assured of their safety.\"\n" +
            "              }\n" +
            "            },\n" +
            "            {\n" +
            "              \"type\": \"ProductCard\",\n" +
            "              \"id\": \"122\",\n" +
            "              \"content\": {\n" +
            "                \"title\": \"UV cabinet\",\n" +
            "                \"image_url\": \"https://static.example/reviews-assets/PCD-Images/UV_cabinet1.jpg\",\n" +
            "                \"subtitle\": \"Disinfected equipment is stored in UV cabinets so they remain germ-free and safe to use.\"\n" +
            "              }\n" +
            "            }\n" +
            "          ],\n" +
            "          \"pel_event\": {\n" +
            "            \"on_view\": {\n" +
            "              \"action_name\": \"Viewed\",\n" +
            "              \"object_name\": \"Excellence Score Details\",\n" +
            "              \"object_context\": {\n" +
            "                \"section\": \"Hygiene & Safety\"\n" +
            "              }\n" +
            "            },\n" +
            "            \"on_press\": {\n" +
            "              \"action_name\": \"Interacted\",\n" +
            "              \"object_name\": \"Excellence Score Details\",\n" +
            "              \"object_context\": {\n" +
            "                \"interaction\": \"Interacted\",\n" +
            "                \"section\": \"Hygiene & Safety\"\n" +
            "              }\n" +
            "            }\n" +
            "          }\n" +
            "        }\n" +
            "      ]\n" +
            "    }\n" +
            "  }\n" +
            "}"

}


// Maps each tab to the position of its first section in the flattened section list.
fun tabToIndex(excellenceTabs: List<ExcellenceTab?>?) : List<Int>{
    // A null or empty list returns no positions, so the sync state gets nothing to map tab
    // selections to.
    if (excellenceTabs.isNullOrEmpty()){
        return emptyList()
    }
    // The running position starts at 0 because the first tab's sections start the list.
    val tabIndices = mutableListOf<Int>()
    var index = 0
    // Each pass first moves the running position past the previous tab's sections and then records
    // it. The last tab's own size is never used. For sizes 9, 4 and 4 the passes record 0, then
    // 0+9=9, then 9+4=13.
    excellenceTabs.forEachIndexed { innerIndex, excellenceTab ->
        if (innerIndex>0){
            // A null previous tab or a null section list adds 0, so the current tab gets the same
            // position as the previous one. A null entry still gets a position of its own, so the
            // result always has one entry per element of the input.
            index += excellenceTabs[innerIndex-1]?.sectionList?.size ?: 0
        }
        tabIndices.add(index)
    }
    // The result has the same size and order as the input list.
    return tabIndices
}

/**
 * A composable lambda that draws the filled Close icon with the content description "Close".
 */
private val closeIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, "Close")
}
