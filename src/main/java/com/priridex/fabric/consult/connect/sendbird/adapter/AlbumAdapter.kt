/*
 * RecyclerView adapter for image messages. Each row inflates LayoutAlbumItemBinding, loads the
 * message's remote image with Glide and shows its creation time in short form. Identity and change
 * detection come from ImageMessageItemDiffCallback, so callers update the rows with submitList.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.priridex.fabric.R
import com.priridex.fabric.core.utils.TimeUtils
import com.priridex.feature.chats.sendbird.data.message.ImageMessage
import com.priridex.feature.chats.sendbird.databinding.LayoutAlbumItemBinding

import java.util.Date

internal class AlbumAdapter : ListAdapter<ImageMessage, AlbumAdapter.AlbumViewHolder>(ImageMessageItemDiffCallback) {
    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return AlbumViewHolder(LayoutAlbumItemBinding.inflate(inflater, parent, false))
    }

    internal class AlbumViewHolder(val binding: LayoutAlbumItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ImageMessage) = binding.apply {
            // Glide ties the load to the item view's host, shows the placeholder until the image
            // arrives, then cross-fades it in and center-crops it into the image view.
            Glide.with(itemView).load(item.remoteUrl).transition(DrawableTransitionOptions.withCrossFade()).placeholder(R.drawable.vc_image_placeholder).centerCrop().into(image)

            // createdAt is wrapped in a Date, which reads it as epoch milliseconds before
            // short-time formatting.
            item.createdAt.run {
                val formattedDate = TimeUtils.formatShortTime(Date(this))
                time.text = formattedDate
            }
        }
    }
}
