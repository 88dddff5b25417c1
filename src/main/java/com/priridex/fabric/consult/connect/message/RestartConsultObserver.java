/*
 * Opens a payment summary screen to rebook an online consultation once the doctor's provider
 * profile arrives. It converts the action's slot and its first procedure into the booking module's
 * slot model, takes the subscription id and UHID from the fragment or else from the consult
 * repository, and then picks either the V4 summary activity or the older one based on an A/B
 * check. The older screen opens only when the action carries payment details.
 */
package com.priridex.fabric.consult.connect.message;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.priridex.book.BookAppointmentUtils;
import com.priridex.book.data.model.TimeSlots;
import com.priridex.fabric.entity.ProviderProfileMapper;
import com.priridex.fabric.module.consult.model.ActionExtra;
import com.priridex.fabric.module.consult.model.ActionExtraSlot;
import com.priridex.fabric.module.consult.model.AppointmentPaymentDetails;
import com.priridex.fabric.module.consult.model.SlotProcedure;
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryActivity;
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Activity;
import com.priridex.provider.profile.data.model.ProviderProfileResponseOld;

public final class RestartConsultObserver implements Observer {
    public final MessagesFragment fragment;
    /**
     * Slot data from the restart action. Its procedure list must hold at least one element,
     * because the first element is read without a check.
     */
    public final ActionExtraSlot actionSlot;
    public final ActionExtra actionExtra;

    public RestartConsultObserver(MessagesFragment fragment, ActionExtraSlot actionSlot, ActionExtra actionExtra) {
        this.fragment = fragment;
        this.actionSlot = actionSlot;
        this.actionExtra = actionExtra;
    }

    @Override
    public final void onChanged(Object o) {
        ProviderProfileResponseOld providerProfileResponseOld = (ProviderProfileResponseOld) o;

        // A null profile is ignored, and nothing is launched until a non-null value is posted.
        if (providerProfileResponseOld == null) {
            return;
        }

        // Values held by the fragment win when they are non-empty; otherwise the repository's
        // stored values are used. Example: if the fragment's subscriptionId is null or empty, the
        // repository's subscription id is used, and the UHID is resolved the same way.
        String subscriptionId = (!TextUtils.isEmpty(fragment.subscriptionId)) ? fragment.subscriptionId :
                fragment.consultRepository.getSubscriptionId();
        String subscriptionUhid = (!TextUtils.isEmpty(fragment.subscriptionUhid)) ? fragment.subscriptionUhid :
                fragment.consultRepository.getUhid();

        // Copies the action slot into the booking model that BookAppointmentUtils and the older
        // summary screen take.
        TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot slot = new TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot();
        slot.ts = actionSlot.getTs();
        slot.available = actionSlot.getAvailable();
        slot.slot_id = actionSlot.getSlotId();
        slot.type = actionSlot.getType();

        // Only the first procedure is carried over. An empty procedure list throws
        // IndexOutOfBoundsException here.
        SlotProcedure slotProcedure = (SlotProcedure) actionSlot.getProcedures().get(0);
        TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot.Procedures procedures = new TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot.Procedures();
        procedures.id = slotProcedure.getId();
        procedures.name = slotProcedure.getName();
        slot.procedures.add(procedures);
        slot.index = 0;


        // The V4 decision takes the flow name and whether a UHID is present, so requests with and
        // without a UHID can reach different screens.
        boolean isV4Enabled = fragment.bookAbTestLazy.get().isBpsV4Enabled(
                "RESTART_ONLINE_CONSULT", !TextUtils.isEmpty(subscriptionUhid));

        if (isV4Enabled) {
            // The V4 screen takes ids as strings, so the doctor id and the problem area id go
            // through String.valueOf. The booking context object is also passed in its string
            // form.
            BookPaymentSummaryV4Activity.start(fragment.getActivity(),
                    null, null, String.valueOf(actionExtra.getPracticeDoctorId()),
                    String.valueOf(fragment.chat.problemAreaId),
                    "RESTART_ONLINE_CONSULT",
                    actionSlot.getTs(),
                    ((SlotProcedure) actionSlot.getProcedures().get(0)).getId(),
                    null, null,
                    subscriptionId, subscriptionUhid,
                    fragment.arguments.getString("service_category_mapping_name"),
                    null, null, null,
                    String.valueOf(BookAppointmentUtils.getBookPelObjectContext(null, slot, 1,
                            ProviderProfileMapper.getSearchDoctorFromProviderProfile(providerProfileResponseOld).toBookDoctor(), true)),
                    "", null);
        } else {
            AppointmentPaymentDetails appointmentPaymentDetails =
                    actionExtra.getAppointmentPaymentDetails();

            // Without payment details on the action, this path launches nothing.
            if (appointmentPaymentDetails != null) {
                // Each field is copied from the consult model into the booking module's payment
                // model, with the discount type stored in discountValueType.
                com.priridex.book.data.model.AppointmentPaymentDetails bookPaymentDetails =
                        new com.priridex.book.data.model.AppointmentPaymentDetails();
                bookPaymentDetails.prepaid = appointmentPaymentDetails.getPrepaid();
                bookPaymentDetails.amount = appointmentPaymentDetails.getAmount();
                bookPaymentDetails.discount = appointmentPaymentDetails.getDiscount();
                bookPaymentDetails.discountValueType = appointmentPaymentDetails.getDiscountType();
                bookPaymentDetails.cancellationCharge = appointmentPaymentDetails.getCancellationCharge();
                bookPaymentDetails.prepaidType = appointmentPaymentDetails.getPrepaidType();
                bookPaymentDetails.cancellationFeeType = appointmentPaymentDetails.getCancellationFeeType();

                // The search doctor is built from the profile twice here: once as the doctor
                // argument and once for the booking context string.
                BookPaymentSummaryActivity.start(fragment.getActivity(),
                        null, ProviderProfileMapper.getSearchDoctorFromProviderProfile(providerProfileResponseOld),
                        slot,
                        bookPaymentDetails,
                        "", actionExtra.getAppointmentToken(),
                        "", "\u20b9",
                        String.valueOf(BookAppointmentUtils.getBookPelObjectContext(null, slot, 1,
                                ProviderProfileMapper.getSearchDoctorFromProviderProfile(providerProfileResponseOld).toBookDoctor(), true)),
                        "", Boolean.FALSE, null,
                        "RESTART_ONLINE_CONSULT",
                        String.valueOf(actionExtra.getPracticeDoctorId()),
                        String.valueOf(fragment.chat.problemAreaId), Boolean.FALSE, subscriptionUhid);
            }
        }

    }
}
