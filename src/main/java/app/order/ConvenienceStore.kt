package app.order

import com.dorritor.my.catalogue.R

/**
 * location is the identifier text, written with underscores, so it differs from the constant
 * names. Look stores up by location, not by name.
 */
enum class ConvenienceStore(val location: String, val resourceId: Int) {

    /*
     * 下記要件で識別する
     * 　LAWSON or MINISTOP: 「LAWSON」
     * 　FAMILY MART：「FAMILY_MART」
     * 　SEVEN ELEVEN: 「SEVEN_ELEVEN」
     */
    LAWSON("LAWSON", R.string.text_cvs_lawson_ministop),
    FAMILYMART("FAMILY_MART", R.string.text_cvs_family_mart),
    SEVENELEVEN("SEVEN_ELEVEN", R.string.text_cvs_seven_eleven);

    companion object
}
