package com.ralsatec.official.service;

import com.ralsatec.official.analyze.TrackEvent;

/**
 * Counts the customer-service hints the float ball showed.
 */
public class ServiceHintTracker {
    public static void onHintShown() {
        TrackEvent.track("c_float_kf_hint");
    }
}
