// Stand-in for the OpenVPN library's status log (see OpenVpnApi): once given a cache folder, it
// appends each reported state to vpnstatus.log there.
package de.blinkt.openvpn.core;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class VpnStatus {
    private static File logCacheDir;

    private VpnStatus() {
    }

    public static void initLogCache(File cacheDir) {
        logCacheDir = cacheDir;
    }

    static void log(String state) {
        if (logCacheDir == null) {
            return;
        }
        // Writes on the caller's thread; the library writes its log cache on a background thread.
        try (FileWriter writer = new FileWriter(new File(logCacheDir, "vpnstatus.log"), true)) {
            writer.write(state + "\n");
        } catch (IOException ignored) {
            // The log is a cache; a state that can't be written is only missing from it.
        }
    }
}
