/*
 * Checks that the resource table Robolectric loads agrees with R: every R entry resolves to a
 * resource of its own type and name, strings and plurals format with their callers' arguments,
 * custom views' styleables read their attributes, and the generated bindings inflate their
 * layouts. Each test instance takes the application context, wraps it in the app theme and builds
 * an inflater from that wrapper, so styled attributes and inflation resolve through the theme.
 */
package lt.lanvifen.tsa.res

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.databinding.ItemAccountDetailBinding
import lt.lanvifen.tsa.databinding.ItemInternetSecurityBinding
import lt.lanvifen.tsa.databinding.ViewPlanBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The linked resource table (tools/link-res.sh) as Robolectric loads it, with the checked-in R.java's ids. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ResourceTableTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val context = ContextThemeWrapper(app, R.style.App_Theme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun everyEntryOfRJavaIsTheResourceOfThatNameAndType() {
        val res = app.resources
        var checked = 0
        for (type in R::class.java.classes) {
            for (field in type.fields) {
                // A styleable field is either an int array of attribute ids or an index into one;
                // `as? IntArray` skips the indexes, each array element must be an attr, and no
                // styleable field is counted.
                if (type.simpleName == "styleable") {
                    (field.get(null) as? IntArray)?.forEach { assertEquals(field.name, "attr", res.getResourceTypeName(it)) }
                    continue
                }
                val id = field.getInt(null)
                // R.java writes a style's dots as '_'
                val entry = res.getResourceEntryName(id).replace('.', '_')
                // Both sides are written as "type/name", so a field string/foo whose id resolves
                // to drawable/foo fails with the two pairs side by side.
                assertEquals("${type.simpleName}/${field.name}", "${type.simpleName}/${field.name}",
                    "${res.getResourceTypeName(id)}/$entry")
                checked++
            }
        }
        // The count of non-styleable fields checked, so adding or removing a resource changes it.
        assertEquals(2345, checked)
    }

    @Test
    fun stringsAndPluralsTakeTheArgumentsTheirCallersPass() {
        assertEquals("Valid until 2025-01-31", app.getString(R.string.bucket_valid_until, "2025-01-31"))
        assertEquals("Full insurance for 12 months", app.getString(R.string.label_description_full_insurance, 12))
        // The first 3 picks the plural form, the second fills the format argument.
        assertEquals("3 euros", app.resources.getQuantityString(R.plurals.LblTalkBackEuros, 3, 3))
        // a name the code uses for the text of another: the same text
        assertEquals(app.getString(R.string.LblTalkBackDelete), app.getString(R.string.LblDelete))
    }

    @Test
    fun customViewStyleablesReadTheirAttributes() {
        // One attribute set serves all three styleables; each reads only the indexes it declares,
        // and the header index is expected to read the value given under R.attr.title.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.text, "Panel text")
            .addAttribute(R.attr.title, "Header")
            .addAttribute(R.attr.textFont, "@font/sans_medium")
            .build()
        context.obtainStyledAttributes(attrs, R.styleable.InformationPanel).run {
            assertEquals("Panel text", getString(R.styleable.InformationPanel_text))
            recycle()
        }
        context.obtainStyledAttributes(attrs, R.styleable.AddServicesView).run {
            assertEquals("Header", getString(R.styleable.AddServicesView_header))
            recycle()
        }
        context.obtainStyledAttributes(attrs, R.styleable.TsaButton).run {
            // The font reference resolves to its resource id; 0 would mean the attribute was not
            // found.
            assertEquals(R.font.sans_medium, getResourceId(R.styleable.TsaButton_textFont, 0))
            recycle()
        }
    }

    @Test
    fun layoutsInflateThroughTheirBindings() {
        // a <merge> layout with an <include>
        val parent = ConstraintLayout(context)
        // With a parent, a merge layout's children go into that parent, so the binding's root is
        // the parent itself.
        val plan = ViewPlanBinding.inflate(inflater, parent)
        assertSame(parent, plan.root)
        assertEquals(R.id.pending_plan_container, plan.pendingPlanContainer.root.id)
        // The included layout's root takes the include's id and is reachable from the parent.
        assertSame(plan.pendingPlanContainer.root, parent.findViewById<View>(R.id.pending_plan_container))

        val security = ItemInternetSecurityBinding.inflate(inflater, FrameLayout(context))
        assertEquals(R.id.type_text, security.typeText.id)

        // Without a parent, the layout inflates unattached.
        val detail = ItemAccountDetailBinding.inflate(inflater)
        assertTrue(detail.root.childCount > 0)
    }
}
