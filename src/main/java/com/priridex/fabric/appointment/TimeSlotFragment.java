/*
 * Builds one day's appointment-slot page from a SlotDayHolder passed in the fragment arguments,
 * along with a column count and an online-consult flag. onCreate unpacks those arguments.
 * onCreateView then stacks into one linear layout an optional banner, an exclusive notice, tatkal
 * notices and a divider. After those comes either a next-availability panel or one grid group per
 * period that has available slots. Each grid binds its slots through the inner TimeSlotAdapter,
 * which shares the fragment's date formats. Button taps reach the host activity as bundles through
 * the listener set in onAttach.
 */
package com.priridex.fabric.appointment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.book.data.model.SlotDayHolder;
import com.priridex.book.data.model.SlotPeriodHolder;
import com.priridex.book.data.model.TimeSlots;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.GridSpacingItemDecoration;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.misc.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class TimeSlotFragment extends Fragment {

    /**
     * Zero. It is used as the span flags in formatBoldMessage, as the start index of both loops in
     * onCreateView, and as the empty available-slot count.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Parses slot and tatkal timestamps in the API form. Locale.US keeps parsing and the AM/PM
     * text independent of the device locale; for example, a parsed 14:05 is formatted by
     * timeFormat as "02:05 PM".
     */
    public final SimpleDateFormat apiDateFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public final SimpleDateFormat timeFormat =
            new SimpleDateFormat("hh:mm aa", Locale.US);

    /**
     * Column count of each period's slot grid, and the divisor for the row count in createView.
     */
    public int mSlotNumbers;
    public SlotDayHolder slotDay;
    public boolean isOnlineConsult;
    public Utils.OnFragmentInteractionListener listener;

    /**
     * Packs the values that onCreate reads back. The keys here must match those in onCreate, and
     * because they live in the arguments they survive fragment recreation.
     */
    public static TimeSlotFragment newInstance(SlotDayHolder timeSlots, int number,
            boolean online) {
        TimeSlotFragment fragment = new TimeSlotFragment();
        Bundle args = new Bundle();
        args.putInt("slot_numbers",
                number);
        args.putParcelable("bundle_timeslot", timeSlots);
        args.putBoolean("online_consult", online);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills the string resource with both values and bolds from the first match of fromDate to the
     * end of the first match of toDate, including the text between them. Both must appear in the
     * result with fromDate first, or setSpan throws. Example: in "at 10:00 AM on Monday", "10:00
     * AM" starts at 3 and "Monday" at 15, so the span runs from 3 to 21.
     */
    public final SpannableString formatBoldMessage(int addressResId, String fromDate, String toDate) {
        String date = String.format(getString(addressResId), fromDate,
                toDate);
        SpannableString message = new SpannableString(date);
        int boldStart = date.indexOf(fromDate);
        int toDateStart = date.indexOf(toDate);

        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        message.setSpan(boldSpan, boldStart, toDateStart + toDate.length(), DEFAULT_FLAG);
        return message;
    }

    /**
     * Returns null when there is no activity or no inflater, and onCreateView then adds nothing.
     * Inflating against the parent with attachToRoot false yields LinearLayout params whose
     * margins can be set before the caller adds the view.
     */
    public final ViewGroup createBannerTextView(LinearLayout linearLayout, String text) {
        if (getActivity() == null) {
            return null;
        }

        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (inflater == null) {
            return null;
        }

        ViewGroup bannerView = (ViewGroup) inflater
                .inflate(R.layout.item_appointment_banner_text_message, linearLayout, false);

        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) bannerView.getLayoutParams();
        // The same dimen_8 side margins are applied to the banner, exclusive, tatkal and
        // next-availability views.
        layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dimen_8);
        layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dimen_8);

        TextView bannerMessage = bannerView.findViewById(R.id.banner_text_message);
        bannerMessage.setText(text);
        return bannerView;
    }

    /**
     * Creates a exclusive view
     */
    public final ViewGroup createPriridexExclusiveView(LinearLayout linearLayout) {
        // A static notice with the same side margins as the banner; no text or listeners are set
        // on it here.
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup exclusiveView = (ViewGroup) inflater
                .inflate(R.layout.item_appointment_priridex_exclusive_message, linearLayout,
                        false);

        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) exclusiveView.getLayoutParams();
        layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dimen_8);
        layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dimen_8);
        return exclusiveView;
    }

    /**
     * Creates a view for the tatkal message
     */
    public final ViewGroup createTatkalMessageView(int tatkalIndex, LinearLayout linearLayout,
            boolean showExclusiveView) {
        // tatkalIndex runs from 0 to getTatkalListSize() - 1, driven by the loop in onCreateView.
        TimeSlots.TimeSlot.Tatkal tatkal = slotDay.getTatkal(tatkalIndex);

        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup tatkalView = (ViewGroup) inflater
                .inflate(R.layout.item_appointment_tatkal_message, linearLayout, false);

        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) tatkalView.getLayoutParams();
        layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dimen_8);
        layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dimen_8);

        // A tatkal marked not to show yields null, so the caller adds nothing for it.
        if (!tatkal.show_msg) {
            return null; // do not show this tatkal message view
        }

        TextView tatkalMessage = tatkalView.findViewById(R.id.slot_tatkal_message);
        TextView tatkalNotifyMe = tatkalView.findViewById(R.id.tatkal_notify_me);

        String tatkalDate = null;
        String tatkalTime = null;

        Date opening_date;
        try {
            // opening_time must match apiDateFormat. The one parsed Date gives the time text and,
            // through its epoch milliseconds, the long date text. On ParseException both stay null
            // and the view is dropped below.
            opening_date = apiDateFormat.parse(tatkal.opening_time);
            tatkalTime = timeFormat.format(opening_date);
            tatkalDate = TimeUtils.formatHumanFriendlyLongDate(opening_date.getTime());
        } catch (ParseException e) {
            LogUtils.logException(e);
        }

        // When showExclusiveView is set the exclusive-slot wording is used, otherwise the
        // no-regular-slot wording. Time is passed as fromDate and date as toDate, so the bold span
        // covers both.
        if (tatkalDate != null && tatkalTime != null) {
            if (showExclusiveView) {
                tatkalMessage
                        .setText(formatBoldMessage(R.string.more_priridex_exclusive_slot_message,
                                tatkalTime, tatkalDate));
            } else {
                tatkalMessage.setText(
                        formatBoldMessage(R.string.no_regular_slot_message, tatkalTime,
                                tatkalDate));
            }

            // Notify-me is offered only while the user has not accepted this tatkal. Its listener
            // receives the fragment, the tatkal and its index.
            if (!tatkal.user_accepted) {
                tatkalNotifyMe.setVisibility(View.VISIBLE);
                tatkalNotifyMe.setOnClickListener(new TatkalNotifyClickListener(this, tatkal,
                        tatkalIndex));
            } else {
                tatkalNotifyMe.setVisibility(View.GONE);
            }
        } else {
            return null;
        }

        return tatkalView;
    }

    /**
     * Creates the next availability view
     */
    public final ViewGroup createNextAvailabilityView(LinearLayout linearLayout) {
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup nextAvailableLayout = (ViewGroup) inflater
                .inflate(R.layout.item_appointment_next_availability_message, linearLayout,
                        false);

        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) nextAvailableLayout.getLayoutParams();
        layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dimen_8);
        layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dimen_8);

        Button nextAvailableButton = nextAvailableLayout
                .findViewById(R.id.next_availability_button);
        TextView nextAvailabilityOrText = nextAvailableLayout
                .findViewById(R.id.next_availability_or_tv);
        TextView noSlotsMessage = nextAvailableLayout.findViewById(R.id.no_slots_message_tv);
        noSlotsMessage.setText(R.string.no_slot_available);
        // -1 means there is no next available date, so the button and the "or" text are hidden and
        // the button's listener is cleared.
        if (slotDay.nextAvailabilityPosition == -1) {
            nextAvailableButton.setText("");
            nextAvailableButton.setOnClickListener(null);
            nextAvailableButton.setVisibility(View.GONE);
            nextAvailabilityOrText.setVisibility(View.GONE);
        } else {

            // Online consults get the prime button background.
            if (isOnlineConsult) {
                nextAvailableButton.setBackgroundResource(R.drawable.background_button_prime);
            } else {
                nextAvailableButton.setBackgroundResource(R.drawable.background_button_solid);
            }
            nextAvailableButton.setText(
                    getString(R.string.next_availability_on, slotDay.nextAvailabilityDate));
            nextAvailableButton.setVisibility(View.VISIBLE);
            // A tap sends the host a bundle that flags next availability and carries its position.
            nextAvailableButton.setOnClickListener(
                    v -> {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean(AppointmentUtils.BUNDLE_NEXT_AVAILABILITY, true);
                        bundle.putInt(AppointmentUtils.BUNDLE_NEXT_AVAILABILITY_POSITION, slotDay.nextAvailabilityPosition);
                        listener.onFragmentInteraction(bundle);
                    });
        }

        // Call-now shows only for in-person consults. For online consults the "or" text is hidden
        // too, so with no next date only the no-slots message remains.
        View callNowButton = nextAvailableLayout.findViewById(R.id.call_now_button);
        if (isOnlineConsult) {
            callNowButton.setVisibility(View.GONE);
            nextAvailabilityOrText.setVisibility(View.GONE);
            callNowButton.setOnClickListener(null);
        } else {
            callNowButton.setVisibility(View.VISIBLE);
            callNowButton.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putBoolean(AppointmentUtils.BUNDLE_CALL_NOW, true);
                listener.onFragmentInteraction(bundle);
            });
        }

        return nextAvailableLayout;
    }

    /**
     * Builds one period group: header, period image, available-slot count and a grid whose height
     * is set to hold all of its rows. It is inflated with a null parent, so its layout params come
     * from addView in onCreateView.
     */
    public final ViewGroup createView(final int position) {
        SlotPeriodHolder periodHolder = slotDay
                .getPeroid(position);
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup v = (ViewGroup) inflater
                .inflate(R.layout.item_appointment_group, null);
        TextView headerPrimary = v
                .findViewById(R.id.item_apmnt_txt_header_primary);
        TextView headerSecondary = v
                .findViewById(R.id.item_apmnt_txt_header_secondary);
        ArrayList<ArrayList<TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot>> slotBookList =
                periodHolder.timeslot;
        ArrayList<TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot> slots =
                new ArrayList<>();
        // Flattens the period's nested slot lists into one list, skipping null inner lists and
        // keeping only available slots. The adapter and the header count therefore see available
        // slots only.
        for (ArrayList<TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot> slotBookItems : slotBookList) {
            if (slotBookItems == null) {
                continue;
            }
            for (TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot item : slotBookItems) {
                if (item.available) {
                    slots.add(item);
                }
            }
        }

        RecyclerView recyclerViewSlot =
                v.findViewById(R.id.recycler_view_slot_period);
        recyclerViewSlot.setVerticalScrollBarEnabled(false);
        recyclerViewSlot.setHorizontalScrollBarEnabled(false);
        // The grid uses mSlotNumbers columns, and the spacing decoration uses the same count with
        // dimen_12 between items.
        recyclerViewSlot.setLayoutManager(new GridLayoutManager(getActivity(), mSlotNumbers));
        int itemSpace = getResources().getDimensionPixelSize(R.dimen.dimen_12);
        recyclerViewSlot.addItemDecoration(
                new GridSpacingItemDecoration(mSlotNumbers, itemSpace, false));
        recyclerViewSlot.setAdapter(
                new TimeSlotAdapter(slots, slotDay.isRegularSlotAvailable,
                        periodHolder.primaryHeader));

        // Ceiling division: 7 slots in 3 columns give 7 / 3 = 2 rows plus 1 for the remainder, so
        // 3 rows, while 6 slots give exactly 2.
        int extraRow = ((slots.size() % mSlotNumbers) != 0) ? 1 : 0;
        int rows = (slots.size() / mSlotNumbers) + extraRow;
        // total size of all cards in a grid view = number of rows * (individual card height + their spacing
        // between the rows) + 2dp buffer.
        int rowsHeight =
                rows * getResources().getDimensionPixelSize(R.dimen.dimen_42)
                        + (rows - 1) * itemSpace + getResources()
                        .getDimensionPixelSize(R.dimen.dimen_2);
        // The height is set explicitly; for 3 rows it is 3 dimen_42 card heights, plus 2 dimen_12
        // gaps, plus dimen_2.
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) recyclerViewSlot.getLayoutParams();
        params.height = rowsHeight;
        recyclerViewSlot.setLayoutParams(params);
        recyclerViewSlot.setVisibility(View.VISIBLE);
        ImageView slotPeriodView = v.findViewById(R.id.image_view_slot_period);
        slotPeriodView.setImageDrawable(
                ContextCompat.getDrawable(getActivity(), periodHolder.mSlotImage));
        headerPrimary.setText(periodHolder.primaryHeader);
        // An empty list shows the no-slots text; otherwise the plural resource is chosen by the
        // slot count, which is also inserted into the text.
        headerSecondary.setText(
                slots.isEmpty() ? getString(R.string.apmt_no_slots_count) : getResources()
                        .getQuantityString(R.plurals.apmt_available_slots_count, slots.size(),
                                slots.size()));
        // The group is tagged with its period index.
        v.setTag(position);
        return v;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnFragmentInteractionListener, or attaching throws
        // IllegalStateException; every button tap is reported through it.
        if (getActivity() instanceof Utils.OnFragmentInteractionListener) {
            listener = (Utils.OnFragmentInteractionListener) getActivity();
        } else {
            throw new IllegalStateException("Parent activity must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads back the keys written by newInstance, defaulting to 0 columns and not online.
        // Without arguments slotDay stays unset.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSlotNumbers = bundle.getInt("slot_numbers", 0);
            slotDay = bundle.getParcelable("bundle_timeslot");
            isOnlineConsult = bundle.getBoolean("online_consult", false);
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_time_slot, container, false);
        LinearLayout linearLayout = v.findViewById(R.id.timeslot_llay);

        ViewGroup messageView;
        // The banner is added only when bannerText is non-empty.
        if (!TextUtils.isEmpty(slotDay.bannerText)) {
            messageView = createBannerTextView(linearLayout, slotDay.bannerText);
            if (messageView != null) {
                linearLayout.addView(messageView);
            }
        }

        // Becomes true only when regular slots are missing but open slots exist. It then adds the
        // exclusive notice and selects the tatkal wording.
        boolean exclusiveView = false;

        // If opened slots available but regular slots not available
        if (!slotDay.isRegularSlotAvailable && slotDay.isOpenSlotAvailable) {
            exclusiveView = true;
        }

        if (exclusiveView) {
            messageView = createPriridexExclusiveView(linearLayout);
            if (messageView != null) {
                linearLayout.addView(messageView);
            }
        }
        // Tatkal message views
        for (int i = DEFAULT_FLAG; i < slotDay.getTatkalListSize(); i++) {
            // One notice per tatkal entry; null results, whether hidden or unparsable, are
            // skipped.
            messageView = createTatkalMessageView(i, linearLayout, exclusiveView);
            if (messageView != null) {
                linearLayout.addView(messageView);
            }
        }

        // A divider with dimen_16 side margins always separates the notices from the slot content.
        View dividerLayout = inflater.inflate(R.layout.divider_full_horizontal, linearLayout, false);

        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) dividerLayout.getLayoutParams();
        layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dimen_16);
        layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dimen_16);

        linearLayout.addView(dividerLayout);

        // With no open slots the next-availability panel replaces the period groups. Otherwise
        // each period with a nonzero available count gets a group, in period order.
        if (!slotDay.isOpenSlotAvailable) {
            messageView = createNextAvailabilityView(linearLayout);
            linearLayout.addView(messageView);
        } else {
            // Add a view for each period that has available slots
            for (int j = DEFAULT_FLAG; j < slotDay
                    .getPeriodListSize(); j++) {
                if (slotDay.getPeroid(j).getAvailableSlotCount() == DEFAULT_FLAG) {
                    continue;
                }
                linearLayout.addView(createView(j));
            }
        }

        return v;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer holds the activity after detach.
        listener = null;
    }

    /**
     * Holds the slot_info text view from item_slot.
     */
    public static final class SlotViewHolder extends RecyclerView.ViewHolder {
        public final TextView slotInfoView;

        public SlotViewHolder(final View itemView) {
            super(itemView);
            slotInfoView = itemView.findViewById(R.id.slot_info);
        }
    }

    /**
     * An inner, non-static class, so it can use the fragment's date formats, resources and
     * strings.
     */
    public final class TimeSlotAdapter extends RecyclerView.Adapter {

        public TimeSlotFragment getFragment() {
            return TimeSlotFragment.this;
        }


        public final ArrayList<TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot> slots;
        public final boolean isNotRegularAvailable;
        public final String primaryHeader;

        public TimeSlotAdapter(
                ArrayList<TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot> slots,
                boolean isRegularAvailable, String primaryHeader) {
            this.slots = slots;
            // Stores the negation of the regular-slot flag.
            this.isNotRegularAvailable = !isRegularAvailable;
            this.primaryHeader = primaryHeader;
        }

        @Override
        public final int getItemCount() {
            return slots.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                final int viewType) {
            View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slot, parent,
                            false);
            return new SlotViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
                final int position) {
            SlotViewHolder viewHolder = (SlotViewHolder) holder;
            // A null entry leaves the cell unbound.
            TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot slot = slots.get(position);
            if (slot != null) {
                try {
                    Date slotDate = apiDateFormat.parse(slot.ts);
                    String formattedSlot = timeFormat.format(slotDate);
                    // When regular slots are missing, available slots only get green text.
                    // Otherwise online-consult slots get the prime background with purple text,
                    // and the rest get the plain background with azure text.
                    if (slot.available) {
                        if (isNotRegularAvailable) {
                            viewHolder.slotInfoView.setTextColor(
                                    getResources().getColor(R.color.true_green));
                        } else if (slot.isOnlineConsult()) {
                            viewHolder.slotInfoView.setBackgroundResource(
                                    R.drawable.background_slot_prime);
                            viewHolder.slotInfoView.setTextColor(
                                    getResources().getColor(R.color.purple));
                        } else {
                            viewHolder.slotInfoView
                                    .setBackgroundResource(R.drawable.background_slot);
                            viewHolder.slotInfoView.setTextColor(
                                    getResources().getColor(R.color.azure));
                        }
                    } else {
                        // Unavailable slots are greyed out and disabled.
                        viewHolder.slotInfoView
                                .setTextColor(getResources().getColor(R.color.cool_grey));
                        viewHolder.slotInfoView.setEnabled(false);
                    }
                    viewHolder.slotInfoView.setText(formattedSlot);
                    // Each bind sets a new click listener built from this adapter, the slot and 0.
                    viewHolder.slotInfoView.setOnClickListener(new AppointmentClickListener2(this,
                            slot, 0));
                } catch (Resources.NotFoundException | ParseException exception) {
                    // An unparsable timestamp or a missing resource is logged, and that cell's
                    // text and listener are left unset.
                    LogUtils.logException(exception);
                }
            }
        }
    }
}
