/** Stand-in backend (the app's servers are not reachable): the business college, exams and videos (J68-J73). */
package com.welrato.stub.server;

final class CollegeRoutes {
    private CollegeRoutes() {
    }

    static void register() {
    }
}
