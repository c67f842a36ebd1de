package cn.jpush.android.api;

/** Stand-in for the push SDK's tag/alias operation result (library not served). */
public class JPushMessage {
}
