package lt.lanvifen.tsa.common.services.interceptors

import lt.lanvifen.tsa.common.storage.TokenStorage
import lt.lanvifen.tsa.features.main.MainActivity
import lt.lanvifen.tsa.features.main.pullToRefresh
import lt.lanvifen.tsa.features.onboarding.OnboardingActivity
import lt.lanvifen.tsa.host.AppTest
import org.junit.Assert.assertNotEquals
import org.junit.Test
import stubserver.str

class SessionTest : AppTest() {

    @Test
    fun anExpiredTokenIsRefreshedALostAccessReSyncsARefusedRefreshLogsOut() {
        signIn()
        val state = servers.state
        val jonas = synchronized(state) { state.userByLogin("jonas@mail.example")!!.str("globalAccountId")!! }
        val tokens = TokenStorage(host.app)
        val first = tokens.getToken("standart")

        // two hours on, the access token has expired; the next calls get 401, the app refreshes it and goes on
        synchronized(state) {
            state.clockAheadSeconds = 2 * 3600
            state.number("61234567")!!.getAsJsonObject("credit").addProperty("limit", 70)
        }
        host.pullToRefresh()
        host.waitUntil("the overview with the new limit") { top is MainActivity && shows("Credit limit 70,00 €") }
        assertNotEquals("the access token was not refreshed", first, tokens.getToken("standart"))

        // the other administrator removes Jonas's access to his customer: a 403, and the app syncs again onto the
        // number he still reaches
        synchronized(state) { state.grants.remove(state.fullGrants(jonas).single()) }
        host.pullToRefresh()
        host.waitUntil("the limited number's overview") { top is MainActivity && shows("+370 623 45678 Work phone") }

        // Jonas signs out on all his devices elsewhere: the refresh is refused and the app logs out
        synchronized(state) { state.endSessions(jonas) }
        host.pullToRefresh()
        host.waitUntil("the sign-in screen") { top is OnboardingActivity && shows("Login") }
    }
}
