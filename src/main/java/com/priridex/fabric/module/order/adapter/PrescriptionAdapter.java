/*
 * Shows an add tile at position 0 followed by one image per distinct PrescriptionIdentifier.
 * Adapter position p greater than 0 maps to items at p - 1. View type 1 is the add tile and view
 * type 2 is a photo. Identifiers of type 1 show a fixed icon. Others load from a file URI
 * directly, or through a GlideUrl with headers built by GlideUtils.
 */
package com.priridex.fabric.module.order.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.model.GlideUrl;
import com.priridex.fabric.controller.utils.GlideUtils;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.core.phr.client.upload.PrescriptionIdentifier;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.order.R;

import java.util.ArrayList;
import java.util.Collection;

public class PrescriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Duplicates are kept out with contains, so two identifiers count as the same when equals says
     * so.
     */
    public final ArrayList<PrescriptionIdentifier> items;

    public final class PrescriptionPhotoViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;

        public PrescriptionPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.prescription_image);
        }
    }

    public PrescriptionAdapter() {
        items = new ArrayList<>();
    }

    public final void add(PrescriptionIdentifier item) {
        if (!items.contains(item)) {
            items.add(item);
            // After the append, size equals the new item's adapter position because of the add
            // tile at 0. For example, 2 items become 3, and the new item items[2] sits at adapter
            // position 3.
            notifyItemInserted(items.size());
        }
    }

    public final void addAll(Collection<? extends PrescriptionIdentifier> items) {
        for (PrescriptionIdentifier item : items) {
            // Each item is checked against the growing list, so repeats inside the incoming
            // collection are skipped as well.
            if (this.items.contains(item)) {
                continue;
            }
            this.items.add(item);
        }
        notifyDataSetChanged();
    }

    public final void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        if (items == null) {
            return 1;
        }
        // An empty list still gives a count of 1, so the add tile is always shown.
        return items.size() + 1; // the extra increased is for the add item.
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 is the add tile (type 1), and every later position is a photo (type 2).
        return position == 0 ? 1 : 2;
    }

    public final ArrayList<PrescriptionIdentifier> getItems() {
        // Returns a new list, so callers can change it without touching the adapter's list; the
        // identifier objects themselves are shared.
        ArrayList<PrescriptionIdentifier> preOrderIdentifiers =
                new ArrayList<>();
        for (PrescriptionIdentifier identifier : items) {
            preOrderIdentifiers.add(identifier);
        }

        return preOrderIdentifiers;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The add tile has no data to bind; its holder carries no fields.
        if (position == 0) {
            // only for add button
            return;
        }

        PrescriptionPhotoViewHolder prescriptionHolder
                = (PrescriptionPhotoViewHolder) holder;
        PrescriptionIdentifier identifier = items.get(position - 1);

        // Identifier type 1 shows a fixed grey prescription icon and never reaches Glide.
        if (identifier.type == 1) {
            prescriptionHolder.imageView.setImageResource(R.drawable.ic_prescription_2_grey);
        } else {
            if (TextUtils.isEmpty(identifier.identifier)) {
                // With no identifier text, any pending Glide load is cancelled and the drawable
                // cleared, so a recycled view does not show an earlier image.
                GlideApp.with(prescriptionHolder.imageView).clear(prescriptionHolder.imageView);
                prescriptionHolder.imageView.setImageDrawable(null);
                return;
            }
            // local files load directly, otherwise headers are used to load the image
            PreferenceUtils preferenceUtils =
                    new PreferenceUtils(prescriptionHolder.imageView.getContext());
            Uri uriIdentifier = Uri.parse(identifier.identifier);

            // A file-scheme URI loads with no headers. Every other URI gets a GlideUrl from
            // GlideUtils, built from the current preferences.
            if ("file".equals(uriIdentifier.getScheme())) {
                GlideApp.with(prescriptionHolder.imageView)
                        .load(uriIdentifier)
                        .placeholder(R.drawable.ic_image_placeholder)
                        .into(prescriptionHolder.imageView);
            }  else {
                final GlideUtils glideUtils = new GlideUtils(preferenceUtils);
                GlideUrl glideUrl = glideUtils
                        .getGlideUrlWithHeaders(uriIdentifier.toString());
                GlideApp.with(prescriptionHolder.imageView)
                        .load(glideUrl)
                        .placeholder(R.drawable.ic_image_placeholder)
                        .into(prescriptionHolder.imageView);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                            int viewType) {
        // View types 1 and 2 match the values from getItemViewType.
        if (viewType == 2) {
            View photoPrescriptionView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_prescription_photo, parent, false);
            return new PrescriptionPhotoViewHolder(photoPrescriptionView);
        } else if (viewType == 1) {
            View addPrescriptionView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_add_prescription, parent, false);
            return new PrescriptionAddViewHolder(addPrescriptionView);
        }
        return null;
    }
}
