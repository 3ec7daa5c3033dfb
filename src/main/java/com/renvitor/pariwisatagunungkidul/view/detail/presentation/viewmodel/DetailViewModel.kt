/*
 * Loads detail-screen data through DetailUseCase and publishes the outcome as StateFlows for the
 * UI. Each of the three request functions collects a use-case flow in viewModelScope. Its onStart
 * sets loading, and each emission clears loading and then sets state to Error or Success. A
 * Success also stores the data in that request's own flow. A flow exception clears loading and
 * posts a toast state instead, and all three requests write to the one shared state flow.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvitor.pariwisatagunungkidul.core.domain.base.ApiResult
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.request.DetailCategoryRequest
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.request.DetailDestinationRequest
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailCategoryResponse
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailDestinationChildResponse
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailDestinationResponse
import com.renvitor.pariwisatagunungkidul.view.detail.domain.usecase.DetailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Hilt builds this with the injected DetailUseCase, and all requests launch in viewModelScope.
 */
@HiltViewModel
class DetailViewModel @Inject constructor(
    private val detailUseCase: DetailUseCase
) : ViewModel() {

    /**
     * Single status stream shared by category, destination and child requests; it starts at Init
     * and keeps only the most recent status written by any of them.
     */
    val state = MutableStateFlow<DetailActivityState>(DetailActivityState.Init)
    /**
     * Returns the same flow typed as read-only StateFlow.
     */
    val mState: StateFlow<DetailActivityState> get() = state

    /**
     * Stays null until the first successful category response arrives.
     */
    private val _detailCategory = MutableStateFlow<DetailCategoryResponse?>(null)
    val detailCategory: StateFlow<DetailCategoryResponse?> = _detailCategory

    private val _detailDestination = MutableStateFlow<DetailDestinationResponse?>(null)
    val detailDestination: StateFlow<DetailDestinationResponse?> = _detailDestination

    private val _detailDestinationChild =
        MutableStateFlow<DetailDestinationChildResponse?>(null)
    val detailDestinationChild: StateFlow<DetailDestinationChildResponse?> =
        _detailDestinationChild

    private fun setLoading() {
        state.value = DetailActivityState.IsLoading(true)
    }

    private fun hideLoading() {
        state.value = DetailActivityState.IsLoading(false)
    }

    private fun showToast(message: String) {
        state.value = DetailActivityState.ShowToast(message)
    }

    /**
     * Kotlin picks between this and the destination overload by the request's argument type.
     */
    fun detail(detailCategoryRequest: DetailCategoryRequest) {
        viewModelScope.launch {
            detailUseCase.detailCategory(detailCategoryRequest).onStart {
                setLoading()
            }.catch { cause ->
                hideLoading()
                // A null exception message turns into the text "null" through toString.
                showToast(cause.message.toString())
            }.collect {
                // Runs before every result, so IsLoading(false) is set just ahead of Error or
                // Success; StateFlow conflation lets a slow collector see only the latter.
                hideLoading()
                // Results that are neither Error nor Success leave state at IsLoading(false).
                if (it is ApiResult.Error) {
                    // A missing message becomes an empty string.
                    state.value = DetailActivityState.Error(it.message ?: "")
                } else if (it is ApiResult.Success) {
                    state.value = DetailActivityState.Success(it.message ?: "")
                    // Only a Success replaces the data, so an Error keeps the earlier value.
                    _detailCategory.value = it.data
                }
            }
        }
    }

    fun detail(detailDestinationRequest: DetailDestinationRequest) {
        viewModelScope.launch {
            detailUseCase.detailDestination(detailDestinationRequest).onStart {
                setLoading()
            }.catch { cause ->
                hideLoading()
                showToast(cause.message.toString())
            }.collect {
                hideLoading()
                if (it is ApiResult.Error) {
                    state.value = DetailActivityState.Error(it.message ?: "")
                } else if (it is ApiResult.Success) {
                    state.value = DetailActivityState.Success(it.message ?: "")
                    _detailDestination.value = it.data
                }
            }
        }
    }

    /**
     * Same loading, error and success flow as above, with success data going to
     * detailDestinationChild.
     */
    fun detailChild(detailDestinationRequest: DetailDestinationRequest) {
        viewModelScope.launch {
            detailUseCase.detailDestinationChild(detailDestinationRequest).onStart {
                setLoading()
            }.catch { cause ->
                hideLoading()
                showToast(cause.message.toString())
            }.collect {
                hideLoading()
                if (it is ApiResult.Error) {
                    state.value = DetailActivityState.Error(it.message ?: "")
                } else if (it is ApiResult.Success) {
                    state.value = DetailActivityState.Success(it.message ?: "")
                    _detailDestinationChild.value = it.data
                }
            }
        }
    }

}
