/*
 * Base for fragments in this MVP setup. In onCreate it creates a loading dialog, gets a presenter
 * from the subclass and binds itself to it. onDestroy unbinds that presenter again, so getView()
 * on the presenter returns null from then on. showLoading and hideLoading toggle the shared
 * dialog, and each checks isShowing before acting.
 */
package com.welrato.market.shoppingguide.module.mvp.base;

import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.CustomDialog;

public abstract class BaseFragment<P extends BaseFragmentPresenter, CONTRACT> extends Fragment {

    public P presenter;

    public CustomDialog mDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialog = new CustomDialog(getContext(), R.style.CustomDialog);

        presenter = getPresenter();
        // The presenter holds this fragment only through a weak reference set here.
        presenter.bindView(this);

        // setNavigationBarColor exists only from API 21 (Lollipop), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requires that onCreate has bound the presenter, since unBindView dereferences the stored
        // reference.
        presenter.unBindView();
    }

    /**
     * 获取P层对象
     */
    public abstract P getPresenter();

    /**
     * 获取View 实现对象
     */
    public abstract CONTRACT getContract();

    public void showLoading() {
        // The guard keeps a second call from showing the dialog again while it is already visible.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void hideLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
