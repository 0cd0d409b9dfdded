/*
 * Converts stored barcode-history entities into reader business models, one model per entity. It
 * copies the fields across, defaults null codes to empty strings and drops hidden sizes and plds.
 * Null lists stay null, and paged conversion is unsupported.
 */
package app.barcode

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.product6.ProductColor2
import app.product6.ProductPld2
import app.product6.ProductSize2
import barcode.reader.BarcodeReaderBusinessModel
import com.quamenix.data.barcodereader.entity.BarcodeHistory
import com.quamenix.data.product.entity.ProductColor

class BarcodeHistoryItemMapper : Converter<BarcodeReaderBusinessModel, BarcodeHistory> {

  /**
   * Keeps input order; an empty list gives an empty list.
   */
  override fun convertAll(entities: List<BarcodeHistory>): List<BarcodeReaderBusinessModel> {
    val dtos = ArrayList<BarcodeReaderBusinessModel>(entities.size)
    for (dto in entities) {
      dtos.add(convert(dto))
    }
    return dtos
  }

  override fun convertPaged(response: MappingResponse?): List<BarcodeReaderBusinessModel> {
    // Every call throws, so callers must use convert or convertAll.
    throw UnsupportedOperationException("undefined")
  }

  override fun convert(entity: BarcodeHistory): BarcodeReaderBusinessModel {

    val productId = entity.productId
    val l1Id = entity.l1Id
    val l2Id = entity.l2Id
    val repL2Id = entity.repSku

    // The representative size and pld are copied without the hidden filter applied to the lists.
    val repSize: ProductSize2? = entity.size?.run {
      ProductSize2(
          code = code ?: "",
          displayCode = displayCode,
          name = name,
          hidden = hidden
      )
    }

    val repPld: ProductPld2? = entity.pld?.run {
      ProductPld2(
          code = code,
          displayCode = displayCode,
          name = name,
          hidden = hidden
      )
    }

    val repColor = entity.color?.run { this.toColor() }

    val name = entity.productName
    val repColorDisplayCode = entity.defaultColor
    val imageUrl = entity.defaultImageUrl

    // Colours are copied unfiltered, hidden ones included; a null list stays null.
    val colors = entity.colors?.run {
      ArrayList<ProductColor2>(this.size).also { newColors ->
        forEach { color ->
          newColors.add(color.toColor())
        }
      }
    }

    // Keeps sizes whose hidden flag is false or null, e.g. S (null), M (true), L (false) becomes
    // S, L; a null list stays null rather than empty.
    val sizes = entity.sizes?.filter { it.hidden != true }?.run {
      ArrayList<ProductSize2>(this.size).also { newSizes ->
        forEach { size ->
          newSizes.add(ProductSize2(
              code = size.code ?: "",
              displayCode = size.displayCode,
              name = size.name,
              hidden = size.hidden
          ))
        }
      }
    }

    val plds = entity.plds?.filter { it.hidden != true }?.run {
      ArrayList<ProductPld2>(this.size).also { newPlds ->
        forEach { pld ->
          newPlds.add(ProductPld2(
              code = pld.code,
              displayCode = pld.displayCode,
              name = pld.name,
              hidden = pld.hidden
          ))
        }
      }
    }

    val priceGroupSequence = entity.availability
    val price = entity.price?.toDouble()

    return BarcodeReaderBusinessModel(
        productId = productId,
        l1Id = l1Id,
        l2Id = l2Id,
        repL2Id = repL2Id,
        repSize = repSize,
        repPld = repPld,
        repColor = repColor,
        name = name,
        repColorDisplayCode = repColorDisplayCode,
        imageUrl = imageUrl,
        colors = colors,
        sizes = sizes,
        plds = plds,
        priceGroupSequence = priceGroupSequence,
        price = price
    )
  }

  /**
   * A null code becomes an empty string and a null isFavorite becomes false.
   */
  fun ProductColor.toColor(): ProductColor2 = ProductColor2(
      code = code ?: "",
      displayCode = displayCode,
      filterCode = filterCode,
      name = name,
      isFavorite = isFavorite ?: false
  )
}
