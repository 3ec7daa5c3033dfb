/*
 * Loads four home-screen data sets (banner, destination types, nearest and popular) through the
 * injected use case and keeps each in its own nullable state flow. All four loaders share one
 * screen-state flow for loading, toast, error and success signals. Each loader launches a
 * coroutine in the view model scope and collects the use case flow. While collecting, it marks
 * loading on start and clears loading on each result. It then writes an Error state, or writes a
 * Success state and stores the payload. If loaders run at the same time, whichever writes to the
 * shared state last decides what observers see.
 */
package com.renvitor.pariwisatagunungkidul.view.home.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.renvitor.pariwisatagunungkidul.core.domain.base.ApiResult
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.request.BannerRequest
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.request.NearestRequest
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.request.PopularRequest
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.BannerResponse
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.DestinationTypesResponse
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.NearestResponse
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.PopularResponse
import com.renvitor.pariwisatagunungkidul.view.home.domain.usecase.HomeUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeUseCase: HomeUseCase
) : ViewModel() {
    /**
     * Returns the same object as state, only typed as read-only, so both names observe identical
     * values.
     */
    val mState: StateFlow<HomeFragmentState>
        get() = state
    /**
     * Starts at Init. Each loader's loading, toast, error and success values replace it in turn.
     */
    val state: MutableStateFlow<HomeFragmentState> = MutableStateFlow(HomeFragmentState.Init)

    /**
     * Stays null until the first successful banner result. An Error result leaves the previous
     * value unchanged.
     */
    private val _banner: MutableStateFlow<BannerResponse?> = MutableStateFlow(null)
    val banner: StateFlow<BannerResponse?> = _banner

    private val _destinationTypes: MutableStateFlow<DestinationTypesResponse?> = MutableStateFlow(null)
    val destinationTypes: StateFlow<DestinationTypesResponse?> = _destinationTypes

    private val _nearest: MutableStateFlow<NearestResponse?> = MutableStateFlow(null)
    val nearest: StateFlow<NearestResponse?> = _nearest

    private val _popular: MutableStateFlow<PopularResponse?> = MutableStateFlow(null)
    val popular: StateFlow<PopularResponse?> = _popular

    /**
     * Shared by all four loaders, so one loader's IsLoading(true) can be replaced by another's
     * result.
     */
    private fun setLoading() {
        state.value = HomeFragmentState.IsLoading(true)
    }

    private fun hideLoading() {
        state.value = HomeFragmentState.IsLoading(false)
    }

    /**
     * Reached only when the upstream flow throws, not for ApiResult.Error values.
     */
    private fun showToast(msg:String) {
        state.value = HomeFragmentState.ShowToast(msg)
    }

    fun banner(bannerRequest: BannerRequest) {
        viewModelScope.launch {
            // onStart runs before the use case emits, so IsLoading(true) is set before the request
            // result arrives. The catch operator only handles exceptions from upstream, not from
            // the collect block.
            homeUseCase.banner(bannerRequest)
                .onStart { setLoading() }
                .catch {e ->
                    hideLoading()
                    // A null exception message becomes the text "null" here.
                    showToast(e.message.toString())
                }.collect {
                    // Loading is cleared before the result state is written. A StateFlow collector
                    // that falls behind may see only the later result value, because StateFlow
                    // keeps only the latest value.
                    hideLoading()
                    when (it) {
                        is ApiResult.Error -> {
                            // A null message becomes an empty string, so Error always carries a
                            // non-null text.
                            state.value = HomeFragmentState.Error(it.message?:"")
                        }
                        is ApiResult.Success -> {
                            state.value = HomeFragmentState.SuccessBanner(it.message?:"")
                            // The success state is written before the data flow, so the payload is
                            // stored after observers of state are notified.
                            _banner.value = it.data
                        }
                    }
                }
        }
    }

    fun destinationTypes() {
        viewModelScope.launch {
            // Takes no request, unlike the other three loaders; otherwise it follows the same
            // loading, catch and result steps.
            homeUseCase.destinationTypes().onStart { setLoading() }
                .catch {e->
                    hideLoading()
                    showToast(e.message.toString())
                }.collect {
                    hideLoading()
                    when (it) {
                        is ApiResult.Error -> {
                            state.value = HomeFragmentState.Error(it.message?:"")
                        }
                        is ApiResult.Success -> {
                            // The success state is named SuccessCategories, but it signals a
                            // destination types result.
                            state.value = HomeFragmentState.SuccessCategories(it.message?:"")
                            _destinationTypes.value = it.data
                        }
                    }
                }
        }
    }

    fun nearest(nearestRequest: NearestRequest) {
        viewModelScope.launch {
            // Same sequence as banner, with the nearest request passed straight to the use case.
            homeUseCase.nearest(nearestRequest).onStart { setLoading() }
                .catch {e ->
                    hideLoading()
                    showToast(e.message.toString())
                }.collect {
                    hideLoading()
                    when (it) {
                        is ApiResult.Error -> {
                            state.value = HomeFragmentState.Error(it.message?:"")
                        }
                        is ApiResult.Success -> {
                            state.value = HomeFragmentState.SuccessNearest(it.message?:"")
                            // Updated only on Success, so a failed nearest request keeps the last
                            // list shown.
                            _nearest.value = it.data
                        }
                    }
                }
        }
    }

    fun popular(popularRequest: PopularRequest) {
        viewModelScope.launch {
            // Same sequence as banner, storing its result in the popular flow.
            homeUseCase.popular(popularRequest).onStart { setLoading() }
                .catch {e ->
                    hideLoading()
                    showToast(e.message.toString())
                }.collect {
                    hideLoading()
                    when (it) {
                        is ApiResult.Error -> {
                            state.value = HomeFragmentState.Error(it.message?:"")
                        }
                        is ApiResult.Success -> {
                            state.value = HomeFragmentState.SuccessPopular(it.message?:"")
                            // Updated only on Success, so a failed popular request leaves the
                            // previous value in place.
                            _popular.value = it.data
                        }
                    }
                }
        }
    }
}
