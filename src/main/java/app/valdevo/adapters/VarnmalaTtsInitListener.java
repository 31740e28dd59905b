/*
 * Sets the adapter's shared TextToSpeech engine to US English when initialization succeeds; on any
 * other status the language is left unchanged.
 */
package app.valdevo.adapters;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class VarnmalaTtsInitListener implements TextToSpeech.OnInitListener {

    public final VarnmalaAdapter adapter;
    public VarnmalaTtsInitListener(VarnmalaAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            adapter.speech.setLanguage(Locale.US);
        }

    }
}
