/*
 * Carries the fragment and the join point as its state. When CheckTokenAspect proceeds, run
 * forwards them to MineFragment.runNetValues and returns null.
 */
package com.welrato.market.shoppingguide.module.home.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// runs the body of MineFragment.getNetValues when the aspect proceeds
public class NetValuesClosure extends AroundClosure {
    public NetValuesClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MineFragment.runNetValues((MineFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
