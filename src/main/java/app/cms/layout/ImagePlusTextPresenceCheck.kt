/*
 * Returns true only when the group's first item is ImagePlusTextLayoutData; null or empty items
 * give false.
 */
package app.cms.layout

import kotlin.jvm.internal.Lambda

class ImagePlusTextPresenceCheck(val group: ImagePlusTextLayoutGroup,) : Function0<Boolean>, Lambda<Boolean>(0) {
    override fun invoke(): Boolean {
        return group.items?.let { it.firstOrNull() } is ImagePlusTextLayoutData
    }

}
