/*
 * Shows a grid of math activities, each cell a label and an icon taken from parallel arrays by
 * position. Each bound cell gets a MathGridClickListener, which counts taps, records the tapped
 * position in selectedPosition and either shows the preloaded interstitial or calls openItem
 * straight away. The constructor starts the first ad load; on success the ad gets a MenuAdCallback
 * holding the adapter through a MenuAdOwner. openItem maps the position to a target activity and
 * resets selectedPosition to 0 after starting it.
 */
package app.valdevo.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valdevo.marathibarakhadi.R;
import com.valdevo.marathibarakhadi.math.AddSubDivActivity;
import com.valdevo.marathibarakhadi.math.Arrangingasecdesc;
import com.valdevo.marathibarakhadi.math.FindNumberAcivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MathGridAdapter extends RecyclerView.Adapter<MathGridAdapter.MathGridHolder> {

    public AppCompatActivity activity ;
    public String[] labels;
    public int[] images ;
    public int clickCount; // Tracks number of item clicks
    public InterstitialAd interstitialAd; // Loaded ad, null while none is ready
    public int selectedPosition = 0; // Track selected position

    /**
     * Starts the ad load at once, so activity must be usable for getString and the ad request when
     * the adapter is built.
     */
    public MathGridAdapter(AppCompatActivity activity, String[] labels , int[] images) {
        this.activity = activity;
        this.labels = labels ;
        this.images = images ;
        loadAd() ;
    }
    @Override
    public MathGridHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = ViewInflater.inflate(viewGroup, R.layout.mathadapetr, viewGroup, false);
        MathGridHolder gridHolder = new MathGridHolder(view) ;

        return gridHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MathGridHolder holder, int position) {
        // The listener captures this position, and both arrays are indexed by it, so images must
        // have at least as many entries as labels.
        int pos = holder.getAdapterPosition();

        holder.label.setText(labels[pos]);
        holder.icon.setImageResource(images[pos]);

        // Handle item click
        holder.itemView.setOnClickListener(new MathGridClickListener(this, pos));
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.length;
    }
    /**
     * Loads a fresh interstitial; interstitialAd stays null until it arrives, so the third tap skips
     * the ad and opens the item.
     */
    public final void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id is read from the gridintertital string resource; the result arrives
        // asynchronously through one of the two callbacks below.
        InterstitialAd.load(activity, activity.getString(R.string.gridintertital), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                interstitialAd = null ;
            }

            @Override
            public void onAdLoaded( InterstitialAd ad) {
                interstitialAd = ad ;
                interstitialAd.setFullScreenContentCallback(new MenuAdCallback(new MenuAdOwner(MathGridAdapter.this)));
                Log.i("ContentValues", "onAdLoaded");
            }
        });
    }

    /**
     * Position 0 opens FindNumberAcivity with extra index 0; 5 and 6 open Arrangingasecdesc with
     * click set to asc and desc; every other position, such as 3 or 8, opens AddSubDivActivity
     * with extra mathgrid equal to the position.
     */
    public static void openItem(MathGridAdapter adapter, int position) {
        Intent next;

        if (position == 0) {
            next = new Intent(adapter.activity, FindNumberAcivity.class);
            next.putExtra("index", position);
            next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.activity.startActivity(next);
        } else if (position >= 1 && position <= 4) {
            next = new Intent(adapter.activity, AddSubDivActivity.class);
            next.putExtra("mathgrid", position);
            next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.activity.startActivity(next);
        } else if (position == 5) {
            next = new Intent(adapter.activity, Arrangingasecdesc.class);
            Bundle args = new Bundle();
            args.putString("click", "asc");
            next.putExtras(args);
            next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.activity.startActivity(next);
        } else if (position == 6) {
            next = new Intent(adapter.activity, Arrangingasecdesc.class);
            Bundle args = new Bundle();
            args.putString("click", "desc");
            next.putExtras(args);
            next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.activity.startActivity(next);
        } else {
            next = new Intent(adapter.activity, AddSubDivActivity.class);
            next.putExtra("mathgrid", position);
            next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.activity.startActivity(next);

        }

        // Runs only on the open path; a tap that shows an ad never reaches here, so
        // selectedPosition keeps the tapped cell until the item is opened.
        adapter.selectedPosition = 0;
    }

    /**
     * Hands the adapter to its ad callback.
     */
    public static class MenuAdOwner {
        /**
         * Final, so the owner always refers to the adapter whose loadAd created it.
         */
        public final MathGridAdapter adapter;

        public MenuAdOwner(MathGridAdapter adapter) {
            this.adapter = adapter;
        }
    }

    public static class MathGridHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public ImageView icon;

        public MathGridHolder(View itemView) {
            super(itemView);
            // Both ids must exist in the mathadapetr layout, or label and icon stay null and
            // binding throws.
            label = (TextView) itemView.findViewById(R.id.textView);
            icon = (ImageView) itemView.findViewById(R.id.imageView);
        }
    }
}
