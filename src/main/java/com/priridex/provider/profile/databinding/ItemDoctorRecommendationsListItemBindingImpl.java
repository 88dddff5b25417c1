/*
 * Maps the four views of a recommendation row and tracks two dirty bits: 0x1 when the item changes
 * and 0x2 for a full invalidate. A rebind reads the item's title, body and icon URL and writes
 * them to the views. It hides or shows the body according to ProfileUtils.getVisibility of the
 * body text, and passes the icon loader a placeholder drawable built from ic_like_grey.
 */
package com.priridex.provider.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.data.model.ProviderProfile;
import com.priridex.provider.profile.utils.ProfileUtils;

public final class ItemDoctorRecommendationsListItemBindingImpl extends
        ItemDoctorRecommendationsListItemBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemDoctorRecommendationsListItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and no id-only views, so the ids map is null.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Takes the views mapped once from the layout.
    private ItemDoctorRecommendationsListItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );
        this.imageViewIcon.setTag(null);
        // The root layout sits in slot 0; only its tag is reset and it is not kept as a field.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.textViewBody.setTag(null);
        this.textViewTitle.setTag(null);
        // Tags the root with this binding before the first invalidation, so the view can be traced
        // back to it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setData call during this pass sets a
        // new bit and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String textViewTitleTitleText = null;
        int textViewBodyBodyTextBodyTextGet = 0;
        String asImageUrlIconUrl = null;
        ProviderProfile.DoctorRecommendationsItemData data = this.mData;
        int drawableBodyGone = com.priridex.provider.profile.R.drawable.ic_like_grey;
        String bodyText = null;

        // 0x3 covers both the data bit and the full-invalidate bit, so either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, title, icon URL and body stay null, and the body's visibility is
            // whatever getVisibility returns for null.
            if (data != null) {
                textViewTitleTitleText = data.getTitleText();
                asImageUrlIconUrl = data.getIconUrl();
                bodyText = data.getBodyText();
            }

            textViewBodyBodyTextBodyTextGet = ProfileUtils.getVisibility(bodyText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is resolved from the icon view's context on every pass that
            // writes the views.
            ImageViewBindingAttribute.setImageUsingGlide(this.imageViewIcon, asImageUrlIconUrl, AppCompatResources.getDrawable(this.imageViewIcon.getContext(), drawableBodyGone), false);

            TextViewBindingAdapter.setText(this.textViewBody, bodyText);
            // Visibility is set from the same body text that was just shown, so the two stay
            // consistent.
            this.textViewBody.setVisibility(textViewBodyBodyTextBodyTextGet);
            TextViewBindingAdapter.setText(this.textViewTitle, textViewTitleTitleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which both mask tests include, so the next pass writes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs a rebind.
        return false;
    }

    @Override
    public final void setData(@Nullable ProviderProfile.DoctorRecommendationsItemData data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Returns false for any other id; a value that is not a DoctorRecommendationsItemData
        // throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((ProviderProfile.DoctorRecommendationsItemData) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
