package cn.jpush.android.api;

/** Stand-in for the push SDK's custom (pass-through) message (library not served). */
public class CustomMessage {
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message=" + message + "}";
    }
}
