/*
 * Gives each loader the Context it reads resources and preferences with.
 */
package com.zalsarix.topskins.loaders;

import android.content.Context;

abstract class BaseLoader {

    protected Context context;

    BaseLoader(Context context) {
        this.context = context;
    }
}
