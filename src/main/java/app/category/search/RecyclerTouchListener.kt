package app.category.search

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import app.config.SharedHolder

class RecyclerTouchListener(private val owner: GalleryController) : RecyclerView.OnItemTouchListener {
    override fun a(rv: RecyclerView, e: MotionEvent) {
    }

    override fun c(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                owner.events.touchActive.send(SharedHolder)
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                owner.events.touchEnded.send(SharedHolder)
            }
            MotionEvent.ACTION_MOVE -> {
                owner.events.touchActive.send(SharedHolder)
            }
            else -> {
                // Do Nothing
            }
        }
        return false
    }

    override fun b() {
    }
}
