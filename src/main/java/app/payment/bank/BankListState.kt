/*
 * Holds the bank list's adapter, its single section and the current row groups, which the fragment
 * rebuilds on each update.
 */
package app.payment.bank

import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class BankListState {
    lateinit var adapter: GroupAdapter<GroupieViewHolder>
    lateinit var bankListSection: Section
    val banks: ArrayList<Group> = ArrayList()
}
