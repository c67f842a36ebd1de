package com.necer.enumeration;

/** Stand-in for NCalendar's DateChangeBehavior (library not served): what moved the calendar. */
public enum DateChangeBehavior {
    INITIALIZE, API, CLICK, PAGE
}
