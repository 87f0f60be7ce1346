/*
 * Times each HTTP call with a Firebase Performance HttpMetric. The metric gets the URL, method and
 * request size before the request proceeds, then the status code and response size after it
 * returns, and is stopped before the response is passed on.
 */
package lt.lanvifen.tsa.common.services.interceptors;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.HttpMetric;

import java.io.IOException;
import java.net.URL;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class FirebasePerformanceInterceptor implements Interceptor {

    FirebasePerformance firebasePerformance;

    public FirebasePerformanceInterceptor(FirebasePerformance firebasePerformance){
        this.firebasePerformance = firebasePerformance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        URL url = request.url().url();
        // A missing body is recorded as zero; when OkHttp's contentLength reports -1 for an
        // unknown length, that value is passed through as is.
        Long requestLength = (request.body() != null) ? request.body().contentLength() : 0L;
        String method = request.method();

        HttpMetric metric = firebasePerformance.newHttpMetric(url, method);
        metric.setRequestPayloadSize(requestLength);
        metric.start();

        Response response = chain.proceed(chain.request());

        int responseCode = response.code();
        // The body is not read here, so the size comes only from the declared length.
        Long responseLength = (response.body() != null) ? response.body().contentLength() : 0L;

        metric.setHttpResponseCode(responseCode);
        metric.setResponsePayloadSize(responseLength);
        metric.stop();

        return response;
    }

}
