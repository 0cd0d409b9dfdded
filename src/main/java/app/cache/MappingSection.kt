/*
 * One row of the category mapping, filled by Gson from JSON; the private setters leave the five
 * keys and names read-only to other code.
 */
package app.cache

import com.google.gson.annotations.SerializedName

class MappingSection {

    /**
     * Reading a lateinit field that the JSON did not supply throws
     * UninitializedPropertyAccessException, and equals, hashCode and toString each read all five
     * fields.
     */
    @SerializedName("genderKey")
    lateinit var genderKey: String
        private set

    @SerializedName("classKey")
    lateinit var classKey: String
        private set

    @SerializedName("categoryKey")
    lateinit var categoryKey: String
        private set

    @SerializedName("className")
    lateinit var className: String
        private set

    @SerializedName("categoryName")
    lateinit var categoryName: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MappingSection) return false
        return genderKey == other.genderKey &&
            classKey == other.classKey &&
            categoryKey == other.categoryKey &&
            className == other.className &&
            categoryName == other.categoryName
    }

    /**
     * Hash with the multiplier 31 over the same five fields that equals compares, in the same
     * order, so equal sections hash alike.
     */
    override fun hashCode(): Int {
        var result = genderKey.hashCode()
        result = result * 31 + classKey.hashCode()
        result = result * 31 + categoryKey.hashCode()
        result = result * 31 + className.hashCode()
        result = result * 31 + categoryName.hashCode()
        return result
    }

    override fun toString(): String =
        "MappingSection(genderKey=$genderKey, classKey=$classKey, categoryKey=$categoryKey, " +
            "className=$className, categoryName=$categoryName)"

}
