/*
 * Gives Gson the full generic type ArrayList<TrackOrderSlot> so it can deserialize JSON arrays
 * into that list.
 */
package com.priridex.fabric.module.order.data;

import com.google.gson.reflect.TypeToken;
import com.priridex.fabric.module.order.model.TrackOrderSlot;

import java.util.ArrayList;

class TrackOrderSlotListTypeToken extends TypeToken<ArrayList<TrackOrderSlot>> {

    public TrackOrderSlotListTypeToken() {}
}
