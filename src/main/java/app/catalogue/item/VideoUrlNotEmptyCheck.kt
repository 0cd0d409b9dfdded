/*
 * Zero-argument check that returns true only when the data's videoUrl has at least one character.
 */
package app.catalogue.item

import kotlin.jvm.internal.Lambda

class VideoUrlNotEmptyCheck(val nvptd: NewVideoPlusTextData) : Lambda<Boolean>(0), Function0<Boolean> {

    override fun invoke(): Boolean = nvptd.videoUrl.length > 0
}
