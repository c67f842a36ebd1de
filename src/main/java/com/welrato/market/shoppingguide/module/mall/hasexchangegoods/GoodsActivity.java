package com.welrato.market.shoppingguide.module.mall.hasexchangegoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.home.bean.ExchangedGoodsBean;
import com.welrato.market.shoppingguide.module.home.presenter.MallPresenter;
import com.welrato.market.shoppingguide.module.mall.hasexchangegoods.multitype.ExchangedGoods;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 已兑换: the cards the user has exchanged, newest page first; pull to reload, scroll to the end
 * for the next page.
 */
public class GoodsActivity extends AppCompatActivity {
    private static final int PAGE_SIZE = 20;

    private final MallPresenter mallPresenter = new MallPresenter();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    private final Items items = new Items();
    private SwipeRefreshLayout swipeRefreshLayout;
    private int mPage;
    private boolean mLoading;
    private boolean mHasMore = true;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GoodsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchanged_goods);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        swipeRefreshLayout = findViewById(R.id.swipe_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        RecyclerViewUtils.initRecyclerView(this, recyclerView, 1f, R.color.bg_color);
        adapter.register(ExchangedGoods.class, new ExchangedGoodsViewBinder());
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(() -> load(0));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (dy > 0 && !rv.canScrollVertically(1) && mHasMore && !mLoading) {
                    load(mPage + 1);
                }
            }
        });
        load(0);
    }

    private void load(final int page) {
        mLoading = true;
        mallPresenter.exchagedList(page, PAGE_SIZE).subscribe(new Observer<ExchangedGoodsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ExchangedGoodsBean bean) {
                if (page == 0) {
                    items.clear();
                }
                mPage = page;
                List<ExchangedGoodsBean.DataBean.ContentBean> content =
                        bean.getData() == null ? null : bean.getData().getContent();
                if (content != null) {
                    for (ExchangedGoodsBean.DataBean.ContentBean b : content) {
                        items.add(ExchangedGoods.from(b));
                    }
                }
                mHasMore = content != null && content.size() >= PAGE_SIZE;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                mLoading = false;
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onComplete() {
                mLoading = false;
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /** One exchanged card: picture, title, points spent and exchange time. */
    private static class ExchangedGoodsViewBinder extends ItemViewBinder<ExchangedGoods, ExchangedGoodsViewBinder.ViewHolder> {
        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new ViewHolder(inflater.inflate(R.layout.item_exchanged_goods, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ExchangedGoods item) {
            Glide.with(holder.itemView.getContext()).load(item.getUrl()).fitCenter().into(holder.ivGoods);
            holder.tvTitle.setText(item.getTitle());
            holder.tvScore.setText(item.getScore());
            holder.tvTime.setText(item.getTime());
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView ivGoods;
            final TextView tvTitle;
            final TextView tvScore;
            final TextView tvTime;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                ivGoods = itemView.findViewById(R.id.iv_goods);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvScore = itemView.findViewById(R.id.tv_score);
                tvTime = itemView.findViewById(R.id.tv_time);
            }
        }
    }
}
