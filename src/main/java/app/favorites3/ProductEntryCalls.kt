package app.favorites3

import app.productlist3.CartLine
import app.productlist3.ProductEntry

/** The lines of the page (items), in the call form the favorites presenters use. */
fun ProductEntry.getItems(): List<CartLine> = items
