/*
 * Vibrates the device for one second on each emitted token string, copies the token to the
 * clipboard as plain text and shows a short toast. Each step reads the context through
 * requireContext, which throws if the fragment is no longer attached.
 */
package app.member

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.Toast
import io.reactivex.rxjava3.functions.Consumer

class FcmTokenCopier(private val fragment: MembershipFragment) : Consumer<String> {

    override fun accept(token: String) {

        val vibrator = fragment.requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE))

        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("text", token)
        clipboard.setPrimaryClip(clipData)

        Toast.makeText(fragment.requireContext(), "FCM Token Copied", Toast.LENGTH_SHORT).show()
    }
}
