/*
 * Supplies fixed content for the info flow: three button labels, four steps and a pair of tracking
 * events. Each step pairs a drawable with a headline and a supporting line. Every call to
 * getSearchHomeInfoData builds new objects, including new Event instances, so callers never share
 * mutable event state. The singleton itself holds no fields.
 */
package com.priridex.fabric.search.omni.info

import com.priridex.fabric.R
import com.priridex.fabric.search.omni.info.FindAndBookInfoImage.ImageDrawable
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.objectContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FindAndBookInfoFactory @Inject constructor() {

    /**
     * Steps appear in list order, and the list always has four entries; changing the count also
     * changes how many slides the flow has.
     */
    fun getSearchHomeInfoData() =
        FindAndBookInfoData(
            FindAndBookInfoCta("Next"),
            FindAndBookInfoCta("Get Started"),
            FindAndBookInfoCta("Skip"),
            listOf(
                FindAndBookInfoStep(
                    ImageDrawable(R.drawable.step_1),
                    "Find your doctor, clinic, symptoms, speciality, or a surgeon",
                    "1200+ qualified doctors across 55+ specialities"
                ),
                FindAndBookInfoStep(
                    ImageDrawable(R.drawable.step_2),
                    "From our list of best doctors near you, choose a suitable doctor",
                    "Doctors with 14+ years of experience"
                ),
                FindAndBookInfoStep(
                    ImageDrawable(R.drawable.step_3),
                    "Select an in-clinic/video consultation slot of your convenience",
                    "Clinics/hospitals with 15 min or lower wait times"
                ),
                FindAndBookInfoStep(
                    ImageDrawable(R.drawable.step_4),
                    "Confirm your appointment and we’ll ensure a consultation slot ",
                    "Pay at the clinic or online through your preffered mode"
                )
            ),
            FindAndBookInfoTracking(
                Event().apply {
                    // Both events use the same object name and the same segment context, and
                    // differ only in their action, so analytics can group views and interactions
                    // of these slides together.
                    objectName = "Search Home"
                    action = "Viewed"
                    objectContext {
                        put("Segment Type", "Book Info Slides")
                    }
                },
                Event().apply {
                    objectName = "Search Home"
                    action = "Interacted"
                    objectContext {
                        put("Segment Type", "Book Info Slides")
                    }
                }
            )
        )

    companion object
}
