/*
 * Carries recommendation request settings as a Parcelable value. writeToParcel writes all thirteen
 * fields in declaration order, and CREATOR reads them back in that same order to rebuild an equal
 * instance.
 */
package app.recommendation

import android.os.Parcel
import android.os.Parcelable

import androidx.datastore.preferences.protobuf.MergedClassBase

data class CertonaRecommendedData(
    val heading: String? = "",
    val headingType: String? = "",
    val pageType: String? = "",
    val gender: String? = "",
    val contentsType: String? = "",
    val schemeForRecoPF: String? = "",
    val scheme: String? = "",
    val platform: String? = "",
    val isDiscountFilter: Boolean? = false,
    val categoryId: String? = "",
    val isArea: String? = "",
    val isLimitedOfferFilter: Boolean? = false,
    val isNewFilter: Boolean? = false,
) : MergedClassBase(0), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CertonaRecommendedData> =
            object : Parcelable.Creator<CertonaRecommendedData> {
                // Reads must mirror writeToParcel exactly: strings come back through readString,
                // and the three nullable Booleans come back through readValue with a safe cast, so
                // a written null returns as null rather than false.
                override fun createFromParcel(parcel: Parcel): CertonaRecommendedData =
                    CertonaRecommendedData(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
                        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
                    )

                // The framework uses this to allocate typed arrays when unparcelling collections
                // of this class.
                override fun newArray(size: Int): Array<CertonaRecommendedData?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    /**
     * Adding, removing or reordering a write here needs the same change in createFromParcel;
     * otherwise later fields are read from the wrong positions.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(heading)
        dest.writeString(headingType)
        dest.writeString(pageType)
        dest.writeString(gender)
        dest.writeString(contentsType)
        dest.writeString(schemeForRecoPF)
        dest.writeString(scheme)
        dest.writeString(platform)
        // The Boolean? fields use writeValue because it records a type tag, which lets null
        // survive the round trip; writeString already handles null strings.
        dest.writeValue(isDiscountFilter)
        dest.writeString(categoryId)
        dest.writeString(isArea)
        dest.writeValue(isLimitedOfferFilter)
        dest.writeValue(isNewFilter)
    }
}
