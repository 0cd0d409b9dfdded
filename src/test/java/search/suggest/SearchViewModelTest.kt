package search.suggest

import android.content.Intent
import android.os.Looper
import app.catalogue.TaxonomyLevel
import di.AppComponent
import em.OrderSummaries
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchActivity
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The search screen's suggestions, from the search use case the App's component builds, against the stand-in server. */
@RunWith(AppTestRunner::class)
class SearchViewModelTest {
    @Test
    fun trendingWordsComeFromTheServer() {
        // The search activity as the keyword search starts it; its injector injects the search fragment.
        val activity = Robolectric.buildActivity(ProductSearchActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ProductSearchActivity::class.java).putExtra("from_deep_link", true)).create().get()
        val fragment = ProductSearchFragment()
        activity.androidInjector().inject(fragment)
        val suggest = ViewModelProvider(ViewModelStore(), fragment.viewModelFactory).get(SuggestViewModel::class.java)
        val words = suggest.trendingWords().blockingGet().result!!.getItems().map { it.word }
        assertEquals(listOf("down jacket", "linen", "t-shirt", "jeans"), words)
    }

    /** Runs the main looper until [done], or about ten seconds pass. */
    private fun settle(done: () -> Boolean) {
        repeat(100) { if (done()) return; Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * The home screen's view model loads the taxonomy as it is built, so what waits for it arrives from the stand-in server:
     * the genders of the category pages and the suggestions of a typed word.
     */
    @Test
    fun startedUseCaseDeliversTheGendersAndTheSuggestionsOfAWord() {
        val component = AppComponent(RuntimeEnvironment.getApplication())
        component.bottomNavigationViewModelProvider.get()
        val useCase = component.searchViewInput.get() as SearchView
        var genders: List<String>? = null
        useCase.filterStream().firstOrError().subscribe { state -> genders = state.taxonomies[TaxonomyLevel.GENDER].orEmpty().map { it.name } }
        useCase.setKeyword("t-sh")
        settle { genders != null && (useCase.keywordHistoryStream().blockingFirst() as Pair<*, *>).first == true }

        assertEquals(listOf("WOMEN", "MEN", "KIDS"), genders)
        @Suppress("UNCHECKED_CAST")
        val (found, summaries) = useCase.keywordHistoryStream().blockingFirst() as Pair<Boolean, OrderSummaries>
        assertTrue(found)
        assertEquals(listOf("T-Shirts"), summaries.categories.orEmpty().map { it.title })
    }
}
