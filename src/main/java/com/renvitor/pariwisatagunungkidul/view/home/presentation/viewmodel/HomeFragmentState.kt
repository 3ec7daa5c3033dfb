/*
 * Closed set of states for the home screen: a loading flag, an error message, one success message
 * per content section, a toast message, and a data-free starting state.
 */
package com.renvitor.pariwisatagunungkidul.view.home.presentation.viewmodel

sealed class HomeFragmentState {
    data class IsLoading(val isLoading: Boolean) : HomeFragmentState()
    data class Error(val msg: String) : HomeFragmentState()
    data class SuccessBanner(val msg: String) : HomeFragmentState()
    data class SuccessNearest(val msg: String) : HomeFragmentState()
    data class SuccessPopular(val msg: String) : HomeFragmentState()
    data class SuccessCategories(val msg: String) : HomeFragmentState()
    data class ShowToast(val message: String) : HomeFragmentState()
    /**
     * Init holds no data, so one shared instance serves every use.
     */
    object Init : HomeFragmentState()
}
