/*
 * Open, concrete ArrayList subclass so Gson can parse a top-level JSON array of filter items.
 */
package lt.lanvifen.tsa.common.data_models.response

import java.util.ArrayList

open class InternetSecurityFiltersResponse : ArrayList<InternetSecurityFiltersResponseItem>()
