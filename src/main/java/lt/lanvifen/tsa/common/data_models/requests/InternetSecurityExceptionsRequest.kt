/*
 * Extends ArrayList, so Gson writes it as a bare JSON array of items.
 */
package lt.lanvifen.tsa.common.data_models.requests

class InternetSecurityExceptionsRequest :
    ArrayList<InternetSecurityExceptionsRequestItem>()
