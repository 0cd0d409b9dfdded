/*
 * Immutable description of one CMS button, held as a LayoutData subclass: its text, state flags,
 * analytics labels, link, target, styling and where it leads. Equality, hashing and the printed
 * form are written by hand over the same fields. Two instances built from identical content
 * therefore compare equal and hash alike, so lists of layout entries can be compared or used as
 * map keys.
 */
package app.cms.layout

import app.theme.color.ButtonSize
import app.theme.color.ButtonVariant

class ButtonLayoutData (
        val type:String?,
        val children:String?,
        val disabled:Boolean?,
        val ecRenewal:Boolean?,
        val gaCategory:String?,
        val gaLabel:String?,
        val href:String?,
        val isSmall: Boolean?,
        val target: String?,
        val variant: ButtonVariant,
        val buttonSize: ButtonSize,
        val destination: PropertyHolder,
        val contentCardER: ContentCardER
): LayoutData() {

        /**
         * Fixed at true for every instance and not a constructor parameter, so its checks in
         * equals and hashCode never tell two buttons apart.
         */
        val isAllCaps: Boolean = true

        /**
         * Compares field by field. Nested values such as destination and contentCardER count as
         * equal only when their own equals says so. Any field added to the constructor must be
         * checked here and hashed below, or two equal objects could get different hashes.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is ButtonLayoutData) return false

                if (type != other.type) return false
                if (children != other.children) return false
                if (disabled != other.disabled) return false
                if (ecRenewal != other.ecRenewal) return false
                if (gaCategory != other.gaCategory) return false
                if (gaLabel != other.gaLabel) return false
                if (href != other.href) return false
                if (isSmall != other.isSmall) return false
                if (target != other.target) return false
                if (variant != other.variant) return false
                if (isAllCaps != other.isAllCaps) return false
                if (buttonSize != other.buttonSize) return false
                if (destination != other.destination) return false
                if (contentCardER != other.contentCardER) return false

                return true
        }

        override fun hashCode(): Int {
                // Standard fold with a multiplier of 31, where a null field adds 0. For example, a
                // null type followed by children "a" gives 31 * 0 + 97 = 97 after two steps.
                var result = type?.hashCode() ?: 0
                result = 31 * result + (children?.hashCode() ?: 0)
                result = 31 * result + (disabled?.hashCode() ?: 0)
                result = 31 * result + (ecRenewal?.hashCode() ?: 0)
                result = 31 * result + (gaCategory?.hashCode() ?: 0)
                result = 31 * result + (gaLabel?.hashCode() ?: 0)
                result = 31 * result + (href?.hashCode() ?: 0)
                result = 31 * result + (isSmall?.hashCode() ?: 0)
                result = 31 * result + (target?.hashCode() ?: 0)
                result = 31 * result + variant.hashCode()
                result = 31 * result + isAllCaps.hashCode()
                result = 31 * result + buttonSize.hashCode()
                result = 31 * result + destination.hashCode()
                result = 31 * result + contentCardER.hashCode()
                return result
        }

        override fun toString(): String {
                return "ButtonLayoutData(" +
                        "type=$type, children=$children, " +
                        "disabled=$disabled, " +
                        "ecRenewal=$ecRenewal, " +
                        "gaCategory=$gaCategory, " +
                        "gaLabel=$gaLabel, " +
                        "href=$href, isSmall=$isSmall, " +
                        "target=$target, " +
                        "variant=$variant, isAllCaps=$isAllCaps, " +
                        "buttonSize=$buttonSize, " +
                        "destination=$destination, " +
                        "contentCardER=$contentCardER)"
        }


}
