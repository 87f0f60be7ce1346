/*
 * Wraps the two-step registration calls of AuthorizedApi. The start step sends the msisdn and
 * yields a PasswordTypeResponse, and the finish step completes registration with a session id and
 * both passwords.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import io.reactivex.Single;

import javax.inject.Inject;

import lt.lanvifen.tsa.common.data_models.auth.PasswordTypeResponse;
import lt.lanvifen.tsa.common.services.sync.AuthorizedApi;

import okhttp3.ResponseBody;

public class RegistrationRepository extends BaseRepository {

    @Inject
    public RegistrationRepository(AuthorizedApi authorizedApi) {
        super(authorizedApi);
    }

    public Single<PasswordTypeResponse> startRegistration(String msisdn) {
        return authorizedApi.startRegistration(msisdn);
    }

    /**
     * The repository keeps no state between the two steps, so the caller must supply the sessionId
     * it obtained itself.
     */
    public Single<ResponseBody> finishRegistration(String sessionId,
                                                   String tempPassword,
                                                   String permanentPassword) {
        return authorizedApi.finishRegistration(sessionId, tempPassword, permanentPassword);
    }

}
