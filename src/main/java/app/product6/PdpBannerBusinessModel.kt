/*
 * Models a product-page banner as three lists of CMS items for header, content and footer, each
 * empty unless given. Every item derives from the sealed CmsItem, which fixes a link, an image
 * address and two analytics strings, and each of the five subclasses adds the fields its kind of
 * block needs. Comparing two models compares the lists element by element, so it rests on each
 * item's data-class equals. The hand-written hashCode overrides cover every constructor property
 * of their class, so equal items still hash alike.
 */
package app.product6

import com.quamenix.data.product.entity.ProductIds

data class PdpBannerBusinessModel(
    val header: List<CmsItem> = listOf(),
    val content: List<CmsItem> = listOf(),
    val footer: List<CmsItem> = listOf()
) {

    /**
     * The label reads PDPBannerBusinessModel, not the class name, so log searches must use that
     * spelling; the lists print through each item's own toString.
     */
    override fun toString(): String {
        return "PDPBannerBusinessModel(header=$header, content=$content" +
                ", footer=$footer)"
    }

    /**
     * Because the class is sealed, a when over CmsItem that handles every direct subclass needs no
     * else branch; each subclass overrides all four properties and passes them up to this
     * constructor.
     */
    sealed class CmsItem(
        open val link: String,
        open val imageUrl: String,
        open val gaCategory: String,
        open val gaLabel: String
    )

    /**
     * imageUrl2 is declared in the body, so equals, hashCode, copy and componentN ignore it; it is
     * set again from imageUrl whenever an instance or a copy is made.
     */
    data class CmsImagePlusText(
        override val link: String,
        override val gaCategory: String,
        override val gaLabel: String,
        override val imageUrl: String,
        @JvmField
        val title: String,
        @JvmField
        val description: String,
        @JvmField
        val head: String,
        val headColor: Int
    ) : CmsItem(link, imageUrl, gaCategory, gaLabel) {
        /** The image address under the name the banner binding reads it by. */
        @JvmField
        val imageUrl2: String = imageUrl

        override fun toString(): String {
            return "CmsImagePlusText(link=$link, " +
                    "gaCategory=$gaCategory, " +
                    "gaLabel=$gaLabel, " +
                    "imageUrl=$imageUrl, " +
                    "title=$title, " +
                    "description=$description, " +
                    "head=$head, " +
                    "headColor=$headColor)"
        }
    }

    /**
     * Carries only the four base properties, so its generated equals and hashCode compare exactly
     * those.
     */
    data class CmsLink(
        override val link: String,
        override val imageUrl: String,
        override val gaCategory: String,
        override val gaLabel: String
    ) : CmsItem(link, imageUrl, gaCategory, gaLabel) {
        override fun toString(): String {
            return "CmsLink(link=$link, " +
                    "imageUrl=$imageUrl, " +
                    "gaCategory=$gaCategory, " +
                    "gaLabel=$gaLabel)"
        }
    }

    /**
     * Only gaCategory, type and productIds are required; link and gaLabel default to empty and
     * imageUrl to the literal "skip", and because the defaults come last, callers can pass the
     * three required values by position.
     */
    data class CmsProductCollection(
        override val gaCategory: String,
        val type: String?,
        val productIds: ProductIds?,
        override val link: String = "",
        override val imageUrl: String = "skip",
        override val gaLabel: String = ""
    ) : CmsItem(link, imageUrl, gaCategory, gaLabel) {
        override fun toString(): String {
            return "CmsProductCollection(link=$link, " +
                    "imageUrl=$imageUrl, " +
                    "gaCategory=$gaCategory, " +
                    "gaLabel=$gaLabel, " +
                    "type=$type, " +
                    "productIds=$productIds)"
        }

        // Hashes the base fields first, in the order toString lists them.
        override fun hashCode(): Int {
            // Each step multiplies by 31 in Int arithmetic, which wraps silently on overflow, so
            // negative results are normal.
            var result = link.hashCode()
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + gaCategory.hashCode()
            result = 31 * result + gaLabel.hashCode()
            // A null type or productIds adds 0; with a null type, for example, result becomes 31
            // times its value after gaLabel.
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (productIds?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * imageUrl is the only default and comes last, so a positional call may stop after closable
     * and get an empty image address.
     */
    data class CmsTicker(
        override val link: String,
        override val gaCategory: String,
        override val gaLabel: String,
        val message: String,
        val tickerColor: Int,
        val tickerTextColor: Int,
        val variant: LinkMode,
        val closable: Boolean,
        override val imageUrl: String = ""
    ) : CmsItem(link, imageUrl, gaCategory, gaLabel) {
        override fun toString(): String {
            return "CmsTicker(link=$link, " +
                    "imageUrl=$imageUrl, " +
                    "gaCategory=$gaCategory, " +
                    "gaLabel=$gaLabel, " +
                    "message=$message, " +
                    "tickerColor=$tickerColor, " +
                    "tickerTextColor=$tickerTextColor, " +
                    "variant=$variant, " +
                    "closable=$closable)"
        }

        // Hashes the base fields first, in the order toString lists them.
        override fun hashCode(): Int {
            var result = link.hashCode()
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + gaCategory.hashCode()
            result = 31 * result + gaLabel.hashCode()
            result = 31 * result + message.hashCode()
            result = 31 * result + tickerColor.hashCode()
            result = 31 * result + tickerTextColor.hashCode()
            result = 31 * result + variant.hashCode()
            // Boolean.hashCode gives 1231 for true and 1237 for false, so toggling closable
            // changes the hash.
            result = 31 * result + closable.hashCode()
            return result
        }
    }

    /**
     * The five text fields may all be null; link defaults to empty and imageUrl to "skip", but
     * unlike CmsProductCollection, gaLabel must be given.
     */
    data class CmsProductHeading(
        override val gaCategory: String,
        override val gaLabel: String,
        val title: String?,
        val subTitle: String?,
        val color: String?,
        val htmlTag: String?,
        val align: String?,
        override val link: String = "",
        override val imageUrl: String = "skip"
    ) : CmsItem(link, imageUrl, gaCategory, gaLabel) {
        override fun toString(): String {
            return "CmsProductHeading(link=$link, " +
                    "imageUrl=$imageUrl, " +
                    "gaCategory=$gaCategory, " +
                    "gaLabel=$gaLabel, " +
                    "title=$title, " +
                    "subTitle=$subTitle, " +
                    "color=$color, " +
                    "htmlTag=$htmlTag, " +
                    "align=$align)"
        }

        // Hashes the base fields first, in the order toString lists them.
        override fun hashCode(): Int {
            var result = link.hashCode()
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + gaCategory.hashCode()
            result = 31 * result + gaLabel.hashCode()
            // Each null text field adds 0 after the multiply, so a heading with all five null
            // hashes to the base-field value times 31 to the fifth power, modulo Int overflow.
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (subTitle?.hashCode() ?: 0)
            result = 31 * result + (color?.hashCode() ?: 0)
            result = 31 * result + (htmlTag?.hashCode() ?: 0)
            result = 31 * result + (align?.hashCode() ?: 0)
            return result
        }
    }
}
