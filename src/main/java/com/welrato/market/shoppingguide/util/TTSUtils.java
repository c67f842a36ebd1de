/*
 * Wraps one TextToSpeech engine for speaking text in Chinese. ttsCreate must run before ttsSpeak
 * or ttsDestroy, which dereference the engine directly; ttsStop and ttsDestroy both release it,
 * after which a new ttsCreate is needed to speak again.
 */
package com.welrato.market.shoppingguide.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

public class TTSUtils {
    private TextToSpeech textToSpeech;//TTS对象

    //初始化语音模块
    public void ttsCreate(Context context) {
        // Engine setup is asynchronous; the language is applied only in this callback and only
        // when init reports SUCCESS, otherwise the engine default stays.
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                //判断是否转化成功
                if (status == TextToSpeech.SUCCESS) {
                    //默认设定语言为中文
                    textToSpeech.setLanguage(Locale.CHINA);

                }
            }

        });
    }
    //退出时，不让语音播放出来。
    public void ttsStop(){
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }
    /**
     * When speech is in progress nothing is released, so the engine keeps running; ttsStop
     * releases it unconditionally.
     */
    public void ttsDestroy() {
        //只有在没在讲话的时候退出，才不会让句子断掉。
        if (!textToSpeech.isSpeaking()) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }

    }

    //读出内容
    public void ttsSpeak(final String text) {

        // Stopping here only interrupts the current phrase; the engine stays available for the
        // later speak call inside the thread.
        if (textToSpeech.isSpeaking()) {
            textToSpeech.stop();
        }
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Runs on a new thread, so the stop above may not have taken effect yet; if the
                // engine still reports speaking, this text is dropped without being queued.
                if (textToSpeech != null && !textToSpeech.isSpeaking()) {
                    //这里设置音调，数值越大，声音越尖锐，音调越高。
                    textToSpeech.setPitch(1.5f);
                    textToSpeech.setSpeechRate(1.0f);//播放语速，1.0为正常语速
                    // QUEUE_ADD appends after anything still queued, and every utterance uses the
                    // same id "1".
                    textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, "1");
                    Log.e("ttsSpeak",text);

                }
            }

        }.start();

    }
}
