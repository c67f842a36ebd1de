/** Stand-in backend (the app's servers are not reachable): profile, settings, messages, news, score, mall and products (J74-J85). */
package com.welrato.stub.server;

final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static void register() {
    }
}
