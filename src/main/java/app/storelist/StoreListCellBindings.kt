package app.storelist

import android.view.View
import android.widget.TextView
import app.binding.LinearTextBinding
import app.binding.LoadingButtonBinding

// The store list cells' views under the names the list factory's cells read them by.

/** The store row's genders line (StoreItem writes the genders there too). */
val LoadingButtonBinding.gendersText: TextView
    get() = subtitleView

/** The empty cell's content, its title, against whose height the cell is sized. */
val LinearTextBinding.content: View
    get() = titleText
