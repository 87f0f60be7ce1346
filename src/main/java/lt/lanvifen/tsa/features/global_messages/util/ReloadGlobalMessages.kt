/*
 * Defines a single stateless event value whose equality accepts any ReloadGlobalMessages instance
 * and whose hashCode is a fixed constant.
 */
package lt.lanvifen.tsa.features.global_messages.util

object ReloadGlobalMessages {
    override fun toString(): String {
        return "ReloadGlobalMessages"
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ReloadGlobalMessages
    }

    override fun hashCode(): Int {
        return -1569879211
    }
}
