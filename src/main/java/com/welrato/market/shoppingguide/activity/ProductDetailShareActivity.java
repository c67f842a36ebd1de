package com.welrato.market.shoppingguide.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.databinding.ActivityProductDetailShareBinding;
import com.welrato.market.shoppingguide.util.ShareUtils;
import com.welrato.market.shoppingguide.view.SharePupDialog;

/**
 * A product page opened by a web page (getProductDetail), with a share button. Extras: "url" is
 * shown; "shareUrl", "title", "description" and "imageUrl" make the shared link.
 */
public class ProductDetailShareActivity extends BaseActivity {
    private ActivityProductDetailShareBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductDetailShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivProductDetailBack.setOnClickListener(v -> finish());
        binding.tvRight.setOnClickListener(v -> showShare());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            binding.wvProductDetailContent.loadUrl(url);
        }
    }

    private void showShare() {
        String shareUrl = getIntent().getStringExtra("shareUrl");
        String title = getIntent().getStringExtra("title");
        String description = getIntent().getStringExtra("description");
        String imageUrl = getIntent().getStringExtra("imageUrl");
        SharePupDialog dialog = new SharePupDialog(this, R.layout.dialog_share_pup, R.id.tv_cancel,
                R.id.iv_wechat, R.id.iv_share_wx_moment, R.id.iv_share_weibo, R.id.iv_share_qq);
        dialog.setOnBottomItemClickListener((d, view) -> {
            SHARE_MEDIA media = null;
            int id = view.getId();
            if (id == R.id.iv_wechat) {
                media = SHARE_MEDIA.WEIXIN;
            } else if (id == R.id.iv_share_wx_moment) {
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
            } else if (id == R.id.iv_share_weibo) {
                media = SHARE_MEDIA.SINA;
            } else if (id == R.id.iv_share_qq) {
                media = SHARE_MEDIA.QQ;
            }
            if (media != null) {
                ShareUtils.shareWeb(this, shareUrl, title, description, imageUrl, R.mipmap.ic_logo, media);
            }
            d.dismiss();
        });
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.wvProductDetailContent.canGoBack()) {
            binding.wvProductDetailContent.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.wvProductDetailContent.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.wvProductDetailContent.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.wvProductDetailContent.onDestroy();
        super.onDestroy();
    }
}
