/*
 * Bundles an IntentSender with an optional fill-in Intent and two integer flag fields, and makes
 * them Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same field order:
 * sender, fill-in intent, mask, values.
 */
package app.activityresult

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

class IntentSenderRequest(
    val intentSender: IntentSender,
    val fillInIntent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    companion object CREATOR : Parcelable.Creator<IntentSenderRequest> {
        /**
         * Reads fields in writeToParcel's order. The sender is force-unwrapped, so a parcel
         * holding null in that slot throws.
         */
        override fun createFromParcel(inParcel: Parcel): IntentSenderRequest =
            IntentSenderRequest(
                inParcel.readParcelable(IntentSender::class.java.classLoader)!!,
                inParcel.readParcelable(Intent::class.java.classLoader),
                inParcel.readInt(),
                inParcel.readInt()
            )

        override fun newArray(size: Int): Array<IntentSenderRequest?> = arrayOfNulls(size)
    }
}
