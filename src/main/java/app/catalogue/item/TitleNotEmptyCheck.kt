/*
 * A callable that returns, as Any, whether the owner's imageUrl is non-empty.
 */
package app.catalogue.item

class TitleNotEmptyCheck(val owner: VideoImageData) : Function0<Any> {

    override fun invoke(): Any = owner.imageUrl.isNotEmpty()
}
