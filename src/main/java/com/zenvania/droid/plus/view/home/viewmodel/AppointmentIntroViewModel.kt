/*
 * Builds numbered step lists for the online and walk-in appointment intros from string-array
 * resources and exposes two drawable ids. On the acknowledge action it stores a hide flag through
 * the repository when the checkbox holds true, then records an analytics event.
 */
package com.zenvania.droid.plus.view.home.viewmodel

import com.priridex.pel.android.helper.trackEvent
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.data.PlusRepository
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.pel.android.helper.objectContext
import com.priridex.pel.android.helper.of
import javax.inject.Inject

class AppointmentIntroViewModel @Inject constructor(
    val repository: PlusRepository,
    val resource: Resources
) :
    ViewModel() {

    var checkBox: MutableLiveData<Boolean> = MutableLiveData()

    var onlineSteps : List<IntroStep>

    var walkInSteps: List<IntroStep>

    init {
        // Each array entry becomes a step whose header is label_book_steps filled with a one-based
        // index, so a three-item array gives headers numbered 1, 2 and 3.
        onlineSteps = resource.getStringArray(R.array.online_appt_Steps).mapIndexed { index, value ->
            val header = resource.getString(
                R.string.label_book_steps,
                index + 1
            )
            IntroStep(header,value)
        }

        // Numbering restarts at 1 for the walk-in array.
        walkInSteps = resource.getStringArray(R.array.walkin_appt_Steps).mapIndexed { index, value ->
            val header = resource.getString(
                R.string.label_book_steps,
                index + 1
            )
            IntroStep(header,value)
        }
    }

    fun getWifiDrawableId(): Int {
        return R.drawable.ic_wifi
    }

    fun getDoctorIconDrawableId(): Int {
        return R.drawable.ic_doctor_in
    }

    fun onGotItClicked() {
        // A null checkbox value counts as unchecked, and only an explicit true stores the hide
        // flag; the event below is sent either way and reports the same comparison.
        if (checkBox.value == true)
            repository.setHideAppointmentIntro()
        PelManager.Instance.trackEvent {
            `object` = "Plus Splash"
            action = "Interacted"
            objectContext {
                of(
                    "Product" to "Book"
                )
                of(
                    "CheckBox" to (checkBox.value == true)
                )
            }
        }
    }
}
