/*
 * Checks shake-to-report against the setting served by the stub server. The app reads that setting
 * about five seconds after it comes to the front. With the setting on, one shake yields exactly
 * one report. That report carries the number, the account email and the log file attached as
 * text/html.
 */
package lt.lanvifen.tsa.common.services.report

import android.os.SystemClock
import lt.lanvifen.tsa.common.utils.FileLoggingTree
import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.host.shake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ShakeReportTest : AppTest() {

    /** Signs in and runs the app on: it reads the shake setting five seconds after it comes to the front. */
    private fun signInAndLetTheSettingApply() {
        signIn()
        val from = SystemClock.uptimeMillis()
        // Waits for six seconds of the app's clock rather than five, so the delayed read of the
        // setting has surely run.
        host.waitUntil("six seconds of the app's time", 60.0) { SystemClock.uptimeMillis() - from > 6000 }
    }

    @Test
    fun withTheSettingOnAShakeStartsAReportWithTheNumberTheEmailAndTheLog() {
        servers.state.shakeToReport = true
        signInAndLetTheSettingApply()
        // single() fails the test unless the shake produced exactly one report.
        val report = host.shake().single()
        val log = FileLoggingTree.getFile(host.app)
        assertTrue(report, report.contains("by 61234567 ") && report.contains("email=jonas@mail.example"))
        // The log must be longer than FileLoggingTree.HEADER, so it holds entries and not just its
        // header.
        assertTrue(report, report.contains("[${log.path} (text/html)]") && log.length() > FileLoggingTree.HEADER.length)
    }

    @Test
    fun withTheSettingOffAShakeDoesNothing() {
        signInAndLetTheSettingApply()
        // The setting is left at its default, so the shake yields an empty list.
        assertEquals(emptyList<String>(), host.shake())
    }
}
