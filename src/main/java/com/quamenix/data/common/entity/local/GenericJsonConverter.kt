package com.quamenix.data.common.entity.local

import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import java.lang.reflect.Type

/**
 * Stores a property as JSON text; type is the property's full (generic) type. A null value or
 * null text stays null.
 */
open class GenericJsonConverter<T>(private val type: Type) : PropertyConverter<T, String> {

    private val gson = Gson()

    override fun convertToEntityProperty(databaseValue: String?): T? =
        databaseValue?.let { gson.fromJson<T>(it, type) }

    override fun convertToDatabaseValue(entityProperty: T?): String? =
        entityProperty?.let { gson.toJson(it, type) }
}
