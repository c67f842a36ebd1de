/*
 * Points an Android WebView at an HTTP proxy, or removes that proxy, choosing one strategy from
 * the running API level. Through API 18 it uses reflection to walk from the WebView to its core,
 * its browser frame and the Java bridge. It then calls updateProxy with a ProxyProperties built
 * from host and port, or with null to revert. From API 19 on it writes the JVM proxy system
 * properties and then calls onReceive on every registered receiver whose class name contains
 * ProxyChangeListener. Each path returns true on success and false, after logging, when the
 * reflective steps fail.
 */
package com.welrato.market.shoppingguide.webview.yxt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.webkit.WebView;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Properties;

public class ProxyUtils {
    private static final String LOG_TAG = "ProxyUtils";

    public ProxyUtils() {
    }

    /**
     * Chooses the strategy by SDK_INT. Up to 13 (HONEYCOMB_MR2) it returns false without setting
     * anything, 14–15 use the ICS path, 16–18 the JB path, and 19 or later the KKPlus path, the
     * only one that receives className, username and password. For example, on API 16 the call
     * goes to setProxyJB and returns its result.
     */
    public static boolean setProxy(WebView webView, String host, int port, String className, String username, String password) {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB_MR2 ? setProxyUpToHC(webView, host, port) : (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 ? setProxyICS(webView, host, port) : (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2 ? setProxyJB(webView, host, port) : setProxyKKPlus(webView, host, port, className, username, password))) ;
    }

    /**
     * Returns true without touching anything when webView is null or className is null or empty,
     * and also on API 13 and below, where no proxy was set. Otherwise it undoes the proxy with the
     * same version split as setProxy.
     */
    public static boolean clearProxy(WebView webView, String className) {
        if (webView != null && !TextUtils.isEmpty(className)) {
            return Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB_MR2 ? true : (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 ? revertProxyICS(webView) : (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2 ? revertProxyJB(webView) : revertProxyKKPlus(webView, className))) ;
        } else {
            return true;
        }
    }

    /**
     * Below API 14 no reflective route is attempted, so the arguments are ignored and false tells
     * the caller that no proxy was applied.
     */
    private static boolean setProxyUpToHC(WebView ignoredWebView, String ignoredHost, int ignoredPort) {
        Log.d(LOG_TAG, "Setting proxy with <= 3.2 API.");
        return false;
    }

    /**
     * Builds the chain WebView.mWebViewCore to WebViewCore.mBrowserFrame to
     * BrowserFrame.sJavaBridge, reading each field through getFieldValueSafely, then passes a new
     * ProxyProperties(host, port, null) to the bridge's updateProxy. Every class, constructor,
     * method and field lookup happens before any value is read or invoked, so a missing member
     * fails the call before the bridge is touched. Any exception is logged and turned into false.
     */
    private static boolean setProxyICS(WebView webView, String host, int port) {
        try {
            Log.d(LOG_TAG, "Setting proxy with 4.0 API.");
            Class jwcjbClass = Class.forName("android.webkit.JWebCoreJavaBridge");
            Class proxyPropertiesClass = Class.forName("android.net.ProxyProperties");
            Class webViewCoreClass = Class.forName("android.webkit.WebViewCore");
            Class browserFrameClass = Class.forName("android.webkit.BrowserFrame");
            Class webViewClass = Class.forName("android.webkit.WebView");
            // Only host and port are filled in when this constructor is used below; the third
            // argument is always passed as null.
            Constructor pp = proxyPropertiesClass.getConstructor(new Class[]{String.class, Integer.TYPE, String.class});
            Method updateProxyInstanceMethod = jwcjbClass.getDeclaredMethod("updateProxy", new Class[]{proxyPropertiesClass});
            Field mWebViewCoreField = webViewClass.getDeclaredField("mWebViewCore");
            Field mBrowserFrameField = webViewCoreClass.getDeclaredField("mBrowserFrame");
            Field sJavaBridgeField = browserFrameClass.getDeclaredField("sJavaBridge");
            Object webViewCoreObj = getFieldValueSafely(mWebViewCoreField, webView);
            Object browserFrameObj = getFieldValueSafely(mBrowserFrameField, webViewCoreObj);
            Object jWebCoreJavaBridgeObj = getFieldValueSafely(sJavaBridgeField, browserFrameObj);
            Object proxyPropertiesInstance = pp.newInstance(new Object[]{host, Integer.valueOf(port), null});
            updateProxyInstanceMethod.invoke(jWebCoreJavaBridgeObj, new Object[]{proxyPropertiesInstance});
            Log.d(LOG_TAG, "Setting proxy with 4.0 API successful!");
            return true;
        } catch (Exception e) {
            Log.e(LOG_TAG, "failed to set HTTP proxy: " + e);
            return false;
        }
    }

    /**
     * Walks the same field chain as setProxyICS but calls updateProxy with a single null argument
     * in place of a ProxyProperties. The constructor lookup's result is discarded, but a missing
     * constructor still makes the method return false before the invoke.
     */
    private static boolean revertProxyICS(WebView webView) {
        try {
            Log.d(LOG_TAG, "Setting proxy with 4.0 API.");
            Class jwcjbClass = Class.forName("android.webkit.JWebCoreJavaBridge");
            Class proxyPropertiesClass = Class.forName("android.net.ProxyProperties");
            Class webViewCoreClass = Class.forName("android.webkit.WebViewCore");
            Class browserFrameClass = Class.forName("android.webkit.BrowserFrame");
            Class webViewClass = Class.forName("android.webkit.WebView");
            proxyPropertiesClass.getConstructor(new Class[]{String.class, Integer.TYPE, String.class});
            Method updateProxyInstanceMethod = jwcjbClass.getDeclaredMethod("updateProxy", new Class[]{proxyPropertiesClass});
            Field mWebViewCoreField = webViewClass.getDeclaredField("mWebViewCore");
            Field mBrowserFrameField = webViewCoreClass.getDeclaredField("mBrowserFrame");
            Field sJavaBridgeField = browserFrameClass.getDeclaredField("sJavaBridge");
            Object webViewCoreObj = getFieldValueSafely(mWebViewCoreField, webView);
            Object browserFrameObj = getFieldValueSafely(mBrowserFrameField, webViewCoreObj);
            Object jWebCoreJavaBridgeObj = getFieldValueSafely(sJavaBridgeField, browserFrameObj);
            // The null is wrapped in an Object array so that invoke receives one null argument
            // rather than an absent argument list.
            updateProxyInstanceMethod.invoke(jWebCoreJavaBridgeObj, new Object[]{null});
            Log.d(LOG_TAG, "Setting proxy with 4.0 API successful!");
            return true;
        } catch (Exception e) {
            Log.e(LOG_TAG, "failed to set HTTP proxy: " + e);
            return false;
        }
    }

    /**
     * On API 16–18 the chain starts from the object returned by the static
     * WebViewClassic.fromWebView(webView). From there it follows mWebViewCore, mBrowserFrame and
     * sJavaBridge as in the ICS path, then hands a ProxyProperties(host, port, null) to
     * updateProxy.
     */
    private static boolean setProxyJB(WebView webView, String host, int port) {
        Log.d(LOG_TAG, "Setting proxy with 4.1 - 4.3 API.");

        try {
            Class jwcjbClass = Class.forName("android.webkit.JWebCoreJavaBridge");
            Class proxyPropertiesClass = Class.forName("android.net.ProxyProperties");
            Class webViewCoreClass = Class.forName("android.webkit.WebViewCore");
            Class webViewClassic = Class.forName("android.webkit.WebViewClassic");
            Class browserFrameClass = Class.forName("android.webkit.BrowserFrame");
            Class webViewClass = Class.forName("android.webkit.WebView");
            Method fromWebView = webViewClassic.getDeclaredMethod("fromWebView", new Class[]{webViewClass});
            // fromWebView is static, so invoke is given a null receiver.
            Object webViewClassicInstance = fromWebView.invoke((Object)null, new Object[]{webView});
            Field mWebViewCoreField = webViewClassic.getDeclaredField("mWebViewCore");
            Object webViewCoreInstance = getFieldValueSafely(mWebViewCoreField, webViewClassicInstance);
            Field mBrowserFrameField = webViewCoreClass.getDeclaredField("mBrowserFrame");
            Object browserFrameInstance = getFieldValueSafely(mBrowserFrameField, webViewCoreInstance);
            Field sJavaBridgeField = browserFrameClass.getDeclaredField("sJavaBridge");
            Object javaBridgeInstance = getFieldValueSafely(sJavaBridgeField, browserFrameInstance);
            Constructor pp = proxyPropertiesClass.getConstructor(new Class[]{String.class, Integer.TYPE, String.class});
            Method updateProxyInstance = jwcjbClass.getDeclaredMethod("updateProxy", new Class[]{proxyPropertiesClass});
            updateProxyInstance.invoke(javaBridgeInstance, new Object[]{pp.newInstance(new Object[]{host, Integer.valueOf(port), null})});
        } catch (Exception e) {
            Log.e(LOG_TAG, "Setting proxy with >= 4.1 API failed with error: " + e.getMessage());
            return false;
        }

        Log.d(LOG_TAG, "Setting proxy with 4.1 - 4.3 API successful!");
        return true;
    }

    /**
     * Does the same lookups as setProxyJB, but updateProxy receives a single null instead of a
     * ProxyProperties. The discarded constructor lookup still makes the method return false if
     * that constructor is absent.
     */
    private static boolean revertProxyJB(WebView webView) {
        Log.d(LOG_TAG, "revert proxy with 4.1 - 4.3 API.");

        try {
            Class jwcjbClass = Class.forName("android.webkit.JWebCoreJavaBridge");
            Class proxyPropertiesClass = Class.forName("android.net.ProxyProperties");
            Class webViewCoreClass = Class.forName("android.webkit.WebViewCore");
            Class webViewClassic = Class.forName("android.webkit.WebViewClassic");
            Class browserFrameClass = Class.forName("android.webkit.BrowserFrame");
            Class webViewClass = Class.forName("android.webkit.WebView");
            Method fromWebView = webViewClassic.getDeclaredMethod("fromWebView", new Class[]{webViewClass});
            Object webViewClassicInstance = fromWebView.invoke((Object)null, new Object[]{webView});
            Field mWebViewCoreField = webViewClassic.getDeclaredField("mWebViewCore");
            Object webViewCoreInstance = getFieldValueSafely(mWebViewCoreField, webViewClassicInstance);
            Field mBrowserFrameField = webViewCoreClass.getDeclaredField("mBrowserFrame");
            Object browserFrameInstance = getFieldValueSafely(mBrowserFrameField, webViewCoreInstance);
            Field sJavaBridgeField = browserFrameClass.getDeclaredField("sJavaBridge");
            Object javaBridgeInstance = getFieldValueSafely(sJavaBridgeField, browserFrameInstance);
            proxyPropertiesClass.getConstructor(new Class[]{String.class, Integer.TYPE, String.class});
            Method updateProxyInstance = jwcjbClass.getDeclaredMethod("updateProxy", new Class[]{proxyPropertiesClass});
            updateProxyInstance.invoke(javaBridgeInstance, new Object[]{null});
        } catch (Exception e) {
            Log.e(LOG_TAG, "Setting proxy with >= 4.1 API failed with error: " + e.getMessage());
            return false;
        }

        Log.d(LOG_TAG, "revert proxy with 4.1 - 4.3 API successful!");
        return true;
    }

    /**
     * Sets the http and https proxyHost and proxyPort system properties first, so they stay set
     * even when the reflective part fails and false is returned. It then reads the public field
     * mLoadedApk, looked up on the class named by className, from the application context; that
     * class must declare or inherit such a field, and the context must be an instance of it. From
     * LoadedApk.mReceivers it visits each inner map's receiver keys and calls onReceive directly
     * on those whose class name contains ProxyChangeListener.
     */
    @SuppressLint({"NewApi"})
    private static boolean setProxyKKPlus(WebView webView, String host, int port, String className, String username, String password) {
        Log.d(LOG_TAG, "Setting proxy with >= 4.4 API.");
        Context appContext = webView.getContext().getApplicationContext();
        System.setProperty("http.proxyHost", host);
        // System properties hold strings, so the port is stored as text; for example, 8080 becomes
        // "8080".
        System.setProperty("http.proxyPort", port + "");
        System.setProperty("https.proxyHost", host);
        System.setProperty("https.proxyPort", port + "");

        try {
            // className is resolved at runtime. If it names no loadable class, the
            // ClassNotFoundException handler below logs it and the method returns false.
            Class applicationClass = Class.forName(className);
            Field loadedApkField = applicationClass.getField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(appContext);
            Class loadedApkClass = Class.forName("android.app.LoadedApk");
            Field receiversField = loadedApkClass.getDeclaredField("mReceivers");
            receiversField.setAccessible(true);
            ArrayMap mReceivers = (ArrayMap)receiversField.get(loadedApk);
            Iterator iterator = mReceivers.values().iterator();

            // notify every registered proxy change receiver so the new proxy is picked up
            while(iterator.hasNext()) {
                ArrayMap receiverMap = (ArrayMap)iterator.next();
                // Only the keys of each inner map are visited; its values are never read.
                for (Object receiver : receiverMap.keySet()) {
                    Class receiverClass = receiver.getClass();
                    if(receiverClass.getName().contains("ProxyChangeListener")) {
                        // getDeclaredMethod finds onReceive only when the receiver's own class
                        // declares it, not when the method is inherited. Otherwise
                        // NoSuchMethodException ends the loop and the method returns false.
                        Method onReceiveMethod = receiverClass.getDeclaredMethod("onReceive", new Class[]{Context.class, Intent.class});
                        // A fresh intent carrying only the PROXY_CHANGE action, with no extras, is
                        // built for each matching receiver.
                        Intent intent = new Intent("android.intent.action.PROXY_CHANGE");
                        onReceiveMethod.invoke(receiver, new Object[]{appContext, intent});
                    }
                }
            }

            Log.d(LOG_TAG, "Setting proxy with >= 4.4 API successful!");
            return true;
        } catch (ClassNotFoundException e) {
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            String trace = writer.toString();
            Log.v(LOG_TAG, e.getMessage());
            Log.v(LOG_TAG, trace);
        } catch (NoSuchFieldException e) {
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            String trace = writer.toString();
            Log.v(LOG_TAG, e.getMessage());
            Log.v(LOG_TAG, trace);
        } catch (IllegalAccessException e) {
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            String trace = writer.toString();
            Log.v(LOG_TAG, e.getMessage());
            Log.v(LOG_TAG, trace);
        } catch (IllegalArgumentException e) {
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            String trace = writer.toString();
            Log.v(LOG_TAG, e.getMessage());
            Log.v(LOG_TAG, trace);
        } catch (NoSuchMethodException e) {
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            String trace = writer.toString();
            Log.v(LOG_TAG, e.getMessage());
            Log.v(LOG_TAG, trace);
        } catch (InvocationTargetException e) {
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            String trace = writer.toString();
            Log.v(LOG_TAG, e.getMessage());
            Log.v(LOG_TAG, trace);
        }

        return false;
    }

    /**
     * Removes the four proxy system properties, then runs the same receiver notification as
     * setProxyKKPlus so that matching listeners are called again after the values are gone. The
     * same className requirement applies, and webView must be non-null, which clearProxy checks
     * before calling.
     */
    @SuppressLint({"NewApi"})
    private static boolean revertProxyKKPlus(WebView webView, String className) {
        Context appContext = webView.getContext().getApplicationContext();
        // System.getProperties returns the live property set, so removing keys here clears them
        // for the whole process.
        Properties prop = System.getProperties();
        prop.remove("http.proxyHost");
        prop.remove("http.proxyPort");
        prop.remove("https.proxyHost");
        prop.remove("https.proxyPort");

        try {
            Class applicationClass = Class.forName(className);
            Field loadedApkField = applicationClass.getField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(appContext);
            Class loadedApkClass = Class.forName("android.app.LoadedApk");
            Field receiversField = loadedApkClass.getDeclaredField("mReceivers");
            receiversField.setAccessible(true);
            ArrayMap mReceivers = (ArrayMap)receiversField.get(loadedApk);
            Iterator iterator = mReceivers.values().iterator();

            while(iterator.hasNext()) {
                ArrayMap receiverMap = (ArrayMap)iterator.next();
                for (Object receiver : receiverMap.keySet()) {
                    Class receiverClass = receiver.getClass();
                    if(receiverClass.getName().contains("ProxyChangeListener")) {
                        Method onReceiveMethod = receiverClass.getDeclaredMethod("onReceive", new Class[]{Context.class, Intent.class});
                        Intent intent = new Intent("android.intent.action.PROXY_CHANGE");
                        onReceiveMethod.invoke(receiver, new Object[]{appContext, intent});
                    }
                }
            }

            Log.d(LOG_TAG, "Revert proxy with >= 4.4 API successful!");
            return true;
        } catch (ClassNotFoundException e) {
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            String trace = writer.toString();
            Log.v(LOG_TAG, e.getMessage());
            Log.v(LOG_TAG, trace);
        } catch (NoSuchFieldException e) {
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            String trace = writer.toString();
            Log.v(LOG_TAG, e.getMessage());
            Log.v(LOG_TAG, trace);
        } catch (IllegalAccessException e) {
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            String trace = writer.toString();
            Log.v(LOG_TAG, e.getMessage());
            Log.v(LOG_TAG, trace);
        } catch (IllegalArgumentException e) {
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            String trace = writer.toString();
            Log.v(LOG_TAG, e.getMessage());
            Log.v(LOG_TAG, trace);
        } catch (NoSuchMethodException e) {
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            String trace = writer.toString();
            Log.v(LOG_TAG, e.getMessage());
            Log.v(LOG_TAG, trace);
        } catch (InvocationTargetException e) {
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            String trace = writer.toString();
            Log.v(LOG_TAG, e.getMessage());
            Log.v(LOG_TAG, trace);
        }

        return false;
    }

    /**
     * Reads a field even when it is private by temporarily making it accessible, then restores the
     * earlier accessible flag so the Field is left as it was found. Field.get ignores
     * classInstance for static fields; otherwise classInstance must be an instance of the
     * declaring class.
     */
    private static Object getFieldValueSafely(Field field, Object classInstance) throws IllegalArgumentException, IllegalAccessException {
        boolean oldAccessibleValue = field.isAccessible();
        field.setAccessible(true);
        Object result = field.get(classInstance);
        field.setAccessible(oldAccessibleValue);
        return result;
    }
}
