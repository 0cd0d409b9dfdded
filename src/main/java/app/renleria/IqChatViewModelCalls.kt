package app.renleria

import app.product.viewmodel.IqChatViewModel
import app.product6.DefaultStyleItem2
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/** The style book list of the view model (its items subject), as the style book screen reads it. */
val IqChatViewModel.styleBooks: BehaviorSubject<List<DefaultStyleItem2>>
    get() = chatItemsSubject

/** The tapped style book (the view model's item subject). */
val IqChatViewModel.selectedStyle: PublishSubject<DefaultStyleItem2>
    get() = chatItems
