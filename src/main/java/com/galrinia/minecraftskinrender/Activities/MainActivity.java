/*
 * Shows a list of skins whose view and download counts come from a Firebase Realtime Database
 * node, pairing each child with bundled drawables by its position in the snapshot. onCreate sets
 * up the drawer and ads, then attaches a one-shot read that fills the shared FirebaseDataModel and
 * sets a SkinAdapter on the RecyclerView. GetData repeats that fill with a persistent listener,
 * which onPause detaches. Drawer items reload the data, re-sort the shared list in place by views
 * or downloads, or open external intents. A position returned under request code 21 is kept in
 * lastPos and restored as the scroll position in onResume.
 */
package com.galrinia.minecraftskinrender.Activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrinia.minecraftskinrender.Adapters.SkinAdapter;
import com.galrinia.minecraftskinrender.AdmobAds.AdaptiveBannerAds;
import com.galrinia.minecraftskinrender.AdmobAds.AwoInterstitialAds;
import com.galrinia.minecraftskinrender.Configs;
import com.galrinia.minecraftskinrender.R;
import com.galrinia.minecraftskinrender.models.FirebaseDataModel;
import com.galrinia.minecraftskinrender.models.FirebaseMVC;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.kernel.appcompat.AppCompat;
import com.onesignal.OneSignal;
import com.victor.loading.rotate.RotateLoading;

import java.util.ArrayList;
import java.util.Collections;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    //For Firebase
    FirebaseDatabase database;
    /**
     * Only setCreatePathRef assigns these two references, and it writes through them straight
     * away.
     */
    DatabaseReference myRef,createPathRef1,createPathRef2;
    FirebaseMVC firebaseMVC;
    //For RecylcerView
    SkinAdapter skinAdapter;
    /**
     * Single list shared by every adapter built here, so both the reloads and the sorts change
     * what the list shows.
     */
    FirebaseDataModel firebaseDataModel;
    //Variables
    public static int[] imgShow = new int[Configs.TOTAL_SKIN];
    /**
     * Position counter for the snapshot loop; it starts at -1 so the pre-increment gives the first
     * child index 0.
     */
    int skinINT = -1;
    int lastPos = 0;
    ArrayList<Integer> skinPathDown = new ArrayList<Integer>();
    ArrayList<Integer> skinPathShow = new ArrayList<Integer>();
    //OtherS
    FrameLayout adFrame;
    RecyclerView recyclerView;
    RotateLoading rotateLoading;
    LinearLayoutManager linearLayoutManager;
    /**
     * Holds the most recently registered listener so GetData and onPause can detach it.
     */
    ValueEventListener valueEventListener;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onBackPressed() {
        // Closes every activity in this task and then ends the process, so Back never returns to
        // an earlier screen.
        finishAffinity(); //App destroy
        System.exit(0);
    }


    public void GetData() {
        // Each addValueEventListener call registers one more listener, so the previous one is
        // detached first to keep repeated calls from stacking callbacks.
        myRef.removeEventListener(valueEventListener);
        valueEventListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                skinINT = -1;
                // A persistent listener fires again with the full snapshot on every change, so the
                // list is emptied first; without this, rows would be added a second time.
                firebaseDataModel.getFirebaseMVCArrayList().clear();
                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    skinINT++;
                    String skinView = ds.child("views").getValue(String.class);
                    String skinDown = ds.child("downloads").getValue(String.class);
                    // Drawable names are prefix plus position, e.g. position 3 gives "a3" for the
                    // skin and "b3" for its render.
                    String skinTag = Configs.TAG_NAME + skinINT;
                    String skinRenderTag = Configs.TAG_RENDER + skinINT;
                    // getIdentifier returns 0 when no drawable has that name, and that 0 is stored
                    // as is.
                    int skinID = getResources().getIdentifier(skinTag, "drawable", getPackageName());
                    int skinRenderID = getResources().getIdentifier(skinRenderTag, "drawable", getPackageName());
                    firebaseDataModel.AddDataToArrayList(skinDown, skinView, skinID, skinRenderID, skinINT);
                    Log.i("SAYI", String.valueOf(skinINT));
                    skinAdapter = new SkinAdapter(MainActivity.this, firebaseDataModel);
                    recyclerView.setAdapter(skinAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                    linearLayoutManager = new LinearLayoutManager(MainActivity.this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(linearLayoutManager);
                }
                // The spinner is hidden only after every child has been added.
                rotateLoading.stop();
                rotateLoading.setVisibility(View.GONE);
                Log.i("Marduk FINISG", "Bitti");
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_home:
                // GetData clears the list as well and reloads it in snapshot order, which undoes
                // any earlier sort.
                firebaseDataModel.getFirebaseMVCArrayList().clear();
                GetData();
                break;
            case R.id.nav_most_view:
                // Descending order: counts of 5 and 12 put the skin with 12 first.
                Collections.sort(firebaseDataModel.getFirebaseMVCArrayList(), (s1, s2) -> s2.getViewStr() - s1.getViewStr());
                // A new adapter is bound to the reordered list so the rows are redrawn in the
                // sorted order.
                skinAdapter = new SkinAdapter(this, firebaseDataModel);
                recyclerView.setAdapter(skinAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                skinAdapter.notifyDataSetChanged();
                break;

            case R.id.nav_most_download:
                Collections.sort(firebaseDataModel.getFirebaseMVCArrayList(), (s1, s2) -> s2.getDownStr() - s1.getDownStr());
                skinAdapter = new SkinAdapter(this, firebaseDataModel);
                recyclerView.setAdapter(skinAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                skinAdapter.notifyDataSetChanged();
                // The toast shows how many entries are in the list.
                Toast.makeText(this, String.valueOf(firebaseDataModel.getFirebaseMVCArrayList().size()), Toast.LENGTH_SHORT).show();
                break;
            case R.id.nav_moreapp:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Configs.MORE_APP_LINK)));
                break;
            case R.id.nav_policy:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Configs.PRIVACY_POLICY)));
                break;
            case R.id.nav_rateapp:
                // Opens the store listing built from this app's package name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                break;
            case R.id.nav_contact:
                // ACTION_SENDTO with a mailto URI limits the choice to email apps.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + Configs.MAIL));
                startActivity(intent);
                break;
            case R.id.nav_exit:
                this.finish();
                break;
        }
        // The drawer closes after every item, and returning true marks the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for request code 21 updates lastPos; a missing "POS" extra gives
        // 0.
        if (requestCode == 21) {
            if (resultCode == Activity.RESULT_OK) {
                lastPos = data.getIntExtra("POS", 0);
            }
        }
    }

    @Override
    protected void onResume() {
        // Android delivers onActivityResult before onResume, so this scroll uses the position just
        // returned.
        recyclerView.scrollToPosition(lastPos);
        super.onResume();
    }

    /**
     * Builds the key "skin" plus the number zero-padded to four digits and resets both counters of
     * that skin.
     */
    public void setCreatePathRef(int num) {
        String formattedNum;
        if (num < 10) {
            // For example, 7 becomes "0007". Firebase orders these non-numeric keys as text, so
            // the padding keeps that order the same as the numeric order, which the position-based
            // drawable lookup depends on.
            formattedNum = "000" + num;
        } else if (num > 9 & num < 100) {
            // For example, 42 becomes "0042".
            formattedNum = "00" + num;
        } else if (num > 99 & num < 1000) {
            // For example, 145 becomes "0145".
            formattedNum = "0" + num;
        } else if (num > 999 & num < 10000) {
            formattedNum = String.valueOf(num);
        } else {
            // Numbers of 10000 and above get no padding, the same result as the branch above.
            formattedNum = String.valueOf(num);
        }
        createPathRef1 = database.getReference(Configs.MAIN_DATABASE_PATH + "/skin" + formattedNum + "/downloads");
        createPathRef2 = database.getReference(Configs.MAIN_DATABASE_PATH + "/skin" + formattedNum + "/views");
        // Writes the string "1", overwriting any existing count; this matches the String reads in
        // onDataChange.
        createPathRef1.setValue("1");
        createPathRef2.setValue("1");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AwoInterstitialAds.ShowInterstitialAds(this);
        setContentView(R.layout.main_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        AppCompat.supportLibrary(this);
        //Drawer
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        OneSignal.promptForPushNotifications();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        //Firebase
        firebaseDataModel = new FirebaseDataModel();
        database = FirebaseDatabase.getInstance();
        myRef = database.getReference(Configs.MAIN_DATABASE_PATH);
        rotateLoading = findViewById(R.id.rotateloading);
        // The spinner runs until the first snapshot has been handled.
        rotateLoading.start();


        recyclerView = findViewById(R.id.recylerview);
        // The loop runs TOTAL_SKIN times but only writes when DEVELOPER_MODE is true.
        for (int num = 0; num < Configs.TOTAL_SKIN; num++) {
            if (Configs.DEVELOPER_MODE) {
                setCreatePathRef(num);
            }
        }

        // Fires once; the listener is also stored so that onPause and GetData have one to detach.
        // No clear is needed here because the model was just created.
        myRef.addListenerForSingleValueEvent(valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                skinINT = -1;
                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    skinINT++;
                    String skinView = ds.child("views").getValue(String.class);
                    String skinDown = ds.child("downloads").getValue(String.class);
                    String skinTag = Configs.TAG_NAME + skinINT;
                    String skinRenderTag = Configs.TAG_RENDER + skinINT;
                    int skinID = getResources().getIdentifier(skinTag, "drawable", getPackageName());
                    int skinRenderID = getResources().getIdentifier(skinRenderTag, "drawable", getPackageName());
                    firebaseDataModel.AddDataToArrayList(skinDown, skinView, skinID, skinRenderID, skinINT);
                    Log.i("SAYI", String.valueOf(skinINT));
                    skinAdapter = new SkinAdapter(MainActivity.this, firebaseDataModel);
                    recyclerView.setAdapter(skinAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                    linearLayoutManager = new LinearLayoutManager(MainActivity.this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(linearLayoutManager);
                }
                rotateLoading.stop();
                rotateLoading.setVisibility(View.GONE);
                Log.i("Marduk FINISG", "Bitti");
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Stops the spinner on failure but leaves it visible.
                rotateLoading.stop();
            }
        });
        //ADS
        adFrame = findViewById(R.id.frameLayout);
        AdaptiveBannerAds.AdaptiveBannerAds(new AdView(MainActivity.this), adFrame, MainActivity.this);
        AwoInterstitialAds.AdmobInterstitialRequest(this);

    }

    @Override
    protected void onPause() {
        try {
            // Any exception from detaching is ignored, so super.onPause always runs.
            myRef.removeEventListener(valueEventListener);
        } catch (Exception e) {

        }

        super.onPause();
    }
}
