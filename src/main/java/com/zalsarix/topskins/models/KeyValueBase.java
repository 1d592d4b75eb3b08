/*
 * Holds key and value strings fixed at construction and made Serializable. The getters are final,
 * so subclasses such as SkinItem cannot change how the pair is read.
 */
package com.zalsarix.topskins.models;

import java.io.Serializable;

public abstract class KeyValueBase implements Serializable {

    private String key;
    private String value;

    public KeyValueBase(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }
}
