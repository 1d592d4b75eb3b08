/*
 * UpdateManager implements checkUpdate by running a CallbackTask on itself.
 */
package com.zalsarix.topskins.loaders;

public interface UpdateChecker {
    void checkUpdate();
}
