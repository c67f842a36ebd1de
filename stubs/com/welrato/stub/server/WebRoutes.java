/** Stand-in backend (the app's servers are not reachable): the web container, its JS bridges and push (J19-J25). */
package com.welrato.stub.server;

final class WebRoutes {
    private WebRoutes() {
    }

    static void register() {
    }
}
