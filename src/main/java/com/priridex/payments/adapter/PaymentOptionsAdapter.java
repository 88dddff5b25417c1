/*
 * Lays out payment options in one RecyclerView: saved options first, then a header row when any
 * saved option exists, then the other options, with Paytm and LazyPay entries from either list
 * using their own layouts. View types are layout resource ids, and getOptionAt and
 * getOtherOptionAt map adapter positions back to the two lists, skipping the header. Saved rows
 * share a SingleSelector so that only one is selected; selecting a saved card reveals a CVV field
 * whose text is reported to optionListener as it changes. setPaymentOptions replaces the data and
 * clears the selection. initPaytm and initLazyPay supply the view models and the Paytm callback
 * that Paytm and LazyPay rows are created and bound with. Those rows start observing when attached
 * to the window and stop when detached.
 */
package com.priridex.payments.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.extensions.ViewUtils;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.network.RestApi;
import com.priridex.fabric.ui.multiselector.SingleSelector;
import com.priridex.fabric.ui.multiselector.SwappingHolder;
import com.priridex.payments.PaymentOptionsDispatcher;
import com.priridex.payments.PaymentOptionsStringDispatcher;
import com.priridex.payments.PaymentUtils;
import com.priridex.payments.R;
import com.priridex.payments.databinding.ItemPaymentOptionLazypayBinding;
import com.priridex.payments.databinding.ItemPaymentOptionPaytmBinding;
import com.priridex.payments.lazypay.view.LazyPayOptionViewHolder;
import com.priridex.payments.lazypay.viewmodel.LazyPayViewModel;
import com.priridex.payments.model.GatewayRequest;
import com.priridex.payments.model.PaymentOption;
import com.priridex.payments.model.PaymentOptionType;
import com.priridex.payments.model.PaymentWithdrawMoneyResponse;
import com.priridex.payments.paytm.view.PaytmOptionViewHolder;
import com.priridex.payments.paytm.viewmodel.PaytmViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PaymentOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /*Payment Option View Holders*/

    public static final class PaymentHeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;

        public PaymentHeaderViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.payment_header_text_view);
        }

    }

    /**
     * Row for one saved option, looked up by position in savedOptions; selection is driven through
     * the adapter's SingleSelector, which calls onItemSelectionChanged, and the holder doubles as
     * the CVV field's text watcher.
     */
    public final class SavedOptionViewHolder
            extends SwappingHolder implements View.OnClickListener, TextWatcher {

        public final NetworkImageView image;
        public final TextView title;
        public final TextView subTitle;
        public final View subTitleLayout;
        public final View cvvLayout;
        public final TextInputEditText cvvEditText;
        public final View divider;
        public final TextView offerText;
        public final TextView balanceText;
        public final CheckBox checkBox;

        public SavedOptionViewHolder(View itemView, SingleSelector selector) {
            super(itemView, selector);
            title = itemView.findViewById(R.id.saved_option_title);
            image = itemView.findViewById(R.id.saved_option_image);
            subTitle = itemView.findViewById(R.id.saved_option_sub_title);
            cvvLayout = itemView.findViewById(R.id.enter_cvv_layout);
            cvvEditText = itemView.findViewById(R.id.enter_cvv_edit_text);
            ViewGroup savedCardLayout = itemView.findViewById(R.id.saved_card_layout);
            subTitleLayout = itemView.findViewById(R.id.saved_option_sub_title_layout);
            divider = itemView.findViewById(R.id.divider_saved_cards);
            offerText = itemView.findViewById(R.id.saved_option_offer);

            savedCardLayout.setOnClickListener(this);
            cvvEditText.addTextChangedListener(this);

            balanceText = itemView.findViewById(R.id.balance);
            checkBox = itemView.findViewById(R.id.checkbox);
        }

        /**
         * Adapter position doubles as the savedOptions index because saved options occupy the
         * first positions.
         */
        public boolean isSavedCard() {
            return savedOptions.get(getAbsoluteAdapterPosition()).type == PaymentOptionType.SAVED_CARDS;
        }

        public void notifyCvvChanged(CharSequence s) {
            // An empty CVV is reported as the string "0" rather than as an empty string.
            if (s.length() == 0) {
                optionListener.onCvvEntered("0");
            } else {
                optionListener.onCvvEntered(s.toString());
            }
        }

        @Override
        public void onItemSelectionChanged(boolean isSelected) {
            checkBox.setChecked(isSelected);
            // The CVV field is shown only for a selected saved card, and its current text is
            // reported at once so the listener holds the CVV of the newly selected card.
            if (isSelected && isSavedCard()) {
                cvvLayout.setVisibility(View.VISIBLE);
                cvvEditText.requestFocus();
                CharSequence cvvCharSequence = cvvEditText.getText();
                notifyCvvChanged(cvvCharSequence);
            } else {
                // INVISIBLE rather than GONE keeps the row's height the same whether or not the
                // CVV field is shown.
                cvvLayout.setVisibility(View.INVISIBLE);
                cvvEditText.clearFocus();
            }
        }

        @Override
        public void onClick(View view) {
            // The listener hears about every saved-row tap, but only the types checked next change
            // the selection.
            PaymentOption option = savedOptions.get(getAdapterPosition());
            optionListener.onSavedPaymentOptionSelected(option);
            if (isSavedCard() || option.type == PaymentOptionType.PAYTM || option.type == PaymentOptionType.LAZYPAY
                    || option.type == PaymentOptionType.LAST_USED_VPA) {
                PaymentOptionsAdapter.this.selector.tapSelection(this);
            }

            // The keyboard is shown for a saved card so the CVV can be typed, and hidden for any
            // other saved option.
            if (isSavedCard()) {
                ViewUtils.showSoftKeyboard(cvvEditText);
            } else {
                ViewUtils.hideSoftKeyboard(cvvEditText);
            }

            PaymentOptionType paytmOptionType = PaymentOptionType.PAYTM;
            int paytmOptionPosition = -1;
            // Only the first PAYTM and first LAZYPAY entries in savedOptions are found; their
            // indices equal adapter positions.
            for (int i = 0, size = savedOptions.size(); i < size; i++) {
                if (savedOptions.get(i).type == paytmOptionType) {
                    paytmOptionPosition = i;
                    break;
                }
            }

            PaymentOptionType lazyPayOptionType = PaymentOptionType.LAZYPAY;
            int lazyPayPosition = -1;
            for (int i = 0, size = savedOptions.size(); i < size; i++) {
                if (savedOptions.get(i).type == lazyPayOptionType) {
                    lazyPayPosition = i;
                    break;
                }
            }

            // Payload 1 is passed, but this adapter does not override the payload form of
            // onBindViewHolder, so RecyclerView falls back to a full bind of those rows.
            if (paytmOptionPosition >= 0 || lazyPayPosition >= 0) {
                notifyItemChanged(paytmOptionPosition, 1);
                notifyItemChanged(lazyPayPosition, 1);
                onPaymentProcessing.invoke(true);
            }

            // Choosing the last used VPA empties the CVV field and reports "0" through
            // notifyCvvChanged before telling the listener.
            if (option.type == PaymentOptionType.LAST_USED_VPA) {
                cvvEditText.setText("");
                notifyCvvChanged("");
                optionListener.onLastSelectedVpa();
                onPaymentProcessing.invoke(true);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence cvvCharSequence, int start, int before, int count) {
            // Each keystroke in the CVV field is reported, so the listener always holds the latest
            // text.
            notifyCvvChanged(cvvCharSequence);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    public final class OtherOptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView iconView;
        public final TextView titleView;
        public final View dividerView;
        public final TextView offerView;

        public OtherOptionViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.img_payment_option);
            titleView = itemView.findViewById(R.id.other_options_text_view);
            dividerView = itemView.findViewById(R.id.divider_payment_options);
            offerView = itemView.findViewById(R.id.tv_offer);
            View layout = itemView.findViewById(R.id.other_option_layout);
            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getOtherOptionAt subtracts the saved rows and header to find the entry in
            // otherOptions.
            PaymentOption option = getOtherOptionAt(getAdapterPosition());
            optionListener.onPaymentOptionSelected(option);
        }
    }

    /* Parameters */

    public interface OnPaymentOptionSelectedListener {

        void onSavedPaymentOptionSelected(PaymentOption option);
        void onCvvEntered(String cvv);
        void onPaymentOptionSelected(PaymentOption option);
        void onLastSelectedVpa();
    }

    /**
     * Adapter-owned lists; setPaymentOptions copies incoming entries into them instead of keeping
     * the caller's lists.
     */
    public final ArrayList<PaymentOption> savedOptions;
    public final ArrayList<PaymentOption> otherOptions;

    /**
     * Assigned only by setPaymentOptions when otherOptions is non-null; taps before that reach a
     * null listener.
     */
    public OnPaymentOptionSelectedListener optionListener;
    /**
     * One selector for all saved rows, so tapping a row moves the single selection.
     */
    public final SingleSelector selector;
    /**
     * Used only to load saved card images in onBindViewHolder.
     */
    public final RestApi<?> restApi;
    public PaytmViewModel paytmViewModel;
    public LazyPayViewModel lazyPayViewModel;

    public final LifecycleOwner lifecycleOwner;
    /**
     * Passed to each Paytm row when the holder is created, so it must be set through initPaytm
     * before that row is first created.
     */
    public Function4<GatewayRequest, Bundle, String, String, Unit> paytmCallback;
    public final Function1<PaymentWithdrawMoneyResponse, Unit> withdrawCallback;
    public final Function0<Unit> loadingCallback;
    public final Function1<Boolean, Unit> onBalanceLoading;
    public final Function1<Boolean, Unit> onPaymentProcessing;

    /* Initialization */

    public PaymentOptionsAdapter(Context context, LifecycleOwner lifecycleOwner,
                                 Function1<PaymentWithdrawMoneyResponse, Unit> withdrawCallback,
                                 Function0<Unit> loadingCallback,
                                 Function1<Boolean, Unit> onBalanceLoading,
                                 Function1<Boolean, Unit> onPaymentProcessing) {
        savedOptions = new ArrayList<>();
        otherOptions = new ArrayList<>();

        selector = new SingleSelector();
        selector.setSelectable(true);

        // Built with a null first argument and the given context; image loading for card icons
        // goes through it.
        restApi = new RestApi<>(null, context);

        this.lifecycleOwner = lifecycleOwner;
        this.withdrawCallback = withdrawCallback;
        this.loadingCallback = loadingCallback;
        this.onBalanceLoading = onBalanceLoading;
        this.onPaymentProcessing = onPaymentProcessing;
    }

    /**
     * Call before the list is shown: the callback is captured at holder creation and the view
     * model is read at each bind.
     */
    public void initPaytm(PaytmViewModel paytmViewModel, Function4<GatewayRequest, Bundle, String, String, Unit> callback) {
        this.paytmViewModel = paytmViewModel;
        this.paytmCallback = callback;
    }

    public void initLazyPay(LazyPayViewModel lazyViewModel) {
        this.lazyPayViewModel = lazyViewModel;
    }

    /**
     * Handles View Holder creation.
     *
     * @param parent - Recycler View Parent
     * @param viewType - View Type to inflate Layout
     * @return - ViewHolder Parameter
     */
    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type is a layout id returned by getItemViewType, so the type maps directly to
        // the layout to inflate.
        if (viewType == R.layout.list_item_payment_options_header) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_payment_options_header, parent, false);
            return new PaymentHeaderViewHolder(headerView);
        } else if (viewType == R.layout.list_item_saved_payment_option) {
            View savedOptionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_saved_payment_option, parent, false);
            return new SavedOptionViewHolder(savedOptionView, selector);
        } else if (viewType == R.layout.list_item_payment_other_options) {
            View otherOptionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_payment_other_options, parent, false);
            return new OtherOptionViewHolder(otherOptionView);
        } else if (viewType == R.layout.item_payment_option_paytm) {

            // Paytm and LazyPay rows use data binding and receive the adapter's callbacks and
            // lifecycle owner at creation time.
            ItemPaymentOptionPaytmBinding paytmBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_payment_option_paytm, parent, false);
            return new PaytmOptionViewHolder(paytmBinding, lifecycleOwner, withdrawCallback, loadingCallback, paytmCallback, onBalanceLoading,
                    onPaymentProcessing, new PaymentOptionsDispatcher(this, 1));
        } else if (viewType == R.layout.item_payment_option_lazypay) {

            ItemPaymentOptionLazypayBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_payment_option_lazypay, parent, false);
            return new LazyPayOptionViewHolder(bind, lifecycleOwner, loadingCallback, onBalanceLoading,
                    onPaymentProcessing, new PaymentOptionsStringDispatcher(this, 1));
        } else {
            return null;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Observers are added on attach and removed in onViewDetachedFromWindow, so Paytm and
        // LazyPay rows only observe while on screen.
        if (holder instanceof PaytmOptionViewHolder) {
            ((PaytmOptionViewHolder) holder).initObservers();
        } else if (holder instanceof LazyPayOptionViewHolder){
            ((LazyPayOptionViewHolder) holder).initObservers();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof PaytmOptionViewHolder) {
            ((PaytmOptionViewHolder) holder).removeObservers();
        }

        if(holder instanceof LazyPayOptionViewHolder) {
            ((LazyPayOptionViewHolder) holder).removeObservers();
        }
    }

    /**
     * Handles View Holder Binding.
     *
     * @param holder   - Recycler View Holder
     * @param position - Item position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PaymentHeaderViewHolder) {
            ((PaymentHeaderViewHolder) holder).titleText.setText(R.string.other_options);
        } else if (holder instanceof SavedOptionViewHolder) {
            SavedOptionViewHolder savedOptionHolder = (SavedOptionViewHolder) holder;
            // For saved rows the position is used directly as the savedOptions index.
            PaymentOption option = savedOptions.get(position);
            // An empty title falls back to the string resource for the option's type.
            if (option.title.isEmpty()) {
                savedOptionHolder.title.setText(savedOptionHolder.itemView.getContext().getString(option.type.getTitle()));
            } else {
                savedOptionHolder.title.setText(option.title);
            }

            String subTitle = option.subTitle;
            if (option.type == PaymentOptionType.SAVED_CARDS) {
                // Only saved cards get the number hyphenated, the image shown and the card icon
                // loaded.
                subTitle = !TextUtils.isEmpty(subTitle) ? PaymentUtils.hyphenateNumber(subTitle) : subTitle;
                savedOptionHolder.image.setVisibility(View.VISIBLE);
                // With an empty URL no load is started and the image view keeps whatever it
                // already holds.
                String imageUrl = option.iconUrl;
                if (!TextUtils.isEmpty(imageUrl)) {
                    restApi.setImage(imageUrl, savedOptionHolder.image, R.drawable.ic_card_chip, null);
                }
            } else {
                savedOptionHolder.image.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(subTitle)) {
                savedOptionHolder.subTitle.setText(subTitle);
                savedOptionHolder.subTitleLayout.setVisibility(View.VISIBLE);
            } else {
                savedOptionHolder.subTitleLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(option.offer)) {
                savedOptionHolder.offerText.setText(option.offer);
                savedOptionHolder.offerText.setVisibility(View.VISIBLE);
            } else {
                savedOptionHolder.offerText.setVisibility(View.GONE);
            }
            // The last saved row hides its divider because the header row follows it.
            if (position == savedOptions.size() - 1) {
                savedOptionHolder.divider.setVisibility(View.GONE);
            } else {
                savedOptionHolder.divider.setVisibility(View.VISIBLE);
            }

            Double balance = option.balance;
            // The null check runs first, so the comparison with 0.0 never unboxes a null; a zero
            // balance is hidden like a missing one.
            if (balance == null || balance == 0.0) {
                savedOptionHolder.balanceText.setVisibility(View.GONE);
            } else {
                savedOptionHolder.balanceText.setText(savedOptionHolder.balanceText.getContext().getString(R.string.rupee_placeholder, balance));
                savedOptionHolder.balanceText.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof OtherOptionViewHolder) {
            OtherOptionViewHolder optionHolder = ((OtherOptionViewHolder) holder);
            PaymentOption option = getOtherOptionAt(position);
            Context context = optionHolder.titleView.getContext();
            if (!TextUtils.isEmpty(option.offer)) {
                optionHolder.offerView.setText(option.offer);
                optionHolder.offerView.setVisibility(View.VISIBLE);
            } else {
                optionHolder.offerView.setVisibility(View.GONE);
            }

            // Other options always take their title from the type's string resource, ignoring
            // option.title.
            optionHolder.titleView.setText(context.getString(option.type.getTitle()));

            // Only the final row of the whole list hides its divider.
            if (position == getItemCount() - 1) {
                optionHolder.dividerView.setVisibility(View.GONE);
            } else {
                optionHolder.dividerView.setVisibility(View.VISIBLE);
            }

            if (option.type.getIcon() != null) {
                optionHolder.iconView.setImageResource(option.type.getIcon());
            }
        } else if (holder instanceof PaytmOptionViewHolder) {
            ((PaytmOptionViewHolder) holder).bind(getOptionAt(position), this.paytmViewModel);
        } else if(holder instanceof LazyPayOptionViewHolder) {
            ((LazyPayOptionViewHolder) holder).bind(getOptionAt(position), this.lazyPayViewModel);
        }
    }

    /**
     * Returns the count of the Recycler View.
     *
     * @return - Adapter Item Count.
     */
    @Override
    public int getItemCount() {
        int totalOptions = 0;
        // With 2 saved and 3 other options the count is 2 + 1 + 3 = 6; with no saved options there
        // is no header and the count is just the other options.
        if (savedOptions != null && !savedOptions.isEmpty()) {
            // Add abstract layout for payment section header
            totalOptions += (savedOptions.size() + 1);
        }
        if (otherOptions != null) {
            totalOptions += otherOptions.size();
        }
        return totalOptions;
    }

    /**
     * Returns the View Type.
     *
     * @param position - Adapter Item Position
     * @return - Indicates Payment Option Layout Type.
     */
    @Override
    public int getItemViewType(int position) {
        boolean displayPaymentSectionHeader = savedOptions != null
                && !savedOptions.isEmpty();
        // Checked first because getOptionAt would map the header position to otherOptions index
        // -1.
        if (displayPaymentSectionHeader && position == savedOptions.size()) {
            return R.layout.list_item_payment_options_header;
        } else if (getOptionAt(position).type == PaymentOptionType.PAYTM) {
            return R.layout.item_payment_option_paytm;
        } else if (getOptionAt(position).type == PaymentOptionType.LAZYPAY) {
            return R.layout.item_payment_option_lazypay;
        } else {
            // Any other type is a saved row when the position falls within savedOptions, else an
            // other-option row.
            if (position < savedOptions.size()) {
                return R.layout.list_item_saved_payment_option;
            } else {
                return R.layout.list_item_payment_other_options;
            }
        }
    }

    /* Helpers */

    public void setPaymentOptions(List<PaymentOption> savedOptions,
                                  List<PaymentOption> otherOptions,
                                  OnPaymentOptionSelectedListener optionListener) {
        // A null list leaves that section unchanged; the listener is replaced only when
        // otherOptions is supplied.
        if (otherOptions != null) {
            this.otherOptions.clear();
            this.otherOptions.addAll(otherOptions);
            this.optionListener = optionListener;
        }

        if (savedOptions != null) {
            this.savedOptions.clear();
            this.savedOptions.addAll(savedOptions);
            // Selection is tracked by position, so replacing the saved options also drops the old
            // selection.
            selector.clearSelections();
        }

        // One full refresh follows either replacement, because the header and every position may
        // shift.
        notifyDataSetChanged();
    }

    public @NonNull
    PaymentOption getOptionAt(int position) {
        // Must not be called with the header position, which the caller handles before reaching
        // here.
        boolean savedOption = position < savedOptions.size();
        if (savedOption) {
            return savedOptions.get(position);
        } else {
            return getOtherOptionAt(position);
        }
    }

    public @NonNull
    PaymentOption getOtherOptionAt(int position) {
        boolean displayPaymentSectionHeader = savedOptions != null
                && !savedOptions.isEmpty();
        // With no saved options there is no header, so positions index otherOptions directly.
        if (!displayPaymentSectionHeader) {
            return otherOptions.get(position);
        }
        // With 2 saved options, position 3 is the first other option: 3 - (2 + 1) = 0.
        return otherOptions.get(position - (savedOptions.size() + 1));
    }

    public void updatePaytmBalance(Double balance) {
        // Counts positions through savedOptions only, so a PAYTM entry in otherOptions is never
        // updated; only the first PAYTM match gets the balance and a refresh.
        int position = 0;
        for (PaymentOption savedOption : savedOptions) {
            if (savedOption.type == PaymentOptionType.PAYTM) {
                savedOption.balance = balance;
                notifyItemChanged(position);
                break;
            }
            position++;
        }
    }
}
