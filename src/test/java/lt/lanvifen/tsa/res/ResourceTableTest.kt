package lt.lanvifen.tsa.res

import android.app.Application
import android.util.TypedValue
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import lt.lanvifen.tsa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The linked resource table (tools/link-res.sh) as Robolectric loads it, with the checked-in R.java's ids. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ResourceTableTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun appAndLibraryResourcesResolveUnderTheirPinnedIds() {
        assertEquals("app_name", context.resources.getResourceEntryName(R.string.app_name))
        assertEquals(R.string.app_name, context.resources.getIdentifier("app_name", "string", context.packageName))
        val theme = context.resources.newTheme().apply { applyStyle(R.style.App_Theme, true) }
        val value = TypedValue()
        assertTrue(theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true))
    }
}
