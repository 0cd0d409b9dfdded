package app.daldatix

import app.model.selection.StoreFilterViewModel2
import app.model.selection.VariationType
import app.product6.ProductColor2
import app.product6.ProductPld2
import app.product6.ProductSize2
import com.xwray.groupie.Group

/**
 * The chip of one option of the SKU picker [dialog] shows: a colour chip shows the colour's chip
 * image (the key the picker holds the colour under), a size or length chip its name; a tap
 * selects the option in [viewModel].
 */
@Suppress("UNUSED_PARAMETER")
fun VariationChip(dialog: StoreSkuDialog, viewModel: StoreFilterViewModel2, option: Any, type: VariationType): Group =
    when (type) {
        VariationType.COLOR -> {
            val color = option as ProductColor2
            val chipImage = viewModel.colors.entries.firstOrNull { it.value == color }?.key ?: color.code
            DaldaTixColorItem(chipImage, color, viewModel)
        }
        VariationType.SIZE -> DaldaTixSizeItem(option as ProductSize2, viewModel)
        VariationType.LENGTH -> DaldaTixLengthItem(option as ProductPld2, viewModel)
    }
