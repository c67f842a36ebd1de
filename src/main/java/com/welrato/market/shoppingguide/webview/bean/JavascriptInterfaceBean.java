/*
 * Pairs the name a script sees with the object exposed under that name. Both public fields are set
 * by the constructor, and toString prints both.
 */
package com.welrato.market.shoppingguide.webview.bean;

public class JavascriptInterfaceBean {
    public JavascriptInterfaceBean(String jsName, Object javascriptInterface) {
        JavascriptInterface = javascriptInterface;
        this.jsName = jsName;
    }

    public String jsName;

    //带有 JavascriptInterface 注解修饰的对象
    public Object JavascriptInterface;

    @Override
    public String toString() {
        return "JavascriptInterfaceBean{" +
                "jsName='" + jsName + '\'' +
                ", JavascriptInterface=" + JavascriptInterface +
                '}';
    }
}
