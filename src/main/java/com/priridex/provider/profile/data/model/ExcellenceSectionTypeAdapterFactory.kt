/*
 * Gson factory that reads ExcellenceSections polymorphically: each section is first read as a JSON
 * tree, a subclass is picked from its "type" string, and the tree is then deserialized again as
 * that subclass. Writing skips this lookup and uses the adapter Gson would otherwise have chosen.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.priridex.provider.profile.data.model.ExcellenceSectionName.AUDIT_INFO
import com.priridex.provider.profile.data.model.ExcellenceSectionName.PRODUCT_CARD
import com.priridex.provider.profile.data.model.ExcellenceSectionName.SUB_HEADER
import java.io.IOException

class ExcellenceSectionTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null tells Gson this factory declines the type, so Gson falls through to its
        // other factories.
        if (type.rawType != ExcellenceSections::class.java) {
            return null
        }
        // getDelegateAdapter skips this factory, so write cannot call back into itself.
        val delegateAdapter = gson.getDelegateAdapter(this, type)
        val jsonElementAdapter = gson.getAdapter(JsonElement::class.java)
        return object : TypeAdapter<T>() {
            // Picks the concrete section class from the "type" field; unknown types read as null
            @Throws(IOException::class)
            override fun read(reader: JsonReader?): T? {
                val jsonElement = jsonElementAdapter.read(reader)
                // A missing "type" key or a non-object element throws here instead of reading as
                // null.
                val sectionType = jsonElement.asJsonObject.get("type").asString
                val excellenceSectionType = when(sectionType) {
                    SUB_HEADER -> ExcellenceSections.SubHeader::class.java
                    AUDIT_INFO -> ExcellenceSections.AuditInfo::class.java
                    PRODUCT_CARD -> ExcellenceSections.ProductCard::class.java
                    else -> null
                }
                @Suppress("UNCHECKED_CAST")
                return if(excellenceSectionType == null) null else gson.fromJson(jsonElement, excellenceSectionType) as T
            }

            @Throws(IOException::class)
            override fun write(writer: JsonWriter?, value: T) {
                delegateAdapter.write(writer, value)
            }
        }
    }
}
