/*
 * Retrofit endpoint that searches medicine information by slug and pincode, emitting all matching
 * items once as an array through an RxJava Single.
 */
package com.priridex.fabric.module.order.medicineinfo

import com.priridex.fabric.module.order.model.PediaItem
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface MedicineInfoService {

    @GET("/practopedia/api/v1/search")
    fun getMedicineInfo(@Query("slug") slug: String, @Query("pincode") pincode: String): Single<Array<PediaItem>>
}
