/*
 * Shared string keys and action names for appointment intents, bundles and push messages. Some of
 * them serve as both an extra key and a value compared against it.
 */
package com.priridex.fabric.appointment;

public interface AppointmentConstants {

    String BOOK_CAMPAIGN = "BookCampaign";
    /**
     * The value under this key is the appointment id as a decimal string such as "42".
     * AppointmentDetailsActivity parses it and treats "0" or a string that is not all digits as
     * having no id.
     */
    String APPOINTMENT_ID = "appointment_id";
    String UPDATE_APPOINTMENT = "UpdateAppointment";
    String INTENT_ACTION_APPOINTMENT_REMINDER = "FabricAppointmentReminderAction";
    String APPOINTMENT_REMINDER_CANCEL_ACTION = "com.priridex.fabric.appointmentReminderCancelAction";
    String APPOINTMENT_PUSH_DATA = "push_data";
    String FROM_APPOINTMENT_REMINDER_NOTIFICATION = "from_appointment_reminder_notification";
    String FROM_APPOINTMENT_REMINDER_CANCEL_ACTION = "fromAppointmentReminderCancelAction";
    String INITIATE_RESCHEDULE_APPOINTMENT = "initiateRecheduleAppointment";
    String APPT_ID = "appt_id";
    String SYNC_APPT_PUSH_MESSAGE = "syncappt";
    String APPT_CSAT_FEEDBACK = "appt_csat_feedback";
    String EXTRA_TITLE_TXT = "title_txt";
    String EXTRA_SUBTITLE_TXT = "subtitle_txt";

    String IS_FROM_OLA_PROMO_NOTIFICATION = "isFromOlaPromoNotification";
    /**
     * Used both as the data value that startFromTodo compares against and as the boolean extra it
     * sets; the reschedule key below works the same way.
     */
    String FROM_TODO_CARD_CANCEL_CTA = "is_from_todo_card_cancel_cta";
    String FROM_TODO_CARD_RESCHEDULE_CTA = "is_from_todo_card_reschedule_cta";

    String CLINIC_PHONE_NUMBER = "clinic_phone_number";
    String CLINIC_LATITUDE = "clinic_latitude";
    String CLINIC_LONGITUDE = "clinic_longitude";
}
