/*
 * Holds a single Groupie adapter, created once with this object.
 */
package app.member

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class MemberMenuState  {

    val relay = GroupAdapter<GroupieViewHolder>()
}
