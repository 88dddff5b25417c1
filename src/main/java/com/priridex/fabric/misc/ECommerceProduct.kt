/*
 * Describes a tracked product. The last three fields may be null, and @JvmOverloads generates Java
 * constructors that omit them from the end.
 */
package com.priridex.fabric.misc

data class ECommerceProduct @JvmOverloads constructor(val id: String, val name: String, val speciality: String, val brand: String,
                            val price: Double, val locality: String, val city: String, val type: String,
                            val variant: String? = null, val reviewCount: Int? = null, val patientReviewScore: String? = null)
