/** Stand-in backend (the app's servers are not reachable): stores and staff (J48-J57). */
package com.welrato.stub.server;

final class StoreRoutes {
    private StoreRoutes() {
    }

    static void register() {
    }
}
