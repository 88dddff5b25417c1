/*
 * Handles the result of adding a provider to My Doctors. A non-null result clears the stored value
 * and re-enables the favorite menu item. It then shows a success message with a view-all action,
 * or a failure message.
 */
package com.priridex.provider.profile.ui

import androidx.lifecycle.Observer
import com.priridex.fabric.controller.navigator.ProviderProfileNavigator
import com.priridex.provider.profile.R

class FavoriteObserver(private val activity: ProviderProfileActivityV1) : Observer<Boolean?> {

    override fun onChanged(boolean: Boolean?) {
        boolean?.let {
            // Null input is ignored, so clearing the value here produces no second message.
            activity.providerProfileViewModel.setFavorite(null)
            activity.favoriteMenuItem?.isEnabled = true

            if (it) {
                val text = activity.getString(R.string.added_to_my_doctors)
                // The success case passes false where the failure case passes true, and it adds a
                // view-all label and action.
                activity.showRelationSection(text, false, activity.getString(R.string.my_doctors_view_all)) {
                    (activity.providerProfileNavigator.get() as ProviderProfileNavigator).openMyDoctors(activity)
                }
            } else {
                val text = activity.getString(R.string.failure_to_add_my_doctors)
                activity.showRelationSection(text, true)
            }
        }
    }
}
