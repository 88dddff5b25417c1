/*
 * Shows a paged list of substitute drugs below one fixed header row that always holds the
 * prescribed drug. Paged lists go in through submitList to an AsyncPagedListDiffer, which diffs
 * them with DIFF_CALLBACK and reports changes one row lower. Position 0 maps to the prescribed
 * drug and the info layout, and each later position n maps to paged item n-1 and the substitute
 * layout. Substitute rows get a select button that is hidden on the info screen and otherwise
 * styled by comparing the row with the cart substitute, and a tap hands the row's drug to
 * onSubstituteSelection.
 */
package com.priridex.fabric.module.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.core.ui.GenericViewHolder
import com.priridex.fabric.module.order.misc.DrugTypeSelector
import com.priridex.fabric.module.order.model.Drugs
import com.priridex.order.R
import com.priridex.order.databinding.ItemDrugSubstituteBinding
import com.priridex.order.databinding.ItemDrugSubstituteInfoBinding

class SubstitutesPagingAdapter(
    private val originalPrescribedItem: Drugs.Drug,
    private val cartSubstituteItem: Drugs.Drug?,
    private val drugTypeSelector: DrugTypeSelector,
    private val isInfoScreen: Boolean = false,
    private val onSubstituteSelection: (Drugs.Drug) -> Unit,

    ) :
    RecyclerView.Adapter<GenericViewHolder<Drugs.Drug>>() {

    /**
     * The differ counts from the first paged item, so its updates are passed on one row further
     * down, below the prescribed-drug header.
     */
    private val differ = AsyncPagedListDiffer(object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + 1, count)
        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + 1, count)
        override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + 1, toPosition + 1)
        override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + 1, count, payload)
    }, AsyncDifferConfig.Builder(DIFF_CALLBACK).build())

    /**
     * Passing null clears the paged items, which leaves only the header row, so getItemCount
     * returns 1.
     */
    fun submitList(pagedList: PagedList<Drugs.Drug>?) = differ.submitList(pagedList)

    /**
     * Uses the same offset as binding, so position 3 returns paged item 2. A paged item that has
     * not loaded yet can come back as null.
     */
    fun getItem(position: Int): Drugs.Drug? {
        if (position == 0)
            return originalPrescribedItem
        else
            return differ.getItem(position - 1)
    }

    override fun getItemCount(): Int {
        // The header makes the count one more than the paged size, so 20 loaded drugs give 21 rows
        // and an empty list still gives 1.
        return differ.itemCount + 1
    }

    /**
     * The layout ids double as view types, so onCreateViewHolder can choose what to inflate by
     * comparing against the same ids.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            R.layout.item_drug_substitute_info
        else
            R.layout.item_drug_substitute
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GenericViewHolder<Drugs.Drug> {

        return if (viewType == R.layout.item_drug_substitute_info)
            InfoViewHolder(
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_drug_substitute_info,
                    parent, false
                ),
                isInfoScreen = isInfoScreen
            )
        else
            SubstituteViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_drug_substitute,
                    parent, false
                ),
                drugTypeSelector,
                onSubstituteSelection
            )
    }

    /**
     * The item here is null for a paged row that has not loaded yet, so both view holders must
     * accept null.
     */
    override fun onBindViewHolder(holder: GenericViewHolder<Drugs.Drug>, position: Int) {
        // differ.getItem skips this class's offset, so the index has to be shifted by hand here.
        val substituteItem =
            if (position == 0)
                originalPrescribedItem
            else
                differ.getItem(position - 1)

        holder.bind(
            if (position == 0)
                originalPrescribedItem
            else
                differ.getItem(position - 1)
        )

        // Only substitute rows have a select button, so the header row skips this styling.
        if (holder is SubstituteViewHolder) {

            holder.binding.buttonSelect.let { buttonSelect ->
                if (isInfoScreen) {
                    // The info screen is view-only, so the button is removed from layout rather
                    // than disabled.
                    buttonSelect.visibility = View.GONE
                } else {

                    buttonSelect.visibility = View.VISIBLE

                    // A row counts as selected only when both its mdsId and priridexId equal those
                    // of the substitute already in the cart.
                    if (cartSubstituteItem?.mdsId == substituteItem?.mdsId
                        && cartSubstituteItem?.priridexId == substituteItem?.priridexId
                    ) {
                        // Both branches set text, clickability, background and text style, because
                        // a recycled holder may still carry the other state from an earlier row.
                        with(buttonSelect) {
                            text = context.getString(R.string.selected)
                            // This has to follow holder.bind, because setOnClickListener there
                            // makes the button clickable again.
                            isClickable = false
                            setBackgroundResource(R.drawable.background_button_solid)
                            setTextAppearance(context, R.style.AppTheme_Button_Solid)
                        }

                    } else {
                        with(buttonSelect) {
                            text = context.getString(R.string.select)
                            // A holder that last showed the selected row was left non-clickable,
                            // so clickability is restored here.
                            isClickable = true
                            setBackgroundResource(R.drawable.background_button_raised)
                            setTextAppearance(context, R.style.AppTheme_Button_Raised)
                        }

                    }
                }

            }
        }
    }

    class SubstituteViewHolder(
        val binding: ItemDrugSubstituteBinding,
        private val drugTypeSelector: DrugTypeSelector,
        private val onSubstituteSelection: (Drugs.Drug) -> Unit
    ) : GenericViewHolder<Drugs.Drug>(binding.root) {

        /**
         * The listener is replaced on every bind so that it captures this row's drug and not a
         * drug from an earlier use of the recycled holder.
         */
        override fun bind(item: Drugs.Drug?) {

            binding.buttonSelect.setOnClickListener {
                onSubstituteSelection(item!!)
            }

            // The image is resolved through drugTypeSelector, and a null item leaves drugImage
            // null.
            binding.drugImage = item?.getDrugImage(drugTypeSelector)
            binding.drug = item
            // Bindings apply at once, so the row is drawn with the new drug before RecyclerView
            // lays it out.
            binding.executePendingBindings()
        }
    }


    class InfoViewHolder(
        val binding: ItemDrugSubstituteInfoBinding,
        private val isInfoScreen: Boolean
    ) : GenericViewHolder<Drugs.Drug>(binding.root) {

        override fun bind(item: Drugs.Drug?) {
            // The same flag that hides select buttons on substitute rows is passed to the header
            // layout.
            binding.isInfoScreen = isInfoScreen
            binding.drug = item
            binding.executePendingBindings()

            // The tag colours are set only for a non-null item. Both getters return colour
            // resource ids that ContextCompat resolves against the binding's context.
            item?.let { drug ->
                with(binding.textViewTag) {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            binding.context,
                            drug.getLabelBgColor()
                        )
                    )
                }

                binding.textViewTag.setTextColor(ContextCompat.getColor(binding.context, drug.getLabelColor()))
            }
        }
    }

    companion object {

        /**
         * Rows are the same drug when priridexId and mdsId both match. Only mrp and isAvailable are
         * compared for content, so changes to other fields do not rebind the row.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Drugs.Drug>() {
            override fun areItemsTheSame(
                oldCard: Drugs.Drug,
                newCard: Drugs.Drug
            ): Boolean {
                // Two entries with equal priridexId but different mdsId count as different rows,
                // so the differ reports a removal and an insertion rather than a change.
                return oldCard.priridexId == newCard.priridexId
                        && oldCard.mdsId == newCard.mdsId
            }

            override fun areContentsTheSame(
                oldCard: Drugs.Drug,
                newCard: Drugs.Drug
            ): Boolean {
                // If only mrp changes, the differ reports onChanged, and the callback above
                // forwards it as notifyItemRangeChanged one row lower.
                return oldCard.mrp == newCard.mrp
                        && oldCard.isAvailable == newCard.isAvailable
            }
        }
    }
}
