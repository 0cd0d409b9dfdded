/*
 * Holds a target key with an optional gender key and title as a serializable value that is
 * compared and hashed by all three fields.
 */
package app.search3

import java.io.Serializable

class PickupTarget(val targetKey: String, val genderKey: String?, val title: String?): Serializable {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickupTarget) return false

        if (targetKey != other.targetKey) return false
        if (genderKey != other.genderKey) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = targetKey.hashCode()
        // Null fields hash as 0, so targets with the same nulls stay equal and hash alike, in step
        // with equals.
        result = 31 * result + (genderKey?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductPickupList(targetKey=$targetKey, genderKey=$genderKey, title=$title)"
    }
}
