/*
 * Maps gender to integer codes, which Gson reads and writes as the strings "0" and "1".
 */
package app.data.mapping

import com.google.gson.annotations.SerializedName

/**
 * Gender
 */
enum class Gender(val value: Int) {
    /**
     * Male.
     */
    @SerializedName(value = "0")
    MALE(0),

    /**
     * Female.
     */
    @SerializedName(value = "1")
    FEMALE(1);

    companion object
}
