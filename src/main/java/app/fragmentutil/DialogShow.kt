package app.fragmentutil

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Shows the dialog in fragmentManager under tag. */
fun showDialog(dialog: DialogFragment, fragmentManager: FragmentManager, tag: String?) {
    dialog.show(fragmentManager, tag)
}
