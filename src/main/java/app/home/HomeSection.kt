package app.home

/**
 * HomeSectionLoader implements this and compares version with a remote configuration value.
 */
interface HomeSection {
    fun refreshData()
    fun loadSection(version: Int): ir.r_2<Boolean>
}
