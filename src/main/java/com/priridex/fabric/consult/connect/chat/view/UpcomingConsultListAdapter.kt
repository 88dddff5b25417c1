/*
 * Shows upcoming consults in a RecyclerView, one item_chat row per entry. setData stores the list,
 * and getItemCount reports it as empty until then. onBindViewHolder hands each entry to the
 * holder's display, which fills in the doctor name, a reformatted start time, an optional label
 * and the avatar. A row tap reads the entry's transactionId from the same list and passes it to
 * onItemClick. setData does not notify the adapter itself, so the caller has to trigger the
 * refresh.
 */
package com.priridex.fabric.consult.connect.chat.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.ui.BezelImageView
import com.priridex.fabric.core.ui.widgets.LabelTextView
import com.priridex.fabric.core.utils.logException
import com.priridex.fabric.module.consult.network.entity.UpcomingConsultResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

class UpcomingConsultListAdapter(
  private val context: Context,
  private val onItemClick: ((Int) -> Unit)?
) : RecyclerView.Adapter<UpcomingConsultListAdapter.UpcomingConsultListItemVH>() {
  /**
   * lateinit, so it must be set through setData before any bind or click reads it; getItemCount
   * guards the unset case with isInitialized.
   */
  private lateinit var chatList: List<UpcomingConsultResponse>
  /**
   * Parses a "yyyy-MM-dd HH:mm:ss" string read in the IST zone and renders it in the form "Monday,
   * March 04, 05:30 PM". Returns null after logging the ParseException when parsing fails.
   */
  fun formatDateTime(dateTime: String): String? {
    var date: String? = null
    try {
      val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
      formatter.timeZone = TimeZone.getTimeZone("IST")
      val value = formatter.parse(dateTime)
      if (null != value) {
        val dateFormatter = SimpleDateFormat("EEEE, MMMM dd, hh:mm aa")
        date = dateFormatter.format(value)
      }
    } catch (e: ParseException) {
      e.logException()
    }
    return date
  }

  inner class UpcomingConsultListItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val avatarImage: BezelImageView = itemView.findViewById(R.id.chat_user_avatar_iv)
    private val userName: TextView = itemView.findViewById(R.id.chat_user_name_tv)
    private val lastMessage: TextView = itemView.findViewById(R.id.last_conversation_tv)
    private val upcomingLabel: LabelTextView = itemView.findViewById(R.id.upcoming_label)
    private val timeLeftLabel: LabelTextView = itemView.findViewById(R.id.chat_time_left_tv)

    init {
      itemView.setOnClickListener {
        // adapterPosition is NO_POSITION while the row is being removed or re-laid out; the check
        // keeps the list lookup from using that value as an index.
        val position = adapterPosition
        if (position != RecyclerView.NO_POSITION) {
          // Entries without a transactionId are ignored, so the callback receives only non-null
          // ids.
          chatList[position].transactionId?.let { onItemClick?.invoke(it) }
        }
      }
    }

    fun display(chat: UpcomingConsultResponse, context: Context) {
      val doctor = chat.doctor
      // Holders are recycled, so the else branch resets every view instead of leaving the previous
      // row's content in place.
      if (doctor != null) {
        userName.text = doctor.name
        // A null startTime and an unparseable one both yield an empty string.
        lastMessage.text = chat.startTime?.let { formatDateTime(it) }.orEmpty()
        val showUpcomingLabel = chat.display?.label?.text?.isNotEmpty() == true
        if (showUpcomingLabel) {
          upcomingLabel.text = chat.display?.label?.text
          upcomingLabel.visible()
        } else {
          upcomingLabel.gone()
        }

        // The colour check is independent of the text check, so a colour and type can be applied
        // even while the label is hidden.
        if (chat.display?.label?.color?.isNotEmpty() == true) {
          upcomingLabel.setDynamicColor(chat.display?.label?.color)
          upcomingLabel.type = 6
        } else {
          upcomingLabel.type = 0
        }
        // timeLeftLabel is hidden in both branches, so this adapter never shows it.
        timeLeftLabel.gone()
        GlideApp
          .with(context)
          .load(doctor.profilePic)
          .placeholder(R.drawable.ic_doctor_placeholder)
          .into(avatarImage)
      } else {
        userName.text = ""
        lastMessage.text = ""
        upcomingLabel.gone()
        timeLeftLabel.gone()
        // Clearing cancels any pending Glide load for this view, so a late result cannot overwrite
        // the placeholder.
        GlideApp.with(context).clear(avatarImage)
        avatarImage.setImageResource(R.drawable.ic_doctor_placeholder)
      }
    }
  }

  override fun getItemCount(): Int = if (::chatList.isInitialized) chatList.size else 0

  fun setData(chats: List<UpcomingConsultResponse>) {
    chatList = chats
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): UpcomingConsultListItemVH {
    val itemView = LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false)
    return UpcomingConsultListItemVH(itemView)
  }

  override fun onBindViewHolder(holder: UpcomingConsultListItemVH, position: Int) {
    // Called only for positions below getItemCount, which is nonzero only after chatList has been
    // set.
    holder.display(chatList[position], context)
  }
}
