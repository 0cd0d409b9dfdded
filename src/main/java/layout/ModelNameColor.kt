package layout

import com.dorritor.my.catalogue.R

/**
 * The colour of a banner's model name, by its CMS key.
 */
enum class ModelNameColor(val color: String, val colorRes: Int) {
    WHITE("white", R.color.primary_white),
    BLACK("black", R.color.primary_black);
}
