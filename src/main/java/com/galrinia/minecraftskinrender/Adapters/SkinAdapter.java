/*
 * Shows each FirebaseMVC of a FirebaseDataModel as an inflated skin_row with its render and
 * counts, and opens SkinActivity for a result on tap. The model's list is read on every call, not
 * copied, so whoever changes it must notify the adapter for the rows to match.
 */
package com.galrinia.minecraftskinrender.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrinia.minecraftskinrender.Activities.SkinActivity;
import com.galrinia.minecraftskinrender.R;
import com.galrinia.minecraftskinrender.models.FirebaseDataModel;
import com.galrinia.minecraftskinrender.models.FirebaseMVC;

public class SkinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final FirebaseDataModel firebaseDataModel;

    public SkinAdapter(Context context, FirebaseDataModel firebaseDataModel) {
        this.context = context;
        this.firebaseDataModel = firebaseDataModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used, and the
        // views are looked up by ID at each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.skin_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FirebaseMVC skin = firebaseDataModel.getFirebaseMVCArrayList().get(position);
        ((ImageView) holder.itemView.findViewById(R.id.skin_render)).setImageResource(skin.getSkinRenderID());
        ((TextView) holder.itemView.findViewById(R.id.skin_counts)).setText(skin.getViewStr() + " views, " + skin.getDownStr() + " downloads");
        // The context must be an Activity or the click throws ClassCastException; request code 21
        // and the bound position, for example POS 2 for the third row, come back through
        // SkinActivity's result.
        holder.itemView.setOnClickListener(v -> ((Activity) context).startActivityForResult(new Intent(context, SkinActivity.class)
                .putExtra("SKIN", skin.getSkinID()).putExtra("RENDER", skin.getSkinRenderID()).putExtra("POS", position), 21));
    }

    @Override
    public int getItemCount() {
        return firebaseDataModel.getFirebaseMVCArrayList().size();
    }
}
