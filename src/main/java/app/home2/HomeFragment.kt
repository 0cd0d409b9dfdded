package app.home2

import com.quamenix.design.paging.PagingAdapter
import kotlin.jvm.internal.Ref.ObjectRef
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import kotlin.Pair
import app.catalogue.item.MediaBannerFloatingTicker

class HomeFragment
{
@Suppress("UNCHECKED_CAST")
class PairFirstMapper:Function<Pair<*, *>, List<*>>{
override fun apply(it: Pair<*, *>): List<*>{
  // Keeps only the pair's first value; fails if that is not a non-null list.
  return (it.first as List<*>)
}
}
class DialogTagHandler:Function1<String?,Unit>{
override fun invoke(tag:String?){
  when(tag){
    "dialogTagExcessiveError"->{
      // nothing to do for this dialog
    }
  }
}
}
class BooleanNegationPredicate:Predicate<Boolean>{
override fun test(it:Boolean):Boolean{
  // Lets through only false values.
  return it==false
}
}
class PagingListUpdater(private val listRef:ObjectRef<ArrayList<MediaBannerFloatingTicker>>, private val adapter:PagingAdapter<MediaBannerFloatingTicker>):Consumer<List<MediaBannerFloatingTicker>>{
override fun accept(it:List<MediaBannerFloatingTicker>){
  // A fresh list replaces the shared one, so later removals never change the list passed in.
  listRef.element=ArrayList()
  listRef.element.addAll(it)
  adapter.submitContents(listRef.element,true)
}
}
class PagingItemRemover(private val listRef:ObjectRef<ArrayList<MediaBannerFloatingTicker>>, private val adapter:PagingAdapter<MediaBannerFloatingTicker>):Consumer<Int>{
override fun accept(it:Int){
  // Out-of-range indexes, negatives included, are ignored.
  if((it<listRef.element.size)&&(0<=it)){
    listRef.element.removeAt(it)
    adapter.submitContents(listRef.element,true)
    adapter.notifyItemRemoved(it)
  }
}
}
}
