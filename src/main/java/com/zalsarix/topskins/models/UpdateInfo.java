/*
 * Carries the parsed update descriptor as five strings that stay null until set. UpdateManager
 * compares dbVersion with the stored db_vers to decide whether to fetch the main content. After
 * both downloads it copies every field into preferences. DbLoader saves only dbVersion, and only
 * when isOffline is true.
 */
package com.zalsarix.topskins.models;

/**
 * Holds info about updates
 */
public final class UpdateInfo {
    private String updateMessage;
    private String updateTitle;
    private String dbVersion;
    private String gifLink;
    private String marketPackage;

    public final String getMarketPackage() {
        return marketPackage;
    }

    public final void setMarketPackage(String marketPackage) {
        this.marketPackage = marketPackage;
    }

    public final String getUpdateMessage() {
        return updateMessage;
    }

    public final void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    public final String getUpdateTitle() {
        return updateTitle;
    }

    public final void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public final String getDbVersion() {
        return dbVersion;
    }

    public final void setDbVersion(String dbVersion) {
        this.dbVersion = dbVersion;
    }

    public final String getGifLink() {
        return gifLink;
    }

    public final void setGifLink(String gifLink) {
        this.gifLink = gifLink;
    }
}
