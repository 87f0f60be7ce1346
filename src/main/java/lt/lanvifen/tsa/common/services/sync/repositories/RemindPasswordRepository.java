/*
 * Wraps the two-step password reminder calls of AuthorizedApi. initiateRemindPassword maps to
 * startRemindPassword with the msisdn and yields a PasswordTypeResponse, and finishRemindPassword
 * sends the session id and both passwords.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import io.reactivex.Single;

import javax.inject.Inject;

import lt.lanvifen.tsa.common.data_models.auth.PasswordTypeResponse;
import lt.lanvifen.tsa.common.services.sync.AuthorizedApi;

import okhttp3.ResponseBody;

public class RemindPasswordRepository extends BaseRepository {

    @Inject
    public RemindPasswordRepository(AuthorizedApi authorizedApi) {
        super(authorizedApi);
    }

    public Single<PasswordTypeResponse> initiateRemindPassword(String msisdn) {
        return authorizedApi.startRemindPassword(msisdn);
    }

    /**
     * No state is kept between the steps, so the sessionId must be carried over by the caller.
     */
    public Single<ResponseBody> finishRemindPassword(String sessionId,
                                                     String tempPassword,
                                                     String permanentPassword) {
        return authorizedApi.finishRemindPassword(sessionId, tempPassword, permanentPassword);
    }

}
