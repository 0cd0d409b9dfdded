package payment2

class DetachingAdapter<VH : gp.h> : gp.e_2<VH>() {
    override fun x(holder: VH) {
        // The holder is passed to the object in its own u field.
        holder.u.t(holder)
    }
}
