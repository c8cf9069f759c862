/*
 * Launches the app the way the launcher would through App.launch, then waits for the main screen
 * to fill in. It prints the texts of the main window and of every showing dialog fragment. Finally
 * it draws the decor view into a bitmap and saves it as a PNG.
 */
package com.pritania;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.pritania.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): runs the app under Robolectric against the backend stand-in, prints
 * what the main screen shows and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity main = App.launch();
        Backend.await(() -> App.texts(main.getWindow().getDecorView()).size() > 8);
        View root = main.getWindow().getDecorView();
        System.out.println("Screen: " + App.texts(root));
        for (Dialog dialog : App.dialogs(main)) {
            System.out.println("Dialog: " + App.texts(dialog.getWindow().getDecorView()));
        }
        // With the 360x640dp xhdpi qualifiers, a full-window decor view measures 720 by 1280
        // pixels. NATIVE graphics mode makes the draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must already exist, because FileOutputStream does not create folders.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }
}
