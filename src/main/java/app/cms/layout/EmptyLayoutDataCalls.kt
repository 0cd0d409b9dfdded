package app.cms.layout

/**
 * The shared instance, in the form the CMS mappers read it (EmptyLayoutData.instance).
 */
val EmptyLayoutData.instance: EmptyLayoutData
    get() = this
