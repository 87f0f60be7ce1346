/*
 * Base class holding a final AuthorizedApi that subclasses read directly; the constructor sets it
 * once.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import lt.lanvifen.tsa.common.services.sync.AuthorizedApi;

public class BaseRepository {
  protected final AuthorizedApi authorizedApi;

  public BaseRepository(AuthorizedApi authorizedApi) {
    this.authorizedApi = authorizedApi;
  }
}
