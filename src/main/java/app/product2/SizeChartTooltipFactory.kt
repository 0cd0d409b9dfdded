/*
 * Builds an aj.h instance for the view_size_chart_tooltip layout. A builder is made from the
 * context and given pixel values from AppBootstrap.dimensionToPixels, fixed numbers and several aj
 * enum values. The builder and its field a are then passed to the aj.h constructor.
 */
package app.product2

import android.content.Context
import app.net.AppBootstrap
import com.dorritor.my.catalogue.R

class SizeChartTooltipFactory : aj.h.b_2() {
    override fun a(context: Context, lifecycleOwner: androidx.lifecycle.r_2?): aj.h {
        val builder = aj.h.a_2(context)
        builder.g()
        builder.e()
        builder.c = AppBootstrap.dimensionToPixels(1, 0)
        builder.f(320)
        builder.E = R.layout.view_size_chart_tooltip
        builder.b(12)
        builder.a(aj.a_2.TOP)
        builder.m = aj.b_2.ALIGN_FIXED
        builder.k = 0.9f
        builder.d(0f)
        builder.B = 0.9f
        builder.f = AppBootstrap.dimensionToPixels(1, 55)
        builder.c(aj.n_2.FADE)
        builder.I = builder.I
        builder.F = false
        builder.S = false
        // The result is built from the builder, so every setting must be made before this line.
        return aj.h(builder.a, builder)
    }
}
