/*
 * Shows a page of paid doctors as cards with name, speciality, fee, experience and a thumbnail
 * photo, and reports taps through a listener instead of starting screens itself. setData replaces
 * the whole list together with the coupon, and every bind copies that one shared coupon into the
 * row's holder. When a card or its start-consult button is tapped, the holder packs the problem
 * area from the constructor arguments, the tapped doctor and the coupon into a Bundle for the
 * listener.
 */
package com.priridex.fabric.consult.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors;

import java.util.ArrayList;

public final class PaidDoctorsListAdapter extends RecyclerLoaderAdapter {
    /**
     * Only cleared and refilled by setData and clearList, never reassigned.
     */
    public final ArrayList<ConsultPaidDoctors.PaidDoctor> doctors;
    /**
     * Optional. While it is null, taps are ignored.
     */
    public OnItemClickListener onItemClickListener;
    public final Context context;

    /**
     * Defaults to 0, and problemAreaText to an empty string, when the arguments lack them. Both
     * are copied into every click bundle.
     */
    public final int problemAreaId;
    public final String problemAreaText;

    /**
     * May be null, in which case photos are never loaded.
     */
    public final SimpleImageLoader imageLoader;

    /**
     * One coupon for the whole list, taken from "doc_coupon_object" in setData. It is null when
     * that bundle has none.
     */
    public ConsultPaidDoctors.ConsultCoupon coupon;

    public PaidDoctorsListAdapter(final Context context, final SimpleImageLoader imageLoader, final Bundle args) {
        super(context, args);

        this.context = context;

        this.doctors = new ArrayList<>();
        this.imageLoader = imageLoader;

        this.problemAreaId = args.getInt("problem_area_id", 0);
        this.problemAreaText = args.getString("problem_area_text", "");
    }

    @Override
    public DocViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paid_doctor_list, parent, false);
        return new DocViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Null entries are skipped without binding.
        final ConsultPaidDoctors.PaidDoctor doctor = doctors.get(position);

        // The coupon is pushed into the holder on each bind, so a click reports the coupon that
        // was current at the last bind.
        if (doctor != null) {
            ((DocViewHolder) holder).setDoctorData(doctor);
            ((DocViewHolder) holder).setConsultCoupon(coupon);
        }
    }

    @Override
    public Bundle getData() {
        final Bundle data = new Bundle();
        // Only the doctors are saved. The coupon is not written, so passing this bundle back to
        // setData leaves coupon null.
        data.putParcelableArrayList("bundle_doctor_list", doctors);
        return data;
    }

    @Override
    public int getItemCount() {
        return doctors == null ? 0 : doctors.size();
    }

    @Override
    public void setData(Bundle data) {
        // The list must be present, because a missing one makes addAll throw a
        // NullPointerException.
        ArrayList<ConsultPaidDoctors.PaidDoctor> docList =
                data.getParcelableArrayList("bundle_doctor_list");
        this.coupon = data.getParcelable("doc_coupon_object");

        // Every call replaces the list, so the old rows are dropped with a data-set change,
        // previousItemCount is always 0 and the insert notice covers only the new page.
        doctors.clear();
        notifyDataSetChanged();

        int previousItemCount = getItemCount();
        doctors.addAll(docList);
        notifyItemRangeInserted(previousItemCount, docList.size());
    }

    public void setOnItemClickListener(final PaidDoctorsListAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Receives the tapped view, which tells the card apart from the start-consult button, and the
     * bundle built in onClick.
     */
    public interface OnItemClickListener {
        void onItemClick(final View v, final Bundle data);
    }

    @Override
    public void refreshItem(Bundle data) {

    }

    @Override
    public void clearList() {
        // Empties the list without touching the coupon.
        if (doctors != null) {
            doctors.clear();
        }
        this.notifyDataSetChanged();
    }

    public final class DocViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        /**
         * The card and the start-consult button share the same click handler.
         */
        public final View cardView;
        public final BezelImageView photo;
        public final TextView nameText;
        public final TextView experienceText;
        public final TextView specialityText;
        public final TextView feesText;
        /**
         * Set by onBindViewHolder from the adapter's coupon and read on click.
         */
        public ConsultPaidDoctors.ConsultCoupon consultCoupon;

        public DocViewHolder(final View view) {
            super(view);
            cardView = view.findViewById(R.id.paid_doc_card_rl);
            cardView.setOnClickListener(this);
            photo = (BezelImageView) view.findViewById(R.id.doc_photo_iv);
            photo.setDefaultImageResId(R.drawable.ic_doctor_placeholder);
            nameText = (TextView) view.findViewById(R.id.doc_name_tv);
            specialityText = (TextView) view.findViewById(R.id.doctor_speciality_tv);
            feesText = (TextView) view.findViewById(R.id.doctor_fees_tv);
            experienceText = (TextView) view.findViewById(R.id.doctor_exp_tv);

            final Button startConsultDocBtn = (Button) view.findViewById(R.id.start_consult_doc_btn);
            startConsultDocBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            // getLayoutPosition picks the doctor currently shown in this row.
            final ConsultPaidDoctors.PaidDoctor doctor = doctors.get(getLayoutPosition());
            if (doctor != null) {
                final Bundle data = new Bundle();
                data.putInt("problem_area_id", problemAreaId);
                data.putString("problem_area_text", problemAreaText);
                data.putParcelable("paid_doc_object", doctor);
                data.putParcelable("doc_coupon_object", consultCoupon);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, data);
                }
            }
        }

        /**
         * Name, speciality and fee are only set when present or positive. The experience view is
         * hidden when experience is 0 or less.
         */
        public void setDoctorData(final ConsultPaidDoctors.PaidDoctor doctor) {
            final String docName = doctor.getName();
            if (!TextUtils.isEmpty(docName)) {
                nameText.setText(docName);
            }

            if (!TextUtils.isEmpty(doctor.getSpeciality())) {
                specialityText.setText(doctor.getSpeciality());
            }

            if (doctor.getDoctorConsultationFee() > 0) {
                // The fee is passed as the format argument of the rupee_integer string resource.
                final String feesStr = context.getString(R.string.rupee_integer, doctor.getDoctorConsultationFee());
                feesText.setText(feesStr);
            }

            if (doctor.getExperience() > 0) {
                experienceText.setText(context.getString(R.string.consult_exp_string, doctor.getExperience()));
                experienceText.setVisibility(View.VISIBLE);
            } else {
                experienceText.setVisibility(View.GONE);
            }

            if (imageLoader != null) {
                // A non-empty picture path gets "/thumbnail" appended before Utils.getDoctorUrl
                // builds the address.
                if (doctor.getProfilePicture() != null && !TextUtils.isEmpty(doctor.getProfilePicture())) {
                    photo.setImageUrl(Utils.getDoctorUrl(doctor.getProfilePicture() + "/thumbnail", true),
                            imageLoader);
                } else {
                    photo.setImageUrl("", imageLoader);
                }
            }
        }

        public void setConsultCoupon(final ConsultPaidDoctors.ConsultCoupon consultCoupon) {
            this.consultCoupon = consultCoupon;
        }
    }
}
