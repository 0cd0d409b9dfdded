/*
 * A callable that returns, as Any, whether the owner's videoUrl is non-empty.
 */
package app.catalogue.item

class SubTitleNotEmptyCheck(val owner: VideoImageData) : Function0<Any> {

    override fun invoke(): Any = owner.videoUrl.isNotEmpty()
}
