/*
 * Drives a RecyclerView list for choosing a bank: a header row, one row per bank in bankItems,
 * then a single search row at the end. A tap on a bank row records that row's adapter position in
 * selectedPosition, checks it, clears any search text and tells selectionListener. A bank picked
 * elsewhere arrives through updateSelectedBankFromSearch, which clears the row selection and shows
 * the bank's name in the search row. The holders map keeps weak references to bound rows so that a
 * previous selection can be unchecked on screen without a full rebind. setBankOptions must run
 * before searchPosition is meaningful.
 */
package com.priridex.payments.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.payments.R;
import com.priridex.payments.model.BankNameCode;

import java.lang.ref.WeakReference;
import java.util.List;

public final class NetBankingOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row types are chosen purely by position in getItemViewType, never by the data.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_SEARCH = 3;

    public final BankItemSelectionChangeListener selectionListener;
    public final View.OnClickListener searchClickListener;

    public List<BankNameCode> bankItems;
    /**
     * Adapter position of the checked bank row, not a list index, so the bank sits at bankItems
     * index selectedPosition - 1; -1 means no row is selected.
     */
    public int selectedPosition = -1;
    /**
     * Adapter position of the search row, recorded by setBankOptions; stays -1 until then, and
     * search-row refreshes are skipped while it is -1.
     */
    public int searchPosition = -1;
    /**
     * Text shown in the search row's EditText on its next bind; set from a search pick and emptied
     * when a bank row is tapped.
     */
    public String searchText;

    /**
     * Keyed by adapter position and holding the holder last bound there; weak references so a
     * recycled holder is not kept alive by this map.
     */
    public final SparseArray<WeakReference<RecyclerView.ViewHolder>> holders = new SparseArray<>();

    public NetBankingOptionsAdapter(BankItemSelectionChangeListener listener, View.OnClickListener searchClickListener) {
        this.searchClickListener = searchClickListener;
        this.selectionListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 banks the count is 7: position 0 is the header, 1 to 5 are banks, and 6 is the
        // search row; with a null list the count is 2 and position 1 is the search row.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position > 0 && position < getItemCount() - 1) {
            return TYPE_ITEM;
        } else {
            return TYPE_SEARCH;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER: {
                View viewHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_payment_options_header, parent, false);
                return new PopularHeaderViewHolder(viewHeader);
            }
            case TYPE_ITEM: {
                View bankOption = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_payment_bank_option, parent, false);
                return new BankViewHolder(bankOption);
            }
            case TYPE_SEARCH: {
                View searchBankOption = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_payment_search_bank_view, parent, false);
                return new SearchViewHolder(searchBankOption);
            }
            default:
                return null;
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // onBindViewHolder never sets the checked state, so a recycled bank row is re-synced here
        // to reflect whether it sits at selectedPosition.
        if (holder != null && holder instanceof BankViewHolder) {
            if (holder.getAdapterPosition() == selectedPosition) {
                ((BankViewHolder) holder).bankNameView.setChecked(true);
            } else {
                ((BankViewHolder) holder).bankNameView.setChecked(false);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                PopularHeaderViewHolder headerViewHolder = (PopularHeaderViewHolder) viewHolder;
                holders.put(position, new WeakReference<>(headerViewHolder));
                headerViewHolder.headerTextView.setText(R.string.payments_popular_banks_text);
                break;

            case TYPE_ITEM:
                BankViewHolder bankViewHolder = (BankViewHolder) viewHolder;
                holders.put(position, new WeakReference<>(bankViewHolder));
                // Position 1 maps to bankItems index 0 because the header takes position 0; a null
                // list or null entry yields a null name.
                String bankName = (bankItems != null && bankItems.get(position - 1) != null) ? bankItems.get(position - 1).bankName : null;
                bankViewHolder.bankNameView.setEnabled(true);
                if (!StringUtils.isEmptyString(bankName)) {
                    bankViewHolder.bankNameView.setText((bankItems != null && bankItems.get(position - 1) != null) ?
                            bankItems.get(position - 1).bankName : null);
                } else {
                    // An explicit empty text stops a recycled row from still showing the previous
                    // bank's name.
                    bankViewHolder.bankNameView.setText("");
                }
                break;

            case TYPE_SEARCH:
                SearchViewHolder searchViewHolder = (SearchViewHolder) viewHolder;
                holders.put(position, new WeakReference<>(searchViewHolder));
                if (!StringUtils.isEmptyString(searchText)) {
                    searchViewHolder.searchEditText.setText(searchText);
                } else {
                    searchViewHolder.searchEditText.setText("");
                }
                break;
        }
    }


    @Override
    public int getItemCount() {
        // Two extra rows, the header and the search row, are always counted.
        return bankItems != null ? bankItems.size() + 2 : 2;
    }

    /**
     * Set the complete list of Banks
     */
    public void setBankOptions(List<BankNameCode> bankOptions) {
        this.bankItems = bankOptions;
        // With 5 banks this stores 6; no notify call is made here, so rows already on screen are
        // not redrawn by this method.
        this.searchPosition = getItemCount() - 1;
    }

    /**
     * @return True if popular bank is selected otherwise false
     */
    public boolean isPopularBankSelected() {
        // Only a tapped bank row sets selectedPosition; a search pick leaves it at -1.
        return this.selectedPosition != -1;
    }

    /**
     * @return Object of BankNameCode model of selected bank
     */
    public BankNameCode getSelectedBankItem() {
        // Requires a selection: with selectedPosition at -1 this would ask for index -2 and throw.
        return bankItems.get(this.selectedPosition - 1);
    }

    /**
     * Clears the current bank selection from Popular bank items
     */
    public void deselectSelectedItem() {
        if (holders != null && this.selectedPosition != -1) {
            // The holder last bound at the selected position is checked against its current
            // adapter position, so a holder recycled to another row is not unchecked by mistake.
            RecyclerView.ViewHolder viewHolder = holders.get(this.selectedPosition).get();
            if (viewHolder != null && viewHolder instanceof BankViewHolder
                    && viewHolder.getAdapterPosition() == this.selectedPosition) {
                CheckedTextView checkedTextView = ((BankViewHolder) viewHolder).bankNameView;
                checkedTextView.setChecked(false);
                // The row is also disabled here; onBindViewHolder re-enables it on the next bind.
                checkedTextView.setEnabled(false);
            }
        }
        // Cleared whether or not the row was on screen; an off-screen row picks up the unchecked
        // state in onViewAttachedToWindow.
        this.selectedPosition = -1;
    }

    /**
     * This will be called when bank selected from the bank search dialog
     *
     * @param selectedBankItem Object of Selected Bank item
     */
    public void updateSelectedBankFromSearch(BankNameCode selectedBankItem) {


        // The listener is told before the null check, so it also receives a null item, always
        // paired with searchPosition.
        this.selectionListener.onBankSelected(selectedBankItem, this.searchPosition);

        // The assignment inside the condition stores the bank name into searchText whenever the
        // item is non-null, even when that name is empty.
        if (selectedBankItem != null && !StringUtils.isEmptyString(this.searchText = selectedBankItem.bankName)) {
            // Update current selection
            deselectSelectedItem();
            if (this.searchPosition != -1) {
                // Rebinding the search row makes its EditText show the new searchText.
                notifyItemChanged(this.searchPosition);
            }
        }
    }


    /**
     * Header showing popular bank
     */
    public final class PopularHeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerTextView;

        public PopularHeaderViewHolder(View itemView) {
            super(itemView);
            headerTextView = itemView.findViewById(R.id.payment_header_text_view);
        }
    }


    /**
     * Item views which shows the list of popular bank items
     */
    public final class BankViewHolder extends RecyclerView.ViewHolder {
        public final CheckedTextView bankNameView;

        public BankViewHolder(View itemView) {
            super(itemView);
            bankNameView = itemView.findViewById(R.id.ctv_bank_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A holder with no position, such as one being removed, is ignored so no bank
                    // is looked up at an invalid index.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Will be true when one bank is already selected and another bank is being selected
                    if (selectedPosition != -1 && selectedPosition != getAdapterPosition()) {
                        deselectSelectedItem();
                    }
                    selectedPosition = getAdapterPosition();
                    bankNameView.setChecked(true);
                    bankNameView.setEnabled(true);
                    // A row pick replaces any earlier search pick, so the search row is emptied
                    // and rebound.
                    if (!StringUtils.isEmptyString(searchText)) {
                        if (searchPosition != -1) {
                            searchText = "";
                            notifyItemChanged(searchPosition);
                        }
                    }
                    // getSelectedBankItem reads the bank at selectedPosition - 1, e.g. a tap on
                    // position 3 reports bankItems index 2.
                    selectionListener.onBankSelected(getSelectedBankItem(), selectedPosition);
                }
            });
        }
    }


    /**
     * Search View item to search bank from complete list
     */
    public final class SearchViewHolder extends RecyclerView.ViewHolder {
        public final EditText searchEditText;

        public SearchViewHolder(View itemView) {
            super(itemView);
            LinearLayout searchContainer = itemView.findViewById(R.id.ll_search_container);
            searchEditText = searchContainer.findViewById(R.id.et_search);
            // Taps on the search field are forwarded unchanged to the listener given to the
            // adapter's constructor.
            this.searchEditText.setOnClickListener(searchClickListener);
        }
    }

    public interface BankItemSelectionChangeListener {
        /**
         * position is the tapped row's adapter position for a row pick, or searchPosition for a
         * search pick.
         */
        void onBankSelected(BankNameCode bankItem, int position);
    }

}
