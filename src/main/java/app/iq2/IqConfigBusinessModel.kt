/*
 * Holds an Icon, a Bubble and a page string together as one immutable value.
 */
package app.iq2

import com.quamenix.data.iq.entity.Bubble
import com.quamenix.data.iq.entity.Icon

data class IqConfigBusinessModel(

    val icon: Icon,
    val bubble: Bubble,
    val page: String
)
