/*
 * Runnable that expands an ExpandableLayout when run, so callers can post it and defer the
 * expansion to the view's message queue. The one-argument constructor uses mode 0.
 */
package app.productsearch.filter

import net.cachapa.expandablelayout.ExpandableLayout

class ExpandLayoutRunnable : Runnable {

  val mode: Int
  val layout: ExpandableLayout

  constructor(layout: ExpandableLayout, mode: Int) {
    this.layout = layout
    this.mode = mode
  }

  constructor(layout: ExpandableLayout) : this(layout, 0)

  override fun run() {
    when (mode) {
      1 -> layout.setExpanded(true)
      else -> layout.setExpanded(true)
    }
  }
}
