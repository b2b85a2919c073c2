// Stand-in for the rich ad core (com.rich.adcore): receives preload results, of which there are none.
package com.rich.adcore.impl;

public interface RcIPreloadResult {
}
