package search.suggest

import android.content.Intent
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchActivity
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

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
}
