/*
 * Wraps API calls so that failures come back as OperationResult.Error values instead of thrown
 * exceptions. NetworkErrorHandler turns error bodies, status codes and exceptions into the error
 * value. safeApiCall takes a Retrofit Response and checks its status. safeApiCallModel takes a
 * call that returns the model directly and treats any exception as a failure.
 */
package lt.lanvifen.tsa.common.network

import javax.inject.Inject
import retrofit2.Response

class NetworkHandler @Inject constructor(
        val networkErrorHandler: NetworkErrorHandler
) {

    /**
     * T is reified so the Unit check can run at runtime; because the function is public and
     * inline, networkErrorHandler must be public too.
     */
    suspend inline fun <reified T : Any> safeApiCall(
            apiCall: suspend () -> Response<T>
    ): OperationResult<out T>? {
        return try {
            val response = apiCall()
            if (response.isSuccessful) {
                // response.body() can be null if the T is Unit
                OperationResult.Success(
                        if (T::class == Unit::class) {
                            @Suppress("UNCHECKED_CAST")
                            Unit as T
                        } else
                            response.body()!!
                )
            } else {
                val error = networkErrorHandler.parseError(
                        response.errorBody(),
                        response.code()
                )

                OperationResult.Error(error)
            }
        } catch (e: Exception) {
            // Exceptions thrown by the call itself, and a null body hitting !! for a non-Unit T,
            // are handled here.
            val error = networkErrorHandler.parseError(e)
            OperationResult.Error(error)
        }
    }

    suspend fun <T> safeApiCallModel(
            apiCall: suspend () -> T
    ): OperationResult<T> {
        return try {
            OperationResult.Success(apiCall())
        } catch (e: Exception) {
            val error = networkErrorHandler.parseError(e)
            OperationResult.Error(error)
        }
    }
}
