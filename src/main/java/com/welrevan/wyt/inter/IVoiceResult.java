package com.welrevan.wyt.inter;

/**
 * Receives recognized speech text as one string.
 */
public interface IVoiceResult {
    void voiceResult(String result);
}
