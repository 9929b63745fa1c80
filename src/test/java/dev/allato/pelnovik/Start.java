/*
 * Runs as a Robolectric test but acts as a launcher. It stores passes taken from a system
 * property, starts the app, and optionally clicks the menu entry whose title matches another
 * property. It then walks the view tree to print every visible text and renders the whole window
 * into a PNG. Native graphics mode is needed so that drawing the decor view produces real pixels.
 */
package dev.allato.pelnovik;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import dev.allato.pelnovik.activity.MainActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;

import observers.UiActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): starts the app under Robolectric, prints
 * the texts on its screen and saves a picture of it to target/screen.png.
 * -Dpasses="value|alias||value|alias" stores passes first; -Dmenu=Title opens that menu entry.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        UiActions app = AppHost.app();
        // An empty property inserts nothing. Otherwise "||" separates entries and "|" separates
        // value from alias, so "111|Library||222|Gym" makes two inserts. An entry with no "|" has
        // no fields[1] and throws.
        String passes = System.getProperty("passes", "");
        AppHost.onDisk(() -> {
            for (String entry : passes.isEmpty() ? new String[0] : passes.split("\\|\\|")) {
                String[] fields = entry.split("\\|");
                app.getPelnovikRepository().insert(fields[0], fields[1]);
            }
            return null;
        });
        MainActivity activity = AppHost.start();
        AppHost.settle();
        // A fresh MenuBuilder is filled by the activity only to read titles and ids, and the click
        // then goes through the shadow by id. If the menu property is unset, getProperty gives
        // null and no title matches. Every entry whose title matches is clicked.
        Menu options = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(options);
        for (int i = 0; i < options.size(); i++) {
            if (options.getItem(i).getTitle().toString().equals(System.getProperty("menu"))) {
                shadowOf(activity).clickMenuItem(options.getItem(i).getItemId());
                AppHost.settle();
            }
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getSupportActionBar().getTitle());
        print(screen);
        // The size comes from the laid-out decor view; a zero width or height would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and opening the stream fails if target
        // does not exist.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved target/screen.png");
    }

    /**
     * Depth-first walk. A view that is not VISIBLE is skipped together with its whole subtree.
     * Buttons are TextViews, so their labels print too.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
