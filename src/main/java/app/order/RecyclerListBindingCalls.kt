package app.order

import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerListBinding

// The name under which the order status screen reads the list of its RecyclerListBinding.
val RecyclerListBinding.orderStatusList: RecyclerView get() = recycler

// The name under which the order click handler reads the expandable part of an ExpandableBinding2.
val app.binding.ExpandableBinding2.expandableLayout get() = content
