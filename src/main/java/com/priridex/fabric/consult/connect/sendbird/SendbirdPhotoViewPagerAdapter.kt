/*
 * Feeds chat messages to a fragment pager, one ImageViewerFragment per item, built from the
 * message's remote URL. Because getItem casts every item to ImageMessage, only image messages may
 * be added through setData.
 */
package com.priridex.fabric.consult.connect.sendbird

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.priridex.fabric.gallery.BaseFragmentPagerAdapter
import com.priridex.fabric.gallery.ImageViewerFragment
import com.priridex.feature.chats.sendbird.data.message.ImageMessage
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage

class SendbirdPhotoViewPagerAdapter(
    fm: FragmentManager,
) : BaseFragmentPagerAdapter<PriridexBaseMessage>(fm) {
    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment {
        val data = items[position] as ImageMessage
        val bundle =
            Bundle().apply {
                putString("gallery_pic_url", data.remoteUrl)
            }
        return ImageViewerFragment.newInstance(bundle, position, true)
    }

    /**
     * Positions at or past the end give null, while negative positions are not checked.
     */
    fun getMessageForPosition(position: Int): PriridexBaseMessage? =
        if (position < count) {
            items[position]
        } else {
            null
        }

    /**
     * Each call appends, so adding the same message twice shows it twice.
     */
    fun setData(messages: PriridexBaseMessage?) {
        items.add(messages)
        notifyDataSetChanged()
    }
}
