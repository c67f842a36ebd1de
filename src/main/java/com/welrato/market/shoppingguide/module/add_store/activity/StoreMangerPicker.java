/*
 * Lets the user choose a store manager from the employees of one store through an options picker.
 * The constructor builds the picker, and its selection listener remembers the chosen index and
 * passes the matching employee to the PickerCallback. Each showPicker call fetches the store's
 * employees, refills two parallel lists (employee beans and their nicknames), loads the names into
 * the picker and shows it. A picker index therefore maps straight to the bean at the same position
 * in mStaffBeans.
 */
package com.welrato.market.shoppingguide.module.add_store.activity;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.module.add_store.bean.EmployeeBean;
import com.welrato.market.shoppingguide.module.add_store.bean.StaffBean;
import com.welrato.market.shoppingguide.module.add_store.bean.StoreBean;
import com.welrato.market.shoppingguide.module.add_store.model.MergeStoreModel;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StoreMangerPicker {

	private Context mContext;
	private RetrofitApi mService;
	private String mUserId;
	private String storeId;
	/**
	 * Kept index-aligned with mStaffStrs; both are rebuilt together on every fetch.
	 */
	private List<EmployeeBean.DataBean> mStaffBeans = new ArrayList<>();
	private List<String> mStaffStrs = new ArrayList<>();
	/**
	 * The last chosen index, preselected the next time the picker opens; it starts at 0 and is not
	 * reset when the list is refetched.
	 */
	private int defaltSelectIndex = 0;
	private OptionsPickerView pvDirectorPicker;
	private MergeStoreModel mergeStoreModel;

	public StoreMangerPicker(final Context context, String storeId, final PickerCallback callback) {
		super();
		mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
		this.mContext = context;
		this.storeId = storeId;
		mergeStoreModel = new MergeStoreModel();
		pvDirectorPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View v) {
				defaltSelectIndex = options1;
				// The size check keeps a stale index from reading past the list, and a null
				// callback makes selection only update the remembered index.
				if (mStaffBeans.size() > options1 && null != callback) {
					callback.selected(mStaffBeans.get(options1));
				}
			}

		}).build();

	}


	public void showPicker() {

		// The request takes a list of stores, so the single store id is wrapped in a one-element
		// list with only the id set.
		ArrayList<StoreBean> storeList = new ArrayList<>();
		StoreBean storeBean = new StoreBean();
		storeBean.setStoreId(storeId);
		storeList.add(storeBean);
		mergeStoreModel.getEmployeesByStores(storeList)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<EmployeeBean>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(EmployeeBean employeeBean) {
						// Both lists are cleared together so position i in each still refers to
						// the same employee.
						mStaffBeans.clear();
						mStaffStrs.clear();
						for (int i = 0; i < employeeBean.getData().size(); i++)
						{
							mStaffBeans.add(employeeBean.getData().get(i));
							mStaffStrs.add(employeeBean.getData().get(i).getNickName() );
						}

						pvDirectorPicker.setPicker(mStaffStrs);
						pvDirectorPicker.setSelectOptions(defaltSelectIndex);
						pvDirectorPicker.setTitleText("请选择店长");
						pvDirectorPicker.show();
					}

					@Override
					public void onError(Throwable e) {
						// On failure only a toast with the error message appears, and the picker
						// is not shown.
						ToastUtils.showShort("接口调用出错" + e.getMessage());
					}

					@Override
					public void onComplete() {

					}
				});

	}



	private Observable<StaffBean> selectUserGuideByDistributorList() {
		mUserId = (String) SPUtils.get(App.getContext(), "userId", "");
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("distributorId", mUserId);
		jsonObject.addProperty("nickNameLike", "");
		return mService.selectUserGuideByDistributorList(RequestBodyUtils.getBody(jsonObject.toString()));
	}


	public interface PickerCallback {
		void selected(EmployeeBean.DataBean staffBean);
	}
}
