/*
 * Binds one record thumbnail card to a RecordViewModels.Thumbnail. The title fills the header;
 * tag1 and tag2 fill two labels that are hidden when empty; isNew shows or hides the new tag; and
 * clicks on the card and the menu call the thumbnail's onClick and onClickMenu. Observed fields
 * are watched in four slots (0 tag1, 1 tag2, 2 isNew, 3 title), and each change sets one bit in
 * mDirtyFlags, while setting the thumbnail sets 0x10. executeBindings takes and clears those bits
 * under the lock, re-reads only the fields whose own bit, thumbnail bit or full-rebind bit is set,
 * and then writes the matching views.
 */
package com.priridex.fabric.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.LabelTextView;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.records.recorddetails.RecordViewModels;

public final class RecordThumbnailBindingImpl extends RecordThumbnailBinding  {

    /**
     * Lists the views found by resource id rather than by tag: loader goes to slot 7 and
     * preview_image to slot 8. This is why the constructor clears no tag on either of them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 7);
        sViewsWithIds.put(R.id.preview_image, 8);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView4;
    // variables
    public OnClickListenerImpl mThumbnailOnClickMenuAndroidViewViewOnClickListener;
    /**
     * Both cached listeners start null, are created on the first pass that has a thumbnail, and
     * are reused through setValue on later passes.
     */
    public OnClickListenerImpl1 mThumbnailOnClickAndroidViewViewOnClickListener;
    // 0x1: tag1, 0x2: tag2, 0x4: isNew, 0x8: title, 0x10: thumbnail, 0x20: full rebind
    public long mDirtyFlags = -1L;

    public RecordThumbnailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 the card, 1 the menu, 2 the new tag, 3 the header, 4 the row whose
        // visibility follows tag1, 5 tag2 and 6 tag1, while 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private RecordThumbnailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (MaterialProgressBar) bindings[7]
            , (ImageView) bindings[1]
            , (LabelTextView) bindings[2]
            , (NetworkImageView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (CardView) bindings[0]
            );
        this.headerText.setTag(null);
        // The row in slot 4 has no field in the base class, so it is kept here for
        // executeBindings.
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.menu.setTag(null);
        this.newTag.setTag(null);
        this.tag1.setTag(null);
        this.tag2.setTag(null);
        this.thumbnail.setTag(null);
        // Storing the binding on the root under the data binding id lets it be found again from
        // that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit; assigning it replaces the initial -1, which counted as
                // pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 186 is accepted; any other id returns false without changing anything.
        if (186 == variableId) {
            setThumbnail((RecordViewModels.Thumbnail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setThumbnail(@Nullable RecordViewModels.Thumbnail Thumbnail) {
        // Only the thumbnail's four ObservableFields get listeners, and they are registered during
        // executeBindings; the thumbnail object itself gets none here.
        this.mThumbnail = Thumbnail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the one passed to updateRegistration in executeBindings, so
        // each cast fits the field registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeThumbnailTag1((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeThumbnailTag2((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeThumbnailIsNew((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeThumbnailTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThumbnailTag1(ObservableField<String> Thumbnailtag1, int fieldId) {
        // Only field id 0 marks tag1 dirty; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbnailTag2(ObservableField<String> Thumbnailtag2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbnailIsNew(ObservableField<Boolean> ThumbnailIsNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbnailTitle(ObservableField<String> ThumbnailTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change that arrives during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String thumbnailTitleGet = null;
        RecordViewModels.Thumbnail thumbnail = mThumbnail;
        OnClickListenerImpl thumbnailOnClickMenuAndroidViewViewOnClickListener = null;
        Boolean thumbnailIsNewGet = null;
        OnClickListenerImpl1 thumbnailOnClickAndroidViewViewOnClickListener = null;
        boolean thumbnailtag1Empty = false;
        boolean thumbnailIsNew = false;
        ObservableField<String> thumbnailTag2 = null;
        int thumbnailIsNewViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> thumbnailIsNew1 = null;
        String thumbnailtag1Get = null;
        ObservableField<String> thumbnailTitle = null;
        String thumbnailtag2Get = null;
        boolean thumbnailtag2Empty = false;
        int thumbnailtag2EmptyViewGONEViewVISIBLE = 0;
        ObservableField<String> thumbnailTag1 = null;
        int thumbnailtag1EmptyViewGONEViewVISIBLE = 0;

        // 0x3f covers all six bits. Each block below tests 0x30 (thumbnail or full rebind)
        // together with its own field bit, for example 0x31 for tag1.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x30L) != 0) {
                    // When the thumbnail is null, both listeners stay null and the later
                    // setOnClickListener calls clear any old click handler.
                    if (thumbnail != null) {
                        // read thumbnail::onClickMenu
                        thumbnailOnClickMenuAndroidViewViewOnClickListener = (((mThumbnailOnClickMenuAndroidViewViewOnClickListener == null) ? (mThumbnailOnClickMenuAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mThumbnailOnClickMenuAndroidViewViewOnClickListener).setValue(thumbnail));
                        // read thumbnail::onClick
                        thumbnailOnClickAndroidViewViewOnClickListener = (((mThumbnailOnClickAndroidViewViewOnClickListener == null) ? (mThumbnailOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mThumbnailOnClickAndroidViewViewOnClickListener).setValue(thumbnail));
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {

                            if (thumbnail != null) {
                                // read thumbnail.tag1
                                thumbnailTag1 = thumbnail.tag1;
                            }
                            // Slot 0 follows the current tag1 field; with no thumbnail this is
                            // null and the earlier registration is dropped.
                            updateRegistration(0, thumbnailTag1);


                            // TextUtils.isEmpty treats null and "" alike, so with tag1 null or ""
                            // the slot 4 row is GONE, and with "Lab" it is VISIBLE.
                            if (thumbnailTag1 != null) {
                                // read thumbnail.tag1.get()
                                thumbnailtag1Get = thumbnailTag1.get();
                            }


                            // read TextUtils.isEmpty(thumbnail.tag1.get())
                            thumbnailtag1Empty = TextUtils.isEmpty(thumbnailtag1Get);
                        if((dirtyFlags & 0x31L) != 0) {
                            if(thumbnailtag1Empty) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                            // read TextUtils.isEmpty(thumbnail.tag1.get()) ? View.GONE : View.VISIBLE
                            thumbnailtag1EmptyViewGONEViewVISIBLE = ((thumbnailtag1Empty) ? (View.GONE) : (View.VISIBLE));
                }
                if((dirtyFlags & 0x32L) != 0) {

                            if (thumbnail != null) {
                                // read thumbnail.tag2
                                thumbnailTag2 = thumbnail.tag2;
                            }
                            // Slot 1 tracks tag2 in the same way slot 0 tracks tag1.
                            updateRegistration(1, thumbnailTag2);


                            if (thumbnailTag2 != null) {
                                // read thumbnail.tag2.get()
                                thumbnailtag2Get = thumbnailTag2.get();
                            }


                            // read TextUtils.isEmpty(thumbnail.tag2.get())
                            thumbnailtag2Empty = TextUtils.isEmpty(thumbnailtag2Get);
                        if((dirtyFlags & 0x32L) != 0) {
                            if(thumbnailtag2Empty) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                            // read TextUtils.isEmpty(thumbnail.tag2.get()) ? View.GONE : View.VISIBLE
                            thumbnailtag2EmptyViewGONEViewVISIBLE = ((thumbnailtag2Empty) ? (View.GONE) : (View.VISIBLE));
                }
                if((dirtyFlags & 0x34L) != 0) {

                            if (thumbnail != null) {
                                // read thumbnail.isNew
                                thumbnailIsNew1 = thumbnail.isNew;
                            }
                            updateRegistration(2, thumbnailIsNew1);


                            // A null Boolean, or no isNew field at all, unboxes through safeUnbox
                            // to false and leaves the new tag GONE; only a true value shows it.
                            if (thumbnailIsNew1 != null) {
                                // read thumbnail.isNew.get()
                                thumbnailIsNewGet = thumbnailIsNew1.get();
                            }


                            // read (thumbnail.isNew.get()) ? true : false
                            thumbnailIsNew = ViewDataBinding.safeUnbox(thumbnailIsNewGet);
                        if((dirtyFlags & 0x34L) != 0) {
                            if(thumbnailIsNew) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                            // read (thumbnail.isNew.get()) ? true : false ? View.VISIBLE : View.GONE
                            thumbnailIsNewViewVISIBLEViewGONE = ((thumbnailIsNew) ? (View.VISIBLE) : (View.GONE));
                }
                if((dirtyFlags & 0x38L) != 0) {

                            if (thumbnail != null) {
                                // read thumbnail.title
                                thumbnailTitle = thumbnail.title;
                            }
                            // Slot 3 tracks title; a missing title leaves thumbnailTitleGet null.
                            updateRegistration(3, thumbnailTitle);


                            if (thumbnailTitle != null) {
                                // read thumbnail.title.get()
                                thumbnailTitleGet = thumbnailTitle.get();
                            }
                }

                        }
            // Header text is rewritten only for the title, thumbnail or full-rebind bits, and a
            // null title is passed to setText as it is.
            if ((dirtyFlags & 0x38L) != 0) {
                TextViewBindingAdapter.setText(this.headerText, thumbnailTitleGet);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // The row's visibility and the tag1 text are written together, so the whole row
                // hides whenever tag1 is empty.
                this.mboundView4.setVisibility(thumbnailtag1EmptyViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.tag1, thumbnailtag1Get);
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // Null listeners here remove the previous click handlers from the menu and the
                // card.
                this.menu.setOnClickListener(thumbnailOnClickMenuAndroidViewViewOnClickListener);
                this.thumbnail.setOnClickListener(thumbnailOnClickAndroidViewViewOnClickListener);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                this.newTag.setVisibility(thumbnailIsNewViewVISIBLEViewGONE);
            }
            // tag2 hides the label itself rather than a surrounding row, unlike tag1.
            if ((dirtyFlags & 0x32L) != 0) {
                TextViewBindingAdapter.setText(this.tag2, thumbnailtag2Get);
                this.tag2.setVisibility(thumbnailtag2EmptyViewGONEViewVISIBLE);
            }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public RecordViewModels.Thumbnail value;
        /**
         * Returning null for a null thumbnail means no listener gets attached, since onClick
         * relies on value being set.
         */
        public final OnClickListenerImpl setValue(RecordViewModels.Thumbnail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public final void onClick(View arg0) { 
            // Forwards the clicked view to the thumbnail's menu handler.
            this.value.onClickMenu(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks on the whole card to the
     * thumbnail's onClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public RecordViewModels.Thumbnail value;
        public final OnClickListenerImpl1 setValue(RecordViewModels.Thumbnail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public final void onClick(View arg0) { 
            this.value.onClick(arg0); 
        }
    }
}
