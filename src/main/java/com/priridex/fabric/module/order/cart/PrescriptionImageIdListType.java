/*
 * Gson type token that keeps the PrescriptionImageId element type when a list is deserialized.
 */
package com.priridex.fabric.module.order.cart;

import com.google.gson.reflect.TypeToken;
import com.priridex.fabric.module.order.model.PrescriptionImageId;

import java.util.List;

class PrescriptionImageIdListType extends TypeToken<List<PrescriptionImageId>> {
}
