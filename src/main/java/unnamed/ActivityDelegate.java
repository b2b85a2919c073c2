package unnamed;

import android.os.Bundle;

/** What runs beside a page at each step of its lifecycle. */
public interface ActivityDelegate {
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onSaveInstanceState(Bundle outState);

    void onDestroy();
}
