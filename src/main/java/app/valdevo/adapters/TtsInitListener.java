/*
 * Finishes setting up the adapter's speech engine when the engine reports its init status,
 * choosing US English on success.
 */
package app.valdevo.adapters;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import java.util.Locale;

public class TtsInitListener implements TextToSpeech.OnInitListener {

    public final AlphabetAdapter owner;

    public TtsInitListener(AlphabetAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Set US English language as default
            owner.tts.setLanguage(Locale.US);
        } else {
            // Reached for any status other than SUCCESS.
            Toast.makeText(owner.activity, "language not supported",
                    Toast.LENGTH_SHORT).show();
        }
    }

}
