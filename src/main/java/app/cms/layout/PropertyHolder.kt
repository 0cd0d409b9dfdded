package app.cms.layout

import java.io.Serializable

/** Property holder is holding the common property for all components.*/
abstract class PropertyHolder(propertyData: PropertyData?) : Serializable {
    /**
     * Exposed to Java as a plain field, with no getter.
     */
    @JvmField
    val eventCategory: String
    private val eventLabel: String

    /** The analytics label of the component, "blank" when none was given. */
    fun eventLabel(): String = eventLabel

    /**
     * A null PropertyData or a null field becomes "blank", so both values are always non-null.
     */
    init {
        eventCategory = propertyData?.eventCategory ?: "blank"
        eventLabel = propertyData?.eventLabel ?: "blank"
    }


    /** Property is data class which is for holding the component property data*/
	data class PropertyData(
        val headerTitle: String? = null,
        val headerImageUrl: String? = null,
        val headerDescription: String? = null,
        val targetKey: String? = null,
        val productIds: List<Any>? = null,
        val url: String? = null,
        val productId: String? = null,

        val eventCategory: String? = null,
        val eventLabel: String? = null
    ) : Serializable {
        /**
         * The form the CMS cells build: the shown title and the link, with the analytics category
         * and label (gaCategory, gaLabel) as eventCategory and eventLabel.
         */
        constructor(eventLabel: String? = null, url: String? = null, gaCategory: String?, gaLabel: String?) :
            this(headerTitle = eventLabel, url = url, eventCategory = gaCategory, eventLabel = gaLabel)

        /**
         * Overrides the generated toString so the fields print under the name Property, not
         * PropertyData.
         */
        override fun toString(): String =
            "Property(headerTitle=$headerTitle, headerImageUrl=$headerImageUrl, headerDescription=$headerDescription, " +
                "targetKey=$targetKey, productIds=$productIds, url=$url, productId=$productId, " +
                "eventCategory=$eventCategory, eventLabel=$eventLabel)"
    }

}
