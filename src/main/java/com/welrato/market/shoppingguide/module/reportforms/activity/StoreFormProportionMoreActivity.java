package com.welrato.market.shoppingguide.module.reportforms.activity;

import android.os.Bundle;
import android.view.View;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.databinding.ActivityStoreFormProportionBinding;
import com.welrato.market.shoppingguide.module.reportforms.adapter.StoreFormProportionMoreListAdapter;
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormStorePercentBean;
import com.welrato.market.shoppingguide.module.reportforms.contract.StoreFormProportionMoreContract;
import com.welrato.market.shoppingguide.module.reportforms.mvpbase.MvpView;
import com.welrato.market.shoppingguide.module.reportforms.presenter.StoreFormProportionMorePresenter;
import com.welrato.market.shoppingguide.module.reportforms.util.MultipleStatusView;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.List;

/**
 * 门店占比 (more): the store share by war zone, province or area, as a ring chart (war zone only)
 * and a full list. The presenter is bound through its typed bindView, because its Context overload
 * is not implemented.
 */
public class StoreFormProportionMoreActivity extends BaseActivity implements MvpView {
    private StoreFormProportionMorePresenter presenter;
    private ActivityStoreFormProportionBinding binding;
    private String mRegionType = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStoreFormProportionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ilTab.ivBack.setOnClickListener(v -> finish());
        RecyclerViewUtils.initRecyclerView(this, binding.rvStoreProportion, 10, R.color.white);
        binding.srflFlush.setEnableLoadMore(false);
        binding.srflFlush.setOnRefreshListener(refreshLayout -> presenter.getContract().getList(mRegionType));
        presenter = new StoreFormProportionMorePresenter();
        presenter.bindView(this);
        presenter.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unBindView();
    }

    public StoreFormProportionMoreContract.View getContract() {
        return new StoreFormProportionMoreContract.View() {
            @Override
            public void setTitle(String title) {
                binding.ilTab.tvTabTitle.setText(title);
            }

            @Override
            public void initStoreProportionMiTab(CommonNavigator navigator) {
                binding.miStoreProportion.setNavigator(navigator);
            }

            @Override
            public MultipleStatusView getStatusView() {
                return binding.statusView;
            }

            @Override
            public void setStoreProportionAdapter(StoreFormProportionMoreListAdapter adapter) {
                binding.rvStoreProportion.setAdapter(adapter);
            }

            @Override
            public void setStoreProportionList(List<? extends StoreFormStorePercentBean.DataBean> list) {
                int size = list == null ? 0 : Math.min(list.size(), 10);
                if (size == 0) {
                    binding.aacvStoreProportion.aa_drawChartWithChartOptions(StoreFormActivity.storeProportionPieChart(new Object[][]{{"未知", 0}}));
                    return;
                }
                // The ring shows at most the first ten areas, as on the store report.
                Object[][] data = new Object[size][];
                for (int i = 0; i < size; i++) {
                    data[i] = new Object[]{list.get(i).getAreaName(), Integer.parseInt(list.get(i).getStoreAmount())};
                }
                binding.aacvStoreProportion.aa_drawChartWithChartOptions(StoreFormActivity.storeProportionPieChart(data));
            }

            @Override
            public void onStoreProportionMiTabChange(int position) {
                binding.miStoreProportion.onPageSelected(position);
                binding.miStoreProportion.onPageScrolled(position, 0, 0);
                binding.aacvStoreProportion.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                mRegionType = String.valueOf(position);
                presenter.getContract().getList(mRegionType);
            }

            @Override
            public void onLoadComplete() {
                binding.srflFlush.finishRefresh();
                binding.srflFlush.finishLoadMore();
                if (binding.rvStoreProportion.getAdapter() != null && binding.rvStoreProportion.getAdapter().getItemCount() > 0) {
                    binding.statusView.showContent();
                } else {
                    binding.statusView.showEmpty();
                }
            }

            @Override
            public void setEnableLoadMore(boolean isEnable) {
                binding.srflFlush.setEnableLoadMore(isEnable);
            }
        };
    }
}
