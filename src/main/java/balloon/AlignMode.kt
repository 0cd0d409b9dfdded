/*
 * Declares two constants, ALIGN_ANCHOR and ALIGN_FIXED, with no fields or behavior.
 */
package balloon

enum class AlignMode {

    ALIGN_ANCHOR,

    ALIGN_FIXED
}
