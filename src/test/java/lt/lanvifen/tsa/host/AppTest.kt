package lt.lanvifen.tsa.host

import android.os.Looper
import java.io.File
import lt.lanvifen.tsa.common.views.ResultScreenVisibilityState
import lt.lanvifen.tsa.features.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServers

/**
 * Base of the tests that run the app as a person does: each test creates the application and launches it from
 * its launcher through [Host], as the start command does, with the stand-in servers of stubs/server running for
 * the test class (their state starts from the data file for each class). `-Dstub.log=true` prints their calls.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [DeviceCamera::class])
abstract class AppTest {

    protected lateinit var host: Host

    @Before
    fun createHost() {
        // each test is a new process of the app: its process-wide state starts afresh
        ResultScreenVisibilityState.isVisible = false
        host = Host(File("target/app-tests/${javaClass.simpleName}"))
    }

    /**
     * Closes the app and lets the frames it asked for run, so that Compose's main dispatcher, which outlives the test
     * in this JVM, is not left waiting for a frame that never comes (the next test's screens would not update).
     */
    @After
    fun closeHost() {
        host.close()
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idle()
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
