/*
 * Draws the indicator dots from a status list that LineUpCollectionItem fills and refreshes; this
 * adapter only reads it. The view type is the layout resource itself, which onCreateViewHolder
 * inflates directly.
 */
package lineup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.my.catalogue.R

class LineUpIndicatorAdapter(
    private val dotCount: Int,
    indicatorStatusList: ArrayList<LineUpItemStatus>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val statusList = indicatorStatusList

    override fun getItemCount(): Int {
        return statusList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // When 7 dots show out of more than 7 items, the two edge dots are drawn small, even
            // when one of them is active.
            statusList.size == 7 && (position == 0 || position == 6) && dotCount > 7 -> {
                R.layout.default_small_dot_layout
            }
            statusList[position].isActive -> {
                R.layout.selected_dot_layout
            }
            else -> {
                R.layout.default_dot_layout
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val indicatorVH = holder as IndicatorViewHolder
        // Only the sliding window animates. Every refresh rebinds all dots, so each scroll
        // restarts the slide in the direction stored in each status.
        if (statusList.size == 7 && dotCount > 7) {
            val animRes = if (statusList[position].isRightAnimation) {
                AnimationUtils.loadAnimation(
                    indicatorVH.itemView.context, R.anim.indicator_slide_in_right
                )
            } else {
                AnimationUtils.loadAnimation(
                    indicatorVH.itemView.context, R.anim.indicator_slide_in_left
                )
            }
            animRes?.let {
                indicatorVH.itemView.startAnimation(animRes)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return IndicatorViewHolder(view)
    }

    class IndicatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
