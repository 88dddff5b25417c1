/*
 * Holds the previous and current chip lists so DiffUtil can compare them; each setNewList call
 * shifts the current list into the old slot.
 */
package com.priridex.profile.feedback.view.contexts

import androidx.recyclerview.widget.DiffUtil
import com.priridex.profile.feedback.data.model.ContextChip

class ContextChipDiffUtilCallback : DiffUtil.Callback() {

    private var oldList: List<ContextChip> = emptyList()
    /**
     * Both lists start empty, so the first setNewList diffs against nothing and reports every chip
     * as inserted.
     */
    private var newList: List<ContextChip> = oldList

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Only the text is compared here; the other fields are left to areItemsTheSame's full
        // equality.
        return oldList[oldItemPosition].text == newList[newItemPosition].text
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    fun setNewList(chips: List<ContextChip>) {
        // The previous new list becomes the old one, so calls must happen once per update and in
        // order.
        oldList = newList
        newList = chips
    }
}
