/*
 * Waits for the interstitial load to answer, then reveals Start. Success and failure both reach
 * showStart, so an offline start still gets a usable button. Start opens MainActivity and finishes
 * this screen, so Back from home does not come back here.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fast.free.nordvpn.psiphon.furticlient.vpn.ads.InterstitialLoadedListenerMaster
import com.fast.free.nordvpn.psiphon.furticlient.vpn.ads.InterstitialMaster
import com.fast.free.nordvpn.psiphon.furticlient.vpn.databinding.ActivitySplashBinding

/** The launcher: the progress bar shows while the interstitial loads, then the Start button. */
class SplashActivity : AppCompatActivity() {
    private lateinit var splashBinding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(splashBinding.root)

        InterstitialMaster.loadInterstitial(this, object : InterstitialLoadedListenerMaster {
            override fun onInterstitialLoaded() = showStart()

            override fun onInterstitialFailed() = showStart()
        })
        splashBinding.mStartBtn.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing here drops the splash from the back stack.
            finish()
        }
    }

    private fun showStart() {
        splashBinding.mProegressBar.visibility = View.GONE
        splashBinding.mStartBtn.visibility = View.VISIBLE
    }
}
