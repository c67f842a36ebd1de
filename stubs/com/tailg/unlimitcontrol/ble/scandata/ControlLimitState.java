package com.tailg.unlimitcontrol.ble.scandata;

/**
 * Stand-in for the vehicle SDK's controller limit mode (library not served): USER (no limit),
 * FACTORY (factory limit), TEST (test ride, with its time), OTHER (controller not activated) and
 * ERRO (bad reply).
 */
public class ControlLimitState {
    public enum State {
        USER,
        FACTORY,
        TEST,
        OTHER,
        ERRO
    }

    private final State state;
    private final int time;

    public ControlLimitState(State state, int time) {
        this.state = state;
        this.time = time;
    }

    public State getState() {
        return state;
    }

    public int getTime() {
        return time;
    }
}
