/*
 * Shows the onboarding layout. Tapping tvGo opens MainActivity and finishes this activity.
 */
package com.renvitor.pariwisatagunungkidul.view.onboard

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renvitor.pariwisatagunungkidul.databinding.ActivityOnBoardBinding
import com.renvitor.pariwisatagunungkidul.view.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The welcome screen; its go control opens MainActivity in its place.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class OnBoardActivity : Hilt_OnBoardActivity() {
    private lateinit var binding: ActivityOnBoardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvGo.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing removes this screen from the back stack, so Back from MainActivity does
            // not return here.
            finish()
        }
    }
}
