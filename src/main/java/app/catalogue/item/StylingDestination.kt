package app.catalogue.item

class StylingDestination protected constructor() : BaseProperty(null) {

    // Carries no state of its own, so every instance compares equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is StylingDestination
    }

    override fun hashCode(): Int {
        return StylingDestination::class.java.hashCode()
    }

    override fun toString(): String {
        // Fixed text, since this class holds no fields, so the output never varies.
        return "StylingDestination(dest=null, styleIds=null, type=null, offset=0)"
    }
}
