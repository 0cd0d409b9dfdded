/*
 * Two sets of SharedPreferences key names for a store selection, one for O2O and one for a
 * personalized store, which can be passed through a Parcel. Only the constant's name goes into the
 * parcel, and reading it back calls valueOf. Renaming or removing a constant therefore breaks the
 * reading of parcels written before the change, and a null string makes createFromParcel throw.
 */
package app.store3

import android.os.Parcel
import android.os.Parcelable

/**
 * Set of shared preference keys defined to store and retrieve store details from app shared preferences
 */
enum class StoreKeySet(
    val keyStoreId6: String,
    val keyStoreName: String,
    val keyStoreSelectionType: String,
    val keyLastUpdatedTime: String
) : Parcelable {

    O2O(
        "store_id_key_6",
        "store_name_key",
        "store_selection_type_key",
        "last_updated_time_key"
    ),
    PERSONALIZED_STORE(
        "store_id_key_6_personalized_store",
        "store_name_key_personalized_store",
        "store_selection_type_key_personalized_store",
        "last_updated_time_key_personalized_store"
    );

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The name alone is enough, since each constant's key strings are fixed.
        dest.writeString(this.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StoreKeySet> =
            object : Parcelable.Creator<StoreKeySet> {

                override fun createFromParcel(parcel: Parcel): StoreKeySet {
                    return StoreKeySet.valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<StoreKeySet?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
