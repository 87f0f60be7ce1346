/*
 * Starts the stand-ins for the operator's servers on 127.0.0.1, each on a free port: the backend
 * (BrandTierBackend for BrandTierApi and ProxyBackend for AuthorizedProxyApi, on one port) and the
 * sign-in server (IdentityServer for IdentityApi and IdentityApiAuthorized). The app is pointed at
 * them by the system properties tsa.backend.url and tsa.identity.url (see apply()). Not part of the
 * app.
 */
package stubserver

import java.io.Closeable
import java.io.File
import java.net.InetAddress
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockWebServer

class StubServers private constructor(val state: StubState) : Closeable {
    private val backend = MockWebServer()
    private val identity = MockWebServer()

    /** http://127.0.0.1:port of each server, without a trailing slash. */
    val backendUrl: String get() = address(backend)
    val identityUrl: String get() = address(identity)

    private fun address(server: MockWebServer): String =
        HttpUrl.Builder().scheme("http").host(LOOPBACK.hostAddress).port(server.port).build().toString().removeSuffix("/")

    private fun listen(): StubServers {
        val brandTier = BrandTierBackend(state)
        val proxy = ProxyBackend(state, brandTier)
        val sign = IdentityServer(state)
        backend.dispatcher = StubDispatcher("backend", state, proxy.router, brandTier.router)
        identity.dispatcher = StubDispatcher("identity", state, sign.router)
        backend.start(LOOPBACK, 0)
        identity.start(LOOPBACK, 0)
        state.issuer = identityUrl
        return this
    }

    /** Sets the properties the app reads its server addresses from. */
    fun apply(): StubServers {
        System.setProperty(BACKEND_PROPERTY, backendUrl)
        System.setProperty(IDENTITY_PROPERTY, identityUrl)
        return this
    }

    /** The last code sent by SMS to a number (or by e-mail to an address). */
    fun lastCode(to: String): String? = synchronized(state) { state.lastCode(to) }

    override fun close() {
        backend.shutdown()
        identity.shutdown()
        if (System.getProperty(BACKEND_PROPERTY) == backendUrl) System.clearProperty(BACKEND_PROPERTY)
        if (System.getProperty(IDENTITY_PROPERTY) == identityUrl) System.clearProperty(IDENTITY_PROPERTY)
    }

    companion object {
        const val BACKEND_PROPERTY = "tsa.backend.url"
        const val IDENTITY_PROPERTY = "tsa.identity.url"
        private val LOOPBACK: InetAddress = InetAddress.getLoopbackAddress()

        /** Starts both servers from the data file (StubState.load), or from [data] if given. */
        @JvmStatic
        @JvmOverloads
        fun start(data: File? = null, log: Boolean = true): StubServers {
            val state = if (data != null) StubState.load(data) else StubState.load()
            state.log = log
            return StubServers(state).listen()
        }

        /** Runs the servers until the process is stopped, printing their addresses. */
        @JvmStatic
        fun main(args: Array<String>) {
            val servers = start(args.firstOrNull()?.let(::File))
            println("$BACKEND_PROPERTY=${servers.backendUrl}")
            println("$IDENTITY_PROPERTY=${servers.identityUrl}")
            Runtime.getRuntime().addShutdownHook(Thread { servers.close() })
            Thread.currentThread().join()
        }
    }
}
