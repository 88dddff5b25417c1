/*
 * View holder that binds any timeline item to its data-binding layout. For record items that carry
 * a hospital logo URL, it also loads the logo through an image fetcher taken from the application.
 * The fetcher is set up on first need with a profile-token header and its queue is started; later
 * binds of the same holder reuse it.
 */
package com.priridex.fabric.phr.records.recordtimeline;

import androidx.collection.ArrayMap;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.databinding.ItemTimelineRecordBinding;

public final class BaseViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;
    /**
     * Null until a bound item needs a logo, and reused by this holder from then on.
     */
    public SimpleImageLoader mImageFetcher;

    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    public void bind(Object item) {
        // 115 is the generated binding variable id of the item
        binding.setVariable(115, item);

        // Integer items get only the variable binding; any other item must be a
        // RecordsTimelineItemViewModel, or the cast throws.
        if (!(item instanceof Integer)) {
            RecordsTimelineItemViewModel itemViewModel = (RecordsTimelineItemViewModel) item;
            if (itemViewModel.hospitalLogoUrl != null) {
                if (mImageFetcher == null) {
                    FabricApplication app = FabricApplication.getInstance();
                    mImageFetcher = app.getRecordGalleryFetcher();

                    ArrayMap<String, String> headerParams = new ArrayMap<>();
                    // A missing token gives an empty header value.
                    String profileToken = FabricApplication.getSharedPreference(itemView.getContext())
                            .getString("profile_token", "");
                    headerParams.put("X-Profile-Token", profileToken);
                    mImageFetcher.setHeaders(headerParams);
                    mImageFetcher.startProcessingQueue();
                }

                ItemTimelineRecordBinding recordBinding = (ItemTimelineRecordBinding) binding;
                // The binding is cast to the timeline record binding, which matches the single
                // layout the adapter inflates.
                recordBinding.hospitalLogo.setImageUrl(itemViewModel.hospitalLogoUrl, mImageFetcher);
            }
        }
        // Applies the bindings now, so the row shows its new data before it is laid out rather
        // than on the next frame.
        binding.executePendingBindings();
    }
}
