/*
 * Shows a list of payment-screen tips, each row a text and a Glide-loaded icon. setData copies the
 * tips, stores the Context that the holders pass to Glide and redraws the list. It must run before
 * the list is laid out, because the count and binding dereference the list with !! and the context
 * is lateinit.
 */
package com.priridex.fabric.consult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priridex.fabric.R
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.core.ui.widgets.NetworkImageView
import com.priridex.fabric.module.consult.model.PaymentScreenTips

internal class IconTextViewRecyclerAdapter :
    RecyclerView.Adapter<IconTextViewRecyclerAdapter.ViewHolder>() {
    private var items: ArrayList<PaymentScreenTips>? = null
    private lateinit var context: Context

    override fun getItemCount(): Int = items!!.size

    fun setData(items: List<PaymentScreenTips>, context: Context) {
        // A fresh copy is kept, so later changes to the caller's list do not show until setData is
        // called again.
        this.items = ArrayList()
        this.items!!.addAll(items)
        this.context = context
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(items!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val leftCompatView = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_icon_text, parent, false
        )
        return ViewHolder(leftCompatView)
    }

    inner class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val text: TextView = itemView.findViewById(R.id.text)
        private val icon: NetworkImageView = itemView.findViewById(R.id.icon)

        fun setData(paymentScreenTips: PaymentScreenTips) {
            text.text = paymentScreenTips.text
            // The placeholder is shown while the icon loads, so a recycled row does not keep the
            // previous row's icon.
            GlideApp.with(context).load(paymentScreenTips.icon).placeholder(
                R.drawable.ic_image_placeholder
            ).into(icon)
        }
    }
}
