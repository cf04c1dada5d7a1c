package com.victor.survey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android starts its launcher activity, and taps and reads its screens.
 */
public final class Screens {

    private static ActivityController<? extends Activity> controller;

    private Screens() {
    }

    public static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher;
        try {
            launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        controller = Robolectric.buildActivity(launcher, intent).setup();
        idle();
        return (MainActivity) controller.get();
    }

    /** Recreates the launched activity, as a screen rotation does, and returns the new one. */
    public static MainActivity recreate() {
        controller.recreate();
        idle();
        return (MainActivity) controller.get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    /** Taps a bottom-bar item and returns the screen it shows. */
    public static Fragment tab(MainActivity activity, int item) {
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        navigation.findViewById(item).performClick();
        idle();
        return shown(activity);
    }

    public static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The message of the dialog shown under the tag "Dialog", or null when none is showing. */
    public static String dialogMessage(MainActivity activity) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Dialog");
        if (dialog == null || dialog.getDialog() == null || !dialog.getDialog().isShowing()) {
            return null;
        }
        return text(dialog.getView(), R.id.textView1);
    }

    /** The text of a field or label, with a decimal comma read as a point. */
    public static String number(View root, int id) {
        return text(root, id).replace(',', '.');
    }
}
