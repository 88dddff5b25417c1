/*
 * Declares opening a saved-doctors screen plus adding, removing and checking doctors; those three
 * report a Boolean through LiveData.
 */
package com.priridex.fabric.controller.navigator

import android.content.Context
import androidx.lifecycle.LiveData

interface MyDoctorsHelper {

    fun openMyDoctors(context: Context)

    fun addMyDoctor(doctorUUID: String, selectedRelation: String): LiveData<Boolean>

    fun removeMyDoctor(relationId: String): LiveData<Boolean>

    fun isFavoriteDoctor(relationId: String): LiveData<Boolean>

}
