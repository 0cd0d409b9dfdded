package basket.purchase

import app.variant.VariantInfo
import app.viewmodel.BaseViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

public class BasketItemsViewModel(useCase: PurchaseUseCase) : BaseViewModel(useCase) {
    public val useCase: PurchaseUseCase = useCase

    /**
     * Starts with an empty list, so subscribers get a value before any items arrive.
     */
    public val itemsSubject: BehaviorSubject<List<BasketItemViewModel>> = BehaviorSubject.createDefault(emptyList<BasketItemViewModel>())

    /**
     * Fixed quantity choices run from 1 to 5.
     */
    public val quantities: List<Int> = listOf(1, 2, 3, 4, 5)

    /** The quantity choices as the labels of the row's spinner. */
    public val options: List<CharSequence>
        get() = quantities.map { it.toString() }

    /** The return information pages the cart footer's menu opens. */
    public enum class ReturnInfo { CONDITION, METHODS, TYPES }

    /** Each return information page picked from the cart footer's menu. */
    public val returnInfoClicks: PublishSubject<ReturnInfo> = PublishSubject.create()

    public fun onReturnConditionClick(): Unit = returnInfoClicks.onNext(ReturnInfo.CONDITION)

    public fun onReturnMethodsClick(): Unit = returnInfoClicks.onNext(ReturnInfo.METHODS)

    public fun onReturnTypesClick(): Unit = returnInfoClicks.onNext(ReturnInfo.TYPES)

    public companion object {
        // Variants are labelled "1" to "6" and shared by every instance.
        public val variants: List<VariantInfo> = listOf(VariantInfo("1"), VariantInfo("2"), VariantInfo("3"), VariantInfo("4"), VariantInfo("5"), VariantInfo("6"))
    }
}
