package app.paging

import gp.h
import gp.i_2

class SpacerItem(
        val spanCount: Int,
        val spanSize: Int
) : i_2<h>() {

    override fun e(): Int {
        return spanCount
    }

    override fun q(position: Int): Int {
        // Integer division: spanSize 2 maps positions 0 and 1 to 0; a spanSize of 0 throws.
        return position / spanSize
    }

    override fun k(viewHolder: h) {
    }
}
