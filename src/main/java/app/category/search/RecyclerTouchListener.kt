/*
 * Reports touches on a RecyclerView to the owner's event streams without consuming them.
 * ACTION_DOWN and ACTION_MOVE emit touchActive, ACTION_UP and ACTION_CANCEL emit touchEnded, and
 * other actions emit nothing.
 */
package app.category.search

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import app.config.SharedHolder
import app.category.search.CategoryItemFactory.ImagePlusTextCollectionItem as GalleryController

class RecyclerTouchListener(private val owner: GalleryController) : RecyclerView.OnItemTouchListener {
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                owner.events.touchActive.onNext(SharedHolder)
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                owner.events.touchEnded.onNext(SharedHolder)
            }
            MotionEvent.ACTION_MOVE -> {
                owner.events.touchActive.onNext(SharedHolder)
            }
            else -> {
                // Do Nothing
            }
        }
        // Never intercepting leaves every event with the RecyclerView and its children, so
        // onTouchEvent here is never called.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
