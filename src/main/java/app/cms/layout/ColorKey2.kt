/*
 * Maps a color key string to a color resource, defaulting to white.
 */
package app.cms.layout

import com.dorritor.my.catalogue.R

enum class ColorKey2(val key: String, val colorRes: Int) {
	BLACK("black", R.color.primary_black), RED("red", R.color.primary_red), WHITE(
		"white",
		R.color.primary_white
	);

	companion object {
		/**
		 * Exact, case-sensitive match; null or unknown keys, e.g. "Black", give white.
		 */
		fun colorResForKey(it: String?): Int {
			return when (it) {
				BLACK.key -> {
					BLACK.colorRes
				}

				RED.key -> {
					RED.colorRes
				}

				else -> WHITE.colorRes
			}
		}
	}

}
