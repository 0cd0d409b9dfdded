package app.product.viewmodel

import app.config.SiteConfig
import app.product6.DefaultStyleItem2
import app.viewmodel.BaseViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class IqChatViewModel(
  val useCase: RenleRiaUseCase,
  featureFlagsConfiguration: SiteConfig
) : BaseViewModel(useCase) {

  /**
   * BehaviorSubject replays the latest list to each new subscriber.
   */
  val chatItemsSubject: BehaviorSubject<List<DefaultStyleItem2>> = BehaviorSubject.create()
  /**
   * PublishSubject sends only items emitted after subscribing; earlier ones are lost.
   */
  val chatItems: PublishSubject<DefaultStyleItem2> = PublishSubject.create()

}
