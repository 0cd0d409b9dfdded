package app.search.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.my.catalogue.R
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The keyword search the item-search launcher shortcut opens over the Search tab, against the stand-in server. */
@RunWith(AppTestRunner::class)
class KeywordSearchFragmentTest {

    private fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v.isShown) {
            if (v is TextView && v !is EditText && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        }
        return out
    }

    private fun keywordSearch(fragments: List<Fragment>): KeywordSearchFragment? = fragments.firstNotNullOfOrNull {
        it as? KeywordSearchFragment ?: keywordSearch(it.childFragmentManager.fragments)
    }

    /** What the keyword search screen shows. */
    private fun shown(home: HomeActivity): List<String> =
        keywordSearch(home.supportFragmentManager.fragments)?.view?.let { texts(it) }.orEmpty()

    private fun idleUntil(activity: HomeActivity, done: () -> Boolean) {
        repeat(120) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun openKeywordSearch(): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, HomeActivity::class.java).setAction(app.packageName + ".itemSearch")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        idleUntil(home) { home.findViewById<EditText>(R.id.search_hint)?.isShown == true }
        return home
    }

    @Test
    fun typingAWordShowsTheTypeaheadOfTheServer() {
        val home = openKeywordSearch()
        val field = home.findViewById<EditText>(R.id.search_hint)
        field.requestFocus()
        field.setText("t-sh")
        idleUntil(home) { shown(home).contains("t-shirt") }
        val shown = shown(home)
        assertTrue(shown.toString(), shown.contains("t-shirt"))
    }
}
