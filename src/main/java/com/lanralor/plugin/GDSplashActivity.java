/*
 * Splash screen that shows splash.png from the app's assets, stretched to fill the window, then
 * opens GDActivity and closes itself. A Timer runs the jump after 2000 ms, or at once when the
 * image cannot be loaded.
 */
package com.lanralor.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

public class GDSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timer timer = new Timer();
        //去掉顶部的标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView img = new ImageView(this);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        Bitmap bm = getImageFromAssetsFile("splash.png");
        // A null bitmap means the asset is missing or cannot be decoded. In that case no content
        // view is set and the jump is scheduled with zero delay.
        if (null == bm) {
            timer.schedule(new JumpToGameTask(), 0);
        } else {
            img.setImageBitmap(bm);
            setContentView(img);
            timer.schedule(new JumpToGameTask(), 2000);
        }
    }

    private Bitmap getImageFromAssetsFile(String fileName)
    {
        // Stays null when open throws IOException. BitmapFactory.decodeStream also returns null
        // for data it cannot decode, so the caller must handle null.
        Bitmap image = null;
        AssetManager am = getResources().getAssets();
        try
        {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return image;
    }

    private class JumpToGameTask extends TimerTask {
        @Override
        public void run() {
            // This runs on the Timer's background thread, not the UI thread. finish() removes the
            // splash from the back stack, so pressing back in the game does not return here.
            Intent intent = new Intent(GDSplashActivity.this, GDActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
