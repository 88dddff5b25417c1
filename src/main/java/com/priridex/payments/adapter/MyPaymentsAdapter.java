/*
 * Shows the user's saved payment methods in one RecyclerView list with four kinds of rows: saved
 * cards, section titles, standing instructions and linked wallets. The type of each MySavedCard
 * item picks a layout, and that layout id serves as the view type. onCreateViewHolder builds the
 * matching holder, and onBindViewHolder fills it from the same item. Delete, delink and cancel
 * taps go to listeners that receive the holder, and the holders expose this adapter. The adapter
 * observes the activity lifecycle and clears its disposables when the activity is destroyed.
 */
package com.priridex.payments.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.camera2.internal.q3;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.utils.DialogUtils;
import com.priridex.fabric.network.RestApi;
import com.priridex.fabric.patientdetails.views.book_checkout.ActionClickListener;
import com.priridex.payments.PaymentUtils;
import com.priridex.payments.R;
import com.priridex.payments.data.PaymentRepository;
import com.priridex.payments.databinding.ItemLinkedWalletBinding;
import com.priridex.payments.databinding.ItemMySavedCardTitleBinding;
import com.priridex.payments.databinding.ItemStandingInstructionBinding;
import com.priridex.payments.model.LinkedWalletsPayload;
import com.priridex.payments.model.MySavedCard;
import com.priridex.payments.model.MySavedCardType;
import com.priridex.payments.model.Subscription;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class MyPaymentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleObserver {
   /**
    * Subscriptions added here are disposed when the owning activity reaches ON_DESTROY. clear,
    * unlike dispose, leaves the container usable for new additions.
    */
   public final CompositeDisposable disposables = new CompositeDisposable();
   /**
    * Built with a null first argument and the application context; within this adapter it is used
    * only to load the card icons.
    */
   public final RestApi<?> restApi;
   /**
    * The reference is kept as given and not copied, so changes the caller makes appear once the
    * adapter is notified. getItemCount treats a null list as empty.
    */
   public final ArrayList<MySavedCard> cards;
   public final SnackbarBuilder snackbarBuilder;
   public final MyPaymentsCallback callback;
   public final AppCompatActivity activity;
   public final PaymentRepository repository;

   /**
    * Registers the adapter as an observer of the activity's lifecycle, so onDestroy is called when
    * that activity is destroyed.
    */
   public MyPaymentsAdapter(AppCompatActivity activity, ArrayList<MySavedCard> cards, MyPaymentsCallback callback, PaymentRepository repository) {
      this.restApi = new RestApi<>(null, activity.getApplicationContext());
      this.cards = cards;
      this.snackbarBuilder = new SnackbarBuilder(activity.getApplicationContext());
      this.callback = callback;
      this.activity = activity;
      this.repository = repository;
      activity.getLifecycle().addObserver(this);
   }

   @Override
   public final int getItemCount() {
      // A null list counts as zero rows instead of throwing.
      return cards != null ? cards.size() : 0;
   }

   // The layout resource of each row doubles as its view type.
   @Override
   public final int getItemViewType(int position) {
      // A null type would throw a NullPointerException in the switch below.
      MySavedCardType type = cards.get(position).type;
      switch (type) {
      case SAVED_CARD:
         return R.layout.item_saved_card;
      case CARD_TITLE:
         return R.layout.item_my_saved_card_title;
      case STANDING_INSTRUCTION:
         return R.layout.item_standing_instruction;
      case LINKED_WALLET:
         return R.layout.item_linked_wallet;
      default:
         // Any other type gets the base class's view type, 0.
         return super.getItemViewType(position);
      }
   }

   /**
    * Binding is chosen by the holder's class, not by the view type. Each branch reads a different
    * field of the item (savedCard, cardTitle, subscription or linkedWallets), and a holder of any
    * other class is left unbound.
    */
   @Override
   public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof SavedCardViewHolder) {
         SavedCardViewHolder savedCardHolder = (SavedCardViewHolder) holder;
         MySavedCard card = cards.get(position);
         savedCardHolder.bankNameView.setText(card.savedCard.cardName);
         String cardNumber = PaymentUtils.hyphenateNumber(card.savedCard.cardNumber);
         savedCardHolder.accountNumberView.setText(cardNumber);
         String iconUrl = card.savedCard.iconUrl;
         int placeholder = R.drawable.ic_card_chip;
         // The card chip drawable is passed as the placeholder for the network icon, and the last
         // argument is left null.
         restApi.setImage(iconUrl, savedCardHolder.cardTypeImageView, placeholder, null);
      } else if (holder instanceof MySavedCardTitleViewHolder) {
         ((MySavedCardTitleViewHolder) holder).bind(cards.get(position).cardTitle);
      } else if (holder instanceof StandingInstructionViewHolder) {
         ((StandingInstructionViewHolder) holder).bind(cards.get(position).subscription);
      } else if (holder instanceof LinkedWalletViewHolder) {
         ((LinkedWalletViewHolder) holder).bind(cards.get(position).linkedWallets);
      }
   }

   /**
    * Compares the view type against each layout id in turn and builds the matching holder.
    * Saved-card rows are inflated as plain views with lookups by id, and the other three use data
    * binding. Each inflate call passes false for attach, so RecyclerView adds the row to the
    * parent itself.
    */
   @Override
   @NotNull
   public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      int savedCardLayout = R.layout.item_saved_card;
      if (viewType == savedCardLayout) {
         View view = q3.a(parent, savedCardLayout, parent, false);
         return new SavedCardViewHolder(view);
      }
      int cardTitleLayout = R.layout.item_my_saved_card_title;
      if (viewType == cardTitleLayout) {
         ItemMySavedCardTitleBinding binding = (ItemMySavedCardTitleBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                 cardTitleLayout, parent, false);
         return new MySavedCardTitleViewHolder(binding);
      }
      int standingInstructionLayout = R.layout.item_standing_instruction;
      if (viewType == standingInstructionLayout) {
         ItemStandingInstructionBinding binding = (ItemStandingInstructionBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                 standingInstructionLayout, parent, false);
         return new StandingInstructionViewHolder(binding);
      }
      int linkedWalletLayout = R.layout.item_linked_wallet;
      if (viewType == linkedWalletLayout) {
         ItemLinkedWalletBinding binding = (ItemLinkedWalletBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                 linkedWalletLayout, parent, false);
         return new LinkedWalletViewHolder(binding);
      }
      return null;
   }

   /**
    * Called through the lifecycle annotation when the activity is destroyed. clear disposes every
    * current subscription but still accepts new ones.
    */
   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public void onDestroy() {
      this.disposables.clear();
   }

   /**
    * Hooks that the host screen supplies. The adapter keeps them in its callback field so row
    * actions can reach them.
    */
   public interface MyPaymentsCallback {
      void requestAllPaymentOptions();

      void showProgressView(Boolean show);
   }

   /**
    * A row for one linked wallet. It always shows the wallet's name and shows the delete control
    * only for wallets that are linked.
    */
   public final class LinkedWalletViewHolder extends RecyclerView.ViewHolder {
      public static final int defaultValue = 0;
      public final ItemLinkedWalletBinding binding;
      /** The list this row belongs to (WalletDelinkClickListener/WalletDelinkObserver read it). */
      public final MyPaymentsAdapter adapter = MyPaymentsAdapter.this;

      public LinkedWalletViewHolder(ItemLinkedWalletBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final void bind(LinkedWalletsPayload walletsPayload) {
         binding.linkedWalletName.setText(walletsPayload.getName());
         if (walletsPayload.isLinked()) {
            binding.linkedWalletDelete.setVisibility(View.VISIBLE);
            // The click handler gets this holder and the wallet payload, so it can reach the
            // adapter through the holder.
            binding.linkedWalletDelete.setOnClickListener(new ActionClickListener(2, this, walletsPayload));
         } else {
            // A recycled holder may still show the button from a previously bound linked wallet,
            // so unlinked rows hide it explicitly; a view that is GONE receives no clicks.
            binding.linkedWalletDelete.setVisibility(View.GONE);
         }
      }
   }

   /**
    * A row for one recurring-payment subscription. Active and inactive subscriptions are laid out
    * differently.
    */
   public final class StandingInstructionViewHolder extends RecyclerView.ViewHolder {
      /** The list this row belongs to. */
      public final MyPaymentsAdapter adapter = MyPaymentsAdapter.this;
      public static final int defaultValue = 0;
      public final ItemStandingInstructionBinding binding;

      public StandingInstructionViewHolder(ItemStandingInstructionBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final void bind(Subscription subscription) {
         binding.planNameTv.setText(subscription.getPlanName());
         // The amount text is parsed as a double and printed with at most two decimals and no
         // grouping, so "499.50" shows as 499.5 and "1200" as 1200. A null or non-numeric amount
         // throws.
         String amount = new DecimalFormat("#0.##").format(Double.parseDouble(subscription.getAmount()));
         // The formatted amount and the billing cycle fill the two placeholders of the period
         // string.
         String balance = itemView.getResources()
                 .getString(R.string.recurring_payment_amount_period, amount, subscription.getBillingCycle());
         binding.amountPerPeriodTv.setText(balance);
         binding.paymentModeDetailTv.setText(subscription.getPaymentMode());
         // Every view set in one branch is also set in the other, because a recycled holder keeps
         // whatever the previous subscription left behind.
         if (subscription.isStatusActive()) {
            // The due-date title and value appear only when a next payment date exists;
            // TextUtils.isEmpty treats null and "" the same way.
            if (!TextUtils.isEmpty(subscription.getNextPaymentDate())) {
               binding.paymentDueTitleTv.setVisibility(View.VISIBLE);
               binding.paymentDueDateTv.setVisibility(View.VISIBLE);
               binding.paymentDueDateTv.setText(subscription.getNextPaymentDate());
            } else {
               binding.paymentDueTitleTv.setVisibility(View.GONE);
               binding.paymentDueDateTv.setVisibility(View.GONE);
            }
            binding.disableReccuringPaymentButton.setVisibility(View.VISIBLE);
            // Tapping disable opens a confirmation dialog with the are-you-sure title, yes and no
            // labels and no message. Its listener gets this holder and the subscription captured
            // at bind time.
            binding.disableReccuringPaymentButton.setOnClickListener(v -> DialogUtils.showAlertDialog(
                    MyPaymentsAdapter.this.activity,
                    itemView.getResources().getString(R.string.are_you_sure),
                    itemView.getResources().getString(R.string.yes),
                    itemView.getResources().getString(R.string.no),
                    null,
                    new StandingInstructionCancelClickListener(this, subscription), true, null));
            binding.paymentModeStatusTv.setVisibility(View.GONE);
            TextView textcolor = binding.paymentModeDetailTv;
            Context context = itemView.getContext();
            // The color of the payment mode text marks the state: charcoal_grey when active and
            // cool_grey otherwise.
            int color = R.color.charcoal_grey;
            textcolor.setTextColor(ContextCompat.getColor(context, color));
         } else {
            binding.paymentDueTitleTv.setVisibility(View.GONE);
            binding.paymentDueDateTv.setVisibility(View.GONE);
            binding.disableReccuringPaymentButton.setVisibility(View.GONE);
            // The listener is removed as well as the button hidden, so a recycled row cannot
            // cancel a subscription bound to it earlier.
            binding.disableReccuringPaymentButton.setOnClickListener(null);
            binding.paymentModeStatusTv.setVisibility(View.VISIBLE);
            // Inactive rows show the raw status text where active rows show the due date.
            binding.paymentModeStatusTv.setText(subscription.getStatus());
            TextView textcolor = binding.paymentModeDetailTv;
            Context context = itemView.getContext();
            int color = R.color.cool_grey;
            textcolor.setTextColor(ContextCompat.getColor(context, color));
         }
      }
   }

   /**
    * A section header row that only displays the title string from its item.
    */
   public final class MySavedCardTitleViewHolder extends RecyclerView.ViewHolder {
      public final ItemMySavedCardTitleBinding binding;

      public MySavedCardTitleViewHolder(ItemMySavedCardTitleBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final void bind(@NonNull String sectionTitle) {
         this.binding.mySavedCardTitleTv.setText(sectionTitle);
      }
   }

   /**
    * A row for one saved card. It holds direct view references found once at creation instead of a
    * binding.
    */
   public final class SavedCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      /** The list this row belongs to. */
      public final MyPaymentsAdapter adapter = MyPaymentsAdapter.this;
      public static final int defaultValue = 0;
      public final TextView bankNameView;
      public final TextView accountNumberView;
      public final NetworkImageView cardTypeImageView;

      public SavedCardViewHolder(View itemView) {
         super(itemView);
         this.bankNameView = itemView.findViewById(R.id.bank_name_text_view);
         this.accountNumberView = itemView.findViewById(R.id.account_number_text_view);
         this.cardTypeImageView = itemView.findViewById(R.id.card_type_image_view);
         ((ImageView) itemView.findViewById(R.id.payment_wallet_delete)).setOnClickListener(this);
      }

      @Override
      public final void onClick(View view) {
         if (view.getId() == R.id.payment_wallet_delete) {
            // The delete listener gets this holder, not the card.
            CardDeleteClickListener deleteListener = new CardDeleteClickListener(this);
            String title = itemView.getResources().getString(R.string.are_you_sure);
            String yes = itemView.getResources().getString(R.string.yes);
            String no = itemView.getResources().getString(R.string.no);
            String confirm = itemView.getResources().getString(R.string.card_delete_confirm);
            // This confirmation dialog puts the card-delete confirm text in the message slot,
            // which the standing-instruction dialog leaves null.
            DialogUtils.showAlertDialog(MyPaymentsAdapter.this.activity, title, yes, no, confirm, deleteListener, true, null);
         }
      }
   }
}
