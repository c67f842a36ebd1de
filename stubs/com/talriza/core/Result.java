package com.talriza.core;

/** Stand-in for the scanner library's camera scan result (library not served): the decoded text. */
public class Result {
    private final String text;

    public Result(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
