/*
 * Top-level mapping payload. status is not a constructor parameter, so responses built in code
 * always hold ok, while Gson fills it from the JSON.
 */
package app.cache

import com.google.gson.annotations.SerializedName

class MappingResponse(
    @SerializedName("result") val result: MappingResult
) {
    @SerializedName("status")
    val status: String = "ok"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MappingResponse) return false
        return status == other.status && result == other.result
    }

    /**
     * Combines status and then result with the multiplier 31, over the same fields that equals
     * compares.
     */
    override fun hashCode(): Int = status.hashCode() * 31 + result.hashCode()

    override fun toString(): String = "Mapping(status=$status, result=$result)"
}
