/*
 * Stand-in for the Google Pay wallet API (play-services-wallet), which no registry reachable here
 * serves. It holds only what the app calls: the JSON of a payment that Google Pay returns.
 */
package com.google.android.gms.wallet;

public class PaymentData {
    private final String json;

    PaymentData(String json) {
        this.json = json;
    }

    public String toJson() {
        return json;
    }
}
