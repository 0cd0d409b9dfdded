package fragnav

import android.view.View

/**
 * How one push, pop or switch is committed: shared elements to carry over and whether the
 * fragment transaction may reorder its operations.
 */
class FragNavTransactionOptions(builder: Builder) {
    val sharedElements: List<Pair<View, String>> = builder.sharedElements.toList()
    val allowReordering: Boolean = builder.allowReordering

    class Builder {
        val sharedElements = ArrayList<Pair<View, String>>()
        var allowReordering = false

        fun addSharedElement(element: Pair<View, String>): Builder = apply { sharedElements.add(element) }

        fun allowReordering(allow: Boolean): Builder = apply { allowReordering = allow }

        fun build(): FragNavTransactionOptions = FragNavTransactionOptions(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
