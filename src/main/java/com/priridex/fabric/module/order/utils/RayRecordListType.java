/*
 * Gives Gson the runtime type List<HealthDriveRayRecord> for deserializing.
 */
package com.priridex.fabric.module.order.utils;

import com.google.gson.reflect.TypeToken;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveRayRecord;

import java.util.List;

class RayRecordListType extends TypeToken<List<HealthDriveRayRecord>> {
}
