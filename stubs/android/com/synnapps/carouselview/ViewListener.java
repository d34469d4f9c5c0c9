// Stand-in for the ViewListener of the CarouselView library (com.synnapps:carouselview),
// written for this project: the library is not served by any package registry.
package com.synnapps.carouselview;

import android.view.View;

/** Supplies the view shown on one page of a CarouselView. */
public interface ViewListener {
    View setViewForPosition(int position);
}
