/*
 * Declares the product fields; price and isThemePackage may be null.
 */
package lt.lanvifen.tsa.common.data_models.go3.models

import java.math.BigDecimal

interface Go3Product {
    val id: Int
    val price: BigDecimal?
    val priority: Int
    val isOrderAllowed: Boolean
    val isThemePackage: Boolean?
}
