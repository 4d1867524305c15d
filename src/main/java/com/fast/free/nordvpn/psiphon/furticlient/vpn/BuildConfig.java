package com.fast.free.nordvpn.psiphon.furticlient.vpn;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.fast.free.nordvpn.psiphon.furticlient.vpn";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 5;

  public static final String VERSION_NAME = "1.4";

  public static final String VPN_GATE_API = "http://www.vpngate.net/api/iphone/";
}
