/*
 * Starts ImageBrowseActivity through its static start with three URLs and index 1, then builds the
 * intent that start produced. The pager must open on item 1 and the title must read position over
 * count. Turning the pager updates the title, and back finishes the screen.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welrevan.wyt.R;
import com.welrevan.wyt.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Viewing images full screen: the browser opens at the picked image, counts the pages as they turn, and back closes it. */
@RunWith(RobolectricTestRunner.class)
public class ImageBrowseActivityTest {

    @Test
    public void opensAtThePickedImageAndCountsThePages() {
        ImageBrowseActivity.start(List.of("https://img.example/a.jpg", "https://img.example/b.jpg", "https://img.example/c.jpg"), 1);
        Intent toBrowser = Wait.nextStartedActivity();
        ImageBrowseActivity browser = Robolectric.buildActivity(ImageBrowseActivity.class, toBrowser).setup().get();
        ViewPager pager = browser.findViewById(R.id.viewPager);
        TextView title = browser.findViewById(R.id.activity_title);

        assertEquals(1, pager.getCurrentItem());
        // The index is zero-based and the title one-based: item 1 of 3 shows "2/3", item 2 shows
        // "3/3".
        assertEquals("2/3", title.getText().toString());
        pager.setCurrentItem(2);
        assertEquals("3/3", title.getText().toString());
        browser.onBackPressed();
        assertTrue(browser.isFinishing());
    }
}
