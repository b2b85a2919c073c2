package com.component.modifycity

import androidx.fragment.app.Fragment

/**
 * Pairs a fragment with its title, both fixed at construction.
 */
class QjCityFragmentInfo(val fragment: Fragment, val title: String) {
}
