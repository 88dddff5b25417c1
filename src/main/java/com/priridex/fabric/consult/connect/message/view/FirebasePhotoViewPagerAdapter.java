/*
 * Pages through chat image messages, showing one full-screen image viewer fragment per message.
 * Messages are appended one at a time through setData, and each page is built from the message's
 * URL.
 */
package com.priridex.fabric.consult.connect.message.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.priridex.fabric.gallery.BaseFragmentPagerAdapter;
import com.priridex.fabric.gallery.ImageViewerFragment;
import com.priridex.fabric.misc.UniqueLinkedList;
import com.priridex.fabric.module.consult.connect.library.message.model.Message;

public final class FirebasePhotoViewPagerAdapter extends BaseFragmentPagerAdapter<Message> {

    public FirebasePhotoViewPagerAdapter(FragmentManager fm) {
        super(fm);
        // Items start empty, so getCount is zero until setData is first called.
        items = new UniqueLinkedList<>();
    }

    @Override
    public int getCount() {

        return items.size();
    }

    @Override
    public Fragment getItem(int position) {

        Message message = items.get(position);
        Bundle bundle = new Bundle();
        // A null item produces an empty URL in the bundle instead of failing.
        bundle.putString("gallery_pic_url",
           message == null ? "" : message.getUrl());
        return ImageViewerFragment.newInstance(bundle, position, true);
    }

    public final void setData(Message message) {

        items.add(message);
        notifyDataSetChanged();
    }

    public Message getMessageForPosition(int position) {

        // Positions at or past the end return null instead of being passed to items.get.
        return position < getCount() ? items.get(position) : null;
    }
}
