package extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

/** The host activity as an AppCompatActivity; throws when the fragment is not attached to one. */
fun Fragment.requireAppCompatActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

/** Calls [listener] with the page each time the pager settles on a newly selected page. */
fun ViewPager.addPageSelectedListener(listener: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            listener(position)
        }
    })
}
