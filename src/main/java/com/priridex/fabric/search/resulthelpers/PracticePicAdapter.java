/*
 * Shows a practice's photos in a RecyclerView in one of two modes. In gallery view every non-logo
 * photo gets a cell, and the selected one is drawn opaque while the rest are dimmed. Otherwise at
 * most three photos are shown, followed by one extra cell that counts the photos left out.
 * setSearchData fills the photos list and extraCount, getItemCount and getItemViewType decide
 * whether the extra cell exists, and onBindViewHolder loads each image through loadImage with
 * Glide. Taps either go to an item click listener or move the selection and report the new
 * position.
 */
package com.priridex.fabric.search.resulthelpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.plus.cache.SimpleImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.model.PracticePhoto;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.order.utils.OrderTopLevelFunctionsKt;
import com.priridex.fabric.module.order.utils.OrderUtils;

import java.util.ArrayList;

public final class PracticePicAdapter extends RecyclerView.Adapter<PracticePicAdapter.ViewHolder> {

    /**
     * Bundle keys read by the Bundle constructor to choose the header setup and the gallery mode.
     */
    public final static String IS_AUTH_REQ = "is_auth_required";
    public final static String GALLERY_VIEW = "gallery_view";

    public final Context context;
    public final LayoutInflater inflater;
    public final ArrayList<PracticePhoto> photos;
    /**
     * Number of non-logo photos dropped by the three-photo cap, which the extra cell shows; 0
     * hides that cell.
     */
    public int extraCount;

    /**
     * Every load uses the same placeholder and error drawable, with a centre crop and corners
     * rounded by 8. When isAuthReq is true and image is not null, the image's string form is first
     * turned into an order Glide URL. isAuthReq is unboxed, so a null Boolean throws.
     */
    public static void loadImage(final PracticePicAdapter.ViewHolder holder, final Object image, final Boolean isAuthReq) {
        Object img = image;

        if (isAuthReq && image != null) {
            img = OrderUtils.getOrderGlideUrl(holder.itemView.getContext(), image.toString());
        }

        Glide.with(holder.itemView).load(img)
                .placeholder(R.drawable.practice_image)
                .error(R.drawable.practice_image)
                .transform(new MultiTransformation<>(new CenterCrop(),
                        OrderTopLevelFunctionsKt.cornerRadius(holder.itemView.getContext(), 8)))
                .into(holder.imageView);
    }

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    public OnItemClickListener itemClickListener;
    /**
     * Index of the selected photo, 0 until changed. Only gallery view uses it, to set alpha.
     */
    public int currentItem;
    public boolean isGalleryView;
    public boolean fromConsult;
    public boolean fromOrder;

    public PracticePicAdapter(final Context context, final SimpleImageLoader mImageLoader,
                              final boolean isGalleryView) {
        super();
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        photos = new ArrayList<>();
        this.isGalleryView = isGalleryView;
    }

    public PracticePicAdapter(final Context context, final boolean fromConsult,
                              final SimpleImageLoader mImageLoader,
                              final boolean isGalleryView) {
        super();
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        photos = new ArrayList<>();
        this.isGalleryView = isGalleryView;
        this.fromConsult = fromConsult;
    }

    /**
     * Reads the mode flags from args. When IS_AUTH_REQ is set and an image loader is given, the
     * stored profile token is set as the X-PROFILE-TOKEN header on that loader; if no token is
     * saved, an empty string is used.
     */
    public PracticePicAdapter(final Context context, final SimpleImageLoader mImageLoader, final Bundle args) {
        super();
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        photos = new ArrayList<>();

        this.fromOrder = args.getBoolean("is_from_order", false);
        this.fromConsult = args.getBoolean("is_from_consult", false);
        this.isGalleryView = args.getBoolean(GALLERY_VIEW, false);

        if (args.getBoolean(IS_AUTH_REQ, false)) {
            if (mImageLoader != null) {
                final ArrayMap<String, String> headers = new ArrayMap<>();
                final SharedPreferences sharedPrefs = FabricApplication.getSharedPreference(context);
                final String token = sharedPrefs.getString("profile_token", "");
                headers.put("X-PROFILE-TOKEN", token);
                mImageLoader.setHeaders(headers);
            }
        }
    }

    /**
     * Rebinds both the new and the old position so their alpha changes. For example, moving from 0
     * to 2 notifies 2, then 0. Selecting the same position does nothing.
     */
    public void updateCurrentItem(final int position) {
        if (position != currentItem) {
            final int previousItem = currentItem;
            currentItem = position;
            notifyItemChanged(currentItem);
            notifyItemChanged(previousItem);
        }
    }

    @Override
    public int getItemCount() {
        // Outside gallery view one more row is counted for the extra cell: 3 photos give 4 rows,
        // and index 3 is the extra cell.
        int count = photos.size();
        if (!isGalleryView) {
            count += 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(final int position) {
        // The last row in non-gallery mode gets the extra cell type. Each photo row gets the
        // default type plus 2, which is 2 with RecyclerView's default of 0, so the two types never
        // collide.
        if (position == photos.size() && !isGalleryView) {
            return Integer.MIN_VALUE + 1;
        }
        return super.getItemViewType(position) + 2;
    }

    /**
     * An out-of-range position is ignored, but the list is refreshed either way, and extraCount is
     * left as it is.
     */
    public void removeSearchData(final int position) {
        if (photos != null && photos.size() > position) {
            photos.remove(position);
        }
        notifyDataSetChanged();
    }

    public void setCurrentItem(final int position) {
        updateCurrentItem(position);
    }

    public void setItemClickedListener(final OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Logo photos are skipped. With add false, the list and extraCount are reset first. With add
     * true, new photos are appended, still up to three in total outside gallery view, because the
     * cap checks the whole list.
     */
    public void setSearchData(final ArrayList<PracticePhoto> data, final boolean add) {
        if (!add) {
            photos.clear();
            extraCount = 0;
        }

        if (data != null) {
            int relevantSize = 0;
            for (final PracticePhoto filteredImage : data) {
                if (!filteredImage.logo) {
                    relevantSize++;
                    if (!isGalleryView) {
                        if (photos.size() < 3) {
                            photos.add(filteredImage);
                        }
                    } else {
                        photos.add(filteredImage);
                    }
                }
            }

            // Example: 5 non-logo photos into an empty list keep 3 and set extraCount to 2. When
            // nothing is dropped, extraCount keeps its earlier value, or 0 after a replace.
            if (!isGalleryView && relevantSize > photos.size()) {
                extraCount = relevantSize - photos.size();
            }
        }
        notifyDataSetChanged();
    }

    public OnPositionChangedListener positionChangedListener;

    public interface OnPositionChangedListener {
        void OnPositionChanged(int position);
    }

    public void setOnPositionChangedListener(final OnPositionChangedListener positionChangedListener) {
        this.positionChangedListener = positionChangedListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The extra cell fills the gallery_extra_count format with extraCount and is hidden when
        // nothing was dropped.
        if (position == photos.size() && holder.getItemViewType() == (Integer.MIN_VALUE + 1)) {
            final TextView tvExtraCount = holder.itemView.findViewById(R.id.tv_extra_count);
            tvExtraCount.setText(String.format(context.getString(R.string.gallery_extra_count), extraCount));
            holder.itemView.setVisibility(extraCount == 0 ? View.GONE : View.VISIBLE);
            return;
        }

        // Only photo rows reach this point, so position is below photos.size().
        final PracticePhoto imageItem = photos.get(position);
        final boolean isAuthReq = fromOrder;

        // Order and consult screens first show a grey image; the URL load that follows into the
        // same view supersedes it.
        if (fromConsult || fromOrder) {
            loadImage(holder, R.drawable.ic_image_grey, false);
        }

        // Every URL load passes true, so each goes through the order Glide URL. Cached, order and
        // consult photos use the URL as stored; other photos are first expanded with
        // Utils.getPracticeUrl.
        if (imageItem.loadFromCache) {
            loadImage(holder, imageItem.url, true);
        } else if (isAuthReq || fromConsult) {
            loadImage(holder, imageItem.url, true);
        } else {
            loadImage(holder, Utils.getPracticeUrl(imageItem.url), true);
        }

        // The selected photo is opaque and the others are at 0.48 alpha. Outside gallery view,
        // alpha is never set here.
        if (isGalleryView) {
            if (position == currentItem) {
                holder.itemView.setAlpha(1.0f);
            } else {
                holder.itemView.setAlpha(0.48f);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = this.inflater;
        View view;
        // The view type chosen in getItemViewType picks the layout. Both layouts share the
        // ViewHolder type, but imageView is only used for photo rows.
        if (viewType == Integer.MIN_VALUE + 1) {
            view = inflater.inflate(R.layout.item_practice_pic_extra_count, parent, false);
            return new ViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_practice_pic, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onViewDetachedFromWindow(final ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final NetworkImageView imageView;

        public ViewHolder(final View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_practice);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            // With an item click listener, the tapped view is disabled and the listener gets the
            // index; nothing in this adapter enables it again. Without one, the tap selects the
            // photo, rebinds both affected rows and informs the position listener if one is set.
            final int index = getPosition();
            if (itemClickListener != null) {
                view.setEnabled(false);
                itemClickListener.onItemClicked(index);
            } else {
                updateCurrentItem(index);
                if (positionChangedListener != null) {
                    positionChangedListener.OnPositionChanged(index);
                }

            }
        }
    }
}
