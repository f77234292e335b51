/*
 * Holds the skin list in call order and hands out the list itself, so callers sort or clear it in
 * place.
 */
package com.galrinia.minecraftskinrender.models;

import java.util.ArrayList;

public class FirebaseDataModel {
    private final ArrayList<FirebaseMVC> firebaseMVCArrayList = new ArrayList<>();

    public void AddDataToArrayList(String downloads, String views, int skinID, int skinRenderID, int position) {
        // Non-numeric or null counts throw NumberFormatException.
        firebaseMVCArrayList.add(new FirebaseMVC(Integer.parseInt(downloads), Integer.parseInt(views), skinID, skinRenderID));
    }

    public ArrayList<FirebaseMVC> getFirebaseMVCArrayList() {
        return firebaseMVCArrayList;
    }
}
