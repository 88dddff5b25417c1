/*
 * Shows or hides the slot picker from a boolean stream, and showing it also hides both the consult
 * and book CTA layouts so they are not displayed alongside it.
 */
package com.priridex.provider.profile.ui

import android.view.View
import com.priridex.fabric.core.extensions.gone
import kotlin.jvm.internal.Lambda

internal class SetupObservers4(private val activity: ProviderProfileActivityV1) :
    Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(slotPickerVisibility: Boolean) {
        activity.binding.slotPicker.root.visibility =
            if (slotPickerVisibility) View.VISIBLE else View.GONE
        // Hiding the picker leaves the CTA layouts as they are; nothing here makes them visible
        // again.
        if (slotPickerVisibility) {
            activity.binding.layoutProviderConsultCtaNew.root.gone()
            activity.binding.layoutProviderBookCtaNew.root.gone()
        }
    }
}
