/*
 * Abstract data binding for item_note_yellow_bg that holds the bulb icon view and a bindable note
 * string. ItemNoteYellowBgBindingImpl supplies setNote and the binding pass. The static inflate
 * and bind overloads route to ViewDataBinding with this layout's id, and use the default binding
 * component when none is given.
 */
package com.priridex.fabric.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.R;

public abstract class ItemNoteYellowBgBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageViewBulbIcon;

    /**
     * setNote in the subclass writes this field and getNote reads it; it stays null until a note
     * is set.
     */
    @Bindable
    public String mNote;

    public ItemNoteYellowBgBinding(Object _bindingComponent, View _root,
            AppCompatImageView imageViewBulbIcon) {
        // The 0 tells ViewDataBinding that this layout has no observable fields to track.
        super(_bindingComponent, _root, 0);
        this.imageViewBulbIcon = imageViewBulbIcon;
    }

    public abstract void setNote(@Nullable String note);

    @Nullable
    public final String getNote() {
        return mNote;
    }

    @NonNull
    public static ItemNoteYellowBgBinding inflate(@NonNull LayoutInflater inflater) {
        // Both non-deprecated overloads forward to the deprecated ones, passing the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoteYellowBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNoteYellowBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This inflates with no parent and no attaching. The cast relies on the binding created
        // for this layout being a subclass of this type.
        return (ItemNoteYellowBgBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_note_yellow_bg, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemNoteYellowBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNoteYellowBgBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_note_yellow_bg, root, attachToRoot, component);
    }

    public static ItemNoteYellowBgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNoteYellowBgBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_note_yellow_bg, because its layout id is what
        // ViewDataBinding.bind is told to expect.
        return (ItemNoteYellowBgBinding) ViewDataBinding.bind(component, view, R.layout.item_note_yellow_bg);
    }
}
