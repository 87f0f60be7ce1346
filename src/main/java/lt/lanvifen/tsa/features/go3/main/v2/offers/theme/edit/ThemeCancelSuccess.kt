/*
 * Singleton success state whose equality holds for every ThemeCancelSuccess instance, with a fixed
 * hash code and a plain name from toString.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit

object ThemeCancelSuccess : ThemeCancelState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ThemeCancelSuccess) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1178756929
    }

    override fun toString(): String {
        return "ThemeCancelSuccess"
    }
}
