/*
 * Checks the app's drawable resources under Robolectric at mdpi. Every file in
 * src/main/res/drawable must load, every layout tag using placeholder_button must carry a
 * non-empty contentDescription, and paired state images must differ at a sampled pixel. The file
 * list is read from the source tree relative to the working directory. pixel() looks a drawable up
 * by name, requires an 8-pixel-wide bitmap and samples its centre.
 */
package com.garronex.cardtide.res

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The app's placeholder drawables load, a tapped one names its word, and the two states of a pair look different. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "mdpi")
class PlaceholderDrawablesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Everything after the first dot is dropped, so "x.9.png" gives "x". list() returns null when
     * the folder is missing, and !! then throws.
     */
    private val names = File("src/main/res/drawable").list()!!.map { it.substringBefore('.') }

    private fun pixel(name: String): Int {
        val id = app.resources.getIdentifier(name, "drawable", app.packageName)
        // The cast throws for drawables that are not BitmapDrawable, so pixel() only suits bitmap
        // images.
        val bitmap: Bitmap = (ContextCompat.getDrawable(app, id) as BitmapDrawable).bitmap
        // With width 8 at mdpi, (4,4) lies inside the image. The name serves as the failure
        // message.
        assertEquals(name, 8, bitmap.width)
        return bitmap.getPixel(4, 4)
    }

    @Test
    fun everyDrawableLoads() {
        // Pins the file count, so adding or removing a drawable must change this number.
        assertEquals(175, names.size)
        names.forEach {
            val id = app.resources.getIdentifier(it, "drawable", app.packageName)
            assertNotNull(it, ContextCompat.getDrawable(app, id))
        }
    }

    @Test
    fun everyTappedPlaceholderNamesItsWord() {
        // Takes each opening tag that mentions @drawable/placeholder_button and keeps those
        // without a non-empty contentDescription. An attribute value containing '>' would cut the
        // match short.
        val bare = File("src/main/res/layout").listFiles()!!.flatMap { f ->
            Regex("""<[\w.]+ [^>]*@drawable/placeholder_button[^>]*>""").findAll(f.readText()).map { it.value }
                .filter { !Regex("""android:contentDescription="[^"]+"""").containsMatchIn(it) }.map { "${f.name}: $it" }
        }
        assertEquals(bare.joinToString("\n"), 0, bare.size)
    }

    @Test
    fun statesOfAPairDiffer() {
        assertNotEquals(pixel("ct_ic_address_check"), pixel("ct_ic_address_uncheck"))
        assertNotEquals(pixel("ct_ic_card_tide_home_n"), pixel("ct_ic_card_tide_home_p"))
        // ushr 24 leaves the alpha byte of the ARGB pixel, so nonzero means the centre is not
        // fully transparent.
        assertNotEquals(0, pixel("card_img_temp") ushr 24)
    }
}
