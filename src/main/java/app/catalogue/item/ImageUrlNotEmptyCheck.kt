/*
 * Zero-argument check that returns true only when the data's imageUrl has at least one character.
 */
package app.catalogue.item

import kotlin.jvm.internal.Lambda

class ImageUrlNotEmptyCheck(val nvptd: NewVideoPlusTextData) : Lambda<Boolean>(0), Function0<Boolean> {

    override fun invoke(): Boolean = nvptd.imageUrl.length > 0
}
