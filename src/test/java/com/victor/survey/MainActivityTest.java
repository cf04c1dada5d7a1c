/*
 * Checks the main activity's frame: the home list shown at start, the four bottom-bar items and
 * the screen each item puts in the container. The last test taps each home row and expects both
 * the calculation screen and the matching selected bar item.
 */
package com.victor.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.victor.survey.fragments.FragmentCoordinatesCalculation;
import com.victor.survey.fragments.FragmentDirectProblem;
import com.victor.survey.fragments.FragmentHome;
import com.victor.survey.fragments.FragmentInverseProblem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test launches its own activity, and the row test launches one for every row.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsHomeAboveTheBarWithItsFourItems() {
        MainActivity activity = Screens.launch();

        assertTrue(Screens.shown(activity) instanceof FragmentHome);
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.navigation)).getMenu();
        // Four items in bar order: home first, then the three calculation screens.
        assertEquals(4, menu.size());
        int[] items = {R.id.navigation_main, R.id.navigation_direct, R.id.navigation_inverse, R.id.navigation_azimuth};
        for (int i = 0; i < items.length; i++) {
            assertEquals(items[i], menu.getItem(i).getItemId());
        }
    }

    @Test
    public void eachBarItemPutsItsScreenInTheContainer() {
        MainActivity activity = Screens.launch();

        assertTrue(Screens.tab(activity, R.id.navigation_direct) instanceof FragmentDirectProblem);
        assertTrue(Screens.tab(activity, R.id.navigation_inverse) instanceof FragmentInverseProblem);
        assertTrue(Screens.tab(activity, R.id.navigation_azimuth) instanceof FragmentCoordinatesCalculation);
        // Home comes back after other screens have been shown.
        assertTrue(Screens.tab(activity, R.id.navigation_main) instanceof FragmentHome);
    }

    @Test
    public void aHomeRowOpensItsCalculationAndSelectsItsBarItem() {
        // Both arrays follow the order of the home rows.
        Class<?>[] screens = {FragmentDirectProblem.class, FragmentInverseProblem.class, FragmentCoordinatesCalculation.class};
        int[] items = {R.id.navigation_direct, R.id.navigation_inverse, R.id.navigation_azimuth};
        for (int row = 0; row < screens.length; row++) {
            // A new launch for each row, because a tap replaces the home list with a calculation
            // screen.
            MainActivity activity = Screens.launch();
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            assertEquals(3, list.getAdapter().getItemCount());

            // The launch has already laid out the list, so each row has a view holder to tap.
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
            // Runs the posted fragment change before the container is read.
            Screens.idle();

            Fragment shown = Screens.shown(activity);
            assertEquals(screens[row], shown.getClass());
            assertEquals(items[row], ((BottomNavigationView) activity.findViewById(R.id.navigation)).getSelectedItemId());
        }
    }
}
