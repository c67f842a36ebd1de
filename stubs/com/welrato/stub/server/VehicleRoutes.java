/** Stand-in backend (the app's servers are not reachable): vehicles, owners and insurance (J38-J47). */
package com.welrato.stub.server;

final class VehicleRoutes {
    private VehicleRoutes() {
    }

    static void register() {
    }
}
