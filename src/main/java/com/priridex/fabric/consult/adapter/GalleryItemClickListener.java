/*
 * Launches FragmentLoaderActivity in gallery mode when a picture in a private query's file list is
 * tapped. The tapped position, the whole picture list and the gallery fragment type are put in a
 * Bundle. That Bundle is attached to an Intent started from the adapter's context. Before launch,
 * the tapped item's view in the holder's files RecyclerView is enabled again if its holder can be
 * found.
 */
package com.priridex.fabric.consult.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.consult.FragmentLoaderActivity;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.search.resulthelpers.PracticePicAdapter;

import java.util.ArrayList;

public final class GalleryItemClickListener implements PracticePicAdapter.OnItemClickListener {
    @NonNull
    public final ArrayList picList;
    @NonNull
    public final DetailedPrivateQueryRecyclerAdapter.PrivateQueryViewHolder viewHolder;
    @NonNull
    public final DetailedPrivateQueryRecyclerAdapter adapter;

    public GalleryItemClickListener(@NonNull final DetailedPrivateQueryRecyclerAdapter adapter,
                                    @NonNull final ArrayList picList,
                                    @NonNull final DetailedPrivateQueryRecyclerAdapter.PrivateQueryViewHolder viewHolder) {
        this.adapter = adapter;
        this.picList = picList;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onItemClicked(final int position) {
        // An empty picture list does nothing, so the gallery is never opened with no picture to
        // select.
        if (picList.size() > 0) {
            final Bundle bundle = new Bundle();
            bundle.putInt("selected_pic_index", position);
            bundle.putSerializable("gallery_pics_list", picList);
            // The fragment type is stored as the enum's int value, not the enum itself.
            bundle.putInt("bundle_fragment_load_type", ConsultUtils.FragmentType.getValue(ConsultUtils.FragmentType.GALLERY));
            final Intent intent = new Intent(adapter.context, FragmentLoaderActivity.class);
            intent.putExtras(bundle);
            final RecyclerView recyclerView = viewHolder.files;
            // The holder lookup needs children laid out and a real position; -1 is
            // RecyclerView.NO_POSITION and matches no holder.
            if (recyclerView != null && recyclerView.getChildCount() > 0 && position != -1) {
                final PracticePicAdapter.ViewHolder vh = (PracticePicAdapter.ViewHolder) recyclerView.findViewHolderForPosition(position);
                if (vh != null) {
                    final View clickedView = vh.itemView;
                    if (clickedView != null) {
                        clickedView.setEnabled(true);
                    }
                }
            }
            adapter.context.startActivity(intent);
        }
    }
}
