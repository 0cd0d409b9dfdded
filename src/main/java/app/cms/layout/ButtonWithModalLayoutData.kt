/*
 * Pairs a button label with a modal title and a list of layout entries for the modal's contents,
 * plus analytics labels and a content card. equals, hashCode and toString cover the same seven
 * fields, so equal instances always hash alike.
 */
package app.cms.layout

class ButtonWithModalLayoutData(
        val type: String?,
        val buttonLabel: String?,
        val modalTitle: String?,
        val modalContents: List<LayoutData>?,
        val gaCategory: String?,
        val gaLabel: String?,
        val contentCardER: ContentCardER
) : LayoutData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ButtonWithModalLayoutData) return false

        if (type != other.type) return false
        if (buttonLabel != other.buttonLabel) return false
        if (modalTitle != other.modalTitle) return false
        // Compared element by element and in order. A null list matches only another null list,
        // and nested entries use their own equals.
        if (modalContents != other.modalContents) return false
        if (gaCategory != other.gaCategory) return false
        if (gaLabel != other.gaLabel) return false
        if (contentCardER != other.contentCardER) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in the same order they are compared above. Changing that order changes
        // the hash value but does not affect correctness.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (buttonLabel?.hashCode() ?: 0)
        result = 31 * result + (modalTitle?.hashCode() ?: 0)
        result = 31 * result + (modalContents?.hashCode() ?: 0)
        result = 31 * result + (gaCategory?.hashCode() ?: 0)
        result = 31 * result + (gaLabel?.hashCode() ?: 0)
        result = 31 * result + contentCardER.hashCode()
        return result
    }

    override fun toString(): String {
        return "ButtonWithModalLayoutData(" +
               "type=$type, " +
               "buttonLabel=$buttonLabel, " +
               "modalTitle=$modalTitle, " +
               "modalContents=$modalContents, " +
               "gaCategory=$gaCategory, " +
               "gaLabel=$gaLabel, " +
               "contentCardER=$contentCardER)"
    }
}
