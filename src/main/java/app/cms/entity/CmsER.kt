package app.cms.entity

import kh.b_2

/**
 * Every field is nullable, so callers must handle a missing result or status.
 */
data class CmsER(
    @b_2("result")
    val result: CmsResultER?,
    @b_2("status")
    val status : String?
)
