/*
 * Drives MainActivity under Robolectric against the in-memory FirebaseDatabase, seeding three
 * skins before each test. The tests check the first list, live rereads on home, sorting, drawer
 * links, returning a position from SkinActivity, developer mode and the banner. Rows are read only
 * after idling the main looper, where adapter updates and layout are posted. Configs flags and the
 * database are static, so each test starts by resetting them.
 */
package com.galrinia.minecraftskinrender.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galrinia.minecraftskinrender.Configs;
import com.galrinia.minecraftskinrender.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Counts are stored as strings under skinDatabase/<skin>; each setValue reaches registered
     * listeners before it returns, so the activity sees every write.
     */
    private static void put(String skin, String views, String downloads) {
        FirebaseDatabase.getInstance().getReference("skinDatabase/" + skin + "/views").setValue(views);
        FirebaseDatabase.getInstance().getReference("skinDatabase/" + skin + "/downloads").setValue(downloads);
    }

    @Before
    public void putSkinsAndStart() {
        Configs.DEVELOPER_MODE = false;
        Configs.SHOW_BANNER = true;
        // Null removes the whole skinDatabase subtree, dropping skins left by earlier tests.
        FirebaseDatabase.getInstance().getReference("skinDatabase").setValue(null);
        put("skin0000", "5", "20");
        put("skin0001", "9", "3");
        put("skin0002", "1", "7");
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private View row(int row) {
        shadowOf(Looper.getMainLooper()).idle();
        // Past the last laid-out row this gives null, which ends the loop in rows().
        return activity.recyclerView.getChildAt(row);
    }

    private String rows() {
        String text = "";
        View row;
        // Joins each row's counts with ';', for example "5 views, 20 downloads;" for skin0000.
        for (int i = 0; (row = row(i)) != null; i++) {
            text += ((TextView) row.findViewById(R.id.skin_counts)).getText() + ";";
        }
        return text;
    }

    private void select(int item) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void opensOnSkinListFromDatabase() {
        // Rows follow key order, skin0000 to skin0002.
        assertEquals("5 views, 20 downloads;9 views, 3 downloads;1 views, 7 downloads;", rows());
        assertEquals(R.drawable.b2, activity.firebaseDataModel.getFirebaseMVCArrayList().get(2).getSkinRenderID());
        assertEquals(View.GONE, activity.rotateLoading.getVisibility());
    }

    @Test
    public void homeReadsListAgainLiveUntilPaused() {
        // Writes made before and between the two home selections must both show, and a write after
        // pause must not reach the list.
        put("skin0001", "42", "3");
        select(R.id.nav_home);
        select(R.id.nav_home);
        put("skin0002", "2", "7");
        assertEquals("5 views, 20 downloads;42 views, 3 downloads;2 views, 7 downloads;", rows());
        controller.pause();
        put("skin0000", "8", "20");
        assertEquals(5, activity.firebaseDataModel.getFirebaseMVCArrayList().get(0).getViewStr());
    }

    @Test
    public void mostViewedSortsByViews() {
        select(R.id.nav_most_view);
        // Descending by views: 9, 5, 1.
        assertEquals("9 views, 3 downloads;5 views, 20 downloads;1 views, 7 downloads;", rows());
    }

    @Test
    public void mostDownloadedSortsByDownloadsAndToastsCount() {
        select(R.id.nav_most_download);
        // Descending by downloads: 20, 7, 3.
        assertEquals("5 views, 20 downloads;1 views, 7 downloads;9 views, 3 downloads;", rows());
        assertEquals("3", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerLinksOpenTheirAddressesAndExitFinishes() {
        String links = "";
        for (int item : new int[]{R.id.nav_moreapp, R.id.nav_policy, R.id.nav_rateapp, R.id.nav_contact}) {
            select(item);
            // Each item must start an activity whose data is its link; started intents are taken
            // in order.
            links += shadowOf(activity).getNextStartedActivity().getDataString() + " ";
        }
        assertEquals(Configs.MORE_APP_LINK + " " + Configs.PRIVACY_POLICY + " https://play.google.com/store/apps/details?id="
                + "com.sampledev.skinrainimatorminecraft mailto:" + Configs.MAIL + " ", links);
        select(R.id.nav_exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skinPageReturnsItsPositionToTheList() {
        row(2).performClick();
        var opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(21, opened.requestCode);
        var page = Robolectric.buildActivity(SkinActivity.class, opened.intent).setup().get();
        // Back finishes the page, whose result was already set in onCreate with POS 2.
        page.onBackPressed();
        shadowOf(activity).receiveResult(opened.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertEquals(2, activity.lastPos);
        // A cancelled result with no data must leave lastPos at 2.
        shadowOf(activity).receiveResult(opened.intent, MainActivity.RESULT_CANCELED, null);
        assertEquals(2, activity.lastPos);
    }

    @Test
    public void developerModeWritesOneToEverySkin() {
        Configs.DEVELOPER_MODE = true;
        put("skin0099", "2", "2");
        put("skin0144", "2", "2");
        activity = Robolectric.setupActivity(MainActivity.class);
        // The seeded 2s must not show: the list must hold exactly TOTAL_SKIN entries, each reading
        // 1 view and 1 download.
        assertEquals(Configs.TOTAL_SKIN, activity.firebaseDataModel.getFirebaseMVCArrayList().size());
        // The pattern needs at least one row, and only laid-out rows are read.
        assertTrue(rows().matches("(1 views, 1 downloads;)+"));
    }

    @Test
    public void bannerGoesIntoFrameOnlyWhenShown() {
        // The activity from the setup had SHOW_BANNER true, so its frame's first child is the
        // banner.
        assertEquals(Configs.BANNER_ID, ((AdView) activity.adFrame.getChildAt(0)).getAdUnitId());
        Configs.SHOW_BANNER = false;
        assertEquals(0, Robolectric.setupActivity(MainActivity.class).adFrame.getChildCount());
    }
}
