/*
 * Declares the recommendation use case: a Parcelable request that describes what to search, a
 * stream of product lists, and a call that starts a search for a request.
 */
package recommendation

import android.os.Parcel
import android.os.Parcelable
import app.catalogue.UseCase
import app.productlist.ProductListBusinessModel
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap

interface RecommendationUseCase : UseCase {

    /**
     * limit is the only mutable field; the other values are fixed once the request is built.
     */
    data class RecommendationRequest(
        val screen: String,
        val eventId: String?,
        val scheme: String,
        val itemIds: String?,
        var limit: Int?,
        val isDiscountFilter: Boolean?,
        val screenType: String,
        val gender: String,
        val cmsHeader: String?,
        val isNewFilter: Boolean?,
        val isLimitedOffer: Boolean?,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Field order here must match createFromParcel exactly. Nullable numbers and flags go
         * through writeValue so that null survives the round trip.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(screen)
            dest.writeString(eventId)
            dest.writeString(scheme)
            dest.writeString(itemIds)
            dest.writeValue(limit)
            dest.writeValue(isDiscountFilter)
            dest.writeString(screenType)
            dest.writeString(gender)
            dest.writeString(cmsHeader)
            dest.writeValue(isNewFilter)
            dest.writeValue(isLimitedOffer)
        }

        companion object CREATOR : Parcelable.Creator<RecommendationRequest> {
            /**
             * readValue followed by as? yields null for a null value or for a value of another
             * type.
             */
            override fun createFromParcel(parcel: Parcel): RecommendationRequest =
                RecommendationRequest(
                    parcel.readString().toString(),
                    parcel.readString(),
                    parcel.readString().toString(),
                    parcel.readString(),
                    parcel.readValue(Int::class.java.classLoader) as? Int,
                    parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
                    parcel.readString().toString(),
                    parcel.readString().toString(),
                    parcel.readString(),
                    parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
                    parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
                )

            override fun newArray(size: Int): Array<RecommendationRequest?> = arrayOfNulls(size)
        }
    }

    /**
     * excepts is handed on to the implementation's suggestions query; the stream emits a product
     * list each time it recombines its sources.
     */
    fun fetchProducts(
        excepts: String?,
    ): ObservableMap<*, ProductListBusinessModel>

    /**
     * Returns nothing; callers see only the state the search leaves in the sources, not a result
     * value.
     */
    fun loadRecommendations(
        request: RecommendationRequest,
    )

}
