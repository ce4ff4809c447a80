/*
 * Stand-in for the Google Pay wallet API (play-services-wallet), which no registry reachable here
 * serves. It holds only what the app calls: a readiness request made from its JSON.
 */
package com.google.android.gms.wallet;

public class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    /**
     * The request for the given JSON, or null when there is none.
     */
    public static IsReadyToPayRequest fromJson(String json) {
        return json == null ? null : new IsReadyToPayRequest(json);
    }
}
