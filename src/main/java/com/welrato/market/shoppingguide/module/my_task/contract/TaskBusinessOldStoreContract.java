package com.welrato.market.shoppingguide.module.my_task.contract;

import com.amap.api.maps.AMap;
import com.welrato.market.shoppingguide.module.add_store.bean.DictBean;
import com.welrato.market.shoppingguide.module.add_store.bean.EditStoreBean;
import com.welrato.market.shoppingguide.module.add_store.bean.LockBean;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskStoreLevelBean;
import com.welrato.market.shoppingguide.module.my_task.bean.StoreSalesBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskBusinessPhotoListBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskCityBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskCoutyBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskProvinceBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStreetBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.view.MarkerView;

import java.util.List;

/**
 * View, Model and Presenter roles of the old-store expansion form: dictionaries and areas are
 * loaded by the model, picked through the presenter and shown by the view.
 */
public interface TaskBusinessOldStoreContract {
    interface View {
        void setTitle(String title);

        void initView(TaskStoreListBean.DataBean.ContentBean bean, int examineType);

        void setCreateTime(String date);

        void setCellValue(int cellId, String value, String valueId);

        void setCellTTDatas(List<DictBean.DataBean> cellTTDatas);

        void getCellStoreSalesSucc(StoreSalesBean salesBean);

        AMap getMapView();

        MarkerView getMarkerView();

        void initPic(String mStoreOutdoors, String mStoreFrontDoor, String mStoreIndoor);
    }

    interface Model {
        void execAppointDirector();

        void execDLAppoint();

        void execGRAppoint();

        void execDEAppoint();

        void execRNAppoint();

        void execTTAppoint();

        void execGetProvince();

        void execGetCity(String provinceId);

        void execGetCounty(String cityId);

        void execGetStreet(String countyId);

        void lockStoreById(String storeId, String eliminateReason);

        void distribution(String flag, String storeId, String storeBuildTime,
                String storeDictTypeDetailId, String runModel, String storeDictDecorationGrade,
                String storeDictDecorationLevel, String storeDictDecorationConfig,
                String storeLeaderId, String storePhone, String storeProvinceId, String storeCityId,
                String storeDistrictId, String storeStreetId, String storeAddress,
                String storeDistributorId, String storeDistributorName,
                String storeDistributorPhone, String storeDistributorAddress, String storeRoomNum,
                String localTopThree, String storeArea, String localPeopleText,
                String marketCapacity, String carModelRatioSimply, String carModelRatioLuxury,
                String saleAssess, String remarks);

        void distributionRe(String storeId, String storeBuildTime, String storeDictTypeDetailId,
                String runModel, String storeDictDecorationGrade, String storeDictDecorationLevel,
                String storeDictDecorationConfig, String storeLeaderId, String storePhone,
                String storeProvinceId, String storeCityId, String storeDistrictId,
                String storeStreetId, String storeAddress, String storeDistributorId,
                String storeDistributorName, String storeDistributorPhone,
                String storeDistributorAddress, String storeRoomNum, String localTopThree,
                String storeArea, String localPeopleText, String marketCapacity,
                String carModelRatioSimply, String carModelRatioLuxury, String saleAssess,
                String remarks, String storeLongitude, String storeLatitude);

        void getStoreSales(String storeId);

        void execPic(String storeId);
    }

    interface Presenter {
        void responseAppointDirector(ResultBean bean);

        void showPicker(int resId);

        void responseGetDatas(List<DictBean.DataBean> levelBean, List<String> levelStrs,
                List<MyTaskStoreLevelBean.DataBean> modelBean, List<String> modelStrs);

        void responseDLDatas(List<DictBean.DataBean> decorationLevelBeans, List<String> decorationLevelStrs);

        void responseGRDatas(List<DictBean.DataBean> gradingBeans, List<String> gradingStrs);

        void responseDODatas(List<DictBean.DataBean> deployBeans, List<String> deployStrs);

        void responseRNDatas(List<DictBean.DataBean> roomNumBeans, List<String> roomNumStrs);

        void responseTTDatas(List<DictBean.DataBean> brandBeans, List<String> brandStrs);

        void responseGetProvince(List<TaskProvinceBean.DataBean> rovinceBean, List<String> rovinceStr);

        void responseGetCity(List<TaskCityBean.DataBean> cityBean, List<String> cityStr);

        void responseGetCounty(List<TaskCoutyBean.DataBean> countyBean, List<String> countyStr);

        void responseGetStreet(List<TaskStreetBean.DataBean> streetBean, List<String> streetStrs);

        void lockStore(String storeId, String eliminateReason);

        void responselockStore(LockBean bean);

        void taskDistribution(String flag, String storeId, String storeBuildTime,
                String storeDictTypeDetailId, String runModel, String storeDictDecorationGrade,
                String storeDictDecorationLevel, String storeDictDecorationConfig,
                String storeLeaderId, String storePhone, String storeProvinceId, String storeCityId,
                String storeDistrictId, String storeStreetId, String storeAddress,
                String storeDistributorId, String storeDistributorName,
                String storeDistributorPhone, String storeDistributorAddress, String storeRoomNum,
                String localTopThree, String storeArea, String localPeopleText,
                String marketCapacity, String carModelRatioSimply, String carModelRatioLuxury,
                String saleAssess, String remarks, String storeLeaderName);

        void taskDistributionRe(String storeId, String storeBuildTime, String storeDictTypeDetailId,
                String runModel, String storeDictDecorationGrade, String storeDictDecorationLevel,
                String storeDictDecorationConfig, String storeLeaderId, String storePhone,
                String storeProvinceId, String storeCityId, String storeDistrictId,
                String storeStreetId, String storeAddress, String storeDistributorId,
                String storeDistributorName, String storeDistributorPhone,
                String storeDistributorAddress, String storeRoomNum, String localTopThree,
                String storeArea, String localPeopleText, String marketCapacity,
                String carModelRatioSimply, String carModelRatioLuxury, String saleAssess,
                String remarks, String storeLeaderName, String storeLongitude,
                String storeLatitude);

        void succ(EditStoreBean editStoreBean);

        void next(EditStoreBean bean);

        void getStoreSalesSucc(StoreSalesBean bean);

        void responsePic(TaskBusinessPhotoListBean.DataBean dataBean);
    }
}
