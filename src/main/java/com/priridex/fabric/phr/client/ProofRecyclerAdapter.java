/*
 * Backs the horizontal proof strip in UploadOrChooseFragment. Position 0 is always the add tile
 * (view type 1) and each later position shows records.get(position - 1) (view type 2). Records of
 * type PRESCRIPTION_RAY show a fixed grey drawable. All others are loaded from their local path by
 * the injected SimpleImageLoader.
 */
package com.priridex.fabric.phr.client;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.phr.misc.PhrUtils;

import java.util.ArrayList;

public final class ProofRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<ProofRecord> records = new ArrayList<>();
    public final SimpleImageLoader imageLoader;

    public ProofRecyclerAdapter(SimpleImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public final int getItemCount() {
        // The extra slot is the add tile. An empty list still yields one item, and three records
        // give a count of 4.
        if (records == null) {
            return 1;
        } else {
            return records.size() + 1;
        }
    }

    @Override
    public final int getItemViewType(int pos) {
        // These type numbers must stay in step with onCreateViewHolder, which inflates by the same
        // values 1 and 2.
        if (pos == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The add tile carries no record, so it has nothing to bind.
        if (position == 0) return;

        PrescriptionViewHolder viewHolder = (PrescriptionViewHolder) holder;
        // The index is offset by one for the add tile, so position 3 reads records.get(2).
        ProofRecord imageData = records.get(position - 1);

        PhrUtils.RECORD_TYPE type = imageData.recordType;
        if (type == PhrUtils.RECORD_TYPE.PRESCRIPTION_RAY) {
            viewHolder.image.setImageResource(R.drawable.ic_prescription_2_grey);
        } else {
            imageLoader.get(imageData.localPath, viewHolder.image);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prescription_photo, parent, false);
            return new PrescriptionViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_prescription, parent, false);
            return new AddPrescriptionViewHolder2(view);
        }
        // This line is not reached while getItemViewType returns only 1 or 2.
        return null;
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter. It looks up the image view
     * once, at creation, and caches it.
     */
    public final class PrescriptionViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public PrescriptionViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.prescription_image);
        }
    }
}
