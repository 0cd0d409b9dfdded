/*
 * Turns a triple of tab names and a requested index into the final tab list and chosen index,
 * appending a "for YOU" tab when the view model has a membership promotion. The chosen tab's name
 * is stored as pendingStoreCode and set into searchKeyword before the pair is returned. The third
 * element of the triple is ignored.
 */
package app.home

class HomeItemSelector<T, R>(val viewModel: HomeViewModel2) :
  io.reactivex.rxjava3.functions.Function<Triple<List<String>, Int, *>, Pair<List<String>, Int>> {

  override fun apply(
    v: Triple<List<String>, Int, *>
  ): Pair<List<String>, Int> {
    // toMutableList copies the list, so appending the promotion tab never changes the caller's
    // list.
    val tabList = v.first.toMutableList()
    val storeList = v.second

    if (viewModel.hasMembershipPromotion) {
      tabList.add("for YOU")
    }

    // Falls back to the first tab only when no tab is empty
    var index = if (storeList in 0..tabList.lastIndex) {
      storeList
    } else {
      if (tabList.isEmpty() || tabList.any { it.isEmpty() }) {
        storeList
      } else {
        // For example, index 4 with tabs ["A","B"] reaches this branch and becomes 0.
        0
      }
    }
    // getOrNull gives null while the index is still out of range: index 5 with tabs ["a","","c"]
    // stays 5, so pendingStoreCode and searchKeyword both receive null.
    val storeCode = tabList.getOrNull(index)

    viewModel.pendingStoreCode = storeCode
    viewModel.searchKeyword.set(storeCode)
    return Pair(tabList.toList(), index)
  }
}
