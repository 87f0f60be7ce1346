/*
 * After a five-second delay, sets the imported SDK to open on shake or not at all, depending on
 * the stored flag.
 */
package lt.lanvifen.tsa.common.services

import com.solvilia.sdk.Solvilia
import com.solvilia.sdk.InvocationMethod

import javax.inject.Inject

import kotlinx.coroutines.delay

import lt.telnolor.pildyk_main.storage.AppStorage

class SolviliaInvocationInitializer @Inject constructor(
    private val appStorage: AppStorage,
) {

    suspend operator fun invoke() {
        // The delay suspends rather than blocks, and cancelling the coroutine during it skips the
        // setting.
        delay(5000L)
        if (appStorage.shouldEnableSolvilia) {
            Solvilia.setInvocationMethod(InvocationMethod.SHAKE)
        } else {
            Solvilia.setInvocationMethod(InvocationMethod.NONE)
        }
    }
}
