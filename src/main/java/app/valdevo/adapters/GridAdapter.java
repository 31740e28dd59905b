/*
 * Shows a grid of category tiles and, on a tap, plays that tile's sound and after half a second
 * opens the screen for its category. GridClickListener owns the tap flow: it swaps the shared
 * MediaPlayer, increments tapCount and records selectedIndex. From the third tap on, it shows a
 * loaded interstitial instead of navigating. GridAdCallback opens the recorded category once that
 * ad is dismissed or fails to show, then loads a new ad. openCategory maps the position to a
 * target activity and puts the position into the intent.
 */
package app.valdevo.adapters;

import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdevo.marathibarakhadi.R;
import com.valdevo.marathibarakhadi.dirbdyparts.DirectionActivity;
import com.valdevo.marathibarakhadi.drawing.Drawing;
import com.valdevo.marathibarakhadi.engvarnmala.EnglishVarnmala;
import com.valdevo.marathibarakhadi.game.ActivityLevel;
import com.valdevo.marathibarakhadi.math.ClockActivity;
import com.valdevo.marathibarakhadi.math.MathAcitivity;
import com.valdevo.marathibarakhadi.number.NumbersActivity;
import com.valdevo.marathibarakhadi.poem.PoemActivity;
import com.valdevo.marathibarakhadi.utils.AlphabetsDetailActivity;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.GridViewHolder> {

    

    /**
     * images sets the item count, and titles is read at the same position, so titles needs at
     * least as many entries.
     */
    public String[] titles;
    public int[] images;
    public AppCompatActivity activity;
    /**
     * tapCount keeps rising across taps until an ad is shown. selectedIndex carries the tapped
     * category to the ad callback and is reset to 0 by openCategory.
     */
    public int tapCount, selectedIndex;
    /**
     * One player is shared by all tiles; each tap releases the previous player before creating the
     * next, so only the latest sound plays.
     */
    public MediaPlayer player;
    /**
     * Holds 32 sounds indexed by bind position, so only positions 0 to 31 have a sound; position
     * 4, for example, plays ic5.
     */
    public int[] soundIds = {
            R.raw.ics1, R.raw.ics2, R.raw.ics3, R.raw.ics4, R.raw.ic5,
            R.raw.ics6, R.raw.ics7, R.raw.ics8, R.raw.ics9, R.raw.ics10,
            R.raw.ics11, R.raw.ics12, R.raw.ics13, R.raw.ics14, R.raw.ics15, R.raw.ics16, R.raw.ics17,
            R.raw.ics18, R.raw.ics19, R.raw.ics20, R.raw.ics21, R.raw.ics22, R.raw.ics23, R.raw.ics24,
            R.raw.ics25, R.raw.ics26, R.raw.ics27, R.raw.ics28, R.raw.ics29, R.raw.ics30, R.raw.ic31, R.raw.ic32,
    };
    /**
     * Null until a load succeeds, and null again once an ad shows or fails to show; the click
     * listener only shows a non-null ad.
     */
    public InterstitialAd interstitialAd;

    public static class GridViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView imageView;

        public GridViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }

    /**
     * activity is set before loadInterstitial runs, because loading reads the ad unit string from
     * it.
     */
    public GridAdapter(AppCompatActivity activity, int[] images, String[] titles) {
        this.selectedIndex = 0;
        this.activity = activity;
        this.titles = titles;
        this.images = images;

        // Load a new interstitial ad.
        loadInterstitial();
    }

    @androidx.annotation.NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.mainadapter, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull GridViewHolder holder, int position) {
        final int idx = holder.getAdapterPosition();
        holder.titleView.setText(titles[idx]);
        holder.imageView.setImageResource(images[idx]);

        // The listener receives both the bind position and the adapter position; it uses the first
        // to pick the sound and the second as the category.
        holder.itemView.setOnClickListener(new GridClickListener(this, position, idx));
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.length;
    }

    public final void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();


        // Load a new interstitial ad.
        String adUnit = activity.getString(R.string.gridintertital);
        InterstitialAd.load(activity, adUnit, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        // This callback ties a shown ad back to this adapter, so dismissing the ad
                        // opens selectedIndex.
                        interstitialAd.setFullScreenContentCallback(new GridAdCallback(GridAdapter.this));
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        // No new request is made after a failed load, so later taps open
                        // categories without an ad.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Shared logic: navigate to the appropriate activity for a category.
     */
    public static void openCategory(GridAdapter adapter, int category) {
        Intent intent;
        // Each branch starts one activity with the index as an extra. For example, 12 matches no
        // case and falls to default, which opens AlphabetsDetailActivity with grid set to 12, the
        // same as 8 and 9.
        switch (category) {
            case 0, 1, 2, 3, 5, 6 -> {
                intent = new Intent(adapter.activity, EnglishVarnmala.class);
                // The branches for 0 to 7, 26 and 27 put the index under catp; all other branches
                // put it under grid.
                intent.putExtra("catp", category);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.activity.startActivity(intent);
            }
            case 4 -> {
                intent = new Intent(adapter.activity, NumbersActivity.class);
                intent.putExtra("catp", category);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.activity.startActivity(intent);
            }
            case 7 -> {
                intent = new Intent(adapter.activity, MathAcitivity.class);
                intent.putExtra("catp", category);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.activity.startActivity(intent);
            }
            case 26 -> {
                intent = new Intent(adapter.activity, ClockActivity.class);
                intent.putExtra("catp", category);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.activity.startActivity(intent);
            }
            case 27 -> {
                intent = new Intent(adapter.activity, Drawing.class);
                intent.putExtra("catp", category);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.activity.startActivity(intent);
            }
            case 28 -> {
                intent = new Intent(adapter.activity, ActivityLevel.class);
                intent.putExtra("grid", category);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.activity.startActivity(intent);
            }
            case 29, 30 -> {
                intent = new Intent(adapter.activity, PoemActivity.class);
                intent.putExtra("grid", category);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.activity.startActivity(intent);
            }
            case 10, 16 -> {
                intent = new Intent(adapter.activity, DirectionActivity.class);
                intent.putExtra("grid", category);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.activity.startActivity(intent);
            }
            case 8, 9 -> {
                intent = new Intent(adapter.activity, AlphabetsDetailActivity.class);
                intent.putExtra("grid", category);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.activity.startActivity(intent);
            }
            default -> {
                intent = new Intent(adapter.activity, AlphabetsDetailActivity.class);
                intent.putExtra("grid", category);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.activity.startActivity(intent);
            }
        }
        // Resets the selection after every navigation, whichever branch ran.
        adapter.selectedIndex = 0;
    }
}
