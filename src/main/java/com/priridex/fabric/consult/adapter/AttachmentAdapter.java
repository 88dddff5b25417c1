/*
 * Shows upload attachments as image tiles in a RecyclerView, each tile with a delete control.
 * Callers add files through setData, which skips files already in the list, and remove them by
 * position through removeAttachment. A tap on a tile's delete view is passed, with the holder's
 * current layout position, to the OnItemClickListener that was set, and that listener decides
 * whether to remove the tile. Each image is decoded from the file's url when its tile is bound.
 */
package com.priridex.fabric.consult.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.entity.UploadFile;
import com.priridex.fabric.misc.Utils;

import java.util.ArrayList;

public final class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder> {
    /**
     * getData returns this same list object, so a caller that changes it must also call a notify
     * method.
     */
    public final ArrayList<UploadFile> data;
    /**
     * Keeps the application context taken from the argument rather than the argument itself; it is
     * used only for resources during binding.
     */
    public final Context context;
    public OnItemClickListener itemClickListener;

    public final class AttachmentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final NetworkImageView image;
        public final View deleteView;

        public AttachmentViewHolder(View itemView) {
            super(itemView);
            image = (NetworkImageView) itemView.findViewById(R.id.upload_view);
            deleteView = itemView.findViewById(R.id.delete_view);
            // Only the delete view gets a listener, so a tap on the image itself reports nothing.
            deleteView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // The position is read at click time, so it reflects removals made after binding;
                // with no listener set the tap is ignored.
                itemClickListener.onItemClick(view, getLayoutPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public AttachmentAdapter(Context appContext) {
        context = appContext.getApplicationContext();

        // init array list with capacity of 2
        data = new ArrayList<>(2);
    }

    public ArrayList<UploadFile> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_upload, parent, false);
        return new AttachmentViewHolder(itemView);
    }

    public void removeAttachment(int position) {
        // Positions at or past the end of the list are ignored.
        if (position < data.size()) {
            data.remove(position);
            // Only the removed row is notified, so RecyclerView animates it and shifts the rows
            // after it up by one.
            notifyItemRemoved(position);
        }
    }

    public void setData(UploadFile uploadFile) {
        // contains compares with equals, so adding an equal file twice leaves a single entry.
        if (!data.contains(uploadFile)) {
            data.add(uploadFile);
        }

        // The whole list is refreshed even when the file was already present and nothing was
        // added.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(AttachmentViewHolder holder, int position) {
        final UploadFile uploadFile = data.get(position);

        // Null entries and entries with no url are not bound at all.
        if (uploadFile == null || TextUtils.isEmpty(uploadFile.url)) {
            return;
        }

        // The bitmap is decoded from the url on every bind, on the thread that binds, with 780
        // passed for both size arguments.
        BitmapDrawable imageDrawable = new BitmapDrawable(context.getResources(),
                Utils.decodeSampledBitmap(uploadFile.url, 780, 780));

        holder.image.setImageDrawable(imageDrawable);
    }
}
