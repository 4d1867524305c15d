/*
 * Runs the main VPN screen: the user picks a server in ServersActivity and grants VPN permission,
 * then the chosen server's config goes to OpenVpnApi, while connection-state broadcasts from the
 * service update the labels, counters and disconnect button. Three pieces of state tie the flow
 * together: vpnStart tracks whether a tunnel is running or starting, and isServerSelected and
 * globalServer record the chosen server, which is restored from SharedPreference on resume and
 * saved again on stop. The server, connect and disconnect controls each first show an interstitial
 * if one is loaded and run their action once it closes or fails to show; otherwise they run it at
 * once. A side drawer offers privacy, feedback, rating, share and exit, and an adaptive banner
 * loads only when the device is online at creation.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn.activities

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.net.VpnService
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fast.free.nordvpn.psiphon.furticlient.vpn.R
import com.fast.free.nordvpn.psiphon.furticlient.vpn.adapter.MenuDrawerAdapter
import com.fast.free.nordvpn.psiphon.furticlient.vpn.ads.InterstitialClosedListenerImplementerMaster
import com.fast.free.nordvpn.psiphon.furticlient.vpn.ads.InterstitialClosedListenerMaster
import com.fast.free.nordvpn.psiphon.furticlient.vpn.ads.InterstitialMaster
import com.fast.free.nordvpn.psiphon.furticlient.vpn.databinding.ActivityHomeBinding
import com.fast.free.nordvpn.psiphon.furticlient.vpn.helper.CheckInternetConnection
import com.fast.free.nordvpn.psiphon.furticlient.vpn.helper.SharedPreference
import com.fast.free.nordvpn.psiphon.furticlient.vpn.helper.isInternetConnected
import com.fast.free.nordvpn.psiphon.furticlient.vpn.model.NavigationItemModel
import com.fast.free.nordvpn.psiphon.furticlient.vpn.model.Server
import com.fast.free.nordvpn.psiphon.furticlient.vpn.utils.toast
import com.fast.free.nordvpn.psiphon.furticlient.vpn.widget.ClickListener
import com.fast.free.nordvpn.psiphon.furticlient.vpn.widget.RecyclerTouchListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread
import de.blinkt.openvpn.core.VpnStatus
import java.io.IOException

/**
 * Hosts the home layout through view binding; every UI update here goes through homeBinding or a
 * findViewById lookup on the same layout.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Set true by a successful startVpn call or a CONNECTED state, and false by a DISCONNECTED
     * state or stopVpn; it decides whether the server picker may open and whether connect or
     * disconnect runs.
     */
    private var vpnStart = false
    private lateinit var vpnThread: OpenVPNThread
    private lateinit var vpnService: OpenVPNService
    private lateinit var connection: CheckInternetConnection
    /**
     * Set only in onActivityResult or onResume, each time right after globalServer is assigned;
     * the connect button reaches prepareVpn only when this is true.
     */
    private var isServerSelected: Boolean = false
    private lateinit var adapter: MenuDrawerAdapter
    /**
     * Stays null until loadBanner runs, which happens only when online at creation, so the
     * lifecycle methods use safe calls on it.
     */
    private var adView: AdView? = null
    private lateinit var sharedPreference: SharedPreference
    private lateinit var homeBinding: ActivityHomeBinding
    /**
     * Order matters: the drawer click handler maps positions 0 to 4 to these entries in exactly
     * this order.
     */
    private var items: java.util.ArrayList<NavigationItemModel> = arrayListOf(
        NavigationItemModel(R.drawable.ic_menu_privacy, "Privacy Policy"),
        NavigationItemModel(R.drawable.ic_menu_feedback, "Feed Back"),
        NavigationItemModel(R.drawable.ic_menu_rate, "Rate Us"),
        NavigationItemModel(R.drawable.ic_menu_share, "Share"),
        NavigationItemModel(R.drawable.ic_menu_exit, "Exit App"),
        )


    /**
     * Declared lateinit; onStop and onResume check isInitialized before touching it, and startVpn
     * reads it for the config and country code.
     */
    private lateinit var globalServer: Server
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before any listener or status call, since setStatus and the
        // click handlers all write through homeBinding.
        homeBinding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(homeBinding.root)

        vpnThread = OpenVPNThread()
        vpnService = OpenVPNService()
        connection = CheckInternetConnection()
        sharedPreference = SharedPreference(this)

        // Reads the service's current state so that a tunnel already running shows as connected,
        // and vpnStart becomes true before any click is handled.
        showServiceStatus()
        // Sets up the VPN library's log cache in the app cache directory before any connection is
        // started from this screen.
        VpnStatus.initLogCache(cacheDir)
        homeBinding.contentMain.serverSelectionBlock.setOnClickListener {
            // With an interstitial ready, the picker decision waits for the close or failure
            // callback; both callbacks repeat the same check as the no-ad branch.
            if (InterstitialMaster.isAlreadyLoaded) {
                InterstitialMaster.showInterstitial(this@MainActivity)
                InterstitialClosedListenerImplementerMaster.setOnInterstitialClosedMaster(object :
                    InterstitialClosedListenerMaster {
                    override fun onInterstitialClosed() {
                        if (!vpnStart) {
                            var intent = Intent(this@MainActivity, ServersActivity::class.java)
                            // Request code 1055 is the one onActivityResult matches to read the
                            // chosen Server back.
                            startActivityForResult(intent, 1055)
                        } else {
                            toast(
                                this@MainActivity, resources.getString(R.string.disconnect_first)
                            )
                        }
                    }

                    override fun onInterstitialFailedToShow() {
                        if (!vpnStart) {
                            var intent = Intent(this@MainActivity, ServersActivity::class.java)
                            startActivityForResult(intent, 1055)
                        } else {
                            toast(
                                this@MainActivity, resources.getString(R.string.disconnect_first)
                            )
                        }
                    }
                })
            } else {
                // While a tunnel is running or starting, the picker stays closed and a toast asks
                // the user to disconnect first.
                if (!vpnStart) {
                    var intent = Intent(this, ServersActivity::class.java)
                    startActivityForResult(intent, 1055)
                } else {
                    toast(this, resources.getString(R.string.disconnect_first))
                }
            }
        }

        homeBinding.contentMain.connectAnim.setOnClickListener {
            // All three paths share one decision table: not running with a server chosen calls
            // prepareVpn, not running without one opens the picker, running without one shows the
            // disconnect-first toast, and running with a server chosen takes the last branch's
            // toast. For example, on a first launch with no saved server the tap opens the picker,
            // and the returned selection sets isServerSelected, so the next tap reaches
            // prepareVpn.
            if (InterstitialMaster.isAlreadyLoaded) {

                InterstitialMaster.showInterstitial(this@MainActivity)
                InterstitialClosedListenerImplementerMaster.setOnInterstitialClosedMaster(object :
                    InterstitialClosedListenerMaster {
                    override fun onInterstitialClosed() {
                        if (!vpnStart && isServerSelected) {
                            prepareVpn()
                        } else if (!isServerSelected && !vpnStart) {
                            var intent = Intent(this@MainActivity, ServersActivity::class.java)
                            startActivityForResult(intent, 1055)
                        } else if (vpnStart && !isServerSelected) {
                            toast(
                                this@MainActivity,
                                resources.getString(R.string.disconnect_first)
                            )
                        } else {
                            toast(this@MainActivity, "Unable to connect the VPN")
                        }
                    }

                    override fun onInterstitialFailedToShow() {
                        if (!vpnStart && isServerSelected) {
                            prepareVpn()
                        } else if (!isServerSelected && !vpnStart) {
                            var intent = Intent(this@MainActivity, ServersActivity::class.java)
                            startActivityForResult(intent, 1055)
                        } else if (vpnStart && !isServerSelected) {
                            toast(
                                this@MainActivity,
                                resources.getString(R.string.disconnect_first)
                            )
                        } else {
                            toast(this@MainActivity, "Unable to connect the VPN")
                        }
                    }
                })

            } else {
                if (!vpnStart && isServerSelected) {
                    prepareVpn()
                } else if (!isServerSelected && !vpnStart) {
                    var intent = Intent(this, ServersActivity::class.java)
                    startActivityForResult(intent, 1055)
                } else if (vpnStart && !isServerSelected) {
                    toast(this, resources.getString(R.string.disconnect_first))
                } else {
                    toast(this, "Unable to connect the VPN")
                }
            }
        }
        // Acts only while vpnStart is true and always goes through confirmDisconnect, so the
        // tunnel stops only after the user answers yes.
        homeBinding.contentMain.disconnectButton.setOnClickListener {
            if (InterstitialMaster.isAlreadyLoaded) {
                InterstitialMaster.showInterstitial(this@MainActivity)
                InterstitialClosedListenerImplementerMaster.setOnInterstitialClosedMaster(object :
                    InterstitialClosedListenerMaster {
                    override fun onInterstitialClosed() {
                        if (vpnStart) {
                            confirmDisconnect()
                        }
                    }

                    override fun onInterstitialFailedToShow() {
                        if (vpnStart) {
                            confirmDisconnect()
                        }
                    }
                })
            } else {
                if (vpnStart) {
                    confirmDisconnect()
                }
            }
        }

        homeBinding.contentMain.openDrawer.setOnClickListener {
            homeBinding.drawerLayout.openDrawer(GravityCompat.START)
        }
        homeBinding.closeMyDrawer.setOnClickListener {
            homeBinding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        // Drawer setup runs after the click listeners; it looks its views up by id rather than
        // through the binding.
        initDrawer()


        // Connectivity is checked only once, here; if the device is offline at creation, the
        // banner container is hidden and loadBanner is not called again during this activity's
        // life.
        if (isInternetConnected(this)) {
        // Posting defers loading until after layout, so getAdSize can read the container's
        // measured width instead of 0.
        homeBinding.contentMain.homeBannerContaienr.post {
            loadBanner(homeBinding.contentMain.homeBannerContaienr)
        }
    }
    else
    {
        homeBinding.contentMain.homeBannerContaienr.visibility=View.GONE
    }

}

    /**
     * Wires the drawer list: a linear layout manager, a touch listener that maps tapped positions
     * to actions, and an adapter with the first entry highlighted.
     */
    fun initDrawer() {
        findViewById<RecyclerView>(R.id.navigation_rv).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.navigation_rv).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.navigation_rv).addOnItemTouchListener(
            RecyclerTouchListener(
                this,
                object : ClickListener {
                    override fun onClick(view: View, position: Int) {
                        // Positions follow the items list: 0 opens the privacy page, 1 composes
                        // feedback mail, 2 opens the store rating page, 3 shares the app and 4
                        // shows the exit dialog.
                        when (position) {
                            0 -> {
                                openWebPage("https://policy.example/privacy")
                            }

                            1 -> {
                                //feedBack
                                val i = Intent(Intent.ACTION_SEND)
                                // The message/rfc822 type limits the chooser to mail-capable apps;
                                // when nothing can take it, ActivityNotFoundException leads to the
                                // toast below.
                                i.type = "message/rfc822"
                                i.putExtra(
                                    Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example")
                                )
                                i.putExtra(Intent.EXTRA_SUBJECT, "subject of email")
                                i.putExtra(Intent.EXTRA_TEXT, "body of email")
                                try {
                                    startActivity(
                                        Intent.createChooser(
                                            i,
                                            "Send mail..."
                                        )
                                    )
                                } catch (ex: ActivityNotFoundException) {
                                    Toast.makeText(
                                        this@MainActivity,
                                        "There are no email clients installed.",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                            2 -> {
                                //rating
                                val uri = Uri.parse("market://details?id=" + packageName)
                                // The store app's market scheme is tried first; if no activity
                                // handles it, the catch opens the store's web page instead.
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                // NO_HISTORY keeps the store page out of the back stack once the
                                // user leaves it, and NEW_DOCUMENT with MULTIPLE_TASK open it as a
                                // separate task.
                                intent.addFlags(
                                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                                )
                                try {
                                    startActivity(intent)
                                } catch (ex: ActivityNotFoundException) {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)
                                        )
                                    )
                                }
                            }

                            3 -> {
                                //share
                                try {

                                    var shareIntent = Intent()
                                    shareIntent.action = Intent.ACTION_SEND
                                    shareIntent.type = "text/plain"
                                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Super Vpn");
                                    // The nested trimIndent calls strip the literal's indentation,
                                    // leaving a short recommendation line followed by the store
                                    // link.
                                    shareIntent.putExtra(
                                        Intent.EXTRA_TEXT,
                                        """
        ${"""
        
        Let me recommend you this application
        
        https://play.google.com/store/apps/details?id=com.fast.free.nordvpn.psiphon.furticlient.vpn
        
        
        """.trimIndent()}
        """.trimIndent()
                                    )
                                    startActivity(Intent.createChooser(shareIntent, "choose one"))
                                } catch (e: java.lang.Exception) {

                                }

                            }

                            4 -> {
                                showExitAppDialogue()
                            }

                        }
                        // After any item, exit included, the drawer closes 200 ms later on the
                        // main thread's looper.
                        Handler().postDelayed({
                            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(
                                Gravity.START
                            )
                        }, 200)

                    }
                }
            )
        )
        // Builds the first adapter with entry 0 highlighted.
        updateNavigationAdapter(0)
        findViewById<ConstraintLayout>(R.id.navigation_layout).setBackgroundColor(
            ContextCompat.getColor(this, R.color.app_drawer_color)
        )
    }

    /**
     * Each call builds a new adapter that replaces the old one; highlightItemPos is passed
     * straight to MenuDrawerAdapter.
     */
    private fun updateNavigationAdapter(highlightItemPos: Int) {
        adapter = MenuDrawerAdapter(items, highlightItemPos)
        findViewById<RecyclerView>(R.id.navigation_rv).adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Sends the service's stored status string through the same setStatus path that live
     * broadcasts use.
     */
    private fun showServiceStatus() {
        setStatus(OpenVPNService.getStatus())
    }

    /**
     * Recomputed on every read, so prepareVpn checks connectivity at the moment of the tap.
     */
    private val internetStatus: Boolean
        get() {
            return connection.netCheck(this)
        }

    /**
     * Maps the service's state names onto the UI; a null state is ignored, and any name not listed
     * leaves everything unchanged. Only DISCONNECTED and CONNECTED change vpnStart and the
     * disconnect button. WAIT, AUTH and NONETWORK change only the label, and RECONNECTING also
     * calls status, which has no effect for that value.
     */
    fun setStatus(connectionState: String?) {
        if (connectionState != null)
            when (connectionState) {
                "DISCONNECTED" -> {
                    // status("Connect") hides the disconnect button before vpnStart is cleared.
                    status("Connect")
                    vpnStart = false
                    // This resets the service's stored status so a later getStatus call in
                    // onCreate or onResume does not report a stale state.
                    OpenVPNService.setDefaultStatus()
                    homeBinding.contentMain.connectionTextStatus.text = "Disconnected"
                }
                "CONNECTED" -> {
                    // The flag is set first, so a tap on connect or the picker that runs right
                    // after sees the running tunnel.
                    vpnStart = true
                    status("Connected")
                    homeBinding.contentMain.connectionTextStatus.text = "Connected"
                }
                "WAIT" -> homeBinding.contentMain.connectionTextStatus.text =
                    "Waiting for server connection"
                "AUTH" -> homeBinding.contentMain.connectionTextStatus.text =
                    "Authenticating server"
                "RECONNECTING" -> {
                    status("Connecting")
                    homeBinding.contentMain.connectionTextStatus.text =
                        "Reconnecting..."
                }
                "NONETWORK" -> homeBinding.contentMain.connectionTextStatus.text =
                    "No network connection"
            }
    }

    /**
     * Turns a UI status word into button visibility: Connect hides the disconnect button,
     * Connected shows it, and every other word returns with no effect.
     */
    private fun status(status: String) {
        when (status) {
            "Connect" -> {
                onDisconnectDone()
                return
            }
            "Connected" -> {
                onConnectionDone()
                return
            }


            "tryDifferentServer", "loading", "invalidDevice", "authenticationCheck" -> return
            "Connecting" -> return
            else -> return
        }
    }

    /**
     * Needs internet at tap time, then calls VpnService.prepare, which returns an Intent only when
     * this app does not yet hold VPN permission. With permission already held, startVpn runs at
     * once; otherwise request code 201 brings the dialog's result back to onActivityResult, which
     * starts the VPN on RESULT_OK. An offline tap only shows a toast.
     */
    fun prepareVpn() {
        if (!vpnStart) {
            if (internetStatus) {

                // Checking permission for the VPN service
                val intent = VpnService.prepare(this)
                if (intent != null) {
                    startActivityForResult(intent, 201)
                } else startVpn() //have already permission

                // Update connection status
                status("Connecting")
            } else {

                // No internet connection available
                toast(this, "No Internet Connection")
            }
        } else if (stopVpn()) {
            // VPN is stopped, show a Toast message.
            toast(this, "Disconnect Successfully")
        }
    }

    /**
     * Yes calls stopVpn and ignores its result; no just closes the dialog.
     */
    fun confirmDisconnect() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.connection_close_confirm))
        builder.setPositiveButton(getString(R.string.yes)) { dialog, id ->
            this.stopVpn()
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, id ->

            // User cancelled the dialog.
        }

// Create the AlertDialog object and show it
        builder.create().show()
    }

    /**
     * Stop vpn
     * @return boolean: VPN status
     */
    private fun stopVpn(): Boolean {
        try {
            // If this static stop call throws, the button and vpnStart stay as they were and false
            // is returned.
            OpenVPNThread.stop()
            // Hides the disconnect button immediately rather than waiting for a DISCONNECTED
            // broadcast.
            status("Connect")
            vpnStart = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Start the VPN
     */
    private fun startVpn() {
        // vpnStart becomes true as soon as the start call returns, before any "CONNECTED"
        // broadcast arrives. If the call throws IOException or RemoteException, vpnStart stays
        // false and a toast says so. globalServer must already be set; this is reached only when
        // isServerSelected is true, and that flag is set only after globalServer is assigned.
        try {
            // .ovpn file
            OpenVpnApi.startVpn(
                this,
                globalServer.getOvpnConfigData(),
                globalServer.getCountryShort(),
                "vpn",
                "vpn"
            )
            // This label stays until a state broadcast or showServiceStatus replaces it.
            homeBinding.contentMain.connectionTextStatus.text = "Connecting..."
            vpnStart = true
        } catch (e: IOException) {
            e.printStackTrace()
            toast(this, "Unable to connect the VPN")
        } catch (e: RemoteException) {
            e.printStackTrace()
            toast(this, "Unable to connect the VPN")
        }
    }

    /**
     * This is registered in onResume and unregistered in onPause, so state broadcasts sent while
     * paused are never delivered here; onCreate and onResume read the service's state instead.
     */
    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // The two try blocks are separate, so a failure while applying the state still lets the
        // counters update, and the other way round.
        override fun onReceive(context: Context, intent: Intent) {
            try {
                setStatus(intent.getStringExtra("state"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Missing extras fall back to zeroed values, so a broadcast without them shows a
                // zero time and zero traffic.
                val duration = intent.getStringExtra("duration") ?: "00:00:00"
                val lastPacketReceive = intent.getStringExtra("lastPacketReceive") ?: "0"
                val byteIn = intent.getStringExtra("byteIn") ?: "0.0"
                val byteOut = intent.getStringExtra("byteOut") ?: "0.0"
                updateConnectionStatus(duration, lastPacketReceive, byteIn, byteOut)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Status change with corresponding vpn connection status
     * @param duration
     * @param lastPacketReceive
     * @param byteIn
     * @param byteOut
     */
    fun updateConnectionStatus(duration: String, lastPacketReceive: String, byteIn: String, byteOut: String) {
        // Update vpn status
        homeBinding.contentMain.vpnConnectionTime.text = duration
        // byteIn and byteOut are shown exactly as the strings received; lastPacketReceive is
        // accepted but not displayed.
        homeBinding.contentMain.downloadSpeed.text = byteIn
        homeBinding.contentMain.uploadSpeed.text = byteOut
    }



    /**
     * Persists the current server so a later onResume, even in a new instance, can restore it;
     * skipped when no server was ever chosen or loaded.
     */
    override fun onStop() {
        //saving server to data
        if (::globalServer.isInitialized) {
            sharedPreference.saveServer(globalServer)
        }
        super.onStop()
    }


    /**
     * Reached only through status("Connected").
     */
    private fun onConnectionDone() {
        homeBinding.contentMain.disconnectButton.visibility = View.VISIBLE
    }

    private fun onDisconnectDone() {
        homeBinding.contentMain.disconnectButton.visibility = View.GONE

    }

    /**
     * Two request codes are handled: 1055 returns a Server from ServersActivity under the
     * serverextra key, and 201 is the VPN permission dialog. Any other result, including a cancel,
     * leaves all state unchanged. Because onActivityResult runs before onResume, globalServer is
     * already set by then, and onResume will not overwrite it from preferences.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if (resultCode == RESULT_OK && requestCode == 1055) {
            // Both non-null assertions throw NullPointerException if a RESULT_OK from the picker
            // arrives without the parcel.
            var server: Server = data!!.getParcelableExtra<Server>("serverextra")!!
            globalServer = server
            homeBinding.contentMain.serverFlagName.text = globalServer.getCountryLong()
            homeBinding.contentMain.serverFlagDes.text = globalServer.getIpAddress()
            // Maps the country code to a flag: JP, US, KR, RU, VN, TH and CA have drawables, and
            // any other code, such as DE, gets the generic network icon. onResume repeats this
            // mapping, so a new country must be added in both places.
            when {
                server.countryShort == "JP" -> {
                    homeBinding.contentMain.serverFlagImage.setImageResource(R.drawable.japan_flag)
                }
                server.countryShort == "US" -> {
                    homeBinding.contentMain.serverFlagImage.setImageResource(R.drawable.usa_flag)
                }
                server.countryShort == "KR" -> {
                    homeBinding.contentMain.serverFlagImage.setImageResource(R.drawable.korea_flag)
                }
                server.countryShort == "RU" -> {
                    homeBinding.contentMain.serverFlagImage.setImageResource(R.drawable.russia_flag)
                }
                server.countryShort == "VN" -> {
                    homeBinding.contentMain.serverFlagImage.setImageResource(R.drawable.veitnam_flag)
                }
                server.countryShort == "TH" -> {
                    findViewById<ImageView>(R.id.server_flag_image).setImageResource(R.drawable.thailand_flag)
                }
                server.countryShort == "CA" -> {
                    findViewById<ImageView>(R.id.server_flag_image).setImageResource(R.drawable.canada_flag)
                }
                else -> {
                    homeBinding.contentMain.serverFlagImage.setImageResource(R.drawable.ic_network_symbol)
                }
            }
            // Set last, after globalServer is assigned, which startVpn relies on.
            isServerSelected = true
        } else if (resultCode == RESULT_OK && requestCode == 201) {
            startVpn()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and removed in onPause, so live updates arrive only while the
        // screen is in the foreground.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, IntentFilter("connectionState"));
        // A state broadcast sent while paused was missed, so the service's state is read again.
        showServiceStatus()

        // Loads from preferences only when no server is held yet, for example on the first resume
        // after creation; a server already picked in this instance is kept.
        if (!::globalServer.isInitialized) {
            if (sharedPreference.isPrefsHasServer()) {
                globalServer = sharedPreference.getServer()

                homeBinding.contentMain.serverFlagName.text = globalServer.getCountryLong()
                homeBinding.contentMain.serverFlagDes.text = globalServer.getIpAddress()
                when {
                    globalServer.countryShort == "JP" -> {
                        homeBinding.contentMain.serverFlagImage.setImageResource(R.drawable.japan_flag)
                    }
                    globalServer.countryShort == "US" -> {
                        homeBinding.contentMain.serverFlagImage.setImageResource(R.drawable.usa_flag)
                    }
                    globalServer.countryShort == "KR" -> {
                        homeBinding.contentMain.serverFlagImage.setImageResource(R.drawable.korea_flag)
                    }
                    globalServer.countryShort == "RU" -> {
                        homeBinding.contentMain.serverFlagImage.setImageResource(R.drawable.russia_flag)
                    }
                    globalServer.countryShort == "VN" -> {
                        homeBinding.contentMain.serverFlagImage.setImageResource(R.drawable.veitnam_flag)
                    }
                    globalServer.countryShort == "TH" -> {
                        findViewById<ImageView>(R.id.server_flag_image).setImageResource(R.drawable.thailand_flag)
                    }
                    globalServer.countryShort == "CA" -> {
                        findViewById<ImageView>(R.id.server_flag_image).setImageResource(R.drawable.canada_flag)
                    }
                    else -> {
                        homeBinding.contentMain.serverFlagImage.setImageResource(R.drawable.ic_network_symbol)
                    }
                }
                isServerSelected = true
            } else {
                // With no saved server, placeholder name, icon and IP text are shown, and
                // isServerSelected stays false, so the connect button opens the picker.
                homeBinding.contentMain.serverFlagName.text = getResources().getString(R.string.country_name)
                homeBinding.contentMain.serverFlagImage.setImageResource(R.drawable.ic_network_symbol)
                homeBinding.contentMain.serverFlagDes.text = getResources().getString(R.string.IP_address)
            }
        }

        adView?.resume()
    }

    override fun onPause() {
        super.onPause()
        adView?.pause()
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(broadcastReceiver)
    }

    /**
     * Back is intercepted: it always shows the exit dialog instead of the default back handling.
     */
    override fun onBackPressed() {
        showExitAppDialogue()
    }

    /**
     * Yes starts the home screen in a new task, which moves the app to the background without
     * finishing this activity. The dialog is not cancelable, so the user must pick a button.
     */
    fun showExitAppDialogue() {
        android.app.AlertDialog.Builder(this).setMessage("Are you sure you want to exit?")
            .setCancelable(false).setPositiveButton("Yes") { dialog, which ->
                val startMain = Intent(Intent.ACTION_MAIN)
                startMain.addCategory(Intent.CATEGORY_HOME)
                startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(startMain)
            }.setNegativeButton("No", null).show()
    }

    override fun onDestroy() {
        if (adView != null) {
            adView?.destroy()
        }
        super.onDestroy()
    }

    /**
     * Creates a fresh AdView on each call, clears the container, and requests an adaptive banner
     * sized by getAdSize; it must run after layout for the width to be real.
     */
    private fun loadBanner(adContainerFrame: FrameLayout) {
        adView = AdView(this)
        adView?.setAdUnitId(getString(R.string.vpn_app_banner))
        adContainerFrame.removeAllViews()
        adContainerFrame.addView(adView)
        val adSize = getAdSize(adContainerFrame)
        adView!!.setAdSize(adSize)
        val adRequest = AdRequest.Builder().build()
        adView!!.loadAd(adRequest)
    }

    /**
     * Converts the container width from pixels to dp for the adaptive size. For example, a width
     * of 0 before layout on a 1080-pixel-wide screen with density 2.75 gives 1080 / 2.75 = 392.7,
     * truncated to 392 dp.
     */
    private fun getAdSize(adView: FrameLayout): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = adView.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()

        // Get Adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }
    /**
     * Opens the URL only when some activity resolves the VIEW intent; otherwise nothing happens
     * and no message is shown.
     */
    fun openWebPage(url: String) {
        val webpage: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }
}
