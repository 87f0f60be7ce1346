/*
 * Exposes the client repairs request of AuthorizedProxyApi through a repository that Dagger can
 * inject. getClientRepairs returns the API's Single as it is, with no caching, mapping or error
 * handling.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import io.reactivex.Single;

import javax.inject.Inject;

import lt.lanvifen.tsa.common.data_models.smartmaster.RepairsResponse;
import lt.lanvifen.tsa.common.services.sync.AuthorizedProxyApi;

public class DataSyncProxyRepository extends BaseProxyRepository {

    @Inject
    public DataSyncProxyRepository(
            AuthorizedProxyApi authorizedProxyApi) {
        super(authorizedProxyApi);
    }

    public Single<RepairsResponse> getClientRepairs() {
        return authorizedProxyApi.getClientRepairs();
    }

}
