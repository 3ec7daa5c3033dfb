/*
 * Shows the app's about text. On creation it inflates the layout, starts collecting two
 * OtherViewModel flows, and then asks the view model to load the about data. Each AboutResponse
 * that arrives is rendered as HTML into a text view. State updates go to handleState, which leaves
 * the UI unchanged for every state.
 */
package com.renvitor.pariwisatagunungkidul.view.other.presentation

import android.os.Bundle
import android.text.Html
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.renvitor.pariwisatagunungkidul.databinding.ActivityAboutBinding
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.response.DATA
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.response.AboutResponse
import com.renvitor.pariwisatagunungkidul.view.other.presentation.viewmodel.OtherFragmentState
import com.renvitor.pariwisatagunungkidul.view.other.presentation.viewmodel.OtherViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(AppCompatActivity::class)
class AboutActivity : Hilt_AboutActivity() {
    private lateinit var binding: ActivityAboutBinding
    /**
     * viewModels() scopes the view model to this activity, so the same instance survives
     * configuration changes.
     */
    private val otherViewModel: OtherViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The collectors are registered before initView issues the request. flowWithLifecycle
        // holds them until the activity reaches STARTED and cancels them when it drops below
        // STARTED, so data is rendered only while the screen is visible.
        observe()
        initView()
    }

    private fun initView() {
        otherViewModel.about()

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun observe() {
        observeState()
        observeAbout()
    }

    private fun observeState() {
        otherViewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                handleState(it)
            }.launchIn(lifecycleScope)
    }

    private fun observeAbout() {
        otherViewModel.about.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // A null value is skipped, so the text view keeps its current content until real
                // data arrives.
                it?.let { data -> handleAbout(data) }
            }.launchIn(lifecycleScope)
    }

    private fun handleState(state: OtherFragmentState) {
        when (state) {
            is OtherFragmentState.Success -> {
            }
            is OtherFragmentState.Init -> {
            }
            is OtherFragmentState.ShowToast -> {
            }
            is OtherFragmentState.IsLoading -> {
            }
        }
    }

    private fun handleAbout(data: AboutResponse) {
        // If DATA or its content is null, orEmpty passes an empty string, so the view shows blank
        // text instead of failing.
        binding.tvAbout.text = Html.fromHtml(data.DATA?.content.orEmpty())
    }

    companion object {
        private const val TAG = "AboutActivity"
    }
}
