/*
 * Holds the side-menu state for the main screen: the user's photo URL, name, profile-completion
 * text and two plus flags, all read from stored preferences into LiveData at construction and
 * again whenever resetProfile runs. getNavItemsList filters the NavItems entries by the helper's
 * activity check and by the selected country, then maps the remaining entries to display items
 * with resolved titles and internal links. Plus-related calls go straight to the plus repository.
 * country is lateinit; init sets it through updateProfileScore, so it is ready once construction
 * ends.
 */
package com.priridex.fabric.home.aurora

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.priridex.fabric.R
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.home.aurora.data.entity.NavItem
import com.priridex.fabric.home.aurora.data.entity.NavItems
import com.priridex.fabric.home.aurora.data.entity.NavItemsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    val context: Application,
    private val preferenceUtils: PreferenceUtils,
    private val plusRepository: IPlusRepository,
    private val internalLinkManager: InternalLinkManager,
    private val navItemHelper: NavItemsHelper
) :
    AndroidViewModel(context) {

    val photoUrl = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    var profileScore = MutableLiveData<String>()
    val hasPriridexPlus: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val isPlusEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    lateinit var country : String

    init {
        initNameAndPhoto()
        updateProfileScore()
    }

    /**
     * Builds the avatar URL by putting the stored login user id into a fixed path, and takes the
     * name directly from preferences.
     */
    private fun initNameAndPhoto() {
        val userId = preferenceUtils.getStringPreference("login_user_id")
        val thumbnail = "https://accounts-media.example/$userId/original"
        photoUrl.value = thumbnail
        name.value = preferenceUtils.getStringPreference("login_user_name")
    }

    fun getNavItemsList(): List<NavItem> {
        // The filter lambda reads the country preference again for each entry. An entry is kept
        // when the helper reports it active and its country list is empty, meaning every country,
        // or contains the selected country name.
        val navItems = NavItems.values().filter {

            country = preferenceUtils.getStringPreference("selected_country_name")

            // The mapIndexed index counts only the kept entries, so the divider is forced on the
            // first visible item, not on the first enum entry.
            navItemHelper.isActive(it) &&
                    (it.availableOnlyInCountries.contains(country) || it.availableOnlyInCountries.isEmpty())
        }.mapIndexed {  index, item ->
               // the first item always shows a divider
               NavItem(
                context.getString(item.titleResId),
                item.iconResId,
                internalLinkManager.generateInternalLink(item.deepLinkPath),
                if(index == 0) true else item.hasDivider
              )
        }
        return navItems
    }

    fun resetPlusData() {
        plusRepository.resetDependencyConstants() // reset the plus data
    }

    /**
     * Reloads every profile field from preferences, so values saved elsewhere show up in the bound
     * views.
     */
    fun resetProfile() {
        initNameAndPhoto()
        updateProfileScore()
    }

    /**
     * Returns the repository's LiveData unchanged, and callers observe it.
     */
    fun setRetailUhid(): LiveData<String> {
        return plusRepository.getRetailUhid()
    }

    /**
     * Formats the stored integer percentage into the string resource. Plus is enabled only when
     * the country equals "India", ignoring case; for any other country it is false and the
     * repository is not asked. The subscription flag comes from the repository whatever the
     * country.
     */
    fun updateProfileScore() {
        val score =
            preferenceUtils.getIntegerPreference("profile_completion_percentage")
        profileScore.setValue(context.getString(R.string.x_percent_completed, score))
            country = preferenceUtils.getStringPreference("selected_country_name")
        isPlusEnabled.setValue(if (country.equals("India", true)) plusRepository.isPlusEnabledLocal() else false)
        hasPriridexPlus.setValue(plusRepository.hasSubscriptionLocal())
    }
}
