/*
 * Shows the old in-clinic appointment view when either the book or the rfa flag is true; a null
 * CtaVisibility or null flags count as false.
 */
package com.priridex.provider.profile.ui

import com.priridex.book.data.model.CtaVisibility
import kotlin.jvm.internal.Lambda

internal class SetupObservers9(private val activity: ProviderProfileActivityV1) :
    Lambda<Unit>(1), Function1<CtaVisibility?, Unit> {
    override fun invoke(ctaVisibility: CtaVisibility?) {
        activity.setOldInClinicAppointmentView(
            ctaVisibility?.book == true || ctaVisibility?.rfa == true
        )
    }
}
