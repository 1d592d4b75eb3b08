/*
 * Creates a fresh, empty ArrayList whenever a list pool runs dry.
 */
package com.b.a.i.a;

import java.util.ArrayList;

final class ArrayListFactory implements Factory {
    ArrayListFactory() {
    }

    @Override
    public final Object create() {
        return new ArrayList();
    }
}
