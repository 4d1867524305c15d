/*
 * An immutable value of eight strings that can be sent through a Parcel. writeToParcel writes the
 * fields in declaration order, and the Parcel constructor reads them back in the same order into
 * the public constructor. CREATOR is how Android rebuilds a Server from an intent extra or saved
 * state. The two orders must stay in step: swapping any two writes would silently put one field's
 * value into another, for example putting the ping into the score.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One server of the server-list API's CSV, with the OpenVPN config already decoded from the
 * base64 that the API ships. It travels between screens as the "serverextra" Parcelable.
 */
public class Server implements Parcelable {
    private final String hostName;
    private final String ipAddress;
    private final String score;
    private final String ping;
    private final String speed;
    private final String countryLong;
    private final String countryShort;
    private final String ovpnConfigData;

    public Server(String hostName, String ipAddress, String score, String ping, String speed,
            String countryLong, String countryShort, String ovpnConfigData) {
        this.hostName = hostName;
        this.ipAddress = ipAddress;
        this.score = score;
        this.ping = ping;
        this.speed = speed;
        this.countryLong = countryLong;
        this.countryShort = countryShort;
        this.ovpnConfigData = ovpnConfigData;
    }

    /**
     * Java evaluates the arguments left to right, so the eight reads consume the fields in the
     * order writeToParcel wrote them.
     */
    protected Server(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString());
    }

    /**
     * Parcelable classes must expose this static field for unmarshalling to find them.
     */
    public static final Creator<Server> CREATOR = new Creator<Server>() {
        @Override
        public Server createFromParcel(Parcel in) {
            return new Server(in);
        }

        @Override
        public Server[] newArray(int size) {
            // Used by the platform for arrays of Servers, and the slots start null.
            return new Server[size];
        }
    };

    public String getHostName() {
        return hostName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getScore() {
        return score;
    }

    public String getPing() {
        return ping;
    }

    public String getSpeed() {
        return speed;
    }

    public String getCountryLong() {
        return countryLong;
    }

    public String getCountryShort() {
        return countryShort;
    }

    public String getOvpnConfigData() {
        return ovpnConfigData;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must be matched in the Parcel constructor.
        dest.writeString(hostName);
        dest.writeString(ipAddress);
        dest.writeString(score);
        dest.writeString(ping);
        dest.writeString(speed);
        dest.writeString(countryLong);
        dest.writeString(countryShort);
        dest.writeString(ovpnConfigData);
    }
}
