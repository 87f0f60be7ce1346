package lt.lanvifen.tsa.features.empty_account

import android.net.Uri
import lt.lanvifen.tsa.host.Host
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * From the launcher as AppTest.signIn does, but the person signs in on the sign-in page with [login] and
 * [password] (the page then knows them, as a browser does), and the app runs until [done] holds.
 */
fun Host.signInAs(login: String, password: String, what: String, done: Host.() -> Boolean) {
    openSignInPage()
    val page = Uri.parse(browserPage)
    val form = FormBody.Builder().add("username", login).add("password", password)
    listOf("code", "client", "redirectUrl").forEach { form.add(it, page.getQueryParameter(it).orEmpty()) }
    val url = page.buildUpon().path("/Account/Login").clearQuery().build().toString()
    OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(url).post(form.build()).build()).execute()
        .use { check(it.code == 302) { "the sign-in page refused $login" } }
    signIn()
    waitUntil(what, 30.0, done)
}
