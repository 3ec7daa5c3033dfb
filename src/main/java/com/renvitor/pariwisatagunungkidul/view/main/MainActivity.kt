/*
 * Hosts the app's navigation: inflates the layout, wires the bottom bar to the NavHostFragment's
 * controller, shows that bar only on three destinations, and needs two back presses within two
 * seconds to close. initView must run after setContentView, since it finds the NavHostFragment by
 * id in the inflated layout.
 */
package com.renvitor.pariwisatagunungkidul.view.main

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.renvitor.pariwisatagunungkidul.R
import com.renvitor.pariwisatagunungkidul.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Time in milliseconds of the last back press; at 0 the first press always shows the toast.
     */
    private var backPressed = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navController = navHostFragment.navController
        binding.bottomNavigationView.setupWithNavController(navController)

        navHostFragment.findNavController().addOnDestinationChangedListener { _, destination, arguments ->
            when (destination.id) {
                R.id.homeFragment -> binding.bottomNavigationView.setVisibility(View.VISIBLE)
                R.id.mapFragment -> binding.bottomNavigationView.setVisibility(View.VISIBLE)
                R.id.otherFragment -> binding.bottomNavigationView.setVisibility(View.VISIBLE)
                else -> {
                    // Any destination outside the three bottom-bar tabs hides the bar; those three
                    // branches show it again.
                    binding.bottomNavigationView.setVisibility(View.GONE)
                }
            }
        }
    }

    // A second back press within two seconds closes the app.
    override fun onBackPressed() {
        // Example: a press at 10,000 ms stores 10,000; a press at 11,500 ms gives 12,000 > 11,500
        // and closes, while one at 12,500 ms shows the toast again.
        if ((backPressed + 2000) > System.currentTimeMillis()) {
            moveTaskToBack(true)
            finish()
        } else {
            Toast.makeText(this, getString(R.string.msg_close_app_in), Toast.LENGTH_SHORT).show()
        }
        // Stored on every press, so each toast press restarts the two-second window.
        backPressed = System.currentTimeMillis()
    }

}
