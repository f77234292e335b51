/*
 * Shows a skin and its render side by side from drawable IDs in the intent, and returns the list
 * position it was opened with.
 */
package com.galrinia.minecraftskinrender.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class SkinActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        for (String picture : new String[]{"SKIN", "RENDER"}) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(getIntent().getIntExtra(picture, 0));
            // Zero width with weight 1 splits the row evenly between the two images.
            layout.addView(imageView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        setContentView(layout);
        // Set in onCreate, so even leaving by Back returns RESULT_OK with POS.
        setResult(RESULT_OK, new Intent().putExtra("POS", getIntent().getIntExtra("POS", 0)));
    }
}
