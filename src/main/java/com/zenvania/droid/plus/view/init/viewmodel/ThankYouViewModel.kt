/*
 * Sets up the thank-you screen. It loads the toolbar title and skip action once at construction
 * and exposes the marketing web view URL. It also turns the repository's usage data into
 * navigation details for the next screen.
 */
package com.zenvania.droid.plus.view.init.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.data.PlusRepository
import com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel
import javax.inject.Inject

class ThankYouViewModel @Inject constructor(
    val resources: Resources,
    val repository: PlusRepository,
    var plusToolbarViewModel: PlusToolbarViewModel
) : ViewModel() {

    /**
     * Set in init; emits a new value whenever the usage source emits.
     */
    var dxNavigationData: LiveData<DxNavigationData>

    /**
     * Read from the repository on every access rather than cached.
     */
    val marketingUrl: String
        get() = repository.getRetailPlanWebViewUrl("")

    init {
        val title = resources.getString(R.string.title_thank_you)
        val skipActionTitle = resources.getString(R.string.skip)
        plusToolbarViewModel.loadToolbar(title, skipActionTitle, R.drawable.ic_back_system_white)

        // Uses the first usage extra of type "path"; empty navigation data otherwise.
        dxNavigationData = repository.getDxUsage().map { usage ->
            for (category in usage.categories) {
                // A null extras list counts as empty, so categories without extras are skipped.
                for (extraItem in category.extras ?: emptyList()) {
                    // The search stops at the first match, so category and extra order decide
                    // which path wins when several exist.
                    if (extraItem.type == "path") {
                        return@map DxNavigationData(
                            slug = extraItem.value ?: "",
                            category = category.name ?: "",
                            subscriptionId = usage.subscriptionId
                        )
                    }
                }
            }
            // Reached only when no extra has type "path", giving empty slug, category and
            // subscription id.
            return@map DxNavigationData()
        }
    }

    data class DxNavigationData(
        val slug: String = "",
        val category: String = "",
        val subscriptionId: String = ""
    )
}
