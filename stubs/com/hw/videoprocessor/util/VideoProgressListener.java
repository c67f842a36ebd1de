package com.hw.videoprocessor.util;

/** Stand-in for the video processor's progress listener (library not served): 0..1. */
public interface VideoProgressListener {
    void onProgress(float progress);
}
