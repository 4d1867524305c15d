// Stand-in for the OpenVPN library's VPN service (see OpenVpnApi). It keeps the last state it
// reported and reports each one as the library does: a "connectionState" local broadcast with the
// state, the time since the tunnel came up and the byte counts, which stay zero since nothing is
// carried.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Locale;

/**
 * A plain class here, while the library's OpenVPNService is an Android VpnService.
 */
public class OpenVPNService {
    private static String status;
    private static Context appContext;
    private static long connectedAt;

    public OpenVPNService() {
    }

    public static String getStatus() {
        return status;
    }

    public static void setDefaultStatus() {
        status = null;
    }

    public static void start(Context context) {
        appContext = context;
        connectedAt = SystemClock.elapsedRealtime();
        report("CONNECTED");
    }

    static void report(String state) {
        status = state;
        VpnStatus.log(state);
        if (appContext == null) {
            return;
        }
        long seconds = (SystemClock.elapsedRealtime() - connectedAt) / 1000;
        Intent intent = new Intent("connectionState");
        intent.putExtra("state", state);
        intent.putExtra("duration", String.format(Locale.US, "%02d:%02d:%02d",
                seconds / 3600, seconds / 60 % 60, seconds % 60));
        intent.putExtra("lastPacketReceive", "0");
        intent.putExtra("byteIn", "0 B");
        intent.putExtra("byteOut", "0 B");
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
    }
}
