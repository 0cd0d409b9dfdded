/*
 * Robolectric tests of the category screen. One opens the screen from a men's link and checks the
 * selected tab and the category texts on its page. The others bind an image-plus-text line-up row
 * through lineUp and check its tiles and video players. lineUp builds the tile data, a view model
 * from the app's injector, and an HTTP client for video that answers locally. It binds the row
 * into a plain activity and idles the main looper so the row lays out. The video test changes the
 * global video setting and restores it in finally, because that setting is shared state.
 */
package app.category.search

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.ListBinding7
import app.cms.layout.ContentCardER
import app.cms.layout.ContentNavigationEvent
import app.cms.layout.ContentVariantSpacing
import app.cms.layout.ImagePlusTextCollectionLayoutData
import app.cms.layout.ImagePlusTextLayoutData
import app.cms.layout.ImagePlusTextLayoutGroup
import app.cms.layout.MediaData
import app.cms.layout.PropertyHolder
import app.player.VideoSettings
import app.theme.color.HorizontalAlignment
import category.GenderViewModel
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.views
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import com.dorritor.my.catalogue.R
import com.google.android.material.tabs.TabLayout
import com.quamenix.data.preferences.entity.VideoSetting
import di.AppComponent
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class CategoryFragmentTest {
    /** A men's link on the US site (which has pickups) opens the category screen on the men's tab, showing the men's categories. */
    @Test
    fun aMensLinkOpensTheCategoryScreenOnTheMensTab() {
        val app = RuntimeEnvironment.getApplication() as App
        // The region is written with commit before onCreate runs again, so the app's start-up
        // reads the US region.
        app.getSharedPreferences("region_data", 0).edit().putString("region", "us").commit()
        app.onCreate()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/us/en/men")).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        // Waits until a men's category text shows, meaning the page data has loaded.
        idleUntilShown(activity, "Jeans")
        assertTrue(activity.fragNavController.currentFragment is CategoryFragment)
        val tabs = views(activity.window.decorView, TabLayout::class.java).single()
        val pager = views(activity.window.decorView, ViewPager2::class.java).single()
        // The pager can reach the men's page (index 1) after the first layout. The looper is idled
        // up to 80 times until it does, with real sleeps so background work can finish.
        repeat(80) { if (pager.currentItem != 1) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(50) } }
        assertEquals("MEN", tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString())
        // ViewPager2 holds its pages in an internal RecyclerView at child 0, so the current page's
        // view is the view holder at currentItem.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        assertEquals(listOf("Outerwear", "Jackets", "Bottoms", "Jeans"), shownTexts(page))
    }

    /**
     * A line-up row of two tiles bound in a plain activity, as the category page binds its rows; with [video], each tile's
     * media is a looping video of a host that answers every request with a 404, so nothing leaves the machine.
     */
    private fun lineUp(video: Boolean): Pair<CategoryItemFactory.ImagePlusTextCollectionItem, ListBinding7> {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Wrapped in the application's theme so the row's layout inflates with the app's theme
        // attributes.
        val context = ContextThemeWrapper(activity, app.applicationInfo.theme)
        val card = ContentCardER(ContentVariantSpacing.fromVariantType(null), HorizontalAlignment.fromAlignment(null))
        // Two tiles, which is why the tests expect two children and two player views.
        val tiles = listOf("all", "slim").map {
            val media = MediaData(null, null, "/images/lineup_$it.png", null, null, if (video) "https://video.example.test/$it.mp4" else null,
                "/images/lineup_$it.png", null, null, true, null, null, null)
            ImagePlusTextLayoutGroup("men_jeans", it, "/men/bottoms/jeans", ImagePlusTextLayoutData(it, "", "", media), null, "",
                ContentNavigationEvent(PropertyHolder.PropertyData()), card)
        }
        // The interceptor builds an empty 404 itself and never calls chain.proceed, so no
        // connection is opened.
        val videoHost = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(404).message("Not Found").body(ByteArray(0).toResponseBody()).build()
        }.build()
        // The view model comes from the app's class injector, so it gets the same dependencies as
        // in the app.
        val viewModel = AppComponent.buildClassInjectorMap(AppComponent(app)).create(GenderViewModel::class.java)
        val row = CategoryItemFactory.ImagePlusTextCollectionItem(ImagePlusTextCollectionLayoutData(tiles, null, null, card), viewModel, context, videoHost)
        val binding = DataBindingUtil.inflate<ListBinding7>(LayoutInflater.from(context), R.layout.cell_image_plus_text_collection, null, false)
        // The binding is set as the activity's content so its views lay out and the RecyclerView
        // creates its children.
        activity.setContentView(binding.root)
        row.bind(binding, 0)
        // Idling 500 ms lets posted layout and binding work run before the caller inspects the
        // row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return row to binding
    }

    /** A line-up of image tiles shows each of its tiles in its row. */
    @Test
    fun anImageLineUpShowsItsTiles() {
        val (_, binding) = lineUp(video = false)
        assertEquals(2, binding.recyclerView.childCount)
    }

    /**
     * A line-up of video tiles (autoplay on), bound again as the category page binds its row anew, lets go of the
     * players of the tiles it showed before: their player views hold no player any more.
     */
    @Test
    fun aVideoLineUpBoundAgainLetsGoOfItsEarlierPlayers() {
        val setting = VideoSettings.videoSetting
        // The previous setting is saved above and restored in finally, because
        // VideoSettings.videoSetting is global.
        VideoSettings.videoSetting = VideoSetting.PLAY_AUTO
        try {
            val (row, binding) = lineUp(video = true)
            // The player views are captured before the rebind so the checks below look at those
            // same views.
            val earlier = views(binding.root, PlayerView::class.java)
            row.bind(binding, 0)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals(2, earlier.size)
            // After the second bind, both earlier player views must hold no player.
            assertEquals(listOf(null, null), earlier.map { it.player })
            // Runs the row's refresh as the page would; the test only needs this call not to
            // throw.
            row.onRefresh()
        } finally {
            VideoSettings.videoSetting = setting
        }
    }
}
