package app.cache

import app.search3.SearchPresenter
import com.dorritor.ja.catalogue.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class MappingRepositoryImplTest {

    /** Before any sync has cached the mapping, the category keys come from the mapping the app ships. */
    @Test
    fun withoutSyncedMappingTheCategoryKeysComeFromTheBundledMapping() {
        val app = RuntimeEnvironment.getApplication()
        val mapping = (di.AppComponent(app).appServiceInput.get() as SearchPresenter).mappingDataManager

        val shirts = mapping.getCategoryKeys().blockingGet().single { it.genderKey == "women" && it.categoryKey == "shirts" }
        assertEquals(listOf("tops", "Tops", "Shirts"), listOf(shirts.classKey, shirts.className, shirts.categoryName))
    }
}
