/*
 * Forwards repair-history searches, per-code history lookups and repair removals to the inherited
 * authorized proxy API. Each Rx stream is returned unchanged, with no scheduler or error handling
 * added, so callers choose threads and handle failures.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import io.reactivex.Single;

import javax.inject.Inject;

import lt.lanvifen.tsa.common.data_models.smartmaster.RepairsHistoryResponse;
import lt.lanvifen.tsa.common.services.sync.AuthorizedProxyApi;

import retrofit2.Response;

public class RepairRepository extends BaseProxyRepository {

    @Inject
    public RepairRepository(AuthorizedProxyApi authorizedProxyApi) {
        super(authorizedProxyApi);
    }

    public Single<RepairsHistoryResponse> searchRepairHistory(String searchValue) {
        return authorizedProxyApi.getRepairHistoryForSearch(searchValue);
    }

    public Single<RepairsHistoryResponse> getRepairHistory(String identityCode) {
        return authorizedProxyApi.getRepairHistory(identityCode);
    }

    /**
     * The Response wrapper lets the caller read the HTTP status of the removal from the emitted
     * value.
     */
    public Single<Response<Void>> removeRepair(String jobNumber) {
        return authorizedProxyApi.removeRepair(jobNumber);
    }
}
