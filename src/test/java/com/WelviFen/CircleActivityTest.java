/*
 * Checks that tapping a row in CircleActivity's list stores the chosen circle in Mobile's static
 * fields, starts Mobile with that circle and the earlier mobile number among exactly six extras,
 * and finishes the picker. The mobile number is put in the static field before launch so the test
 * can see it carried through the intent.
 */
package com.WelviFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.WelviFen.Activity.CircleActivity;
import com.WelviFen.Activity.Mobile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircleActivityTest {

    @Test
    public void tappedCircleGoesToMobileAndThePickerCloses() {
        // Set before the picker opens so the test can check that this value comes back as the
        // "mobile" extra.
        Mobile.mobile = "9812345678";
        CircleActivity picker = Robolectric.setupActivity(CircleActivity.class);
        // The list is taken as the first child of the content frame, so no layout id is needed to
        // reach it.
        ListView circles = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Index 1 is the second circle; the asserts below expect it to be named "Assam" with code
        // "2".
        circles.getChildAt(1).performClick();

        assertEquals("Assam", Mobile.circlename);
        assertEquals("2", Mobile.circlecode);
        Intent intent = shadowOf(picker).getNextStartedActivity();
        assertEquals(Mobile.class.getName(), intent.getComponent().getClassName());
        // Pins the extra count at six, so adding or dropping an extra fails here even when the
        // three checked extras stay right.
        assertEquals(6, intent.getExtras().size());
        assertEquals("Assam", intent.getStringExtra("circlename"));
        assertEquals("2", intent.getStringExtra("circlecode"));
        assertEquals("9812345678", intent.getStringExtra("mobile"));
        assertTrue(picker.isFinishing());
    }
}
