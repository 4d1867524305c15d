// Stand-in for the OpenVPN library's tunnel thread (see OpenVpnApi): stop() brings the tunnel down
// and reports it.
package de.blinkt.openvpn.core;

/**
 * The library's OpenVPNThread is a Runnable; this one runs nothing.
 */
public class OpenVPNThread {
    public OpenVPNThread() {
    }

    public static void stop() {
        OpenVPNService.report("DISCONNECTED");
    }
}
