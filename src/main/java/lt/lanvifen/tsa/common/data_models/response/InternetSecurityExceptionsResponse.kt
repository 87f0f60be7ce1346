/*
 * Gives Gson a concrete class for a top-level JSON array of exception items.
 */
package lt.lanvifen.tsa.common.data_models.response

import java.util.ArrayList

class InternetSecurityExceptionsResponse : ArrayList<InternetSecurityExceptionsResponseItem>()
