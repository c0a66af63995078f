/*
 * Listener notified when text-to-speech playback starts and when it ends.
 */
package com.melvovel.open.tts;

public interface TtsCallback {
    /**
     * tts开始播放时回调
     */
    void onTtsStart();

    /**
     * tts结束播放时回调
     */
    void onTtsEnd();
}
