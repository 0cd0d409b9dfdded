package layout

import app.cms.layout.BaseModel

/**
 * The model of a CMS result that holds nothing to show.
 */
class EmptyModel private constructor() : BaseModel() {

    companion object {
        @JvmField
        val instance = EmptyModel()
    }
}
