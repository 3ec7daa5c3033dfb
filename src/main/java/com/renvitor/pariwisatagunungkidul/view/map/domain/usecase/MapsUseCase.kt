/*
 * Passes the request straight through to the injected MapsRepository and returns its flow
 * unchanged, adding no logic of its own.
 */
package com.renvitor.pariwisatagunungkidul.view.map.domain.usecase

import com.renvitor.pariwisatagunungkidul.view.map.data.remote.request.ParentDestinationRequest
import com.renvitor.pariwisatagunungkidul.view.map.domain.MapsRepository

import javax.inject.Inject

class MapsUseCase @Inject constructor(
    private val mapsRepository: MapsRepository
) {
    suspend fun destinationParent(parentDestinationRequest: ParentDestinationRequest) = mapsRepository.destinationParent(parentDestinationRequest)
}
