/*
 * Stores the taxonomy tree as JSON in a single file through Gson and reads it back. A write
 * replaces the whole file and returns false on an I/O or Gson write error, after deleting the
 * file. A read of a missing file yields a tree with every field null.
 */
package com.quamenix.data.product.entity

import com.google.gson.Gson
import com.google.gson.JsonIOException
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException

class TaxonomyReaderLocalImpl(
    private val taxonomyTreeFile: File,
    private val gson: Gson
) : TaxonomyReaderLocal {
    override fun writeTaxonomyTree(tree: ProductTaxonomyResult): Boolean {
        return try {
            // Passing false overwrites rather than appends, and use closes the writer before true
            // is returned.
            FileWriter(taxonomyTreeFile, false).use { gson.toJson(tree, it) }
            true
        } catch (e: IOException) {
            taxonomyTreeFile.delete()
            false
        } catch (e: JsonIOException) {
            taxonomyTreeFile.delete()
            false
        }
    }

    override fun readTaxonomyTree(): ProductTaxonomyResult {
        return if (taxonomyTreeFile.exists()) {
            FileReader(taxonomyTreeFile).use {
                gson.fromJson(
                    it,
                    ProductTaxonomyResult::class.java
                )
            }
        } else {
            // All four fields null, so getTaxonomyItems finds nothing at any level.
            ProductTaxonomyResult(null, null, null, null)
        }
    }
}
