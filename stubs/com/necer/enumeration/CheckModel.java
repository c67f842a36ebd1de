package com.necer.enumeration;

/** Stand-in for NCalendar's CheckModel (library not served): how dates get checked. */
public enum CheckModel {
    SINGLE_DEFAULT_CHECKED, SINGLE_DEFAULT_UNCHECKED, MULTIPLE
}
