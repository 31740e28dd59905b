/*
 * Displays letter cards from parallel titles and images arrays and, on a tap, speaks the matching
 * word phrase and opens the detail screen with the tapped index. Clicks go through
 * AlphabetClickListener, which updates clickCount and selectedIndex and then either calls
 * openDetail directly or shows the loaded interstitial. When that ad is dismissed or fails to
 * show, AlphabetAdCallback calls openDetail with the stored selectedIndex and loads a new ad. The
 * speech engine is built when the first holder is created and is then set up by TtsInitListener.
 */
package app.valdevo.adapters;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdevo.marathibarakhadi.R;
import com.valdevo.marathibarakhadi.engvarnmala.EnglishVrnamalaDetail;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AlphabetAdapter extends RecyclerView.Adapter<AlphabetAdapter.AlphabetViewHolder> {

    

    /**
     * titles sets the item count, while letters is read at the same index in openDetail; letters
     * holds 26 entries, so only indexes 0 to 25 have a phrase.
     */
    public String[] titles, letters;
    public int[] images;
    public AppCompatActivity activity;
    public InterstitialAd interstitialAd;
    /**
     * Counts clicks since the last shown ad; the click listener resets it to 0 when it shows one.
     */
    public int clickCount;
    public TextToSpeech tts;
    /**
     * Written by the click listener and read by the ad callback after dismissal, so the ad path
     * opens the letter tapped before the ad.
     */
    public int selectedIndex;


    public static class AlphabetViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView imageView;

        public AlphabetViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textView);
            imageView = itemView.findViewById(R.id.imageView);

        }
    }

    public AlphabetAdapter(AppCompatActivity activity, String[] titles, int[] images) {
        this.selectedIndex = 0;
        this.letters = new String[]{
                "A     Apple", "B     Ball", "C     cat", "D     Dog", "E     Elephant", "F    Fish", "G     grapes", "H      Horse",
                "I     Icecream", "J     Joker", "K     Kite", "L     Lion", "M     Mango", "N     Nest", "O     Orange",
                "P     Parrot", "Q     Quill", "R for Ring", "S     sparrow", "T     tiger", "U     Umbrella", "V     violin",
                "W      watch", "X     xmas tree", "Y     Yak", "Z      zebra",
        };
        this.activity = activity;
        this.titles = titles;
        this.images = images;
        // Runs after activity is assigned because loading reads the ad unit string from it; the
        // loaded ad arrives later through the load callback.
        loadInterstitial();
    }

    @androidx.annotation.NonNull
    @Override
    public AlphabetViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.aplhabetadapetr, parent, false);

        // Initialize TextToSpeech object with the listener, once for all the holders
        if (tts == null) {
            tts = new TextToSpeech(activity, new TtsInitListener(this));
        }

        return new AlphabetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull AlphabetViewHolder holder, int position) {
        // The listener stores this index, so a tap opens the position the holder had when it was
        // last bound.
        final int idx = holder.getAdapterPosition();
        holder.titleView.setText(titles[idx]);
        holder.imageView.setImageResource(images[idx]);

        holder.itemView.setOnClickListener(new AlphabetClickListener(this, idx));
    }

    @Override
    public int getItemCount() {
        return titles == null ? 0 : titles.length;
    }

    public final void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();


        // Load a new interstitial ad.
        String adUnit = activity.getString(R.string.listintertital);
        InterstitialAd.load(activity, adUnit, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new AlphabetAdCallback(AlphabetAdapter.this));
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        // Only a shown ad or a failed show triggers another load, so after a
                        // failed load every click opens the letter directly.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Shared logic: speak, launch detail activity, reset the selection.
     */
    public static void openDetail(AlphabetAdapter adapter, int index) {
        String text = adapter.letters[index];
        // QUEUE_FLUSH drops any phrase still queued, so quick taps speak only the latest letter.
        adapter.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        Intent intent = new Intent(adapter.activity, EnglishVrnamalaDetail.class);
        intent.putExtra("index", index);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.activity.startActivity(intent);
        adapter.selectedIndex = 0;
    }
}
