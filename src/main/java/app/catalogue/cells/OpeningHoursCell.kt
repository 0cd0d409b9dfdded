package app.catalogue.cells

import com.dorritor.my.catalogue.R
import app.binding.LabeledTextTableBinding
import mp.getStringOrNull
import store.detail.Weekday
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * The weekly opening hours as a table: one row per day that has both an opening and a closing
 * time, labelled with the day's short name (public holidays with the holiday title), valued
 * "open - close". With [highlightToday] the rows start at today, so today's hours come first.
 */
class OpeningHoursCell(
    private val openingHours: Map<Weekday, String>?,
    private val closingHours: Map<Weekday, String>?,
    private val highlightToday: Boolean
) : LayoutTaggedItem<LabeledTextTableBinding>(R.layout.cell_store_detail_time, "hours") {
    override fun bind(viewBinding: LabeledTextTableBinding, position: Int) {
        val dayNames = DateFormatSymbols.getInstance().shortWeekdays
        var days = Weekday.values().filter { it != Weekday.HOL }
        if (highlightToday) {
            val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
            val start = days.indexOfFirst { it.rawValue == today }.coerceAtLeast(0)
            days = days.drop(start) + days.take(start)
        }
        val rows = (days + Weekday.HOL).mapNotNull { day ->
            val open = openingHours?.get(day) ?: return@mapNotNull null
            val close = closingHours?.get(day) ?: return@mapNotNull null
            val label = if (day == Weekday.HOL) viewBinding.getStringOrNull(R.string.text_store_holiday) ?: "" else dayNames[day.rawValue]
            label to "$open - $close"
        }
        viewBinding.setRows(rows)
    }
}
