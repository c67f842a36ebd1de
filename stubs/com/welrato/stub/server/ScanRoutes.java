/** Stand-in backend (the app's servers are not reachable): scanning (J26-J29) and the BLE mode switch (J35-J37). */
package com.welrato.stub.server;

final class ScanRoutes {
    private ScanRoutes() {
    }

    static void register() {
    }
}
