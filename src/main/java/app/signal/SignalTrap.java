package app.signal;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalTrap implements SignalHandler {

    /**
     * Stateless shared instance. Passing it to Signal.handle replaces that signal's default
     * action.
     */
    public static final SignalTrap instance = new SignalTrap();

    // Swallows the signal without further action.
    @Override
    public void handle(Signal signal) {
    }

}
