/*
 * Fills an image grid for selection. Each cell reuses a view holder and is sized to the square
 * itemSize. A cell whose PhrImage is selected is dimmed and shows a check mark. Its picture is
 * loaded from the image's file path through the supplied SimpleImageLoader.
 */
package com.priridex.fabric.phr.selfupload.picker.imagePicker.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.volley.plus.cache.SimpleImageLoader;
import com.priridex.fabric.R;
import com.priridex.phr.selfupload.model.PhrImage;

import java.io.File;
import java.util.ArrayList;

public final class CustomImageSelectAdapter extends CustomGenericAdapter<PhrImage> {

    public final SimpleImageLoader imageLoader;

    public CustomImageSelectAdapter(Context context, ArrayList<PhrImage> phrImages, SimpleImageLoader imageLoader) {
        super(context, phrImages);
        this.imageLoader = imageLoader;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        ImageViewHolder holder;

        // A recycled view already carries its holder in its tag, so the lookups by id run only
        // when a cell is first inflated.
        if (view == null) {
            // Inflating with a null parent drops the root's XML layout params, so the sizes below
            // come only from itemSize.
            view = inflater.inflate(R.layout.grid_view_item_image_select, null);
            holder = new ImageViewHolder();
            holder.imageView = view.findViewById(R.id.image_view_image_select);
            holder.alphaView = view.findViewById(R.id.view_alpha);
            view.setTag(holder);
        } else {
            holder = (ImageViewHolder) view.getTag();
        }

        // Sizes are set on every bind because a recycled cell may still hold another itemSize; an
        // itemSize of 0 gives zero-sized cells.
        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
        layoutParams.width = itemSize;
        layoutParams.height = itemSize;

        ViewGroup.LayoutParams alphaParams = holder.alphaView.getLayoutParams();
        alphaParams.width = itemSize;
        alphaParams.height = itemSize;



        // selected images get a dimmed overlay and a check mark
        if (items.get(position).isSelected) {
            // Both branches reset alpha and foreground, so a recycled cell never keeps an earlier
            // image's selected look.
            holder.alphaView.setAlpha(0.8f);
            ((FrameLayout) view).setForeground(context.getResources().getDrawable(R.drawable.ic_done_white));
        } else {
            holder.alphaView.setAlpha(0f);
            ((FrameLayout) view).setForeground(null);
        }

        // The path becomes a file URI and is decoded back, so the loader key keeps raw characters;
        // for example, a space stays a space, not %20.
        Uri uri = Uri.fromFile(new File(items.get(position).path));
        String uriString = Uri.decode(uri.toString());

        ImageView imageView = holder.imageView;
        this.imageLoader.get(uriString, imageView);

        return view;
    }

    /**
     * Holds a cell's two child views, stored in the cell's tag.
     */
    public static final class ImageViewHolder {
        public ImageView imageView;
        public View alphaView;
    }
}
