/*
 * Checks that a launched MainActivity fills its tab strip with the newsTypes titles from
 * seed.json, then clicks each bottom button in turn and checks that only the matching page
 * fragment is visible. Pages are looked up by tag, using each class's full name, so the activity
 * must add its pages under those tags for this test to find them.
 */
package com.pritania.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pritania.App;
import com.pritania.Backend;
import com.pritania.R;
import com.pritania.fragment.DownloadFragment;
import com.pritania.fragment.LuckDrawListFragment;
import com.pritania.fragment.MineFragment;
import com.pritania.fragment.PicFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensMainWithArticleTypesAndEachTabShowsItsPage() throws Exception {
        List<String> types = new ArrayList<>();
        // Titles are collected in file order. The later check compares two lists with equals, so
        // the tab order must match the seed order as well as the titles.
        for (JsonElement type : JsonParser.parseReader(new FileReader("stubs/server/seed.json"))
                .getAsJsonObject().getAsJsonArray("newsTypes")) {
            types.add(type.getAsJsonObject().get("title").getAsString());
        }
        MainActivity main = App.launch();
        Backend.await(() -> App.texts(main.findViewById(R.id.tabPic)).equals(types));

        // The buttons and pages arrays are paired by index, so their orders must stay in step.
        int[] buttons = {R.id.btnVideo, R.id.btnDownload, R.id.btnMine, R.id.btnPic};
        Class<?>[] pages = {LuckDrawListFragment.class, DownloadFragment.class, MineFragment.class, PicFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            App.click(main.findViewById(buttons[i]));
            // The clicked page is dereferenced without a null check, so it must already have been
            // added by the click.
            Fragment page = main.getSupportFragmentManager().findFragmentByTag(pages[i].getName());
            assertTrue(pages[i].getSimpleName(), page.isVisible());
            for (Class<?> other : pages) {
                Fragment f = main.getSupportFragmentManager().findFragmentByTag(other.getName());
                // For every page class, visible must be true only for the clicked one. A page
                // never added yet counts as not visible through the null check.
                assertEquals(other.getSimpleName(), other == pages[i], f != null && f.isVisible());
            }
        }
    }
}
