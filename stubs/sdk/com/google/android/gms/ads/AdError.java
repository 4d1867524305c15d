// Stand-in for the ad SDK's error (see AdView): it says what went wrong.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * The SDK's AdError constructor also takes a code and a domain.
     */
    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
