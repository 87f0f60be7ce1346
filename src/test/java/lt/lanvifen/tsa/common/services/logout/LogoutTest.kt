/*
 * Checks that logging out through the menu revokes the tokens on the stub sign-in server, not just
 * on the device. Before logging out, the stored access token still verifies. Afterwards it no
 * longer verifies, and exchanging the stored refresh token is refused.
 */
package lt.lanvifen.tsa.common.services.logout

import lt.lanvifen.tsa.common.storage.TokenStorage
import lt.lanvifen.tsa.features.onboarding.OnboardingActivity
import lt.lanvifen.tsa.host.AppTest
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class LogoutTest : AppTest() {

    @Test
    fun loggingOutRevokesTheTokensOnTheSignInServer() {
        signIn()
        val stored = TokenStorage(host.app)
        val access = stored.getToken("standart")!!
        val refresh = stored.getRefreshToken("standart")!!
        // The stub server state is shared with server threads, so it is read under its own lock.
        assertNotNull(synchronized(servers.state) { servers.state.verify(access) })

        host.tap("Footer more")
        host.tap("Menu item title exit")
        host.waitUntil("the sign-in screen") { top is OnboardingActivity && shows("Login") }

        assertNull("the access token still works", synchronized(servers.state) { servers.state.verify(access) })
        // Calls the token endpoint directly, outside the app, so the answer shows the server-side
        // revocation rather than anything the app decided.
        val refreshed = OkHttpClient().newCall(
            Request.Builder().url("${servers.identityUrl}/connect/token").post(
                FormBody.Builder().add("grant_type", "refresh_token").add("refresh_token", refresh)
                    .add("client_id", "android-mobile-application").build()
            ).build()
        ).execute().use { it.code }
        // A refresh grant the server no longer accepts is answered with 400, not 401.
        assertEquals("the refresh token still works", 400, refreshed)
    }
}
