/*
 * Shows a video category screen with a toolbar search box, a row of tag chips, and a pager of
 * three sorted video lists with a tab indicator. On every resume the presenter gets the intent's
 * "id" and "name" extras. It answers through the anonymous contract view with a title, a tag
 * adapter or an empty state. Tag taps and search text go out on the default EventBus as
 * EventBusVideoBean and EventBusVideoBea events. The activity also receives its own
 * EventBusVideoBean posts and, for an empty sign name, resets the tag selection and title.
 */
package com.welrato.market.shoppingguide.module.video_detail.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.imageselector.utils.StringUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusVideoBea;
import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.module.information.adapter.InformationIndicatorAdapter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.video_detail.adapter.SignFlowAdapter;
import com.welrato.market.shoppingguide.module.video_detail.adapter.VideoListPagerAdapter;
import com.welrato.market.shoppingguide.module.video_detail.contract.VideoDetailListContract;
import com.welrato.market.shoppingguide.module.video_detail.presenter.VideoDetailListPresenter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDetailActivity extends BaseView<VideoDetailListPresenter, VideoDetailListContract.View> {

    @BindView(R.id.tb_video_detail)
    Toolbar tbVideoDetail;//toolbar

    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;//当前标题

    @BindView(R.id.fl_video_detail)
    TagFlowLayout flVideoDetail;//标签的flowlayout

    @BindView(R.id.mi_video_detail)
    MagicIndicator miVideodetail;//magicindicator

    @BindView(R.id.vp_videodetail_content)
    ViewPager vpVideodetailContent;//viewpager

    /**
     * Passing this set to setSelectedList deselects every tag; nothing ever adds to it, so it
     * stays empty.
     */
    private Set<Integer> set = new HashSet<>();//空集合，用于清除flowlayout的选中状态

    /**
     * Labels of the tag adapter, taken in setFlAdapter; the tag click listener indexes this list
     * by chip position, and chips exist only once that adapter is set.
     */
    private List<String> datas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        // Registration makes goToTask a subscriber and is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Binding has to come before setSupportActionBar and initView, which both read the
        // @BindView fields.
        ButterKnife.bind(this);
        setSupportActionBar(tbVideoDetail);
        //给左上角图标的左边加上一个返回的图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        initView();//初始化视图
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on each resume, not just once, so coming back to the screen requests the tags
        // again; a missing extra is passed on as null.
        presenter.init(getIntent().getStringExtra("id"), getIntent().getStringExtra("name"));
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Tab labels, matched by index with sortList, so both lists must keep the same length and
        // order.
        List<String> list = new ArrayList<>();
        list.add("默认");
        list.add("热度");
        list.add("点赞");

        List<String> sortList = new ArrayList<>();
        // Sort keys in "field,direction" form; for example tab 1 ("热度") sorts by downNum
        // descending.
        sortList.add("createTime,desc");
        sortList.add("downNum,desc");
        sortList.add("loveNum,desc");

        VideoListPagerAdapter videoListPagerAdapter = new VideoListPagerAdapter(getSupportFragmentManager(), list, getIntent().getStringExtra("id"), "", sortList);


        vpVideodetailContent.setAdapter(videoListPagerAdapter);

        // Tapping an indicator tab moves the pager, and ViewPagerHelper.bind below moves the
        // indicator when the pager is swiped, so the two stay in sync.
        InformationIndicatorAdapter mIndicatorAdapter = new InformationIndicatorAdapter(this, list, position ->
                vpVideodetailContent.setCurrentItem(position)

        );
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(mIndicatorAdapter);
        // Adjust mode spreads the three tabs evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        miVideodetail.setNavigator(commonNavigator);
        // With three pages and a limit of 3, every page stays alive, so switching tabs does not
        // rebuild a fragment.
        vpVideodetailContent.setOffscreenPageLimit(3);

        ViewPagerHelper.bind(miVideodetail, vpVideodetailContent);

        initListener();
    }

    private void initListener() {
        // A tap marks only the tapped tag as selected, shows its label as the title, and
        // broadcasts that label.
        flVideoDetail.setOnTagClickListener((view, position, parent) -> {
            flVideoDetail.getAdapter().setSelectedList(position);
            tvTabTitle.setText(datas.get(position));

            EventBusVideoBean busBean = new EventBusVideoBean();
            busBean.setSignName(datas.get(position));
            // goToTask also receives this post, but the label is not empty, so that handler does
            // nothing.
            EventBus.getDefault().post(busBean);
            return false;
        });
    }

    @Override
    public VideoDetailListPresenter getPresenter() {
        return new VideoDetailListPresenter();
    }

    @Override
    public VideoDetailListContract.View getContract() {
        return new VideoDetailListContract.View() {

            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setFlAdapter(SignFlowAdapter adapter) {
                // Keeps the adapter's own list so that click positions map to the labels shown.
                datas = adapter.getDatas();
                flVideoDetail.setAdapter(adapter);
            }

            @Override
            public void setEmptyView() {
                // When there are no tags, both the tag row and the tab indicator are hidden, while
                // the pager stays visible.
                flVideoDetail.setVisibility(View.GONE);
                miVideodetail.setVisibility(View.GONE);
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes the screen; the super call still runs
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem menuItem = menu.findItem(R.id.app_bar_search);
        if (menuItem != null) { //更改EditText样式
            SearchView searchView = (SearchView) menuItem.getActionView();
            // search_src_text is the SearchView's internal text field, which gets the hint,
            // colours, size and transparent background.
            SearchView.SearchAutoComplete et = searchView.findViewById(R.id.search_src_text);
            et.setHint("请输入");
            et.setHintTextColor(ContextCompat.getColor(this, R.color.c69));
            et.setTextColor(ContextCompat.getColor(this, R.color.c63));
            et.setTextSize(14);

            et.setBackgroundResource(R.color.transparent);
            searchView.setBackgroundResource(R.color.transparent);
            searchView.setDividerDrawable(null);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Only a submitted query is sent out as a keyword.
                    EventBusVideoBea busBean = new EventBusVideoBea();
                    busBean.setName(query);
                    EventBus.getDefault().post(busBean);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    EventBusVideoBea busBean = new EventBusVideoBea();
                    busBean.setName("");
                    EventBus.getDefault().post(busBean);
                    return false;
                }
            });
            // Returning false keeps the SearchView's default close handling.
            searchView.setOnCloseListener(() -> false);
        }

        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToTask(EventBusVideoBean bean) {
        if (StringUtils.isEmptyString(bean.getSignName())) {
            flVideoDetail.getAdapter().setSelectedList(set);
            tvTabTitle.setText(getIntent().getStringExtra("name"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching views that belong to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
