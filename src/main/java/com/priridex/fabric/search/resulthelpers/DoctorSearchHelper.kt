/*
 * Puts the first result of a "my doctor" lookup at index 0 of the search list. A null lookup, or
 * results that are null or empty, change nothing.
 */
package com.priridex.fabric.search.resulthelpers

class DoctorSearchHelper {

    fun addMyDoctorsInListingData(finalSearchResultList: ArrayList<SearchResultDataBaseInterface>,myDoctorResult : SearchResult.Data.MyDoctorResult?){
        if(myDoctorResult!=null){
            myDoctorResult.results?.firstOrNull()?.let {
                // view type of the "my doctor" row
                it.viewType = 16
                finalSearchResultList.add(0, it)
            }
        }
    }

}
