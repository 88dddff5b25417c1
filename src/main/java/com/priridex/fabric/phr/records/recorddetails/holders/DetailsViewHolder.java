/*
 * Binds the record-detail header row and loads the hospital logo. The constructor hides divider2
 * and bookContainer once for the life of the holder. On the first bind with a non-empty hospital
 * URL, the record gallery loader is fetched, given an X-Profile-Token header read from shared
 * preferences, and started. Later binds on the same holder reuse that loader.
 */
package com.priridex.fabric.phr.records.recorddetails.holders;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.databinding.RecordDetailsBinding;
import com.priridex.fabric.phr.records.recorddetails.RecordViewModels;

public final class DetailsViewHolder extends BaseRecordViewHolder {

    /**
     * Stays null until a bind first sees a hospital URL; after that it is set up once and shared
     * by later binds of this holder.
     */
    public SimpleImageLoader mImageFetcher;
    public final RecordDetailsBinding binding;

    public DetailsViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.divider2.setVisibility(View.GONE);
        binding.bookContainer.setVisibility(View.GONE);
    }

    @Override
    public final void bind(RecordViewModels.BaseRecordViewModel holderModel, int position) {
        RecordViewModels.RecordDetail details = (RecordViewModels.RecordDetail) holderModel;
        binding.setDetails(details);

        // With an empty or null URL the logo view is left untouched.
        if (!TextUtils.isEmpty(details.hospitalUrl.get())) {
            if (mImageFetcher == null) {
                mImageFetcher = FabricApplication.getInstance().getRecordGalleryFetcher();
                ArrayMap<String, String> header = new ArrayMap<>();
                SharedPreferences preferences
                        = FabricApplication.getSharedPreference(itemView.getContext());
                // An empty token is sent when no profile_token is stored.
                header.put("X-Profile-Token",
                        preferences.getString("profile_token", ""));
                mImageFetcher.setHeaders(header);
                mImageFetcher.startProcessingQueue();
            }
            binding.hospitalLogo.setImageUrl(details.hospitalUrl.get(), mImageFetcher);
        }
    }
}
