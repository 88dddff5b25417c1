/*
 * Compose cards that let a user book a doctor's in-clinic or video slots, or call instead.
 * BookSlots, VideoSlots, BookVideoSlots and CallOnly each draw a white, padded column that starts
 * with SlotCardHeader. The first three embed SlotPicker when slot days exist. SlotPicker keeps the
 * chosen day index in local state, shows that day's available time slots, and reports day picks,
 * scroll starts and slot taps through the callbacks. The main button chooses between calling and
 * opening all slots based on whether slot days exist and on isRFA. DayTile and TimeSlotPill draw
 * the individual day and time tiles.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.data.model.TimeSlots
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.lightBlack
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.data.model.IconText

/**
 * Used for the "more clinics" link and as the accent colour for day tiles and time slots.
 */
private val slotColor = Color(0xFF199FD9)

/**
 * The header rows of a slot card (icon texts), then its title lines.
 */
@Composable
private fun SlotCardHeader(header: List<IconText>?, title: String, subtitle: String?, fee: String?) {
    // A null header draws no rows; each icon text shows only its text.
    header?.forEach { Text(text = it.text, fontSize = 12.sp, color = Color.Gray) }
    Text(text = title, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = lightBlack)
    // A blank subtitle or fee draws nothing, so an empty location line takes no space.
    if (!subtitle.isNullOrBlank()) Text(text = subtitle, fontSize = 14.sp, color = Color.Gray)
    if (!fee.isNullOrBlank()) Text(text = fee, fontSize = 14.sp, color = lightBlack)
}

/**
 * The day carousel and the selected day's time slots. Selecting a day and scrolling either row
 * report through the callbacks; a tapped time slot reports the slot and the day's index.
 */
@Composable
private fun SlotPicker(
    slotDays: List<SlotDayHolder>,
    onDaySelected: () -> Unit,
    onDaysScrolled: () -> Unit,
    onTimeSlotsScrolled: () -> Unit,
    onTimeSlotSelected: (TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot, Int) -> Unit
) {
    val context = LocalContext.current
    // Starts at the first day and lives in this composition only; getOrNull below guards an index
    // left over from a longer slotDays list.
    var selectedDay by remember { mutableIntStateOf(0) }
    val dayState = rememberLazyListState()
    val timeState = rememberLazyListState()
    // The effect restarts each time isScrollInProgress flips, so the callback fires once when a
    // scroll starts, not on every frame.
    LaunchedEffect(dayState.isScrollInProgress) { if (dayState.isScrollInProgress) onDaysScrolled() }
    LaunchedEffect(timeState.isScrollInProgress) { if (timeState.isScrollInProgress) onTimeSlotsScrolled() }
    LazyRow(state = dayState, horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.testId("slot_days")) {
        items(slotDays.size) { index ->
            DayLazyRowItem(slotDays, context, selectedDay, { day ->
                selectedDay = day
                // The index changes before the callback, so the time row below recomposes with the
                // newly chosen day.
                onDaySelected()
            }, slotColor)(this, index)
        }
    }
    // An out-of-range day or a day with no available slots gives an empty list, and the time row
    // is then left out.
    val daySlots = slotDays.getOrNull(selectedDay)?.getAvailableSlots() ?: arrayListOf()
    if (daySlots.isNotEmpty()) {
        LazyRow(state = timeState, horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.testId("slot_times")) {
            items(daySlots.size) { index ->
                TimeSlotLazyRowItem(daySlots, slotColor) { slot -> onTimeSlotSelected(slot, selectedDay) }(this, index)
            }
        }
    }
}

/**
 * The in-clinic booking card: the clinic, its fee, the link to the doctor's other clinics, the
 * clinic's slots and the booking button (request for RFA doctors, a call when there are no slots).
 */
@Composable
fun BookSlots(
    card: Card.BookOnly,
    relationDistance: String?,
    onDaySelected: () -> Unit,
    onDaysScrolled: () -> Unit,
    onTimeSlotsScrolled: () -> Unit,
    onTimeSlotSelected: (TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot, Int) -> Unit,
    onViewAllSlots: () -> Unit,
    onOtherClinics: () -> Unit,
    slotDays: ArrayList<SlotDayHolder>?,
    onCall: () -> Unit,
    modifier: Modifier,
    isFromDoctorListing: Boolean,
    isRFA: Boolean
) {
    Column(
        modifier = modifier.background(Color.White).padding(16.dp).testId("book_slots_card"),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Location and distance join as "Indiranagar • 2 km". A null part is dropped, and when
        // both are null the empty result is hidden by SlotCardHeader.
        SlotCardHeader(card.header, card.clinicName, listOfNotNull(card.location, relationDistance).joinToString(" • "), card.feeAmount)
        // From a doctor listing the user already chose the clinic, so no other clinics are offered.
        if (card.numberOfOtherClinics > 0 && !isFromDoctorListing) {
            Text(
                text = "+${card.numberOfOtherClinics} more clinics",
                color = slotColor,
                modifier = Modifier.clickable { onOtherClinics() }
            )
        }
        // Without slot days there is no picker, and the button below becomes a call button.
        if (!slotDays.isNullOrEmpty()) {
            SlotPicker(slotDays, onDaySelected, onDaysScrolled, onTimeSlotsScrolled, onTimeSlotSelected)
        }
        Button(
            onClick = if (slotDays.isNullOrEmpty() && !isRFA) onCall else onViewAllSlots,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The label order matches the click above: RFA shows "Request Appointment" whether or
            // not there are slots, otherwise no slots shows "Call Clinic", otherwise "View all
            // slots".
            Text(text = if (isRFA) "Request Appointment" else if (slotDays.isNullOrEmpty()) "Call Clinic" else "View all slots")
        }
    }
}

/**
 * The video consult card: its texts and fee, the consult slots and the button to all slots.
 */
@Composable
fun VideoSlots(
    card: Card.VideoOnly,
    onDaySelected: () -> Unit,
    onDaysScrolled: () -> Unit,
    onTimeSlotsScrolled: () -> Unit,
    onTimeSlotSelected: (TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot, Int) -> Unit,
    onViewAllSlots: () -> Unit,
    slotDays: ArrayList<SlotDayHolder>?,
    onCall: () -> Unit,
    modifier: Modifier,
    isFromDoctorListing: Boolean,
    isRFA: Boolean
) {
    Column(
        modifier = modifier.background(Color.White).padding(16.dp).testId("video_slots_card"),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The video card has no location or distance; its subtitle is the card's subtext.
        SlotCardHeader(card.header, card.text, card.subtext, card.feeAmount)
        if (!slotDays.isNullOrEmpty()) {
            SlotPicker(slotDays, onDaySelected, onDaysScrolled, onTimeSlotsScrolled, onTimeSlotSelected)
        }
        Button(
            onClick = if (slotDays.isNullOrEmpty() && !isRFA) onCall else onViewAllSlots,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Unlike BookSlots, an RFA card still reads "View all slots" here, which matches where
            // its click goes.
            Text(text = if (slotDays.isNullOrEmpty() && !isRFA) "Call Doctor" else "View all slots")
        }
    }
}

/**
 * The card of a doctor seen both in clinic and by video: a switch between the two, each showing
 * its slots as BookSlots and VideoSlots do.
 */
@Composable
fun BookVideoSlots(
    card: Card.BookVideo,
    relationDistance: String?,
    initialSlotType: SlotType,
    onSlotTypeShown: (SlotType) -> Unit,
    onClinicDaySelected: () -> Unit,
    onClinicDaysScrolled: () -> Unit,
    onClinicTimeSlotsScrolled: () -> Unit,
    onClinicTimeSlotSelected: (TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot, Int) -> Unit,
    onViewAllClinicSlots: () -> Unit,
    onViewAllVideoSlots: () -> Unit,
    onOtherClinics: () -> Unit,
    onVideoTimeSlotSelected: (TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot, Int) -> Unit,
    onVideoDaySelected: () -> Unit,
    onVideoDaysScrolled: () -> Unit,
    onVideoTimeSlotsScrolled: () -> Unit,
    clinicSlotDays: ArrayList<SlotDayHolder>?,
    videoSlotDays: ArrayList<SlotDayHolder>?,
    onCall: () -> Unit,
    modifier: Modifier,
    isFromDoctorListing: Boolean,
    isRFA: Boolean
) {
    // Seeded only on first composition; later changes to initialSlotType do not switch the tab.
    var slotType by remember { mutableStateOf(initialSlotType) }
    // Reports the tab shown at first composition and again after every switch.
    LaunchedEffect(slotType) { onSlotTypeShown(slotType) }
    Column(
        modifier = modifier.background(Color.White).padding(16.dp).testId("book_video_slots_card"),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(
                text = "Clinic Visit",
                fontWeight = if (slotType == SlotType.CLINIC_VISIT) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier.clickable { slotType = SlotType.CLINIC_VISIT }
            )
            Text(
                text = "Video Consult",
                fontWeight = if (slotType == SlotType.VIDEO_CONSULT) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier.clickable { slotType = SlotType.VIDEO_CONSULT }
            )
        }
        // Only the chosen tab is composed, so switching tabs drops the other tab's SlotPicker
        // state and its day selection restarts at the first day.
        if (slotType == SlotType.CLINIC_VISIT) {
            SlotCardHeader(card.header, card.clinicName, listOfNotNull(card.location, relationDistance).joinToString(" • "), card.feeAmount)
            // The same rule as BookSlots: a card reached from a doctor listing never offers other
            // clinics.
            if (card.numberOfOtherClinics > 0 && !isFromDoctorListing) {
                Text(
                    text = "+${card.numberOfOtherClinics} more clinics",
                    color = slotColor,
                    modifier = Modifier.clickable { onOtherClinics() }
                )
            }
            if (!clinicSlotDays.isNullOrEmpty()) {
                SlotPicker(clinicSlotDays, onClinicDaySelected, onClinicDaysScrolled, onClinicTimeSlotsScrolled, onClinicTimeSlotSelected)
            }
            Button(
                onClick = if (clinicSlotDays.isNullOrEmpty() && !isRFA) onCall else onViewAllClinicSlots,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = if (isRFA) "Request Appointment" else if (clinicSlotDays.isNullOrEmpty()) "Call Clinic" else "View all slots")
            }
        } else {
            // The video side shows no header rows and no distance, only the consult texts and the
            // fee.
            SlotCardHeader(null, card.videoConsultText, card.videoConsultSubtext, card.feeAmount)
            if (!videoSlotDays.isNullOrEmpty()) {
                SlotPicker(videoSlotDays, onVideoDaySelected, onVideoDaysScrolled, onVideoTimeSlotsScrolled, onVideoTimeSlotSelected)
            }
            // The video side always opens all video slots, even with no slots or for RFA; it never
            // falls back to a call.
            Button(onClick = onViewAllVideoSlots, modifier = Modifier.fillMaxWidth()) {
                Text(text = "View all slots")
            }
        }
    }
}

/**
 * The card of a clinic booked by phone: the clinic, the call texts, the call button and the link
 * to the doctor's other clinics.
 */
@Composable
fun CallOnly(
    card: Card.CallOnly,
    onCall: () -> Unit,
    onOtherClinics: () -> Unit,
    relationDistance: String?,
    modifier: Modifier
) {
    Column(
        modifier = modifier.background(Color.White).padding(16.dp).testId("call_only_card"),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        SlotCardHeader(card.header, card.clinicName, listOfNotNull(card.location, relationDistance).joinToString(" • "), card.feeAmount)
        Text(text = card.subtext, fontSize = 14.sp, color = Color.Gray)
        // Unlike the slot cards, this link does not depend on where the user came from.
        if (card.numberOfOtherClinics > 0) {
            Text(
                text = "+${card.numberOfOtherClinics} more clinics",
                color = slotColor,
                modifier = Modifier.clickable { onOtherClinics() }
            )
        }
        // The whole two-line button places the call.
        Button(onClick = onCall, modifier = Modifier.fillMaxWidth()) {
            Column {
                Text(text = card.callAppointmentText)
                Text(text = card.callAppointmentSubtext, fontSize = 12.sp)
            }
        }
    }
}

/**
 * One day of a slot carousel: its date (or date range) over its slots count, outlined in the
 * slot colour when selected; days without slots are greyed.
 */
@Composable
internal fun DayTile(
    date: String,
    multipleSlotsDate: Boolean,
    slotsText: String,
    isSelected: Boolean,
    color: Color,
    availableSlotCount: Int,
    modifier: Modifier
) {
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier = modifier
            .border(BorderStroke(1.dp, if (isSelected) color else Color.LightGray), shape)
            .padding(horizontal = if (multipleSlotsDate) 8.dp else 12.dp, vertical = 8.dp)
            .testId("day_tile"),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        Text(text = date, fontSize = 14.sp, fontWeight = FontWeight.Bold, color = lightBlack, textAlign = TextAlign.Center)
        Text(
            text = slotsText,
            fontSize = 12.sp,
            color = if (availableSlotCount > 0) color else Color.Gray,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * One time slot of a day, e.g. "02:30 PM"; tapping it picks the slot.
 */
@Composable
internal fun TimeSlotPill(onClick: () -> Unit, color: Color, time: String) {
    // The border and the click area are applied before the padding, so both cover the padded pill.
    Text(
        text = time,
        fontSize = 14.sp,
        color = color,
        modifier = Modifier
            .border(BorderStroke(1.dp, color), RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .testId("time_slot_pill")
    )
}
