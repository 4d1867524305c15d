/*
 * Declares an empty public class that has no fields, constructors or methods.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn;

public class DataBindingTriggerClass {
}
