/*
 * Captures the generic List<MappingSection> type so that Gson can parse a JSON array into typed
 * sections.
 */
package app.cache

import com.google.gson.reflect.TypeToken

internal class MappingSectionListToken : TypeToken<List<MappingSection>>()
