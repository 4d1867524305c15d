// Stand-in for the OpenVPN library's entry point (the library is not served here, and it drives
// the device's VPN tunnel, which can't run under Robolectric). It connects to nothing: it checks
// the config it is given and reports the tunnel up through OpenVPNService.
package de.blinkt.openvpn;

import android.content.Context;
import android.os.RemoteException;

import de.blinkt.openvpn.core.OpenVPNService;

import java.io.IOException;

public class OpenVpnApi {
    private OpenVpnApi() {
    }

    /**
     * sCountry, userName and pw are ignored, while the library sets them on the profile it starts.
     */
    public static void startVpn(Context context, String inlineConfig, String sCountry,
            String userName, String pw) throws RemoteException, IOException {
        if (inlineConfig == null || !hasRemote(inlineConfig)) {
            throw new IOException("The OpenVPN config has no remote line");
        }
        OpenVPNService.start(context.getApplicationContext());
    }

    private static boolean hasRemote(String config) {
        for (String line : config.split("\n")) {
            String[] words = line.trim().split("\\s+");
            if (words.length >= 2 && words[0].equals("remote")) {
                return true;
            }
        }
        return false;
    }
}
