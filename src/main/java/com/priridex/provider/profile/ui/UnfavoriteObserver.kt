/*
 * Handles the result of removing a provider from My Doctors. It works like adding, but with its
 * own messages and no follow-up action.
 */
package com.priridex.provider.profile.ui

import androidx.lifecycle.Observer
import com.priridex.provider.profile.R

class UnfavoriteObserver(private val activity: ProviderProfileActivityV1) : Observer<Boolean?> {
    override fun onChanged(boolean: Boolean?) {
        boolean?.let {
            // The menu item is re-enabled before the stored value is cleared; null input is
            // ignored.
            activity.favoriteMenuItem?.isEnabled = true
            activity.providerProfileViewModel.setUnFavorite(null)

            if (boolean) {
                val text = activity.getString(R.string.delete_from_my_docotrs)
                // Success passes only the text, so the remaining parameters keep their defaults.
                activity.showRelationSection(text)
            } else {
                val text = activity.getString(R.string.failure_from_delete_my_docotrs)
                activity.showRelationSection(text, true)
            }
        }
    }
}
