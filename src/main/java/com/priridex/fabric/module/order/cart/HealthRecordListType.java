/*
 * Gson type token that keeps the HealthRecord element type when a list is deserialized.
 */
package com.priridex.fabric.module.order.cart;

import com.google.gson.reflect.TypeToken;
import com.priridex.fabric.module.order.model.HealthRecord;

import java.util.List;

class HealthRecordListType extends TypeToken<List<HealthRecord>> {
}
