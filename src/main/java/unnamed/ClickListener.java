package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/** The click listener of the ..._ViewBinding classes: ButterKnife's, which lets one click through at a time. */
public abstract class ClickListener extends DebouncingOnClickListener {
}
