/*
 * Answers IGalleryHelper with fixed strings for keys and labels, so callers get the same values on
 * every call.
 */
package com.priridex.fabric.helpers

import android.content.Context
import com.priridex.fabric.core.interfaces.root.IGalleryHelper
import com.priridex.fabric.core.model.PracticePhoto

class GalleryHelper :IGalleryHelper{
    override fun start(context: Context, position: Int, practicePhotos: java.util.ArrayList<PracticePhoto>, isFromOrder: Boolean) {

    }

    override fun getSelectedPhotos(): String {
        return "selected photos"
    }

    /**
     * This matches the "remove_mode" extra that GalleryActivity reads its mode flag from.
     */
    override fun getRemoveMode(): String {
        return "remove_mode"
    }

    override fun getToolbarTitle(): String {
       return "toolbar_title"
    }

    override fun getAllPhotos(): String {
        return "All Photos"
    }

}
