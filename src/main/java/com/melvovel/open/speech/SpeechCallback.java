package com.melvovel.open.speech;

/**
 * Only the heard words are delivered, as one string, with no return value.
 */
public interface SpeechCallback {
    /**
     * 听到语音时回调
     *
     * @param words 听到的词
     */
    void onSpeech(String words);
}
