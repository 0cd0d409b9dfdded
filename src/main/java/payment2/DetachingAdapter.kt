package payment2

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class DetachingAdapter<VH : GroupieViewHolder> : GroupAdapter<VH>() {
    override fun x(holder: VH) {
        // The holder is passed to the object in its own u field.
        holder.u.t(holder)
    }
}
