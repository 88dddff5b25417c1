/*
 * Supplies the rows of a choice-list dropdown: each row is inflated from the given layout and
 * shows only the label of the ChoiceListValue at its position.
 */
package com.salesforce.android.smi.ui.internal.prechat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.ui.R

internal class ChoiceListAdapter(
    context: Context,
    @LayoutRes val layoutResource: Int,
    val choiceList: List<ChoiceListValue>
) :
    ArrayAdapter<ChoiceListValue>(context, layoutResource, choiceList) {

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Reuses a recycled row when one is offered; otherwise inflates a new one, passing parent
        // only for layout params and leaving attachment to the list.
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutResource, parent, false)

        view.findViewById<TextView>(R.id.choice_list_option_title).text = choiceList[position].label

        return view
    }
}
