package com.ralsatec.listener;

/**
 * Wraps a caller's IOaidListener; two wrappers of the same listener are equal, so it waits once.
 */
public class OaidListener implements IOaidListener {
    private final IOaidListener listener;

    public OaidListener(IOaidListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOaidResult(String oaid) {
        listener.onOaidResult(oaid);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OaidListener && ((OaidListener) o).listener == listener;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener);
    }
}
