/*
 * Turns on the stub server's maintenance switch after sign-in and checks that the refresh that
 * follows sends the app to the maintenance screen.
 */
package lt.lanvifen.tsa.features.maintenance

import lt.lanvifen.tsa.features.main.pullToRefresh
import lt.lanvifen.tsa.host.AppTest
import org.junit.Test

class MaintenanceTest : AppTest() {

    @Test
    fun aServerDownForMaintenanceOpensTheMaintenanceScreen() {
        signIn()
        servers.state.maintenance = true
        host.pullToRefresh()
        host.waitUntil("the maintenance screen") { top is MaintenanceActivity && shows("Maintenance tittle") }
    }
}
