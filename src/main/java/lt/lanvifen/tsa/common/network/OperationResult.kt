/*
 * Holds an outcome as either a value or an Error. onSuccess and onError run their callback only
 * for the matching case and return the same instance, so calls can be chained.
 */
package lt.lanvifen.tsa.common.network

sealed class OperationResult<out T> {
    class Success<out T>(val result: T) : OperationResult<T>()
    class Error(val error: lt.lanvifen.tsa.common.services.sync.Error) : OperationResult<Nothing>()

    suspend fun onSuccess(func: suspend (T) -> Unit): OperationResult<T> {
        if (this is Success<T>) {
            func(this.result)
        }
        return this
    }

    fun onError(func: (lt.lanvifen.tsa.common.services.sync.Error) -> Unit): OperationResult<T> {
        if (this is Error) {
            func(this.error)
        }
        return this
    }

}
