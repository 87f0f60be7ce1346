/*
 * Sends a user's review text to the authorized proxy API as a one-entry map under the key review,
 * returning a Completable that signals only success or failure.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import io.reactivex.Completable;

import java.util.HashMap;

import javax.inject.Inject;

import lt.lanvifen.tsa.common.services.sync.AuthorizedProxyApi;

public class ReviewRepository extends BaseProxyRepository {

    private static final String REVIEW = "review";

    @Inject
    public ReviewRepository(AuthorizedProxyApi authorizedProxyApi) {
        super(authorizedProxyApi);
    }

    public Completable sendReview(String reviewMessage) {
        final HashMap<String, String> reviewData = new HashMap<>();
        // For example, "Great" becomes {review=Great}.
        reviewData.put(REVIEW, reviewMessage);
        return authorizedProxyApi.sendReview(reviewData);
    }
}
