package lt.lanvifen.tsa.host

import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServers

/**
 * The start command (README, "Start"): starts the stand-in servers on this machine, launches the app from its
 * launcher under Robolectric and writes a screenshot and the visible texts of each screen it reaches into
 * `start.out` (default `target/start`). `start.steps` goes on from there, one step after another, separated by
 * `;`:
 * - `tap:TEXT` or `tap:id/NAME`: taps the view or composable on screen that shows TEXT (or has that id), as a person
 *   does: a row of an open list (a spinner's, a popup menu's) is chosen, a disabled view takes no tap (the run
 *   stops), and a label with no control of its own taps the control beside it;
 * - `type:TEXT=VALUE` or `type:id/NAME=VALUE`: types VALUE into the field on screen with that hint (its own or its
 *   TextInputLayout's), label, text or id;
 * - `back`; `wait:SECONDS`;
 * - `signin`: the browser hands the sign-in page's redirect back to the app;
 * - `push:KEY=VALUE,KEY=VALUE`: a push message arrives; `widgets`: the launcher asks the widgets to update, and what
 *   each shows is printed and written (`widget-PROVIDER.png` and `.txt`);
 * - `sms` or `sms:NUMBER`: the last SMS sent (to NUMBER) reaches the app through SMS User Consent, the person allowing;
 * - `mail:TARGET=ADDRESS`: the person types the code of the last e-mail sent to ADDRESS into TARGET (as `type`);
 * - `allow`, `deny`: the person answers the system's permission dialog;
 * - `notification` or `notification:TEXT`: taps the newest posted notification (that shows TEXT as title or text).
 * - `shake`: the device is shaken; prints the bug reports it started (`-Dstub.shake_to_report=true` has the settings
 *   turn shaking to report on);
 * - `scan:CODE`: taps the scan button, allows the camera and shows it a barcode of CODE;
 * - `contact:NAME=NUMBER`: the person adds NAME with NUMBER to the phone's book (the device's contacts, empty at the
 *   start).
 * The person has allowed the app's notifications on this device (POST_NOTIFICATIONS is granted).
 * It is not a test of its own: surefire runs it only when named (`-Dtest=AppStart`).
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [DeviceCamera::class])
class AppStart {

    @Test
    fun start() {
        val out = File(System.getProperty("start.out", "target/start"))
        out.deleteRecursively()
        val host = Host(out)
        try {
            host.notificationsAllowed()
            host.launch()
            host.waitFor(2.0)
            report(host.capture("start"))
            val steps = System.getProperty("start.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
            for (step in steps) {
                run(host, step)
                report(host.capture(step))
            }
        } finally {
            host.close()
        }
        println("start: screenshots and texts in ${out.absolutePath}")
    }

    private fun run(host: Host, step: String) {
        val name = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        val servers = servers!!
        when (name) {
            "tap" -> host.tap(arg)
            "type" -> host.type(arg.substringBefore('='), arg.substringAfter('='))
            "back" -> host.back()
            "wait" -> host.waitFor(arg.toDouble())
            "signin" -> host.signIn()
            "push" -> host.push(arg.split(',').associate { it.substringBefore('=') to it.substringAfter('=') })
            "widgets" -> {
                host.updateWidgets()
                host.captureWidgets().forEach { println("widget ${it.provider}: " + it.texts.joinToString(" | ")) }
            }
            "sms" -> host.receiveSms(servers, arg.ifEmpty { null })
            "mail" -> host.typeMailedCode(servers, arg.substringBefore('='), arg.substringAfter('='))
            "allow", "deny" -> host.answerPermissions(name == "allow")
            "notification" -> host.tapNotification(arg.ifEmpty { null })
            "shake" -> println("shake: " + host.shake().ifEmpty { listOf("no report") }.joinToString(" | "))
            "scan" -> host.scan(arg)
            "contact" -> host.addContact(arg.substringBefore('='), arg.substringAfter('='))
            else -> error("unknown step: $step")
        }
        host.waitFor(1.0)
    }

    private fun report(texts: List<String>) {
        println("screen texts: " + texts.joinToString(" | "))
    }

    companion object {
        private var servers: StubServers? = null

        /** Before the application is created, so that the app's clients are built against these servers. */
        @BeforeClass
        @JvmStatic
        fun startServers() {
            DeviceKeyStore.install()
            servers = StubServers.start().apply()
            servers!!.state.shakeToReport = System.getProperty("stub.shake_to_report") == "true"
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            servers?.close()
        }
    }
}
