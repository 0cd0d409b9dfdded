package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TableLayout

/**
 * Table of the products similar to the one on screen (the similarProductsTable view of
 * cell_product_item_similar_products).
 */
class SimilarProductsTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TableLayout(context, attrs)
