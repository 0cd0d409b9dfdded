/*
 * Wraps one optional BaseContentData item, with its own string form.
 */
package app.catalogue.item

data class MediaHolder(val media: BaseContentData?) {

    override fun toString(): String = "VideoImageDataER(media=$media)"
}
