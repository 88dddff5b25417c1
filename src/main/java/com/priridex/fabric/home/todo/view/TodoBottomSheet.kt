package com.priridex.fabric.home.todo.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.priridex.fabric.R
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ui.DashedDividerItemDecoration
import com.priridex.fabric.databinding.TodoBottomSheetBinding
import com.priridex.fabric.home.todo.model.TodoCard

class TodoBottomSheet(
    private val activity: Activity,
    private val internalLinkManager: InternalLinkManager,
    private val todoCards: List<TodoCard>
) : BottomSheetDialog(activity) {

    /**
     * Inflated without a parent view because the dialog itself hosts the root.
     */
    private val binding: TodoBottomSheetBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.todo_bottom_sheet, null, false)

    init {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerViewTodoCard.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewTodoCard.adapter =
            TodoAdapter(activity, internalLinkManager, todoCards) { dismiss() }
        binding.recyclerViewTodoCard.addItemDecoration(DashedDividerItemDecoration(context, 4))

        binding.imageViewDownArrow.setOnClickListener {
            dismiss()
        }
    }

}
