/*
 * Renders a live activity's window into a PNG file for tests: capture draws the decor view onto an
 * ARGB_8888 bitmap of the view's current size, and save encodes that bitmap under the JVM's
 * working directory.
 */
package com.renvotor.advanced_hiking_tool;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Draws an activity's decor view into a Bitmap (needs @GraphicsMode(NATIVE)) and writes a PNG. */
public final class Screens {
    private Screens() {}

    public static Bitmap capture(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so the activity must already be laid
        // out, as after Robolectric's setup().
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        return bmp;
    }

    public static File save(Bitmap bmp, String relativePath) throws IOException {
        File f = new File(System.getProperty("user.dir"), relativePath);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG encoding failed");
            }
        }
        return f;
    }
}
