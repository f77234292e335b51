/*
 * Immutable record of one skin: download and view counts plus drawable IDs for the skin image and
 * its render.
 */
package com.galrinia.minecraftskinrender.models;

public class FirebaseMVC {
    private final int downloads, views, skinID, skinRenderID;

    public FirebaseMVC(int downloads, int views, int skinID, int skinRenderID) {
        this.downloads = downloads;
        this.views = views;
        this.skinID = skinID;
        this.skinRenderID = skinRenderID;
    }

    /**
     * Returns the count as an int; callers build display text from it.
     */
    public int getViewStr() {
        return views;
    }

    public int getDownStr() {
        return downloads;
    }

    public int getSkinID() {
        return skinID;
    }

    public int getSkinRenderID() {
        return skinRenderID;
    }
}
