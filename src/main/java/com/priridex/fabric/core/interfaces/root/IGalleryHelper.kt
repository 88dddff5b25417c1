/*
 * Contract for opening a gallery of PracticePhoto items at a starting position, with a flag for
 * whether it was opened from an order.
 */
package com.priridex.fabric.core.interfaces.root

import android.content.Context

import com.priridex.fabric.core.model.PracticePhoto

import java.util.ArrayList

interface IGalleryHelper {

    fun getAllPhotos() : String
    fun getSelectedPhotos() : String
    fun getToolbarTitle() : String
    fun getRemoveMode() : String

    fun start(context: Context, position:Int, practicePhotos: ArrayList<PracticePhoto>, isFromOrder: Boolean)

}
