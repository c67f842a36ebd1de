package com.tailg.unlimitcontrol.ble.scandata;

/** Stand-in for the vehicle SDK's link state (library not served). */
public class LoginConnectionState {
    public enum State {
        CONNECTING,
        CONNECTED,
        LOGIN,
        FAILEDTOCONNECT,
        DISCONNECTED
    }

    private final State state;

    public LoginConnectionState(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }
}
