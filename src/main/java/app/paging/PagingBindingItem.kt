package app.paging

import h1.v_2
import hp.a_2

class PagingBindingItem<T : v_2>(
        val itemCount: Int,
        val pageSize: Int
) : a_2<T>() {

    override fun e(): Int {
        return itemCount
    }

    /**
     * Integer division: with pageSize 20, position 45 gives 2; a pageSize of 0 throws.
     */
    override fun q(position: Int): Int {
        return position / pageSize
    }

    override fun w(binding: T, position: Int) {
        binding.H()
    }
}
