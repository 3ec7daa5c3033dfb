/*
 * Turns one request object into a cold Flow that calls MapsApi and emits a single ApiResult. A 2xx
 * reply becomes Success with the parsed body. Any other status has its error body parsed as the
 * same response type with Gson and becomes Error. Each collection of the returned flow sends a new
 * request.
 */
package com.renvitor.pariwisatagunungkidul.view.map.data.repository

import com.renvitor.pariwisatagunungkidul.core.domain.base.ApiResult
import com.renvitor.pariwisatagunungkidul.view.map.data.remote.api.MapsApi
import com.renvitor.pariwisatagunungkidul.view.map.data.remote.request.ParentDestinationRequest
import com.renvitor.pariwisatagunungkidul.view.map.data.remote.response.ParentDestinationResponse
import com.renvitor.pariwisatagunungkidul.view.map.domain.MapsRepository
import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.flow.flow

class MapsRepositoryImpl @Inject constructor(
    private val mapsApi: MapsApi
) : MapsRepository{
    /**
     * Nothing is sent until the flow is collected, so collecting it twice makes two network calls.
     */
    override suspend fun destinationParent(parentDestinationRequest: ParentDestinationRequest) =
        flow<ApiResult<ParentDestinationResponse?>> {
            val response = mapsApi.parentDestinationApi(
                parentDestinationRequest.page,
                parentDestinationRequest.perPage,
                parentDestinationRequest.longitude,
                parentDestinationRequest.latitude,
                parentDestinationRequest.deviceId,
            )
            // isSuccessful covers status codes 200 to 299; all other codes take the error branch.
            if (response.isSuccessful) {
                val getResponse = response.body()!!
                emit(ApiResult.Success(getResponse))
            } else {
                // The error payload is parsed from the response body
                val getResponse = Gson().fromJson(response.errorBody()?.string(), ParentDestinationResponse::class.java)
                // If the error body is missing or empty, Gson returns null, so both the message
                // and the status passed to Error are null.
                emit(ApiResult.Error(getResponse?.MESSAGE, getResponse?.STATUS))
            }
        }
}
