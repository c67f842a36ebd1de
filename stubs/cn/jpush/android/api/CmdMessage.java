package cn.jpush.android.api;

/** Stand-in for the push SDK's command result (library not served). */
public class CmdMessage {
}
