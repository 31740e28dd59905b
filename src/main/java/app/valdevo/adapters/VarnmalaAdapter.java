/*
 * Shows a grid of letters, each cell a label and an image from parallel arrays, and opens a detail
 * screen when a cell is tapped. VarnmalaClickListener counts taps and stores the tapped position;
 * from the third tap with an interstitial loaded it shows the ad, and VarnmalaAdCallback opens the
 * stored position after dismissal or a failed show and loads a new ad. The adapter also creates
 * one TextToSpeech engine, whose language VarnmalaTtsInitListener sets once the engine reports
 * success.
 */
package app.valdevo.adapters;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valdevo.marathibarakhadi.R;
import com.valdevo.marathibarakhadi.engvarnmala.EnglishVarnmala;
import com.valdevo.marathibarakhadi.engvarnmala.VrnamalaDetail;
import com.valdevo.marathibarakhadi.number.PadheDetails;
import com.valdevo.marathibarakhadi.utils.ValdevoDetailActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Letter grid whose target screen depends on the static EnglishVarnmala.categoryIndex.
 */
public class VarnmalaAdapter extends RecyclerView.Adapter<VarnmalaAdapter.VarnmalaHolder> {

    public AppCompatActivity activity ;
    public String[] labels;
    public int[] images ;
    /**
     * Null until the first onCreateViewHolder; VarnmalaTtsInitListener reads it back through the
     * adapter in onInit.
     */
    public TextToSpeech speech;
    public int clickCount; // Tracks number of item clicks
    public InterstitialAd interstitialAd; // Loaded ad, null while none is ready
    public int selectedPosition = 0; // Track selected position

    public VarnmalaAdapter(AppCompatActivity activity, String[] labels , int[] images) {
        this.activity = activity;
        this.labels = labels ;
        this.images = images ;
        // The constructor starts loading an ad, so interstitialAd may already be set before any
        // cell is tapped.
        loadAd() ;
    }
    @Override
    public VarnmalaAdapter.VarnmalaHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = ViewInflater.inflate(viewGroup, R.layout.aplhabetadapetr, viewGroup, false);
        // One TextToSpeech engine serves every holder; it is created with the first one.
        if (speech == null) {
            speech = new TextToSpeech(activity, new VarnmalaTtsInitListener(this));
        }
        VarnmalaHolder gridHolder = new VarnmalaHolder(view) ;
        return gridHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VarnmalaHolder holder, int position) {
        // The click listener captures this position, and images is indexed by it as well, so it
        // needs at least labels.length entries.
        int pos = holder.getAdapterPosition();

        holder.label.setText(labels[pos]);
        holder.icon.setImageResource(images[pos]);

        // Handle item click
        holder.itemView.setOnClickListener(new VarnmalaClickListener(this, pos));
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.length;
    }


    public static class VarnmalaHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public ImageView icon;

         public VarnmalaHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.textView);
            icon = (ImageView) itemView.findViewById(R.id.imageView);
        }
    }
    /**
     * Uses the listintertital resource, as PoemAdapter does; on success the ad gets a
     * VarnmalaAdCallback bound to this adapter, and on failure interstitialAd becomes null so taps
     * open items directly.
     */
    public final void loadAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, activity.getString(R.string.listintertital), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                interstitialAd = null ;
            }

            @Override
            public void onAdLoaded( InterstitialAd ad) {
                interstitialAd = ad ;
                interstitialAd.setFullScreenContentCallback(new VarnmalaAdCallback(VarnmalaAdapter.this));
                Log.i("ContentValues", "onAdLoaded");
            }
        });
    }
    /**
     * categoryIndex 2 or 3 opens ValdevoDetailActivity, 5 opens PadheDetails, any other value opens
     * VrnamalaDetail with categoryIndex as the category.
     */
    public static void openItem(VarnmalaAdapter adapter, int position) {
        // Every branch assigns next, so the flag and startActivity below always get an intent.
        // Example: categoryIndex 0 and position 4 fall to the second branch, giving VrnamalaDetail
        // with index 4 and catpos 0.
        Intent next = null;
        if (EnglishVarnmala.categoryIndex == 2 || EnglishVarnmala.categoryIndex == 3) {
            next = new Intent();
            next.putExtra("position", position);
            next.putExtra("grid", EnglishVarnmala.categoryIndex);
            next.setClass(adapter.activity, ValdevoDetailActivity.class);

        } else if (EnglishVarnmala.categoryIndex != 5) {
            next = new Intent(adapter.activity, VrnamalaDetail.class);
            next.putExtra("index", position);
            next.putExtra("catpos", EnglishVarnmala.categoryIndex);

        } else {
            next = new Intent();
            next.putExtra("itempos1", position);
            next.setClass(adapter.activity, PadheDetails.class);
        }
        next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.activity.startActivity(next);

        // Cleared only after an item opens; on the ad path selectedPosition keeps the tapped cell
        // for VarnmalaAdCallback.
        adapter.selectedPosition = 0;

    }

}
