/*
 * Backs a RecyclerView that shows a capped list of attachment strings, sometimes followed by an
 * add button row. Callers change the list through addAttachment and removeAttachment, and each
 * triggers a full refresh. getItemCount and getItemViewType then use the list size to decide
 * whether a trailing add-button row exists. Attachment rows decode their image from the stored
 * string when bound, and taps on either row kind go to the one listener given at construction,
 * which may be null.
 */
package com.priridex.fabric.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.misc.Utils;

import java.util.ArrayList;

public final class AttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callers can reach this list through getData or the public field, and changes made that way
     * skip the notify calls made by addAttachment and removeAttachment.
     */
    public final ArrayList<String> attachments;
    public final int maxAttachments;
    public final OnAttachmentItemClickListener listener;

    /**
     * AttachmentAdapter is used to provide the image data to the RecyclerView {@code
     * AttachmentViewHolder.class or AddButtonViewHolder.class}
     *
     * @param maxAttachments maximum number of attachments allowed for the adapter.
     */
    public AttachmentAdapter(int maxAttachments, OnAttachmentItemClickListener onItemClickListener) {
        this.maxAttachments = maxAttachments;
        this.listener = onItemClickListener;
        this.attachments = new ArrayList<>();
    }

    /**
     * @param attachment Attachment to be added to the list.
     * @return boolean Returns true if attachment successfully added, else false
     */
    public final boolean addAttachment(String attachment) {
        // Only equality with the cap is tested, so a cap of zero rejects every add. With a cap of
        // 3, adds at sizes 0, 1 and 2 succeed, and at size 3 the method returns false without
        // notifying.
        if (attachments.size() == maxAttachments)
            return false;
        else {
            attachments.add(attachment);
            // A full refresh is used because the row count can change by more than one, for
            // example from 0 to 2 on the first add, and the add button vanishes when the cap is
            // reached.
            notifyDataSetChanged();
            return true;
        }
    }

    public final void removeAttachment(int position) {
        // ArrayList.remove throws IndexOutOfBoundsException for a position outside 0 to size-1,
        // which includes the add-button position.
        attachments.remove(position);
        notifyDataSetChanged();
    }

    /**
     * @return An {@link ArrayList} of the attachments added to this adapter
     */
    public final ArrayList<String> getData() {
        return this.attachments;
    }


    // View type 0 is an attachment, 1 is the add button
    @Override
    public final int getItemViewType(int position) {
        // When the list is full there is no add row, so every position is an attachment. Otherwise
        // only the trailing position, equal to the list size, gets type 1.
        if (attachments.size() == maxAttachments)
            return 0;
        else
            return position >= attachments.size() ? 1 : 0;

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload, parent, false);
            return new AttachmentViewHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_image, parent, false);
            return new AddButtonViewHolder(view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AttachmentViewHolder) {
            final AttachmentViewHolder attachmentViewHolder = (AttachmentViewHolder) holder;
            // The add-button row needs no binding. The stored string is decoded on every bind,
            // with 780 by 780 as the requested size.
            attachmentViewHolder.imageView.setImageBitmap(Utils.decodeSampledBitmap(attachments.get(position), 780, 780));
        }
    }

    @Override
    public final int getItemCount() {
        // With a cap of 3, no attachments gives 0 rows and hides the add button, two give 3 rows
        // with the button last, and three give 3 rows with no button.
        if (attachments.size() == maxAttachments || attachments.size() == 0)
            return attachments.size();
        else
            return attachments.size() + 1;
    }


    public interface OnAttachmentItemClickListener {
        void onAddAttachmentClicked();

        void onAttachmentRemoveClicked(int attachmentIndex);
    }

    public final class AttachmentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final NetworkImageView imageView;
        public final View deleteView;

        public AttachmentViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.upload_view);
            deleteView = itemView.findViewById(R.id.delete_view);
            deleteView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
            // current position, and that value reaches the listener unchanged.
            if (listener != null)
                listener.onAttachmentRemoveClicked(getAdapterPosition());
        }
    }

    public final class AddButtonViewHolder extends RecyclerView.ViewHolder {
        public final View addImageView;

        public AddButtonViewHolder(View itemView) {
            super(itemView);
            addImageView = itemView.findViewById(R.id.add_image_view);
            addImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (listener != null)
                        listener.onAddAttachmentClicked();
                }
            });
        }
    }

}
