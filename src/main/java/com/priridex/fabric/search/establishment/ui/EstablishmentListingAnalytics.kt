/*
 * Sends one analytics event when the clinic listing is shown. The given filters are turned into
 * parameters, and the event records the result count and whether any parameter exists. Each
 * parameter then adds at most one filter-specific key to a JSON context. The event is tracked with
 * object name "Clinic Listing" and action "Viewed".
 */
package com.priridex.fabric.search.establishment.ui

import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.search.omnihelpers.Filter
import com.priridex.fabric.search.resulthelpers.FilterParams
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.pel.android.helper.trackEvent

object EstablishmentListingAnalytics {

    fun trackClinicListingViewed(filters: List<Filter>, resultCount: Int) {
        val filterParams = FilterParams.getFilterParamFromFilterData(filters)
        // An empty parameter list is the only thing that marks the listing as unfiltered, so
        // "Filter Applied" is false whenever no filter converts to a parameter.
        val isFilterApplied = filterParams.isNotEmpty()

        val objectContext = JsonBuilder()
        objectContext.put("Total Results", resultCount)
        objectContext.put("Filter Applied", isFilterApplied)

        // The checks run in a fixed order and only the first one that holds adds a key, so a
        // parameter that matches no check adds nothing to the context.
        for (filterParam in filterParams) {
            if (filterParam.isAvailabilityFilterApplied()) {
                objectContext.put(
                    "Filter Availability",
                    filterParam.getAvailabilityFilterValue()
                )
            } else if (filterParam.isInsuranceFilterApplied()) {
                objectContext.put(
                    "Filter Insurance",
                    filterParam.getInsuranceFilterValue()
                )
            } else if (filterParam.isFeeFilterApplied()) {
                objectContext.put(
                    "Filter Fee",
                    filterParam.getFeeFilterValue()
                )
            } else if (filterParam.isHospitalFilterApplied()) {
                objectContext.put(
                    "Filter Hospitals Only",
                    filterParam.getHospitalFilterValue()
                )
            } else if (filterParam.isSortFilterApplied()) {
                objectContext.put(
                    "Filter Sort By",
                    filterParam.getSortFilterValue()
                )
            } else if (filterParam.isOnlineFilterApplied()) {
                objectContext.put(
                    "Filter Online Booking",
                    filterParam.getOnlineFilterValue()
                )
            } else if (filterParam.isMaleFilterApplied()) {
                objectContext.put(
                    "Filter Gender Male",
                    filterParam.getMaleFilterValue()
                )
            } else if (filterParam.isFemaleFilterApplied()) {
                objectContext.put(
                    "Filter Gender Female",
                    filterParam.getFemaleFilterValue()
                )
            }
        }
        // The track call comes after the loop, so the event carries every filter key collected
        // above along with the count and the applied flag.
        PelManager.Instance.trackEvent() {
            objectName = "Clinic Listing"
            action = "Viewed"
            this.objectContext = objectContext
        }
    }
}
