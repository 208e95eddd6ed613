// Stand-in for the ads SDK's banner view: no network and no content; a load shows a light-grey box
// and tells the listener, posted to the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener){
        this.listener = listener;
    }

    public void loadAd(AdRequest request){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setBackgroundColor(Color.LTGRAY);
                if(listener != null){
                    listener.a();
                }
            }
        });
    }

    /**
     * Empty here, unlike the SDK's AdView, whose pause, resume and destroy act on the loaded ad.
     */
    public void pause(){
    }

    public void resume(){
    }

    public void destroy(){
    }
}
