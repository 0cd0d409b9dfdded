package com.dorritor.ja.catalogue

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class LayoutsInflateTest {
    /** Each layout of src/main/res inflates in the theme the manifest gives the app, and each data-binding layout (its root
     *  tagged "layout/<name>_0") is bound through the layout catalogue; a merge layout goes into a parent, as its users put it. */
    @Test fun everyLayoutInflatesAndEveryBindingLayoutBinds() {
        val app = RuntimeEnvironment.getApplication()
        val context = ContextThemeWrapper(app, app.applicationInfo.theme)
        val failures = File("src/main/res/layout").listFiles()!!.sorted().mapNotNull { file ->
            val name = file.name.removeSuffix(".xml")
            val xml = file.readText()
            runCatching {
                val id = app.resources.getIdentifier(name, "layout", app.packageName)
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), id, FrameLayout(context), "<merge" in xml)
                check(binding != null || "\"layout/${name}_0\"" !in xml) { "not in the layout catalogue" }
            }.exceptionOrNull()?.let { "$name: $it" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
