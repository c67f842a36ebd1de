/** Stand-in backend (the app's servers are not reachable): sales tasks, to-do, sales figures and reports (J63-J67). */
package com.welrato.stub.server;

final class SalesRoutes {
    private SalesRoutes() {
    }

    static void register() {
    }
}
