/*
 * Registers a provider named "AndroidKeyStore" whose KeyStore and AES KeyGenerator share one
 * in-memory map of keys by alias. A key made by the generator after an init with a
 * KeyGenParameterSpec is stored under that spec's alias, so a later KeyStore.getKey with the alias
 * returns it. A key can also be stored directly through setKeyEntry. The provider has to be
 * installed before anything asks for "AndroidKeyStore". Keys last as long as the JVM and are
 * shared by every Store instance.
 */
package lt.lanvifen.tsa.host

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Stand-in for the device's "AndroidKeyStore" (a device part that Robolectric doesn't have): secret keys are
 * generated with the JVM's own AES and kept in memory under their alias, which is what the app's encrypted
 * preferences ask of it. Installed by the host before the application is created.
 */
object DeviceKeyStore {
    private const val NAME = "AndroidKeyStore"
    /**
     * One map for all Store instances and generators, so a key from AesGenerator can be read from
     * any KeyStore of this provider.
     */
    private val keys = ConcurrentHashMap<String, Key>()

    fun install() {
        // A second call finds the provider already registered and adds nothing.
        if (Security.getProvider(NAME) != null) return
        Security.addProvider(object : Provider(NAME, "1.0", "device key store stand-in") {
            init {
                // The JCA creates these classes by name through their no-argument constructors.
                // Because addProvider puts this provider last, a request for AES that names no
                // provider still goes to an earlier provider.
                put("KeyStore.$NAME", Store::class.java.name)
                put("KeyGenerator.AES", AesGenerator::class.java.name)
            }
        })
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * The date is the time of the query, not the time the key was stored.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("encoded keys")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw UnsupportedOperationException("certificates")
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineLoad(param: KeyStore.LoadStoreParameter?) {}
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private val aes: KeyGenerator = KeyGenerator.getInstance("AES", "SunJCE")

        override fun engineInit(random: SecureRandom?) = aes.init(256)
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any other spec type, or null, makes this cast throw. A key size of zero or less
            // gives a 256-bit key.
            spec = params as KeyGenParameterSpec
            aes.init(if (spec!!.keySize > 0) spec!!.keySize else 256)
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = aes.init(keysize)
        override fun engineGenerateKey(): SecretKey {
            val key = aes.generateKey()
            // A generator that has never had a KeyGenParameterSpec returns its key without storing
            // it. A stored key replaces any earlier key under the same alias.
            spec?.let { keys[it.keystoreAlias] = key }
            return key
        }
    }
}
