/*
 * Holds the mapping sections; as a data class it gives value equality over the list.
 */
package app.cache

import com.google.gson.annotations.SerializedName

data class MappingResult(
    @SerializedName("sections") val sections: List<MappingSection>
)
