package com.jalvora.file.ui.mime.adm;

/**
 * The audio files found under external storage, with the same rows and row menu as the documents
 * screen, without the extraction records.
 */
public class AdmAudioActivity extends AdmWordActivity {

    public AdmAudioActivity() {
        super("音频", false, "mp3", "wav", "aac", "m4a", "ogg", "flac", "amr");
    }
}
