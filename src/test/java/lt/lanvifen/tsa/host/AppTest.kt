package lt.lanvifen.tsa.host

import android.os.Looper
import com.google.gson.JsonObject
import java.io.File
import java.time.Duration
import lt.lanvifen.tsa.common.views.ResultScreenVisibilityState
import lt.lanvifen.tsa.features.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServers
import stubserver.o

/**
 * Base of the tests that run the app as a person does: each test creates the application and launches it from
 * its launcher through [Host], as the start command does, with the stand-in servers of stubs/server running for
 * the test class (their state starts from the data file for each class). `-Dstub.log=true` prints their calls.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [DeviceCamera::class])
abstract class AppTest {

    protected lateinit var host: Host

    private val jonas = "5f0c6a7e-0000-4000-8000-000000000001"
    private var defaultNumber: JsonObject? = null

    @Before
    fun createHost() {
        // each test is a new process of the app: its process-wide state starts afresh
        ResultScreenVisibilityState.isVisible = false
        host = Host(File("target/app-tests/${javaClass.simpleName}"))
        defaultNumber = servers.state.user(jonas)?.o("default")?.deepCopy()
    }

    /**
     * Closes the app (its dialogs too) and lets what it left run a few frames' time, so that Compose's main dispatcher,
     * which outlives the test in this JVM, is not left waiting for a message that the next test's start would drop.
     */
    @After
    fun closeHost() {
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        host.close()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The stand-in keeps the number chosen last as the login's default; the next test signs in to the first one again.
        defaultNumber?.let { servers.state.user(jonas)?.add("default", it) }
    }

    /** From the launcher: accepts the terms, signs in through the sign-in page and waits for the overview. */
    protected fun signIn(): Host = host.apply {
        openSignInPage()
        signIn()
        waitUntil("the overview") { top is MainActivity && shows("Credit limit 50,00 €") }
    }

    companion object {
        lateinit var servers: StubServers

        @BeforeClass
        @JvmStatic
        fun startServers() {
            DeviceKeyStore.install()
            servers = StubServers.start(log = System.getProperty("stub.log") == "true").apply()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            servers.close()
        }
    }
}
