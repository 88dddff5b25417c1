/*
 * Binds a thumbnail record and loads its preview image. On every bind the gallery loader is
 * fetched, given an X-Profile-Token header from shared preferences, and started. The previewUrl is
 * then handled in one of three ways: a non-http path ending in "pdf" shows a fixed PDF drawable,
 * any other non-http path is loaded as a local file URI, and an http URL has the dimension
 * appended before loading. A null previewUrl loads nothing. The loader view is made visible at the
 * end of every bind.
 */
package com.priridex.fabric.phr.records.recorddetails.holders;

import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.databinding.RecordThumbnailBinding;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.phr.records.recorddetails.RecordViewModels;

import java.io.File;

public final class ThumbnailViewHolder extends BaseRecordViewHolder {

    public final RecordThumbnailBinding binding;

    public ThumbnailViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public final void bind(RecordViewModels.BaseRecordViewModel holderModel,
            int position) {
        RecordViewModels.Thumbnail thumbnail = (RecordViewModels.Thumbnail) holderModel;
        binding.setThumbnail(thumbnail);

        // Headers are reset and the queue restarted on each bind, unlike DetailsViewHolder, which
        // sets its loader up only once.
        SimpleImageLoader mImageFetcher =
                FabricApplication.getInstance().getGalleryPracticeLoader();
        ArrayMap<String, String> header = new ArrayMap<>();
        SharedPreferences preferences
                = FabricApplication.getSharedPreference(itemView.getContext());
        header.put("X-Profile-Token",
                preferences.getString("profile_token", ""));
        mImageFetcher.setHeaders(header);
        mImageFetcher.startProcessingQueue();

        if (thumbnail.previewUrl != null) {
            // The prefix check also matches "https" URLs.
            if (!thumbnail.previewUrl.startsWith("http")) {
                // The match is case-sensitive, so "scan.PDF" goes down the local-image branch
                // instead.
                if (thumbnail.previewUrl.endsWith("pdf")) {
                    binding.previewImage.setImageResource(R.drawable.pdf_thumbnail);
                } else {
                    String url = Uri.fromFile(new File(thumbnail.previewUrl)).toString();
                    url = Uri.decode(url);
                    mImageFetcher.get(url, binding.previewImage);
                }
            } else {
                // The dimension is appended to the raw URL and the combined string is encoded as a
                // whole.
                binding.previewImage.
                        setImageUrl(Utils.encodeUnreliableUrl(thumbnail.previewUrl
                                + thumbnail.dimension), mImageFetcher);
                binding.previewImage.setErrorImageResId(R.drawable.image_placeholder);
            }
        }

        binding.loader.setVisibility(View.VISIBLE);
        binding.executePendingBindings();
    }
}
