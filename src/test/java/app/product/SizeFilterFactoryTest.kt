package app.product

import android.app.Application
import app.catalogue.DistanceUnit
import app.model.review.Gender
import app.product.viewmodel.SizeFilterFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SizeFilterFactoryTest {

    /** The style hint's model heights in inches (the US site) leave no gap: a model of 71 inches falls in a range. */
    @Test
    fun eachHeightRangeInInchesStartsWhereThePreviousEnds() {
        listOf(Gender.ALL, Gender.WOMEN, Gender.MEN).forEach { gender ->
            val bounds = SizeFilterFactory.getHeightRanges(gender, DistanceUnit.INCH).drop(1).map { it.minHeight to it.maxHeight }
            bounds.zipWithNext().forEach { (a, b) -> assertEquals("$gender after $a", a.second, b.first) }
        }
    }
}
