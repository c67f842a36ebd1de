package com.talriza.core.zxing.core;

/** Stand-in for the scanner library's bundled decoder result (library not served): the decoded text. */
public class Result {
    private final String text;

    public Result(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
