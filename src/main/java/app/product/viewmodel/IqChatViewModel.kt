package app.product.viewmodel

import app.config.SiteConfig
import app.product6.DefaultStyleItem2
import app.viewmodel.BaseViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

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

  /** Follows the style books of the product: each loaded list goes to chatItemsSubject. */
  fun subscribeStyleBooks(productId: String) {
    useCase.observeSizeChips(productId)
      .subscribeBy(onNext = ChatItemEmitter(this))
      .addTo(disposables)
  }

  /** Requests the next page of the product's style books (the first while none is loaded); loadMore goes with the request. */
  fun fetchStyleBooks(productId: String, loadMore: Boolean) = useCase.setFiltered(productId, loadMore)

}
