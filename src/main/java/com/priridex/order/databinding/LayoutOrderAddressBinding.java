/*
 * Declares the binding type for layout_order_address. It holds the address type text and icon, the
 * change-address button and the full address text, plus one bindable SelectedAddressViewModel
 * whose setter a subclass supplies. The constructor receives the four views ready-made. The bind
 * and inflate overloads without a component fall back to DataBindingUtil's default component, end
 * in ViewDataBinding.bind or inflateInternal for this layout, and cast the result.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.module.order.delivery.SelectedAddressViewModel;
import com.priridex.order.R;

public abstract class LayoutOrderAddressBinding extends ViewDataBinding {
    @Bindable
    public SelectedAddressViewModel address;
    @NonNull
    public final com.priridex.fabric.core.ui.widgets.Button changeAddress;
    @NonNull
    public final TextView addressType;
    @NonNull
    public final ImageView addressTypeImage;
    /**
     * The fully qualified name selects the app's TextView widget, because the imported TextView
     * used by addressType is the platform class.
     */
    @NonNull
    public final com.priridex.fabric.core.ui.widgets.TextView fullAddress;

    public LayoutOrderAddressBinding(Object object, View view, TextView addressType, ImageView addressTypeImage, Button changeAddress, com.priridex.fabric.core.ui.widgets.TextView fullAddress) {
        // The 4 sets how many observable fields the subclass may register listeners on.
        super(object, view, 4);
        this.addressType = addressType;
        this.addressTypeImage = addressTypeImage;
        this.changeAddress = changeAddress;
        this.fullAddress = fullAddress;
    }

    @NonNull
    public static LayoutOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload with the default component, which
        // inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOrderAddressBinding bind(@NonNull View view, @Nullable Object object) {
        // Casts whatever the base lookup returns for layout_order_address to this type.
        return (LayoutOrderAddressBinding) ViewDataBinding.bind(object, view, R.layout.layout_order_address);
    }

    public static LayoutOrderAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOrderAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup and z go unchanged to the deprecated four-argument overload.
        return inflate(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public final SelectedAddressViewModel getAddress() {
        // Returns the last model assigned to address, which may be null.
        return this.address;
    }

    /**
     * Abstract: applying the address to the four views is left to the subclass.
     */
    public abstract void setAddress(@Nullable SelectedAddressViewModel selectedAddressViewModel);

    @Deprecated
    @NonNull
    public static LayoutOrderAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object object) {
        // Inflates with no parent and attach false, so the caller must add the root to a container
        // itself.
        return (LayoutOrderAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_address, null, false, object);
    }

    @Deprecated
    @NonNull
    public static LayoutOrderAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object object) {
        // Passing viewGroup and z lets inflateInternal attach the new root to the parent when
        // asked.
        return (LayoutOrderAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_address, viewGroup, z, object);
    }
}
