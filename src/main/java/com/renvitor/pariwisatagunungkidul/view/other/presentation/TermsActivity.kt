/*
 * Shows the terms screen. onCreate inflates the layout, starts collecting the view model's state
 * and term flows, then asks the view model to load the terms. Each non-null term response is
 * rendered as HTML into tvTerms, and state values are received but change nothing on screen. Both
 * collectors run only while the activity is at least STARTED, so updates reach the views only
 * while they are visible.
 */
package com.renvitor.pariwisatagunungkidul.view.other.presentation

import android.os.Bundle
import android.text.Html
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.renvitor.pariwisatagunungkidul.databinding.ActivityTermsBinding
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.response.DATA
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.response.TermsResponse
import com.renvitor.pariwisatagunungkidul.view.other.presentation.viewmodel.OtherFragmentState
import com.renvitor.pariwisatagunungkidul.view.other.presentation.viewmodel.OtherViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(AppCompatActivity::class)
class TermsActivity : Hilt_TermsActivity() {

    companion object {
        private const val TAG = "AboutActivity"
    }

    /**
     * Assigned in onCreate before any observer or click handler can touch a view.
     */
    private lateinit var binding: ActivityTermsBinding

    private val otherViewModel: OtherViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before initView so both collectors are already registered when term() starts the
        // load.
        observe()
        initView()
    }

    private fun initView() {
        // Starts the load; the result comes back through the term flow handled in observeAbout,
        // not as a return value.
        otherViewModel.term()

        binding.ivBack.apply {
            setOnClickListener {
                finish()
            }
        }
    }

    private fun observe() {
        observeState()
        observeAbout()
    }

    /**
     * flowWithLifecycle pauses collection below STARTED and resumes it when STARTED again, and
     * launchIn ties the job to lifecycleScope so it is cancelled on destroy.
     */
    private fun observeState() {
        otherViewModel.state
            .flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED)
            .onEach { state ->
                handleState(state)
            }.launchIn(lifecycleScope)
    }

    private fun observeAbout() {
        otherViewModel.term
            .flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED)
            .onEach { response ->
                when (response) {
                    // A null value means no terms have arrived yet, so the current text is left as
                    // it is.
                    null -> Unit
                    else -> {
                        handleTerms(response)
                    }
                }
            }.launchIn(lifecycleScope)
    }

    private fun handleState(state: OtherFragmentState) {
        // None of the states change the UI here; loading and toast states are received but not
        // shown.
        when (state) {
            is OtherFragmentState.Init -> {
                Unit
            }
            is OtherFragmentState.IsLoading -> {
                Unit
            }
            is OtherFragmentState.ShowToast -> {
                Unit
            }
            is OtherFragmentState.Success -> {
                Unit
            }
        }
    }

    private fun handleTerms(data: TermsResponse) {
        // A null DATA or null content becomes an empty string, so the text view is cleared instead
        // of throwing.
        binding.tvTerms.text = Html.fromHtml(data.DATA?.content.orEmpty())
    }
}
