/*
 * Checks the email typed on an update-email screen and sends it to the repository when the user
 * taps update. loadData must run first: it sets the user name and toolbar title, wires emailError
 * to email edits and update taps, and builds the success stream. Each onUpdateClick emits a new
 * Event on saveSwitch. That tap re-validates the email, and through switchMap it starts
 * repository.updateEmail only when the email passes.
 */
package com.zenvania.droid.plus.view.payments.viewmodel

import android.content.res.Resources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.util.PatternsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.data.PlusRepository
import com.zenvania.droid.plus.common.utils.network.Resource
import com.zenvania.droid.plus.common.utils.network.Status
import com.zenvania.droid.plus.common.view.PlusErrorViewModel
import com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel
import com.priridex.fabric.core.utils.Event
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class UpdateEmailViewModel @Inject constructor(
    val toolbar: PlusToolbarViewModel,
    val errorViewModel: PlusErrorViewModel,
    private val repository: PlusRepository,
    private val resources: Resources
) : ViewModel() {

    var _name: MutableLiveData<String?> = MutableLiveData()
    var name: LiveData<String?> = _name

    var email: MutableLiveData<String?> = MutableLiveData()

    var emailError: MediatorLiveData<String?> = MediatorLiveData()
    private var saveSwitch: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /**
     * Assigned only inside loadData, so reading it before loadData runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var success: LiveData<Boolean>


    fun loadData() {
        _name.value = repository.getUserName()

        val title = resources.getString(R.string.title_add_self)
        toolbar.loadToolbar(title)

        // Sources are removed before being re-added because MediatorLiveData rejects the same
        // source added again with a new observer, so a second loadData call would throw.
        emailError.removeSource(email)
        emailError.removeSource(saveSwitch)
        // Any edit to the email clears the shown error until the next tap validates again.
        emailError.addSource(email) {
            emailError.value = null
        }
        emailError.addSource(saveSwitch) {
            emailError.value = if (email.value.isNullOrBlank()) {
                resources.getString(R.string.error_email_required)
            } else if (!PatternsCompat.EMAIL_ADDRESS
                    .matcher(email.value ?: "").matches()
            ) {
                resources.getString(R.string.error_email_type)
            } else {
                null
            }
        }
        val userInfoResource = saveSwitch.switchMap {
            // Reads emailError as set for this tap; returning null leaves the switched stream
            // without a source, so no request is made.
            if (saveSwitch.value?.getContentIfNotHandled() == true && emailError.value.isNullOrEmpty()) {
                repository.updateEmail(email.value!!)
            } else {
                null
            }
        }
        // The cast lets the shared error view model watch this stream as a generic Resource.
        errorViewModel.initTransformations(userInfoResource as LiveData<Resource<Any>>)
        // Each Resource emitted maps to true only for SUCCESS.
        success = userInfoResource.map {
            it.status == Status.SUCCESS
        }

    }

    fun onUpdateClick() {
        // Each tap wraps a new Event, so repeated taps each trigger validation and a possible
        // request.
        saveSwitch.value = Event(true)
    }
}
