package unnamed;

import androidx.fragment.app.FragmentActivity;

/** A popup task of the home page's queue that loads what it shows before showing it. */
public abstract class AdLoaderBase extends AbstractAdController {
    public AdLoaderBase(FragmentActivity activity) {
        super(activity);
    }
}
