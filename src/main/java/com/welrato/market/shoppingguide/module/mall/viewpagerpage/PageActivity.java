/*
 * Shows five drawable images as full-screen pages in a ViewPager2 that the user cannot swipe. Each
 * page is a PagerFragment built from one PagerBean in the shared list. Tapping a page calls back
 * into PageClick here, which scrolls to the next page with animation or closes the activity after
 * the last one.
 */
package com.welrato.market.shoppingguide.module.mall.viewpagerpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;

import java.util.ArrayList;
import java.util.List;

public class PageActivity extends AppCompatActivity implements OnPageClickListener {

    private final static String TAG = PageActivity.class.getSimpleName();

    List<PagerBean> list = new ArrayList<>();

    PagerAdapter pagerAdapter;
    @BindView(R.id.pager)
    ViewPager2 pager2;

    public static void start(final Context context) {
        final Intent starter = new Intent(context, PageActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The title feature and fullscreen flag are set before super.onCreate and setContentView,
        // because requestWindowFeature must be called before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_image_page);
        ButterKnife.bind(this);

        int array[] = {
                R.drawable.ic_jd_pic_1,
                R.drawable.ic_jd_pic_2,
                R.drawable.ic_jd_pic_3,
                R.drawable.ic_jd_pic_4,
                R.drawable.ic_jd_pic_5
        };
        // One bean is made per drawable in array order. Only the last of the five gets back =
        // true.
        PagerBean bean = null;
        for (int i = 0; i < array.length; i++) {
            bean = new PagerBean();
            bean.url = array[i];
            if (i == array.length - 1)
                bean.back = true;
            list.add(bean);
        }
        pagerAdapter = new PagerAdapter(this, list);

        pager2.setAdapter(pagerAdapter);
        // With swiping off, taps routed through PageClick are the only way to change page.
        pager2.setUserInputEnabled(false);
    }

    @Override
    public void PageClick() {
        // Example: on the last page curr is 4. After the increment it equals list.size() of 5, so
        // the activity finishes instead of scrolling.
        int curr = pager2.getCurrentItem();
        Log.i(TAG, "PageClick, curr=" + curr);
        curr++;
        if (curr == list.size())
            finish();
        else {
            Log.i(TAG, "setcureentitem" + curr);
            pager2.setCurrentItem(curr, true);
        }
    }

    /**
     * Creates a new fragment per position from the activity's list. FragmentStateAdapter may
     * destroy and recreate these fragments, and they rebuild from their arguments.
     */
    private class PagerAdapter extends FragmentStateAdapter {
        List<PagerBean> list;

        public PagerAdapter(FragmentActivity fragmentActivity, List<PagerBean> list) {
            super(fragmentActivity);
            this.list = list;
        }

        @Override
        public Fragment createFragment(int position) {
            return PagerFragment.newInstance(list.get(position));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

    }
}
