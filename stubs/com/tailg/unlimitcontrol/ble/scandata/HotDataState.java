package com.tailg.unlimitcontrol.ble.scandata;

/** Stand-in for the vehicle SDK's power (ACC) state (library not served). */
public class HotDataState {
    public enum State {
        START,
        STOP,
        STARTFAILED
    }

    private final State state;

    public HotDataState(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }
}
