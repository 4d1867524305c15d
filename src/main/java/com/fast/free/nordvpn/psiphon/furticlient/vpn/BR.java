/*
 * Declares one public integer constant, _all, whose value is zero.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn;

public class BR {
  public static final int _all = 0;
}
