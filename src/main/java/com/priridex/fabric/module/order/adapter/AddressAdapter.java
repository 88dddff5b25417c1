/*
 * Shows a list of saved delivery addresses followed by one extra "add address" row, and reports
 * taps to an AddressAdapterInterface. getItemCount adds one slot past the list and getItemViewType
 * marks that last slot FOOTER, so onCreateViewHolder builds an AddAddressViewHolder for it and an
 * AddressViewHolder for every other position. The row at selectedPosition is drawn with its radio
 * button checked and its bottom edit/remove bar expanded, and all other rows are collapsed. Both
 * holders are inner classes, so their click handlers reach the adapter's listener and context
 * directly.
 */
package com.priridex.fabric.module.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.priridex.fabric.module.order.model.Addresses;
import com.priridex.order.R;

import java.util.ArrayList;

public final class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int FOOTER = 2;

    public static final int NORMAL = 1;
    public final AddressAdapterInterface listener;
    public final Context context;
    /**
     * The empty list set here is replaced by the constructor argument, so a null argument leaves
     * this field null and getItemCount then returns 0.
     */
    public ArrayList<Addresses.Address> addresses = new ArrayList<>();
    // Position in adapter to highlight
    public int selectedPosition;

    /**
     * The adapter never changes selectedPosition itself, because clicks only report a position to
     * listener. Moving the highlight therefore needs this field updated from outside, followed by
     * a rebind.
     */
    public AddressAdapter(Context context, ArrayList<Addresses.Address> addresses, AddressAdapterInterface listener, int selectedPosition) {
        this.context = context;
        this.addresses = addresses;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    public Addresses.Address getItem(int i) {
        return addresses.get(i);
    }

    public int getItemCount() {
        // One more than the list size makes room for the footer. An empty list gives 1 (only the
        // add-address row), while a null list gives 0 (no rows at all).
        return addresses == null ? 0 : addresses.size() + 1;
    }

    public int getItemViewType(int i) {
        // The last position is the footer. With three addresses the count is 4, so position 3 is
        // FOOTER and positions 0 to 2 are NORMAL.
        int adapterPosition = getItemCount() - 1;
        return i == adapterPosition ? FOOTER : NORMAL;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Footer holders need no binding, so only address rows are filled in, and getItem is never
        // called with the footer index.
        if(AddressViewHolder.class.isInstance(viewHolder)) {
            Addresses.Address address = getItem(i);
            AddressViewHolder addressViewHolder = (AddressViewHolder) viewHolder;
            // Starts a transition on bottomLayout so the visibility change made just below is
            // animated on the next frame instead of jumping.
            TransitionManager.beginDelayedTransition(addressViewHolder.bottomLayout, null);
            if (selectedPosition == i) {
                addressViewHolder.radioButton.setChecked(true);
                addressViewHolder.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                addressViewHolder.radioButton.setChecked(false);
                addressViewHolder.bottomLayout.setVisibility(View.GONE);
            }
            String addressTypeString = address.label;
            addressViewHolder.addressTypeText.setText(addressTypeString);
            // The address line starts with building and appends optional parts joined by ", ". The
            // order is landmark, then streetDetails (or geoString only when streetDetails is
            // empty), then pincode. For building "12 A", an empty landmark, street "Main Rd" and
            // pincode "123456" the line reads "12 A, Main Rd, 123456".
            String addressString = address.building;
            if (!TextUtils.isEmpty(address.landmark)) {
                addressString = (new StringBuilder()).append(addressString).append(", ").append(address.landmark).toString();
            }
            if (!TextUtils.isEmpty(address.streetDetails)) {
                addressString = (new StringBuilder()).append(addressString).append(", ").append(address.streetDetails).toString();
            }else if (!TextUtils.isEmpty(address.geoString)) {
                addressString = (new StringBuilder()).append(addressString).append(", ").append(address.geoString).toString();
            }
            if (!TextUtils.isEmpty(address.pincode)) {
                addressString = (new StringBuilder()).append(addressString).append(", ").append(address.pincode).toString();

            }
            addressViewHolder.addressText.setText(addressString);
            String phoneNo = address.addresseePhoneNumber;
            addressViewHolder.mobileNoText.setText(phoneNo);
            // The email view is hidden when the email is empty and made visible again otherwise,
            // because a recycled holder may still be GONE from an earlier address.
            if (TextUtils.isEmpty(address.addresseeEmail)) {
                addressViewHolder.emailText.setVisibility(View.GONE);
            } else {
                String email = address.addresseeEmail;
                addressViewHolder.emailText.setText(email);
                addressViewHolder.emailText.setVisibility(View.VISIBLE);
            }
            String name = address.addresseeName;
            addressViewHolder.nameText.setText(name);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object holder;
        View view;
        // Any view type other than NORMAL gets the add-address layout, so FOOTER falls into the
        // else branch.
        if(viewType == NORMAL) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
            holder = new AddressViewHolder(view);
        }else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_address, parent, false);
            holder = new AddAddressViewHolder(view);
        }
        return (RecyclerView.ViewHolder) holder;
    }

    public interface AddressAdapterInterface {
        void onAddressSelected(int position);
        void onEditClicked();
        void onRemoveClicked();
        void onAddAddressClicked();
    }

    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final RadioButton radioButton;
        public final TextView mobileNoText;
        public final TextView emailText;
        public final TextView addressTypeText;
        public final RelativeLayout bottomLayout;
        public final TextView addressText;
        public final TextView nameText;

        /** The adapter this row belongs to. */
        public AddressAdapter getAdapter() {
            return AddressAdapter.this;
        }

        public AddressViewHolder(View itemView) {
            super(itemView);

            View view = itemView.findViewById(R.id.root_layout);
            // The row and the radio button both report the same position. getAdapterPosition is
            // read at click time rather than captured here, because the holder is reused for other
            // positions.
            view.setOnClickListener(view2 -> listener.onAddressSelected(getAdapterPosition()));

            mobileNoText = itemView.findViewById(R.id.mobile_no_text);

            emailText = itemView.findViewById(R.id.email_text);

            radioButton = itemView.findViewById(R.id.radio_button);
            radioButton.setVisibility(View.VISIBLE);
            radioButton.setOnClickListener(view11 -> listener.onAddressSelected(getAdapterPosition()));
            addressTypeText = itemView.findViewById(R.id.tv_address_type);
            addressText = itemView.findViewById(R.id.tv_address_string);
            // The layout's two generic option slots are relabelled and shown as edit and remove,
            // and neither reports a position.
            TextView editText = itemView.findViewById(R.id.tv_first_option);
            editText.setText(context.getString(R.string.edit_caps));
            editText.setVisibility(View.VISIBLE);
            editText.setOnClickListener(view13 -> listener.onEditClicked());

            TextView removeText = itemView.findViewById(R.id.tv_second_option);
            removeText.setText(context.getString(R.string.remove_caps));
            removeText.setVisibility(View.VISIBLE);
            removeText.setOnClickListener(view12 -> listener.onRemoveClicked());

            bottomLayout = itemView.findViewById(R.id.layout_bottom);
            bottomLayout.setVisibility(View.GONE);
            nameText = itemView.findViewById(R.id.name_text);
        }
    }

    /**
     * This is the footer row, and only taps on add_address_button are forwarded, as
     * onAddAddressClicked.
     */
    public final class AddAddressViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public AddAddressViewHolder(View view) {
            super(view);
            view.findViewById(R.id.add_address_button).setOnClickListener(this);
        }

        public void onClick(View view) {
            if (view.getId() == R.id.add_address_button) {
                listener.onAddAddressClicked();
            }
        }

    }
}
