/*
 * Holds an integer code with an array of support-library Pair values, and also builds path loaders
 * by name.
 */
package com.zalsarix.topskins.loaders;

import android.content.Context;

public class LoadResult {

    private final int code;
    private final android.support.v4.util.Pair[] pairs;

    public LoadResult(int code, android.support.v4.util.Pair[] pairs) {
        this.code = code;
        this.pairs = pairs;
    }

    /**
     * "Content" yields a ContentLoader and "Db" yields a DbLoader; any other name returns null.
     */
    public static PathCallback createLoader(String who, Context context, ContentCallback listener) {
        if(who.equals("Content")) {
            return new ContentLoader(context, listener);
        }

        if(who.equals("Db")) {
            return new DbLoader(context, listener);
        }

        return null;
    }

    public int getCode() {
        return code;
    }

    public android.support.v4.util.Pair[] getPairs() {
        return pairs;
    }
}
