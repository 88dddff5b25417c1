/*
 * Binds a RecordGalleryViewModel to the gallery screen. The title and subtitle go to the toolbar,
 * the page-count text goes to its TextView, isDownloadAllowed shows or hides the download icon,
 * and isPdf hides the page count. setGallery and each observed field OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears the bits, re-reads only the dirty
 * fields, re-registers their listeners and updates only the views those bits feed.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentRecordGalleryBindingImpl extends FragmentRecordGalleryBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These three views have ids but no expressions, so they are mapped by id into slots 4, 5
        // and 6 of the 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.priridex.fabric.R.id.image_gallery, 4);
        sViewsWithIds.put(com.priridex.fabric.R.id.bottom_bar, 5);
        sViewsWithIds.put(com.priridex.fabric.R.id.delete, 6);
    }

    public FragmentRecordGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null includes means no included layouts are mapped; mapBindings fills only the 7
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentRecordGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[3]
            , (com.priridex.fabric.core.ui.widgets.Toolbar) bindings[1]
            );
        // Only views that carry expressions had lookup tags, and only those tags are cleared. The
        // delete icon, bottom bar and image gallery are found by id.
        this.download.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.pageCount.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x40 is the invalidateAll bit, and each view mask (0x61, 0x62, 0x64,
                // 0x68, 0x70) includes it. Setting it alone refreshes everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the id of the gallery variable
        if (69 == variableId) {
            setGallery((com.priridex.fabric.phr.records.recordgallery.RecordGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGallery(@Nullable com.priridex.fabric.phr.records.recordgallery.RecordGalleryViewModel Gallery) {
        this.mGallery = Gallery;
        synchronized(this) {
            // The value 0x20 is present in every mask, so a new gallery model makes all five
            // fields be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1<<n: pageCountText 0x1, subTitle 0x2, isDownloadAllowed 0x4, title 0x8,
        // isPdf 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeGalleryPageCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGallerySubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGalleryIsDownloadAllowed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeGalleryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeGalleryIsPdf((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGalleryPageCountText(androidx.databinding.ObservableField<java.lang.String> GalleryPageCountText, int fieldId) {
        // Field id 0 means the whole ObservableField changed. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGallerySubTitle(androidx.databinding.ObservableField<java.lang.String> GallerySubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryIsDownloadAllowed(androidx.databinding.ObservableField<java.lang.Boolean> GalleryIsDownloadAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryTitle(androidx.databinding.ObservableField<java.lang.String> GalleryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryIsPdf(androidx.databinding.ObservableField<java.lang.Boolean> GalleryIsPdf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so a change made during the pass sets bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> galleryPageCountText = null;
        int galleryIsDownloadAllowedViewVISIBLEViewGONE = 0;
        java.lang.String galleryPageCountTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> galleryIsDownloadAllowed = null;
        boolean galleryIsDownloadAllowedGetValue = false;
        com.priridex.fabric.phr.records.recordgallery.RecordGalleryViewModel gallery = mGallery;
        androidx.databinding.ObservableField<java.lang.String> gallerySubTitle = null;
        androidx.databinding.ObservableField<java.lang.String> galleryTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> galleryIsPdf = null;
        java.lang.String gallerySubTitleGet = null;
        int galleryIsPdfViewVISIBLEViewGONE = 0;
        java.lang.String galleryTitleGet = null;

        // The mask 0x7f covers all seven source bits, from the field bits through the gallery and
        // invalidateAll bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (gallery != null) {
                        // read gallery.pageCountText
                        galleryPageCountText = gallery.pageCountText;
                    }
                // Moves the slot-0 listener onto the current field, or removes it when the gallery
                // is null.
                updateRegistration(0, galleryPageCountText);


                if (galleryPageCountText != null) {
                    // read gallery.pageCountText.get()
                    galleryPageCountTextGet = galleryPageCountText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (gallery != null) {
                        // read gallery.subTitle
                        gallerySubTitle = gallery.subTitle;
                    }
                updateRegistration(1, gallerySubTitle);


                if (gallerySubTitle != null) {
                    // read gallery.subTitle.get()
                    gallerySubTitleGet = gallerySubTitle.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (gallery != null) {
                        // read gallery.isDownloadAllowed
                        galleryIsDownloadAllowed = gallery.isDownloadAllowed;
                    }
                updateRegistration(2, galleryIsDownloadAllowed);


                        // read gallery.isDownloadAllowed.get()
                        galleryIsDownloadAllowedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(galleryIsDownloadAllowed != null ? galleryIsDownloadAllowed.get() : null);
                        if((dirtyFlags & 0x64L) != 0) {
                            if(galleryIsDownloadAllowedGetValue) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read gallery.isDownloadAllowed.get() ? View.VISIBLE : View.GONE
                        galleryIsDownloadAllowedViewVISIBLEViewGONE = ((galleryIsDownloadAllowedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (gallery != null) {
                        // read gallery.title
                        galleryTitle = gallery.title;
                    }
                updateRegistration(3, galleryTitle);


                if (galleryTitle != null) {
                    // read gallery.title.get()
                    galleryTitleGet = galleryTitle.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (gallery != null) {
                        // read gallery.isPdf
                        galleryIsPdf = gallery.isPdf;
                    }
                updateRegistration(4, galleryIsPdf);


                        // read gallery.isPdf.get()
                        boolean galleryIsPdfGetValue = androidx.databinding.ViewDataBinding.safeUnbox(galleryIsPdf != null ? galleryIsPdf.get() : null);
                        if((dirtyFlags & 0x70L) != 0) {
                            if(galleryIsPdfGetValue) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read gallery.isPdf.get() ? View.GONE : View.VISIBLE
                        galleryIsPdfViewVISIBLEViewGONE = ((galleryIsPdfGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }

        // Each view is set only when its mask hits. If only isPdf changed (0x10), only pageCount's
        // visibility is updated.
        if ((dirtyFlags & 0x64L) != 0) {

            this.download.setVisibility(galleryIsDownloadAllowedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageCount, galleryPageCountTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.pageCount.setVisibility(galleryIsPdfViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The subtitle can be null when the gallery or its field is null.
            this.toolbar.setSubtitle(gallerySubTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The title is set only when the title bit, the gallery bit or the invalidateAll bit
            // is dirty.
            this.toolbar.setTitle(galleryTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gallery.pageCountText
        flag 1 (0x2L): gallery.subTitle
        flag 2 (0x4L): gallery.isDownloadAllowed
        flag 3 (0x8L): gallery.title
        flag 4 (0x10L): gallery.isPdf
        flag 5 (0x20L): gallery
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): gallery.isDownloadAllowed.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): gallery.isDownloadAllowed.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): gallery.isPdf.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): gallery.isPdf.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
