package com.google.android.cameraview;

/** Stand-in for the scanner camera's aspect ratio (library not served). */
public class AspectRatio {
    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(int x, int y) {
        return new AspectRatio(x, y);
    }
}
