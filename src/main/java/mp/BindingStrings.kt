package mp

import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding

/**
 * The string of a resource id, read through the binding's root view; null when no id is given.
 */
fun ViewDataBinding.getStringOrNull(@StringRes resId: Int?): String? =
    if (resId == null || resId == 0) null else root.context.getString(resId)
