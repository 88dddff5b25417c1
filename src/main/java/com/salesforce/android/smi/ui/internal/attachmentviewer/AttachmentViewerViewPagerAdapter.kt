package com.salesforce.android.smi.ui.internal.attachmentviewer

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

/**
 * ViewPager2 gets a list of files to display and sets up these adapters so that we could get either image or PDF fragments
 */
internal class AttachmentViewerViewPagerAdapter(
    private val attachments: Array<FileAsset>,
    val fragment: Fragment,
    val listener: AttachmentViewerDialog.ImageListener
) : FragmentStateAdapter(fragment) {

    /**
     * Each page gets a new fragment. An asset that is neither a PDF nor an image shows an empty
     * Fragment, so the page count still matches the array.
     */
    override fun createFragment(position: Int): Fragment {
        val attachment = attachments[position]
        return when (attachment) {
            is FileAsset.PdfAsset -> PdfFragment.newInstance(attachment, listener)
            is FileAsset.ImageAsset -> ImageFragment.newInstance(attachment, listener)
            else -> Fragment() // Non nullable to be compatible with FragmentStateAdapter
        }
    }

    /**
     * One page per attachment, so an empty array shows no pages.
     */
    override fun getItemCount(): Int {
        return attachments.size
    }
}
