package app.cms.layout

/**
 * The texts an image-plus-text block shows, each read once from the block: a missing value
 * gives "".
 */
internal class TitleTextSupplier(private val data: ImagePlusTextLayoutData) : () -> String {
    override fun invoke(): String = data.title.orEmpty()
}

internal class DescriptionTextSupplier(private val data: ImagePlusTextLayoutData) : () -> String {
    override fun invoke(): String = data.description.orEmpty()
}

internal class CaptionTextSupplier(private val data: ImagePlusTextLayoutData) : () -> String {
    override fun invoke(): String = data.caption.orEmpty()
}

/**
 * The image address, or for a video the poster image.
 */
internal class MediaUrlSupplier(private val data: ImagePlusTextLayoutData) : () -> String {
    override fun invoke(): String = data.media?.let { it.src ?: it.posterImage }.orEmpty()
}

internal class LinkUrlSupplier(private val data: ImagePlusTextLayoutData) : () -> String {
    override fun invoke(): String = data.link?.href.orEmpty()
}

internal class TypeNameSupplier(private val data: ImagePlusTextLayoutData) : () -> String {
    override fun invoke(): String = data.type.orEmpty()
}
