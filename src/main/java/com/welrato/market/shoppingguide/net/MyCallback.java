/*
 * Fixes the callback's result type to Result<T>, so subclasses receive wrapped responses.
 */
package com.welrato.market.shoppingguide.net;

import com.welrato.market.shoppingguide.retorfit.NetCallback;

public abstract class MyCallback<T> extends NetCallback<Result<T>>{
}
