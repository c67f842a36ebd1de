/** Stand-in backend (the app's servers are not reachable): after-sales, repair and warranty (J30-J34). */
package com.welrato.stub.server;

final class AfterSaleRoutes {
    private AfterSaleRoutes() {
    }

    static void register() {
    }
}
