package com.quamenix.selnolin.screens.cardlist

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list for the card list. Predictive animations are off because its sections are
 * replaced wholesale while the adapter is notified of the whole data set.
 */
class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
