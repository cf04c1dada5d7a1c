package com.victor.survey;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.victor.survey.fragments.FragmentCoordinatesCalculation;
import com.victor.survey.fragments.FragmentDirectProblem;
import com.victor.survey.fragments.FragmentHome;
import com.victor.survey.fragments.FragmentInverseProblem;

/**
 * Single activity that swaps tab fragments into mainContainer in response to the bottom navigation
 * bar.
 */
public class MainActivity extends FragmentActivity {
    @BindView(R.id.navigation)
    BottomNavigationView navigation;

    int navigatorBarHeight = 0;

    /**
     * Acción que gestiona la selección de los items del menú inferior
     */
    private BottomNavigationView.OnNavigationItemSelectedListener bottomMenuListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Guardamos el tamaño del navigator y lo restauramos tras un breve retardo
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) navigation.getLayoutParams();
            // Saves the bar's current height so adjustNavigatorHeight can put it back 200 ms
            // later. The cast assumes the bar sits in a LinearLayout and throws ClassCastException
            // otherwise.
            navigatorBarHeight = params.height;
            final Handler handler = new Handler();
            // The Handler is created on the main thread, so the height is restored on the UI
            // thread after the new fragment has been committed.
            handler.postDelayed(adjustNavigatorHeight, 200);

            // Cambiamos de fragment dependiendo del item seleccionado
            switch (item.getItemId()) {
                case R.id.navigation_main:
                    launchFragmentByOption(new FragmentHome(), "FragmentHome");
                    return true;
                case R.id.navigation_direct:
                    launchFragmentByOption(new FragmentDirectProblem(), "FragmentDirectProblem");
                    return true;
                case R.id.navigation_inverse:
                    launchFragmentByOption(new FragmentInverseProblem(), "FragmentInverseProblem");
                    return true;
                case R.id.navigation_azimuth:
                    launchFragmentByOption(new FragmentCoordinatesCalculation(), "FragmentCoordinatesCalculation");
                    return true;
            }

            // Returning false for an unknown id tells BottomNavigationView not to mark that item
            // as selected.
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // The listener can only be set after ButterKnife.bind, because navigation is null until
        // then. On recreation the FragmentManager restores the previous fragment, so Home is added
        // only on a first launch.
        navigation.setOnNavigationItemSelectedListener(bottomMenuListener);

        // Se muestra por defecto el Fragment Home, pero solo si no existe un Bundle con información previa
        if (savedInstanceState == null)
            launchFragmentByOption(new FragmentHome(), "FragmentHome");
    }

    /**
     * Inflate Menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.navigation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces whatever is in mainContainer without adding it to the back stack, so Back leaves
     * the activity instead of returning to the previous tab.
     */
    private void launchFragmentByOption(Fragment fragment, String tag) {

        // Recuperamos el objeto que nos permitirá manejar los fragments
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Gestionamos la transacción para sustituir el contenido de nuestro container
        fragmentManager.beginTransaction().replace(R.id.mainContainer, fragment, tag).commit();
    }

    /**
     * Volvemos al tamaño original
     */
    private Runnable adjustNavigatorHeight = new Runnable() {
        @Override
        public void run() {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) navigation.getLayoutParams();
            // Reapplies the height saved in the listener.
            params.height = navigatorBarHeight;
            navigation.setLayoutParams(params);
        }
    };
}
