/*
 * Shows the home screen, whose menu is a pager of nested fragments supplied by AdapterMenuPager,
 * with two buttons acting as page indicators. onCreateView inflates the layout, looks up the two
 * menu buttons and the pager, attaches the adapter and a page listener, and returns the view. Each
 * later page selection goes through btnActionMenu, which restyles both buttons via setButton so
 * their drawables mark the page on show.
 */
package com.Dorberia.MyAgri.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.Dorberia.MyAgri.R;
import com.Dorberia.MyAgri.adapters.AdapterMenuPager;
import com.Dorberia.MyAgri.widgets.HeightWrapViewPager;

public class FragmentHome extends Fragment{


    private HeightWrapViewPager viewPagerMenu;
    private ViewPager viewPagerSlider;
    private AdapterMenuPager mAdapterMenuPager;

    ImageView imageBanner;
    Button btSlider1, btSlider2, btSlider3;
    Button btMenu1, btMenu2;
    TextView skipMenu, skipSlider;

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        btMenu1 = rootView.findViewById(R.id.btnMenu1);
        btMenu2 = rootView.findViewById(R.id.btnMenu2);
        viewPagerMenu = rootView.findViewById(R.id.pagerMenu);

        // The pager's pages are nested fragments, so they belong to this fragment's own manager.
        mAdapterMenuPager = new AdapterMenuPager(getChildFragmentManager());
        viewPagerMenu.setAdapter(mAdapterMenuPager);
        viewPagerMenu.requestLayout();
        // Both specs are UNSPECIFIED with size 0, so the pager is measured with no limit from the
        // parent in either direction.
        viewPagerMenu.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Only page selection is acted on; scroll progress and scroll state changes are ignored.
        viewPagerMenu.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                btnActionMenu(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        return rootView;
    }
    /**
     * Maps a page index to indicator drawables. Page 0 gives btMenu1 circle_a and btMenu2
     * circle_h, page 1 swaps them, page 2 gives both circle_a, and any other index leaves the
     * buttons unchanged.
     */
    private void btnActionMenu(int page) {

        switch (page) {
            case 0:

                setButton(btMenu2, 4, 15, R.drawable.circle_h);
                setButton(btMenu1, 4, 15, R.drawable.circle_a);

                break;
            case 1:

                setButton(btMenu1, 4, 15, R.drawable.circle_h);
                setButton(btMenu2, 4, 15, R.drawable.circle_a);

                break;

            case 2:

                setButton(btMenu2, 4, 15, R.drawable.circle_a);
                setButton(btMenu1, 4, 15, R.drawable.circle_a);

                break;

            default:
                break;
        }
    }
    /**
     * Button.setWidth and setHeight take pixels, so each call here makes the button 4 by 15 pixels
     * before its background is replaced.
     */
    private void setButton(Button button,int width,int height,int res){
        button.setWidth(width);
        button.setHeight(height);
        button.setBackgroundResource(res);
    }
}
