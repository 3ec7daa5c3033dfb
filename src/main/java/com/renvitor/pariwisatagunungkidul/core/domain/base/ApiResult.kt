package com.renvitor.pariwisatagunungkidul.core.domain.base

/**
 * One reply of the API: Success with the parsed body, or Error with the MESSAGE and STATUS that
 * the server's error body carries. Error holds no data, so it stands for a result of any type.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T, val message: String? = null) : ApiResult<T>()
    data class Error(val message: String?, val code: Int?) : ApiResult<Nothing>()
}
