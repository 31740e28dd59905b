/*
 * Lists poem titles in a RecyclerView, numbering each row from 1. Each row gets a
 * PoemClickListener that counts taps and, from the third tap with an ad ready, shows the
 * interstitial instead of opening the poem; PoemAdCallback then opens the poem stored in
 * selectedPosition once the ad is dismissed or fails to show, and loads another ad. openPoem
 * starts PoemDeatil and puts selectedPosition back to 0.
 */
package app.valdevo.adapters;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valdevo.marathibarakhadi.R;
import com.valdevo.marathibarakhadi.poem.PoemDeatil;

import java.util.ArrayList;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class PoemAdapter extends RecyclerView.Adapter<PoemAdapter.PoemHolder> {
    public InterstitialAd interstitialAd; // Loaded ad, null while none is ready
    public AppCompatActivity activity;
    public ArrayList<String> poems;
    public int clickCount; // Tracks number of item clicks
    public int selectedPosition = 0; // Track selected position


    public PoemAdapter(AppCompatActivity activity, ArrayList<String> poems) {
        this.activity = activity;
        this.poems = poems;
        loadAd() ;
    }
    @Override
    public PoemAdapter.PoemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = ViewInflater.inflate(viewGroup, R.layout.list1, viewGroup, false);
        PoemHolder poemHolder = new PoemHolder(view);
        return poemHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PoemHolder holder, int position) {

        int pos = holder.getAdapterPosition();
        String s = poems.get(pos);
        holder.row.setText(s);
        // Row numbers are one-based: the poem at index 0 shows as 1.
        holder.number.setText((pos + 1) + ".");
        holder.itemView.setOnClickListener(new PoemClickListener(this, pos));
    }

    @Override
    public int getItemCount() {
      return poems  == null ? 0 : poems.size();
    }


    // ViewHolder class to cache references
    public static class PoemHolder extends RecyclerView.ViewHolder {
        public TextView row, number;

        public PoemHolder(View itemView) {
            super(itemView);
            row = (TextView) itemView.findViewById(R.id.row);
            number = (TextView) itemView.findViewById(R.id.list_numb);
        }

    }
    /**
     * Replaces interstitialAd on success; on failure it stays null and taps open poems directly.
     */
    public final void loadAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from the listintertital string resource, the same one
        // VarnmalaAdapter uses.
        InterstitialAd.load(activity, activity.getString(R.string.listintertital), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                interstitialAd = null ;
            }

            @Override
            public void onAdLoaded( InterstitialAd ad) {
                interstitialAd = ad ;
                // The callback reads selectedPosition to open the poem after the ad, so it must be
                // attached before the ad is shown.
                interstitialAd.setFullScreenContentCallback(new PoemAdCallback(PoemAdapter.this));
                Log.i("ContentValues", "onAdLoaded");
            }
        });
    }
    /**
     * The same position is put under both lstpos and index; for the fifth row both extras carry 4.
     */
    public static void openPoem(PoemAdapter poemAdapter, int position) {
        Intent next = new Intent(poemAdapter.activity, PoemDeatil.class);
        next.putExtra("lstpos", position);
        next.putExtra("index", position);
        next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        poemAdapter.activity.startActivity(next);

        // Reset happens only on the open path, so while an ad is up selectedPosition still holds
        // the tapped row for PoemAdCallback.
        poemAdapter.selectedPosition = 0;
    }
}
