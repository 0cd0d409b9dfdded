/*
 * Handles a TaxonomyEntity selection by fetching the remote config through the view model's
 * homeUseCase. It builds a map from the four tooltip types to the config's balloon flags, pairs
 * that map with the selected entity's key, and hands the pair to styleSubject.
 */
package app.home

import app.taxonomy.TaxonomyEntity
import com.dorritor.ja.catalogue.view.mobile.home.HomeTooltipCreator
import or.a
import or.g

class ContentSelectionHandler(val viewModel: HomeViewModel) : (TaxonomyEntity) -> Unit {

  override fun invoke(p1: TaxonomyEntity) {
    val key = p1.key

    with(viewModel) {
      homeUseCase.fetchRemoteConfig()
        .g {
          // Values are Boolean?, so a flag absent from the config stays in the map as a null
          // entry. Each of the four tooltip types always gets exactly one entry.
          val enabledMap = HashMap<HomeTooltipCreator.TooltipType, Boolean?>()
          enabledMap.put(
            HomeTooltipCreator.TooltipType.HOME,
            it.balloonToolTipHomeEnabled
          )
          enabledMap.put(
            HomeTooltipCreator.TooltipType.NAVIGATION,
            it.balloonToolTipNavigationEnabled
          )
          enabledMap.put(
            HomeTooltipCreator.TooltipType.MEMBERSHIP,
            it.balloonToolTipMembershipEnabled
          )
          enabledMap.put(
            HomeTooltipCreator.TooltipType.WISHLIST,
            it.balloonToolTipWishlistEnabled
          )

          styleSubject.c(enabledMap to key)
        }
        .a(disposables)
    }
  }
}
