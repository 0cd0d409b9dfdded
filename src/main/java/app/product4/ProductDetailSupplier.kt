package app.product4

import app.data.mapping.retryOnUnauthorizedSingle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

internal class ProductDetailSupplier(
    private val categoryId: Int,
    private val sizeGroup: Int,
    private val owner: ProductStylesRepository<Any>,
    private val storeId: String?,
    private val locale: String?,
    private val productId: String,
    private val refresh: Boolean,
    private val isNew: Boolean
) : Supplier<Completable> {

    /**
     * With refresh false and a style book already held, that value is re-emitted to stylesSubject
     * and the call completes without requests.
     */
    override fun get(): Completable {

        // If this product style book is not empty and download should not take place again.
        if (!refresh && owner.styleBookSubject.hasValue()) {

            // Get previously fetch images source from event stream and emit again. (Cache)

            owner.styleBookSubject.value?.let { owner.stylesSubject.onNext(it) }
            return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE

        } else {

            // Both requests ask for the same page of the product's styles.
            val h_styles = owner.remote.productSpaSearch(
                productId, sizeGroup, categoryId, storeId
            )

            val h_stylingImages = owner.remote.productSpaStock(
                sizeGroup, categoryId, productId
            )

            val fetchStylesSource = Single.zip(
                h_styles,
                h_stylingImages,
                { t, u -> Pair(t, u) }
            )

            val stylesMapper = StylesPairMapperCopy<Any, Completable>(owner, productId)

            // The retry helper receives a ProductFetchFunction built from the same arguments.
            return io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable(fetchStylesSource, stylesMapper)
                .retryOnUnauthorizedSingle(
                    owner.devicesDataManager,
                    isNew,
                    ProductFetchFunction(
                        categoryId, sizeGroup, owner, productId, storeId,
                        locale, refresh, isNew
                    )
                )
        }
    }
}
