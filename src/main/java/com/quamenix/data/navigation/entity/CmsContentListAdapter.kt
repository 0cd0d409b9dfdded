package com.quamenix.data.navigation.entity

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * A block's "content" holds its nested blocks, or, in a heading or a text, the text itself; the
 * text is read by the home page's mappers, so here it gives no nested blocks.
 */
class CmsContentListAdapter : JsonDeserializer<List<CmsContentEr>?> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<CmsContentEr>? =
        if (json.isJsonArray) json.asJsonArray.map { context.deserialize<CmsContentEr>(it, CmsContentEr::class.java) } else null
}
