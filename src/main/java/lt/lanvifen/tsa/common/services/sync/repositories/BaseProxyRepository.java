/*
 * Base class holding a final AuthorizedProxyApi for subclasses such as DataSyncProxyRepository,
 * which call it directly.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import lt.lanvifen.tsa.common.services.sync.AuthorizedProxyApi;

public class BaseProxyRepository {
  protected final AuthorizedProxyApi authorizedProxyApi;

  public BaseProxyRepository(AuthorizedProxyApi authorizedProxyApi) {
    this.authorizedProxyApi = authorizedProxyApi;
  }
}
