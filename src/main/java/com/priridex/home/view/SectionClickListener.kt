/*
 * Forwards view clicks to a callback with this section's details.
 */
package com.priridex.home.view

import android.view.View
import com.priridex.home.model.Section

class SectionClickListener(
    private val section: Section,
    private val onSectionClick: (String?, String) -> Unit //Function for onSectionClick
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A null type becomes an empty string; the deeplink may stay null.
        onSectionClick(section.deeplink, section.type.orEmpty())
    }
}
