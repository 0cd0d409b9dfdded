package app.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Asks before a link leaves the app: shows the link's display name (the URL when there is none)
 * and opens the URL in the browser on OK.
 */
class TrackedLinkDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val url = arguments?.getString(ARG_URL)
        val displayName = arguments?.getString(ARG_DISPLAY_NAME)
        return AlertDialog.Builder(requireContext())
            .setMessage(displayName ?: url)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                url?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_DISPLAY_NAME = "displayName"

        fun to(url: String?, displayName: String?): TrackedLinkDialogFragment = TrackedLinkDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_URL, url)
                putString(ARG_DISPLAY_NAME, displayName)
            }
        }
    }
}
