package em

/**
 * A taxonomy node of the gender level; its key is the gender key.
 */
class GenderEntity(
    id: Int,
    name: String,
    genderKey: String,
    ids: List<Int>,
    codes: List<String>
) : TaxonomyEntity(id, name, genderKey, ids, codes) {
    val genderName: String get() = name

    /** The gender's key, as the pickup lists match it. */
    val code: String get() = key
}

typealias GenderBusinessModel = GenderEntity
