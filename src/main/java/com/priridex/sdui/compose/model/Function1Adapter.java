/*
 * Lets a Kotlin one-argument function stand where java.util.function.Function is expected,
 * forwarding each apply call to invoke.
 */
package com.priridex.sdui.compose.model;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class Function1Adapter implements Function {
    public final Function1 function1;

    public Function1Adapter(Function1 function1) {
        this.function1 = function1;
    }

    @Override
    public Object apply(Object t) {
        return function1.invoke(t);
    }
}
