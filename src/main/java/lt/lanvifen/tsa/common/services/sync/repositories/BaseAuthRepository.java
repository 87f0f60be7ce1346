/*
 * Base class that stores an UnauthorizedApi for subclasses, set once in the constructor and never
 * reassigned.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import lt.lanvifen.tsa.common.services.sync.UnauthorizedApi;

public class BaseAuthRepository {
    protected final UnauthorizedApi unauthorizedApi;

    public BaseAuthRepository(UnauthorizedApi unauthorizedApi) {
        this.unauthorizedApi = unauthorizedApi;
    }
}
