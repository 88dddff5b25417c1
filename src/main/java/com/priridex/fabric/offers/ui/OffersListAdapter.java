/*
 * RecyclerView adapter that shows one heading row followed by one row per coupon in the given
 * Offers. Both row types bind the shared view model. For each coupon row the adapter first points
 * the view model at that coupon, then runs bindings at once, so the row reads that coupon before
 * the next row repoints the model. Click listeners come from the activity, and the use-offer
 * button carries its coupon as a view tag.
 */
package com.priridex.fabric.offers.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.databinding.ItemOffersBinding;
import com.priridex.fabric.databinding.ItemOffersHeadingBinding;
import com.priridex.fabric.offers.models.Offers;
import com.priridex.fabric.offers.viewmodel.OffersListViewModel;

public final class OffersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Offers offers;
    public final OffersListViewModel viewModel;
    public final View.OnClickListener onUseOfferClickListener;
    public final View.OnClickListener onCouponCodeClickListener;
    /**
     * When false the heading subtitle is always hidden; when true it is hidden only if
     * offers.message is null.
     */
    public final boolean showSubtitle;

    public OffersListAdapter(OffersListViewModel viewModel,
                             Offers offers,
                             View.OnClickListener onUseOfferClickListener,
                             View.OnClickListener onCouponCodeClickListener,
                             boolean showSubtitle) {
        this.offers = offers;
        this.viewModel = viewModel;
        this.onUseOfferClickListener = onUseOfferClickListener;
        this.onCouponCodeClickListener = onCouponCodeClickListener;
        this.showSubtitle = showSubtitle;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the heading, e.g. 3 coupons give 4 items.
        return (offers.coupons).size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the heading at position 0 and type 1 is every coupon row; onCreateViewHolder
        // branches on the same values.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For coupon rows the row's coupon is also stored as the use-offer button's tag, giving
        // the shared listener a per-row value.
        if (holder instanceof ItemViewHolder) {
            // Positions are offset by one for the heading, so position 1 binds coupon 0.
            viewModel.setOffersList(offers.coupons.get(position - 1));
            ((ItemViewHolder) holder).binding.setOffersListViewModel(viewModel);
            ((ItemViewHolder) holder).binding.useOffer.setTag(offers.coupons.get(position - 1));
            ((ItemViewHolder) holder).binding.useOffer.setOnClickListener(onUseOfferClickListener);
            ((ItemViewHolder) holder).binding.btnCouponCode.setOnClickListener(onCouponCodeClickListener);
            ((ItemViewHolder) holder).binding.useOffer.setAllCaps(false);
            ((ItemViewHolder) holder).binding.executePendingBindings();
        } else {
            ((HeadingViewHolder) holder).binding.setOffersListViewModel(viewModel);
            if (offers.message == null || !showSubtitle) {
                ((HeadingViewHolder) holder).binding.offersSubtitle.setVisibility(View.GONE);
            }
            ((HeadingViewHolder) holder).binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 1 inflates a coupon row; any other value, which getItemViewType only produces
        // as 0, inflates the heading.
        if (viewType == 1) {
            ItemOffersBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_offers, parent, false);
            return new ItemViewHolder(binding);
        } else {
            ItemOffersHeadingBinding headerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_offers_heading, parent, false);
            return new HeadingViewHolder(headerBinding);
        }
    }

    public static final class HeadingViewHolder extends RecyclerView.ViewHolder {
        public final ItemOffersHeadingBinding binding;

        public HeadingViewHolder(ItemOffersHeadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemOffersBinding binding;

        public ItemViewHolder(ItemOffersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
