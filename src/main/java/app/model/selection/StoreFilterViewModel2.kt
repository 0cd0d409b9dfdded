package app.model.selection

import app.product6.ProductColor2
import app.product6.ProductPld2
import app.product6.ProductSize2
import app.storelist.model.StoreListProductBusinessModel
import app.storelist.model.StoreProductSku
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.WeakHashMap

/**
 * Holds the colour, size and pld option lists together with the current choice of each.
 */
class StoreFilterViewModel2 : ViewModel() {

    var storesByKey: Map<String, ProductColor2>? = null
    var storeList: List<ProductSize2>? = null
    var areaList: List<ProductPld2>? = null
    val storeLiveData = ObservableField<ProductColor2>()
    @JvmField
    val areaLiveData = ObservableField<ProductSize2>()
    @JvmField
    val prefectureLiveData = ObservableField<ProductPld2>()
    var filterState: StoreListProductBusinessModel? = null
    val actionSubject: PublishSubject<VariationType> = PublishSubject.create()
    val resultSubject: PublishSubject<StoreProductSku> = PublishSubject.create()
    val disposables = CompositeDisposable()
    /**
     * Keys are held weakly, so an entry can vanish once nothing else refers to its key.
     */
    val pendingMarkers = WeakHashMap<VariationType, StoreFilterViewModel>()

    /**
     * The current colour, size and pld choices, under the names the option cells bind to.
     */
    @JvmField
    val selectedColor: ObservableField<ProductColor2> = storeLiveData

    @JvmField
    val selectedSize: ObservableField<ProductSize2> = areaLiveData

    @JvmField
    val selectedPld: ObservableField<ProductPld2> = prefectureLiveData

    /** The size choice, which a size cell sets when tapped; the same field as selectedSize. */
    val sizeSelector: ObservableField<ProductSize2> get() = selectedSize

    /**
     * The colour (keyed by the colour's chip image URL, or its code when it has no chip image),
     * size and length options of the product the picker shows, as setProduct filled them; empty
     * before.
     */
    val colors: Map<String, ProductColor2> get() = storesByKey ?: emptyMap()

    val sizes: List<ProductSize2> get() = storeList ?: emptyList()

    val lengths: List<ProductPld2> get() = areaList ?: emptyList()

    /** Takes the options of [product] and keeps it as the filter state the result is read with. */
    fun setProduct(product: StoreListProductBusinessModel) {
        filterState = product
        storesByKey = product.colors?.associateBy { product.chipImages[it.code] ?: it.code }
        storeList = product.sizes
        areaList = product.plds
    }

    /** The chosen length, which a length cell sets when tapped; the same field as selectedPld. */
    val selectedSku: ObservableField<ProductPld2> get() = selectedPld

    /**
     * Anything added to disposables after this point is disposed immediately.
     */
    override fun onCleared() {
        disposables.dispose()
    }
}
