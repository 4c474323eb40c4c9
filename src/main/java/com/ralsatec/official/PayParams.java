package com.ralsatec.official;

import android.os.Bundle;

/**
 * A payment as a channel's SDK takes it, read from the game's order bundle: the amount in
 * hundredths of a yuan ("global.caller.amount").
 */
public class PayParams {
    public int amount;

    public static PayParams fromBundle(Bundle bundle) {
        PayParams params = new PayParams();
        if (bundle != null) {
            params.amount = bundle.getInt("global.caller.amount");
        }
        return params;
    }

    /** The amount in hundredths, as a whole number: "650" for 6.50 yuan. */
    public String getAmount() {
        return String.valueOf(amount);
    }

    @Override
    public String toString() {
        return "PayParams{amount=" + amount + "}";
    }
}
