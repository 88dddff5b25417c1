/*
 * Renders clinic excellence tabs as one flat scrolling column and provides a sample JSON payload
 * with a preview that draws it. Data runs from the JSON string through a Gson instance with
 * ExcellenceSectionTypeAdapterFactory registered, into ActionData, then as a list of ExcellenceTab
 * into ClinicExcellenceRatingListNew. That composable walks each tab's sectionList and dispatches
 * on each section's type string to AuditInfoNew, SubHeaderNew or ProductCardNew. Only the
 * AuditInfo rows report to PelTracker, using event data taken from the enclosing tab. The caller
 * owns the LazyListState, so scroll position lives outside this code.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.gson.Gson
import com.priridex.pel.android.PelTracker
import com.priridex.provider.profile.data.model.ActionData
import com.priridex.provider.profile.data.model.ExcellenceSectionTypeAdapterFactory
import com.priridex.provider.profile.data.model.ExcellenceSections
import com.priridex.provider.profile.data.model.ExcellenceTab
import com.priridex.provider.profile.data.model.toPelEvent

/**
 * Flattens every tab's sections into a single LazyColumn with no per-tab grouping, keeping tab
 * order and then section order. A null list, null tabs, a null sectionList, a null section, a null
 * type, a null content or an unrecognised type string each add nothing, so bad data shrinks the
 * list instead of failing. For example, the sample payload gives 9, 4 and 4 recognised sections,
 * so 17 rows in total, three of them AuditInfo rows.
 */
@Composable
fun ClinicExcellenceRatingListNew(
    modifier: Modifier,
    state: LazyListState,
    list: List<ExcellenceTab>?
) {
    // A 0.dp width is Compose's hairline, so the border is transparent to draw no outline.
    LazyColumn(
        modifier = modifier.border(0.dp, Color.Transparent).background(Color.White),
        state = state,
    ) {

        // When list is null the LazyColumn still composes with its border and background but holds
        // no items.
        list?.let {
            // The lambda parameter is named excellenceTab so the AuditInfo callbacks below can
            // still reach the tab after the inner let blocks shadow `it`.
            it.filterNotNull().forEach {excellenceTab->

                (excellenceTab.sectionList ?: emptyList()).forEach {sections->

                    sections?.type?.let { type ->
                        when(type){
                            "AuditInfo"->{
                                // The cast relies on the deserializer producing the AuditInfo
                                // subclass whenever type is "AuditInfo". If a different
                                // ExcellenceSections subclass arrives with that type string, a
                                // ClassCastException is thrown during composition.
                                val data = (sections as ExcellenceSections.AuditInfo).content
                                // A null content drops the whole row, so the audit card and its
                                // view and press tracking are both skipped for that section.
                                data?.let {
                                    // Each section adds its own item with no key, so rows are
                                    // identified by position. Inserting or removing a section
                                    // shifts the identity of every row after it.
                                    item {
                                        // Both callbacks read the tab's pelEvent, not the
                                        // section's. A missing pelEvent, onView or onPress reaches
                                        // PelTracker.track as null.
                                        AuditInfoNew(modifier = Modifier, content = it, onView = {
                                            PelTracker.INSTANCE.track(excellenceTab.pelEvent?.onView?.toPelEvent())
                                        }, onPress = {
                                            PelTracker.INSTANCE.track(excellenceTab.pelEvent?.onPress?.toPelEvent())
                                        })
                                    }
                                }
                            }

                            "SubHeader"-> {
                                // The same cast rule applies here: a "SubHeader" type must come
                                // with the SubHeader subclass, or the cast throws.
                                val data = (sections as ExcellenceSections.SubHeader).content
                                // Skips the row when the header content is null. Inside the let,
                                // the local val data is smart-cast to non-null, so it can be
                                // passed on directly.
                                data?.let {
                                    item {
                                        // SubHeaderNew gets no callbacks, so sub-header rows never
                                        // call PelTracker.
                                        SubHeaderNew(modifier = Modifier, content = data)
                                    }
                                }
                            }

                            "ProductCard"->{
                                // The cast requires the ProductCard subclass for the "ProductCard"
                                // type string; any other subclass throws.
                                val data = (sections as ExcellenceSections.ProductCard).content
                                // A null content drops only this card. Later cards and headers in
                                // the same tab still render.
                                data?.let {
                                    item {
                                        // Product cards, like sub-headers, report no view or press
                                        // events.
                                        ProductCardNew(modifier = Modifier, content = data)
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }

    }

}

/**
 * Returns a fixed JSON document for the preview. It holds three tabs, each with an AuditInfo
 * section first, then SubHeader and ProductCard sections, plus a pel_event object with on_view and
 * on_press entries. The snake_case keys such as section_list and pel_event have to match whatever
 * names the model classes map them to, or those fields come out null and the composable silently
 * skips them.
 */
fun getDummyActionData():String{
    // Every quote inside the string is escaped and each line ends with an explicit newline. A
    // missing comma or brace here makes Gson throw when the preview parses it, so the preview
    // fails rather than showing a partial list.
    return "{\n" +
            "  \"heading\": \"Clinic Excellence Rating\",\n" +
            "  \"data\": [\n" +
            "    {\n" +
            "      \"id\": \"56\",\n" +
            "      \"title\": \"Dental Excellence\",\n" +
            "      \"section_list\": [\n" +
            "        {\n" +
            "          \"type\": \"AuditInfo\",\n" +
            "          \"id\": \"56\",\n" +
            "          \"content\": {\n" +
            "            \"title\": \"Dental Excellence\",\n" +
            "            \"description\": \"This rating assesses the quality of a facility's dental equipment and processes, indicating the level of excellence in these areas\",\n" +
            "            \"score\": {\n" +
            "              \"rating\": \"4.6\",\n" +
            "              \"max_score\": 5\n" +
            "            }\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"type\": \"SubHeader\",\n" +
            "          \"id\": \"59\",\n" +
            "          \"content\": {\n" +
            "            \"header_text\": \"Diagnostic Benefit\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"type\": \"ProductCard\",\n" +
            "          \"id\": \"88\",\n" +
            "          \"content\": {\n" +
            "            \"title\": \"OPG - with lateral cephalography\",\n" +
            "            \"image_url\": \"https://static.example/reviews-assets/PCD-Images/OPG_with_lateral_ceph1.jpg\",\n" +
            "            \"subtitle\": \"The OPG machine at this clinic enables your dentist to take high-accuracy, panoramic X-rays of your entire mouth for a precise diagnosis.\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"type\": \"SubHeader\",\n" +
            "          \"id\": \"60\",\n" +
            "          \"content\": {\n" +
            "            \"header_text\": \"Patient Comfort\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"type\": \"ProductCard\",\n" +
            "          \"id\": \"99\",\n" +
            "          \"content\": {\n" +
            "            \"title\": \"Intraoral scanner\",\n" +
            "            \"image_url\": \"https://static.example/reviews-assets/PCD-Images/Intraoral_scanner1.jpg\",\n" +
            "            \"subtitle\": \"Intraoral scanners enable your dentist to take highly accurate images of teeth. This eliminates the need to place uncomfortable impression materials in your mouth.\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"type\": \"ProductCard\",\n" +
            "          \"id\": \"100\",\n" +
            "          \"content\": {\n" +
            "            \"title\": \"Dental laser\",\n" +
            "            \"image_url\": \"https://static.example/reviews-assets/PCD-Images/Dental_laser1.jpg\",\n" +
            "            \"subtitle\": \"Dental lasers are used at this clinic to deliver virtually pain-free treatments for various oral ailments.\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"type\": \"SubHeader\",\n" +
            "          \"id\": \"61\",\n" +
            "          \"content\": {\n" +
            "            \"header_text\": \"Advanced Treatments\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"type\": \"ProductCard\",\n" +
            "          \"id\": \"110\",\n" +
            "          \"content\": {\n" +
            "            \"title\": \"Zirconia crowns\",\n" +
            "            \"image_url\": \"https://static.example/reviews-assets/PCD-Images/zirconia_crowns1.jpg\",\n" +
            "            \"subtitle\": \"Zirconia crowns offered at this clinic combine the strength of metal with the aesthetic appeal of porcelain to offer realistic, durable crowns that can last for years.\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"type\": \"ProductCard\",\n" +
            "          \"id\": \"115\",\n" +
            "          \"content\": {\n" +
            "            \"title\": \"Self-ligating braces available\",\n" +
            "            \"image_url\": \"https://static.example/reviews-assets/PCD-Images/Self-ligating_braces1.jpg\",\n" +
            "            \"subtitle\": \"Self-ligating braces are easier to clean, require fewer orthodontist visits, and cause less discomfort compared to conventional braces.\"\n" +
            "          }\n" +
            "        }\n" +
            "      ],\n" +
            "      \"pel_event\": {\n" +
            "        \"on_view\": {\n" +
            "          \"action_name\": \"Viewed\",\n" +
            "          \"object_name\": \"Provider Excellence Score Details\",\n" +
            "          \"object_context\": {\n" +
            "            \"section\": \"Dental Excellence\"\n" +
            "          }\n" +
            "        },\n" +
            "        \"on_press\": {\n" +
            "          \"action_name\": \"Interacted\",\n" +
            "          \"object_name\": \"Provider Excellence Score Details\",\n" +
            "          \"object_context\": {\n" +
            "            \"interaction\": \"Interacted\",\n" +
            "            \"section\": \"Dental Excellence\"\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"57\",\n" +
            "      \"title\": \"Patient Convenience\",\n" +
            "      \"section_list\": [\n" +
            "        {\n" +
            "          \"type\": \"AuditInfo\",\n" +
            "          \"id\": \"57\",\n" +
            "          \"content\": {\n" +
            "            \"title\": \"Patient Convenience\",\n" +
            "            \"description\": \"This rating measures how much a clinic prioritizes patient convenience, taking into account factors such as infrastructure and amenities.\",\n" +
            "            \"score\": {\n" +
            "              \"rating\": \"4.3\",\n" +
            "              \"max_score\": 5\n" +
            "            }\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"type\": \"SubHeader\",\n" +
            "          \"id\": \"62\",\n" +
            "          \"content\": {\n" +
            "            \"header_text\": \"Clinic Facilities\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"type\": \"ProductCard\",\n" +
            "          \"id\": \"72\",\n" +
            "          \"content\": {\n" +
            "            \"title\": \"Multiple payment modes\",\n" +
            "            \"image_url\": \"https://static.example/reviews-assets/PCD-Images/Payment_mode1.jpg\",\n" +
            "            \"subtitle\": \"Multiple payment options are available at this clinic for your convenience.\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"type\": \"ProductCard\",\n" +
            "          \"id\": \"73\",\n" +
            "          \"content\": {\n" +
            "            \"title\": \"EMIs & late payments\",\n" +
            "            \"image_url\": \"https://static.example/reviews-assets/PCD-Images/EMI1.jpg\",\n" +
            "            \"subtitle\": \"Got a cash crunch? Break your payments into easy monthly installments at this clinic\"\n" +
            "          }\n" +
            "        }\n" +
            "      ],\n" +
            "      \"pel_event\": {\n" +
            "        \"on_view\": {\n" +
            "          \"action_name\": \"Viewed\",\n" +
            "          \"object_name\": \"Provider Excellence Score Details\",\n" +
            "          \"object_context\": {\n" +
            "            \"section\": \"Patient Convenience\"\n" +
            "          }\n" +
            "        },\n" +
            "        \"on_press\": {\n" +
            "          \"action_name\": \"Interacted\",\n" +
            "          \"object_name\": \"Provider Excellence Score Details\",\n" +
            "          \"object_context\": {\n" +
            "            \"interaction\": \"Interacted\",\n" +
            "            \"section\": \"Patient Convenience\"\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"58\",\n" +
            "      \"title\": \"Hygiene & Safety\",\n" +
            "      \"section_list\": [\n" +
            "        {\n" +
            "          \"type\": \"AuditInfo\",\n" +
            "          \"id\": \"58\",\n" +
            "          \"content\": {\n" +
            "            \"title\": \"Hygiene & Safety\",\n" +
            "            \"description\": \"This refers to the steps taken to maintain a clean and safe environment for patients, minimizing the risk of infections and other hazards\",\n" +
            "            \"score\": {\n" +
            "              \"rating\": \"4.7\",\n" +
            "              \"max_score\": 5\n" +
            "            }\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"type\": \"SubHeader\",\n" +
            "          \"id\": \"64\",\n" +
            "          \"content\": {\n" +
            "            \"header_text\": \"Equipment & Clinic Hygiene\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"type\": \"ProductCard\",\n" +
            "          \"id\": \"121\",\n" +
            "          \"content\": {\n" +
            "            \"title\": \"Class B autoclave\",\n" +
            "            \"image_url\": \"https://static.example/reviews-assets/PCD-Images/Autoclave1.jpg\",\n" +
            "            \"subtitle\": \"Using a class B autoclave is one of the most thorough ways to disinfect dental tools. The instruments used at this clinic undergo this process, so you can be assured of their safety.\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"type\": \"ProductCard\",\n" +
            "          \"id\": \"122\",\n" +
            "          \"content\": {\n" +
            "            \"title\": \"UV cabinet\",\n" +
            "            \"image_url\": \"https://static.example/reviews-assets/PCD-Images/UV_cabinet1.jpg\",\n" +
            "            \"subtitle\": \"Disinfected equipment is stored in UV cabinets so they remain germ-free and safe to use.\"\n" +
            "          }\n" +
            "        }\n" +
            "      ],\n" +
            "      \"pel_event\": {\n" +
            "        \"on_view\": {\n" +
            "          \"action_name\": \"Viewed\",\n" +
            "          \"object_name\": \"Provider Excellence Score Details\",\n" +
            "          \"object_context\": {\n" +
            "            \"section\": \"Hygiene & Safety\"\n" +
            "          }\n" +
            "        },\n" +
            "        \"on_press\": {\n" +
            "          \"action_name\": \"Interacted\",\n" +
            "          \"object_name\": \"Provider Excellence Score Details\",\n" +
            "          \"object_context\": {\n" +
            "            \"interaction\": \"Interacted\",\n" +
            "            \"section\": \"Hygiene & Safety\"\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  ]\n" +
            "}"
}

/**
 * Design-time entry point that pushes the sample payload through the same parsing and rendering
 * path the real screen uses.
 */
@Preview
@Composable
fun ClinicExcellenceRatingListNewPreview(){

   // rememberLazyListState keeps the same state object across recompositions, so the preview's
   // scroll position is not reset when it recomposes.
   val state = rememberLazyListState()
   // newBuilder starts from a default Gson configuration. The section factory has to be registered
   // on the builder before create(), because a built Gson instance cannot take new adapters.
   val gson = Gson().newBuilder()
       .registerTypeAdapterFactory(ExcellenceSectionTypeAdapterFactory())
       .create()

   // fromJson throws on malformed input instead of returning partial data. The result is used
   // without a null check, which holds here only because the input string is a fixed, non-empty
   // document.
   val data = gson.fromJson(getDummyActionData(), ActionData::class.java)
    // excellenceBottomData may be null, in which case the preview draws an empty white column
    // rather than failing.
    ClinicExcellenceRatingListNew(Modifier, state,data.excellenceBottomData)
}
