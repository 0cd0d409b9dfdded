package app.renleria

import androidx.recyclerview.widget.RecyclerView
import app.paging.PagingEvent
import io.reactivex.rxjava3.subjects.PublishSubject

/** Attaches the style hint list to [recyclerView], as [RenleRiaAdapter.attachTo]. */
fun RenleRiaAdapter.bindRecyclerView(recyclerView: RecyclerView) = attachTo(recyclerView)

/** The paging requests of the style hint list (the adapter's events). */
val RenleRiaAdapter.pagingEvents: PublishSubject<PagingEvent>
    get() = events
