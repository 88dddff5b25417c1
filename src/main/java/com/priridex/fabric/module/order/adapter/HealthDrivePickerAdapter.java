/*
 * Shows health-drive records as selectable rows, each with a day and month badge taken from the
 * creation time, a title whose tail is bold and, for file records, up to two thumbnails plus a
 * count of the rest. The adapter owns the records list. The view holder's click handlers look up a
 * record by adapter position and either flip its selected flag or pass the click to the
 * HealthDriveAdapterListener. Selection state therefore lives in the records, and binding only
 * copies it onto the checkbox. Images whose URI has the file scheme load directly through Glide,
 * and all others are requested with a profile-token header read from preferences.
 */
package com.priridex.fabric.module.order.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveFileRecord;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveRayRecord;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveRecord;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.OrderApplication;
import com.priridex.order.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

public final class HealthDrivePickerAdapter extends RecyclerView.Adapter<HealthDrivePickerAdapter.HealthDrivePickerViewHolder> {
    /**
     * These formatters are shared by every bind. The first parses createdOn in the yyyy-MM-dd
     * HH:mm form, and the other two render its short English month name and two-digit day of
     * month.
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
    public final SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.US);
    public final SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.US);

    /**
     * This list is the only source for row count, row content and selection. Click handlers index
     * into it by adapter position, so it must change only together with a matching notify call.
     */
    public final ArrayList<HealthDriveRecord> records = new ArrayList<>();
    public final HealthDriveAdapterListener listener;

    public HealthDrivePickerAdapter(@NonNull HealthDriveAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Picks the loading path from the URI scheme. A file URI goes straight to Glide, and anything
     * else is wrapped in a GlideUrl with an extra request header.
     */
    public static void loadImage(String url, ImageView imageView) {
        Uri uri = Uri.parse(url);
        if("file".equals(uri.getScheme())) {
            GlideApp.with(imageView)
                    .load(uri)
                    .placeholder(R.drawable.ic_image_placeholder)
                    .into(imageView);
        } else {
            // The token is read from preferences on every call, so the header uses whatever value
            // is stored at the time the image is requested.
            PreferenceUtils preferenceUtils = new PreferenceUtils(imageView.getContext());
            GlideUrl glideUrlWithHeaders = new GlideUrl(uri.toString(), new LazyHeaders.Builder()
                    .addHeader("X-PROFILE-TOKEN", preferenceUtils.getStringPreference("profile_token"))
                    .build());
            GlideApp.with(imageView).load(glideUrlWithHeaders)
                    .placeholder(R.drawable.ic_image_placeholder)
                    .into(imageView);
        }
    }

    public void add(HealthDriveRecord item) {
        records.add(item);
        // After the append, the new element's index is size minus one, so only that one row is
        // announced.
        notifyItemInserted(records.size() - 1);
    }

    /**
     * Replaces the current contents rather than appending to them, then asks for a full refresh.
     */
    public void addAll(Collection<? extends HealthDriveRecord> items) {
        records.clear();
        records.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HealthDrivePickerViewHolder viewHolder, int position) {
        Context context = viewHolder.titleText.getContext();
        HealthDriveRecord record = records.get(position);

        String dateTime = record.getCreatedOn();
        // The badge is shown only when createdOn has text. That text must match the dateTimeFormat
        // pattern to be parsed, and a parse failure is logged.
        if (!TextUtils.isEmpty(dateTime)) {
            viewHolder.dayText.setVisibility(View.VISIBLE);
            viewHolder.monthText.setVisibility(View.VISIBLE);
            try {
                Date date = dateTimeFormat.parse(dateTime);
                // The month name is upper-cased for display, so a three-letter name comes out in
                // capitals.
                String month = monthFormat.format(date).toUpperCase(); // uppercase
                String day = dayFormat.format(date);

                viewHolder.dayText.setText(day);
                viewHolder.monthText.setText(month);
            } catch (ParseException e) {
                LogUtils.logException(e);
            }
        } else {
            // Hiding with INVISIBLE rather than GONE keeps the badge's space, so titles stay
            // aligned across rows with and without dates.
            viewHolder.dayText.setVisibility(View.INVISIBLE);
            viewHolder.monthText.setVisibility(View.INVISIBLE);
        }

        // Setting the checkbox from the record on every bind makes sure a recycled holder never
        // shows the previous row's check state.
        viewHolder.checkBox.setChecked(record.isSelected());

        // These are the default title parts. The title is built as prefix, a space, then suffix,
        // and the switch below may change either part.
        String prefix = context.getString(R.string.records_added);
        String suffix = context.getString(R.string.upload_by_me);
        // Type 1 is treated as a HealthDriveRayRecord and type 2 as a HealthDriveFileRecord. The
        // casts depend on the type code matching the record's class, and any other code keeps the
        // default prefix and suffix.
        switch (record.getRecordType()) {
            case 1:
                HealthDriveRayRecord rayRecord = (HealthDriveRayRecord) record;

                // use clinic name as suffix
                suffix = rayRecord.clinicName;

                // Ray records show their drug text and hide all image slots, since they carry no
                // file URLs here.
                viewHolder.drugText.setVisibility(View.VISIBLE);
                viewHolder.drugText.setText(rayRecord.drugNameConcatString);

                viewHolder.firstPrescriptionImage.setVisibility(View.GONE);
                viewHolder.secondPrescriptionImage.setVisibility(View.GONE);
                viewHolder.moreImagesText.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.drugText.setVisibility(View.GONE);

                HealthDriveFileRecord fileRecord = (HealthDriveFileRecord) record;
                // The number of file URLs decides how many thumbnail slots are shown. With 0 URLs
                // no slot shows, with 1 only the first shows, and with 2 both show. With 3 or
                // more, both thumbnails show and the more-images text appears.
                switch (fileRecord.fileUrls.size()) {
                    case 0:
                        viewHolder.firstPrescriptionImage.setVisibility(View.GONE);
                        viewHolder.secondPrescriptionImage.setVisibility(View.GONE);
                        viewHolder.moreImagesText.setVisibility(View.GONE);
                        break;
                    case 1:
                        viewHolder.firstPrescriptionImage.setVisibility(View.VISIBLE);
                        // load image
                        loadImage(fileRecord.fileUrls.get(0) + "?dimension=thumbnail",
                                viewHolder.firstPrescriptionImage);
                        viewHolder.secondPrescriptionImage.setVisibility(View.GONE);
                        viewHolder.moreImagesText.setVisibility(View.GONE);
                        break;
                    case 2:
                        viewHolder.firstPrescriptionImage.setVisibility(View.VISIBLE);
                        viewHolder.secondPrescriptionImage.setVisibility(View.VISIBLE);
                        // load image
                        loadImage(fileRecord.fileUrls.get(0) + "?dimension=thumbnail",
                                viewHolder.firstPrescriptionImage);
                        loadImage(fileRecord.fileUrls.get(1) + "?dimension=thumbnail",
                                viewHolder.secondPrescriptionImage);
                        viewHolder.moreImagesText.setVisibility(View.GONE);
                        break;
                    default:
                        viewHolder.firstPrescriptionImage.setVisibility(View.VISIBLE);
                        viewHolder.secondPrescriptionImage.setVisibility(View.VISIBLE);
                        // load image
                        loadImage(fileRecord.fileUrls.get(0) + "?dimension=thumbnail",
                                viewHolder.firstPrescriptionImage);
                        loadImage(fileRecord.fileUrls.get(1) + "?dimension=thumbnail",
                                viewHolder.secondPrescriptionImage);
                        viewHolder.moreImagesText.setVisibility(View.VISIBLE);
                        // The count shown leaves out the two thumbnails already visible; for
                        // example, 5 URLs give 5 - 2 = 3.
                        viewHolder.moreImagesText.setText(
                                String.format(context.getString(R.string.prescription_count_msg),
                                        fileRecord.fileUrls.size() - 2));
                        break;
                }

                // if self upload, then use doctor name/clinic name as suffix else use clinic name
                String doctorName = fileRecord.doctorName;
                String clinicName = fileRecord.clinicName;
                // For self-upload or order sources, compared without regard to case, the doctor
                // name is used first and the clinic name second. Either one extends the prefix and
                // forms a with/at suffix. If both names are empty, the defaults stay. Any other
                // source, or no source, uses the clinic name, or an empty string when it is null.
                if (!TextUtils.isEmpty(fileRecord.source)) {
                    if (OrderApplication.getInstance().getPhrHelper().getSourceSelfUpload()
                            .equalsIgnoreCase(fileRecord.source)
                            || OrderApplication.getInstance().getPhrHelper().getSourceOrder()
                            .equalsIgnoreCase(fileRecord.source)) {

                        if (!TextUtils.isEmpty(doctorName)) {
                            prefix = prefix + context.getString(R.string.upload_by_me) + " "
                                    + context.getString(R.string.selfupload_for_string) + " ";
                            suffix = context.getString(R.string.appointment_with_string) + " "
                                    + doctorName;
                        } else if (!TextUtils.isEmpty(clinicName)) {
                            prefix = prefix + context.getString(R.string.upload_by_me) + " "
                                    + context.getString(R.string.selfupload_for_string) + " ";
                            suffix = context.getString(R.string.appointment_at_string) + " "
                                    + clinicName;
                        }
                    } else {
                        suffix = clinicName != null ? clinicName : "";
                    }
                } else {
                    suffix = clinicName != null ? clinicName : "";
                }
                break;
        }

        // The bold span starts at the prefix's length, so it covers the joining space and the
        // whole suffix. For example, a 10-character prefix and a 5-character suffix give a
        // 16-character title with characters 10 to 15 in bold.
        String finalText = prefix + " " + suffix;
        final SpannableString sBuilder = new SpannableString(finalText);

        // set bold text
        StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
        sBuilder.setSpan(boldStyle, prefix.length(), sBuilder.length(), 0);
        viewHolder.titleText.setText(sBuilder);
    }

    @Override
    public HealthDrivePickerViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_record_picker, parent, false);
        return new HealthDrivePickerViewHolder(view);
    }

    /**
     * The holder is an inner class so its click handlers can reach the adapter's records list and
     * listener directly.
     */
    public final class HealthDrivePickerViewHolder extends RecyclerView.ViewHolder {
        public final HealthDrivePickerAdapter adapter = HealthDrivePickerAdapter.this;
        public final TextView dayText;
        public final TextView monthText;
        public final TextView titleText;
        public final TextView drugText;
        public final AppCompatCheckBox checkBox;
        public final ImageView firstPrescriptionImage;
        public final ImageView secondPrescriptionImage;
        public final TextView moreImagesText;
        public final View rootLayout;

        public HealthDrivePickerAdapter getAdapter() {
            return HealthDrivePickerAdapter.this;
        }

        public HealthDrivePickerViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.root_layout);
            // Tapping anywhere on the row toggles selection just as the checkbox does. The
            // NO_POSITION check skips clicks that arrive while the holder is not bound to a
            // current position.
            rootLayout.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    HealthDriveRecord record = records.get(position);
                    record.setSelected(!record.isSelected());
                    // The checkbox is updated in place, with no notify call, so the row is not
                    // rebound for a toggle.
                    HealthDrivePickerViewHolder.this.checkBox.setChecked(record.isSelected());
                    // The listener receives only the new selected state, not the record or its
                    // position.
                    listener.onRecordSelection(record.isSelected());
                }
            });
            dayText = itemView.findViewById(R.id.day_text);
            monthText = itemView.findViewById(R.id.month_text);
            titleText = itemView.findViewById(R.id.title_text);

            drugText = itemView.findViewById(R.id.drug_text);
            // A drug-text tap does not change selection; it only hands the row's record to the
            // listener.
            drugText.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    HealthDriveRecord record = records.get(position);
                    listener.onDrugTextClicked(record);
                }
            });
            checkBox = itemView.findViewById(R.id.checkbox);
            // CompoundButton flips its own checked state when clicked. Setting it again from the
            // record's flag keeps the view matching the record, which is the actual state.
            checkBox.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    HealthDriveRecord record = records.get(position);
                    record.setSelected(!record.isSelected());
                    checkBox.setChecked(record.isSelected());
                    listener.onRecordSelection(record.isSelected());
                }
            });

            firstPrescriptionImage = itemView.findViewById(R.id.first_prescription_image);
            // Thumbnail taps report the record plus the image index, 0 for the first slot and 1
            // for the second.
            firstPrescriptionImage.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    HealthDriveRecord record = records.get(position);
                    listener.onImageClicked(record, 0);
                }
            });

            secondPrescriptionImage = itemView.findViewById(R.id.second_prescription_image);
            secondPrescriptionImage.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    HealthDriveRecord record = records.get(position);
                    listener.onImageClicked(record, 1);
                }
            });

            moreImagesText = itemView.findViewById(R.id.more_images_text);
            // The more-images text reports index 1, the same as the second thumbnail.
            moreImagesText.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    HealthDriveRecord record = records.get(position);
                    listener.onImageClicked(record, 1);
                }
            });
        }
    }

    /**
     * Callbacks from row interactions. Each is called on a click only when the holder has a valid
     * adapter position.
     */
    public interface HealthDriveAdapterListener {

        void onRecordSelection(boolean selected);

        void onDrugTextClicked(HealthDriveRecord record);

        void onImageClicked(HealthDriveRecord record, int imagePosition);
    }
}
