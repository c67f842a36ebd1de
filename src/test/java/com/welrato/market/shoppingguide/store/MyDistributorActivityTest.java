package com.welrato.market.shoppingguide.store;

import static com.welrato.market.shoppingguide.store.StoreUi.count;
import static com.welrato.market.shoppingguide.store.StoreUi.row;
import static com.welrato.market.shoppingguide.store.StoreUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.staff_manage.activity.MyDistributorActivity;
import com.welrato.market.shoppingguide.module.staff_manage.activity.SalesManMyDistributorDetailActivity;
import com.welrato.market.shoppingguide.module.staff_manage.activity.StaffManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My distributors (Mine menu 我的经销商) and the supervisors' 员工管理 tabs, as the maker's field staff see them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyDistributorActivityTest {

    @Test
    public void theSalesmanListsHisDistributorsAndOpensOnesStores() {
        SignIn.asLegacy("13800000011", "Sales@123");
        MyDistributorActivity screen = StoreUi.open(MyDistributorActivity.class, StoreUi.fromMine("我的经销商"));
        RecyclerView list = screen.findViewById(R.id.rv_my_distributor);
        WaitUi.until(() -> count(list) == 1);
        View dealer = row(list, 0);
        assertEquals("王经销", text(dealer, R.id.tv_sales_man_my_distributor_name));
        assertEquals("2", text(dealer, R.id.tv_my_distributor_sales_man_shop_number));
        assertEquals("2019-03-01", text(dealer, R.id.tv_my_distributor_sales_man_inject_date));

        dealer.performClick();
        SalesManMyDistributorDetailActivity detail = StoreUi.open(SalesManMyDistributorDetailActivity.class,
                shadowOf(screen).getNextStartedActivity());
        RecyclerView stores = detail.findViewById(R.id.rv_sales_man_my_distributor);
        WaitUi.until(() -> count(stores) == 2);
        assertTrue(SignIn.shows(row(stores, 0), "示例一号店"));
        assertTrue(SignIn.shows(row(stores, 0), "张店长"));
        assertTrue(SignIn.shows(row(stores, 1), "杭州市西湖区文三路8号"));
    }

    @Test
    public void theSupervisorSeesHisSalesmenWithTheirDistributors() {
        SignIn.asLegacy("13800000013", "Lead@123");
        MyDistributorActivity screen = StoreUi.open(MyDistributorActivity.class, StoreUi.fromMine("我的经销商"));
        RecyclerView list = screen.findViewById(R.id.rv_my_distributor);
        WaitUi.until(() -> count(list) == 1);
        assertEquals("孙业务", text(row(list, 0), R.id.tv_my_distributor_item_name));
        assertEquals("业务员", text(row(list, 0), R.id.tv_my_distributor_item_duty));
        // The row's title opens its list.
        row(list, 0).findViewById(R.id.ll_my_distributor_item_title).performClick();
        RecyclerView dealers = row(list, 0).findViewById(R.id.rv_my_distributor_item);
        assertEquals(1, count(dealers));
        WaitUi.until(() -> SignIn.shows(dealers, "王经销"));
    }

    @Test
    public void theRegionalDirectorSeesHisSupervisorsAndTheirSalesmen() {
        SignIn.asLegacy("13800000016", "Lead@123");
        MyDistributorActivity screen = StoreUi.open(MyDistributorActivity.class, StoreUi.fromMine("我的经销商"));
        RecyclerView list = screen.findViewById(R.id.rv_my_distributor);
        WaitUi.until(() -> count(list) == 1);
        assertEquals("冯主管", text(row(list, 0), R.id.tv_my_distributor_item_name));
        assertEquals("二级主管", text(row(list, 0), R.id.tv_my_distributor_item_duty));
        row(list, 0).findViewById(R.id.ll_my_distributor_item_title).performClick();
        WaitUi.until(() -> SignIn.shows(list, "孙业务"));
    }

    /** The salesman's 员工管理 lists his distributors over the staff of their stores. */
    @Test
    public void theSalesmansStaffManagementListsHisDistributors() {
        SignIn.asLegacy("13800000011", "Sales@123");
        StaffManagerActivity screen = StoreUi.open(StaffManagerActivity.class, StoreUi.fromMine("员工管理"));
        WaitUi.until(() -> count(screen.findViewById(R.id.rv_staff_manager_fragment)) == 1);
        RecyclerView distributors = screen.findViewById(R.id.rv_staff_manager_fragment);
        assertTrue(SignIn.shows(row(distributors, 0), "王经销"));
        assertEquals(View.GONE, screen.findViewById(R.id.tl_staff_manager).getVisibility());
    }

    /** The second-level supervisor's 员工管理 has a tab per salesman over the staff of his distributors' stores. */
    @Test
    public void theSupervisorsStaffManagementHasATabPerSalesman() {
        SignIn.asLegacy("13800000013", "Lead@123");
        StaffManagerActivity screen = StoreUi.open(StaffManagerActivity.class, StoreUi.fromMine("员工管理"));
        WaitUi.until(() -> SignIn.shows(screen.findViewById(R.id.tl_staff_manager), "孙业务"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tl_staff_manager).getVisibility());
        RecyclerView distributors = screen.findViewById(R.id.rv_staff_manager_fragment);
        WaitUi.until(() -> count(distributors) > 0);
        assertTrue(SignIn.shows(row(distributors, 0), "王经销"));
    }
}
