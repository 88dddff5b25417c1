/*
 * Exposes the checkout toolbar's title, optional drawable and navigation icon as observable state;
 * each loadToolbarView call replaces it with a new view object, and setting value requires the
 * main thread.
 */
package com.priridex.fabric.patientdetails.viewmodels

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priridex.fabric.R
import javax.inject.Inject

class BookCheckoutToolbarViewModel @Inject constructor(
    val resources: Resources,
    val theme: Resources.Theme
) : ViewModel() {
    /**
     * Starts with an empty title, no drawable and the default back icon until a load call runs.
     */
    private val _toolbarView = MutableLiveData(BookCheckoutToolBarViewObject())
    val toolbarView: LiveData<BookCheckoutToolBarViewObject> = _toolbarView

    fun loadToolbarView(isSubTypeOnlineConsultation: Boolean, isChoiceOnlineConsult: Boolean) {
        // Flags are checked in order, so the subtype flag wins: passing true for both yields the
        // video-consult title and icon.
        _toolbarView.value = if (isSubTypeOnlineConsultation) {
            BookCheckoutToolBarViewObject(resources.getString(R.string.toolbar_title_video_consult), R.drawable.ic_prime_video_round)
        } else if (isChoiceOnlineConsult) {
            BookCheckoutToolBarViewObject(resources.getString(R.string.toolbar_title_consultation_details))
        } else {
            BookCheckoutToolBarViewObject(resources.getString(R.string.toolbar_title_in_clinic), R.drawable.ic_clinic_round_azure)
        }
    }

    fun loadToolbarView(title: String) {
        _toolbarView.value = BookCheckoutToolBarViewObject(title)
    }

    data class BookCheckoutToolBarViewObject(
        val title: String = "",
        val drawable: Int? = null,
        val navIcon: Int = R.drawable.ic_back_dark_grey
    )
}
