/** Stand-in backend (the app's servers are not reachable): store tasks and clock-in (J58-J62). */
package com.welrato.stub.server;

final class StoreTaskRoutes {
    private StoreTaskRoutes() {
    }

    static void register() {
    }
}
