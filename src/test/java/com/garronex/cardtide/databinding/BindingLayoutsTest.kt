package com.garronex.cardtide.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.garronex.cardtide.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * Every binding class in the build inflates its layout: bind() throws on a missing id, and its
 * casts throw on a view of the wrong type.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest(private val binding: String) {

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun bindings(): List<Array<Any>> =
            File("target/classes/com/garronex/cardtide/databinding").listFiles()!!.filter { it.name.endsWith("Binding.class") }
                // libpag's views load libpag.so in their static initializer; Robolectric cannot load it.
                .filter { !it.readText(Charsets.ISO_8859_1).contains("org/libpag/") }.map { it.name }.sorted()
                // activity_card_codex hosts CardCodexFragment by android:name, which a FragmentContainerView
                // inflates only inside a FragmentActivity (CodexJobsTest opens it in CardCodexActivity).
                .filter { it != "ActivityCardCodexBinding.class" }
                .map { arrayOf<Any>(it.removeSuffix(".class")) }
    }

    @Test
    fun inflatesThroughItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_CardTide)
        val cls = Class.forName("com.garronex.cardtide.databinding.$binding")
        val inflate = cls.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        val bound = inflate.invoke(null, LayoutInflater.from(context), FrameLayout(context), false) as ViewBinding
        assertNotNull(bound.root)
        cls.fields.filter { View::class.java.isAssignableFrom(it.type) }
            .forEach { assertNotNull(it.name, it.get(bound)) }
    }
}
