/*
 * Runs the parent-destination request for the map screen and publishes its outcome as two state
 * flows. destinationParent collects the use case's flow in the view model scope. The start of
 * collection shows loading, and each emitted result hides it and sets either an error or a success
 * state. Success also stores the response data in parents. An exception thrown upstream ends in a
 * toast state instead.
 */
package com.renvitor.pariwisatagunungkidul.view.map.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.renvitor.pariwisatagunungkidul.core.domain.base.ApiResult
import com.renvitor.pariwisatagunungkidul.view.map.data.remote.request.ParentDestinationRequest
import com.renvitor.pariwisatagunungkidul.view.map.data.remote.response.ParentDestinationResponse
import com.renvitor.pariwisatagunungkidul.view.map.domain.usecase.MapsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class MapsViewModel @Inject constructor(
    private val mapsUseCase: MapsUseCase
) : ViewModel() {
    /**
     * Starts at Init. Because a StateFlow skips values equal to its current one, an identical
     * toast or error set twice in a row is delivered only once.
     */
    val state = MutableStateFlow<MapFragmentState>(MapFragmentState.Init)
    /**
     * Read-only view of the same flow as state.
     */
    val mState: StateFlow<MapFragmentState> get() = state
    /**
     * Null until the first success, then keeps the last successful data even after later errors.
     */
    private val _parents = MutableStateFlow<ParentDestinationResponse?>(null)
    val parents:StateFlow<ParentDestinationResponse?> = _parents

    private fun setLoading() {
        state.value = MapFragmentState.IsLoading(true)
    }

    private fun hideLoading() {
        state.value = MapFragmentState.IsLoading(false)
    }

    private fun showToast(message: String) {
        state.value = MapFragmentState.ShowToast(message)
    }

    fun destinationParent(parentDestinationRequest: ParentDestinationRequest) {
        Log.e("TAG", "destinationParent: call", )
        viewModelScope.launch {
            mapsUseCase.destinationParent(parentDestinationRequest)
                .onStart {
                    setLoading()
                }
                .catch {
                    hideLoading()
                    showToast(it.message.toString())
                }
                .collect { response ->
                    hideLoading()
                    // A missing message becomes an empty string in either branch.
                    when (response) {
                        is ApiResult.Error -> {
                            state.value = MapFragmentState.Error(response.message.orEmpty())
                        }

                        is ApiResult.Success -> {
                            state.value = MapFragmentState.SuccessParent(response.message.orEmpty())
                            // Set after the success state, so an observer of state may react
                            // before parents holds the new data.
                            _parents.value = response.data
                        }
                    }
                }
        }
    }
}
