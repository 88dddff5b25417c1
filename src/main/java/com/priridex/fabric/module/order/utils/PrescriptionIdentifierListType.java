/*
 * Keeps the generic type List<PrescriptionIdentifier> at runtime so Gson can deserialize that
 * list.
 */
package com.priridex.fabric.module.order.utils;

import com.google.gson.reflect.TypeToken;
import com.priridex.fabric.core.phr.client.upload.PrescriptionIdentifier;

import java.util.List;

class PrescriptionIdentifierListType extends TypeToken<List<PrescriptionIdentifier>> {
}
