/*
 * Drives the favourite colour picker: openPicker sets the region to us before the app starts, logs
 * in, searches for jacket, taps a visible heart and waits for the FavoriteSelectionDialog. One
 * test checks that the dialog shows; the other binds a colour row twice against the dialog's own
 * view model and list.
 */
package app.favorite3

import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.logInTestMember
import com.dorritor.ja.catalogue.views
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox
import com.dorritor.my.catalogue.R
import app.favorites3.FavoriteColorItem
import app.favorites3.FavoriteSelectionItem
import app.favorites3.FavoriteViewModel
import java.nio.file.Files
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The colour picker of a favourite, which a site on the V2 API (the US) opens from a search result's heart. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class FavoriteSelectionDialogTest {

    /**
     * Flattens the fragment tree depth first, so a dialog hosted as a child fragment is still
     * found.
     */
    private fun all(f: List<Fragment>): List<Fragment> = f.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    @Test
    fun aUsMembersHeartOnASearchResultOpensTheColourPicker() {
        val picker = openPicker()
        assertTrue(picker.dialog!!.isShowing)
    }

    @Test
    fun aColourRowBoundAgainKeepsOneDividerOnItsSizeList() {
        val picker = openPicker()
        // Uses the picker's own factory and scope, so the cell gets the view model the dialog
        // uses.
        val viewModel = ViewModelProvider(picker, picker.viewModelFactory).get(FavoriteViewModel::class.java)
        val list = picker.dialog!!.findViewById<RecyclerView>(R.id.favorite_color_list)
        val cell = FavoriteColorCellFactory.ColorCell(
            FavoriteSelectionItem(FavoriteColorItem("Navy", "69", "69", false), emptyList(), null), viewModel, picker.resources)
        val holder = cell.createViewHolder(LayoutInflater.from(list.context).inflate(cell.layout, list, false))
        // A row's view bound, then bound again, as when it is recycled or its colour refreshed.
        cell.bind(holder, 0)
        cell.bind(holder, 0)
        // The second bind must not add another decoration: exactly one stays on the single nested
        // RecyclerView.
        assertEquals(1, views(holder.itemView, RecyclerView::class.java).single().itemDecorationCount)
    }

    private fun openPicker(): FavoriteSelectionDialog {
        // A device on which the US was chosen before this start (the region store's file, before the app starts).
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.dorritor.my.catalogue-dataDir").resolve("shared_prefs")
        Files.createDirectories(prefs)
        Files.writeString(prefs.resolve("region_data.xml"),
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n    <string name=\"region\">us</string>\n</map>\n")
        val app = RuntimeEnvironment.getApplication() as App
        logInTestMember()
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).setAction(app.packageName + ".itemSearch")).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val field = home.findViewById<EditText>(R.id.search_hint)
        field.requestFocus()
        field.setText("jacket")
        // The search action submits the query as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntilShown(home, "Kids Fleece Zip Jacket")

        views(home.window.decorView, FavoriteCheckBox::class.java).first { it.isShown }.performClick()
        // Idles up to 40 rounds of 50 ms plus 20 ms while no picker exists; once it appears, the
        // remaining rounds do nothing.
        repeat(40) {
            if (all(home.supportFragmentManager.fragments).none { it is FavoriteSelectionDialog }) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
            }
        }
        // single fails if the picker is missing after the wait or present twice.
        return all(home.supportFragmentManager.fragments).filterIsInstance<FavoriteSelectionDialog>().single()
    }
}
