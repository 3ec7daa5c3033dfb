/*
 * Loads four kinds of content for one screen (menus, about text, contacts and terms) through
 * OtherUseCase and exposes each through its own StateFlow. Each public loader launches a coroutine
 * in viewModelScope and collects one use-case flow: onStart shows loading, catch hides it and
 * posts a toast, and each emission hides loading and stores the data. All four loaders write the
 * single shared state flow, so whichever loader writes last decides what the screen sees. Loaders
 * run independently, so they can be called in any order or at once.
 */
package com.renvitor.pariwisatagunungkidul.view.other.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvitor.pariwisatagunungkidul.core.domain.base.ApiResult
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.response.AboutResponse
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.response.ContactsResponse
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.response.TermsResponse
import com.renvitor.pariwisatagunungkidul.view.other.domain.entity.Menu
import com.renvitor.pariwisatagunungkidul.view.other.domain.usecase.OtherUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class OtherViewModel @Inject constructor(
    private val otherUseCase: OtherUseCase
) : ViewModel() {

    /**
     * Holds one current UI event (loading, toast, error or success) shared by every loader; mState
     * exposes this same flow typed as a read-only StateFlow.
     */
    val state = MutableStateFlow<OtherFragmentState>(OtherFragmentState.Init)
    val mState: StateFlow<OtherFragmentState> = state

    /**
     * Each data flow stays null until its loader first succeeds, and it keeps its previous value
     * when a later load fails.
     */
    private val _menus = MutableStateFlow<List<Menu>?>(null)
    private val _about = MutableStateFlow<AboutResponse?>(null)
    private val _contact = MutableStateFlow<ContactsResponse?>(null)
    private val _term = MutableStateFlow<TermsResponse?>(null)

    val menus: StateFlow<List<Menu>?> = _menus
    val about: StateFlow<AboutResponse?> = _about
    val contact: StateFlow<ContactsResponse?> = _contact
    val term: StateFlow<TermsResponse?> = _term

    private fun setLoading() {
        state.value = OtherFragmentState.IsLoading(true)
    }

    private fun hideLoading() {
        state.value = OtherFragmentState.IsLoading(false)
    }

    private fun showToast(message: String) {
        state.value = OtherFragmentState.ShowToast(message)
    }

    /**
     * The menus flow emits List<Menu> directly rather than ApiResult, so this loader never sets an
     * Error or Success state, only loading and toast.
     */
    fun menus() {
        viewModelScope.launch {
            otherUseCase.menus()
                .onStart {
                    setLoading()
                }
                .catch {
                    hideLoading()
                    // If the exception has no message, toString() on the null yields the text
                    // "null", which is what the toast shows.
                    showToast(it.message.toString())
                }
                .collect {
                    hideLoading()
                    _menus.value = it
                }
        }
    }


    fun about() {
        viewModelScope.launch {
            otherUseCase.about()
                .onStart {
                    setLoading()
                }
                .catch {
                    hideLoading()
                    showToast(it.message.toString())
                }
                .collect { result ->
                    hideLoading()
                    // Error and Success are the only two branches handled, and each falls back to
                    // an empty string when the message is null.
                    when (result) {
                        is ApiResult.Error -> {
                            state.value = OtherFragmentState.Error(result.message ?: "")
                        }
                        is ApiResult.Success -> {
                            state.value = OtherFragmentState.Success(result.message ?: "")
                            // Data is stored only on Success, after the Success state is posted;
                            // an Error leaves _about holding whatever it held before.
                            _about.value = result.data
                        }
                    }
                }
        }


    }


    /**
     * Same flow handling as about(), applied to the contacts call and stored in _contact.
     */
    fun contact() {

        viewModelScope.launch {
            otherUseCase.contacts()
                .onStart {
                    setLoading()
                }
                .catch {
                    hideLoading()
                    showToast(it.message.toString())
                }
                .collect { result ->
                    hideLoading()
                    when (result) {
                        is ApiResult.Error -> {
                            state.value = OtherFragmentState.Error(result.message ?: "")
                        }
                        is ApiResult.Success -> {
                            state.value = OtherFragmentState.Success(result.message ?: "")
                            _contact.value = result.data
                        }
                    }
                }
        }


    }


    /**
     * Same flow handling as about(), applied to the terms call and stored in _term.
     */
    fun term() {
        viewModelScope.launch {
            otherUseCase.terms()
                .onStart {
                    setLoading()
                }
                .catch {
                    hideLoading()
                    showToast(it.message.toString())
                }
                .collect { result ->
                    hideLoading()
                    when (result) {
                        is ApiResult.Error -> {
                            state.value = OtherFragmentState.Error(result.message ?: "")
                        }
                        is ApiResult.Success -> {
                            state.value = OtherFragmentState.Success(result.message ?: "")
                            _term.value = result.data
                        }
                    }
                }
        }

    }

}
