package payment2

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class DetachingAdapter<VH : GroupieViewHolder> : GroupAdapter<VH>() {
    override fun onViewDetachedFromWindow(holder: VH) {
        // The holder is passed to the object in its own item field.
        (holder.item as com.xwray.groupie.Item<VH>).onViewDetachedFromWindow(holder)
    }
}
