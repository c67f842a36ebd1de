/*
 * Supplies hard-coded menu entries built in code, using the menu bean types nested in
 * NewLoginBean, plus a check for one fixed phone string. Each getter creates a new ArrayList on
 * every call and fills one entity at a time through its setters before adding it, so changes a
 * caller makes to a returned list do not reach later calls. Entries carry a code, icon address,
 * id, parent id, sort order, system id and target. getHomeJgwData and getHomeZlmData return
 * ChildrenData items, while getMyMenuData and getMyXsglData return Children items, and the last of
 * these returns an empty list.
 */
package com.welrato.market.shoppingguide.module.home.bean;

import com.welrato.market.shoppingguide.module.login.bean.NewLoginBean;

import java.util.ArrayList;
import java.util.List;

public class LocalMenuData {

    /**
     * 测试用户
     */
    public static boolean isTestPhone(String phone) {
        // Calling equals on the literal makes a null phone return false instead of throwing. Only
        // an exact match of the whole string returns true.
        return "13800000000".equals(phone);
    }

    /**
     * 工单维修
     */
    public static List<NewLoginBean.DataData.MenuTreeData.Children.ChildrenData> getHomeJgwData() {
        // Both entries share one parentId and systemId and have sort values 3 and 4, so ordering
        // by sort puts 维修 before 维修记录.
        List<NewLoginBean.DataData.MenuTreeData.Children.ChildrenData> data = new ArrayList<>();
        NewLoginBean.DataData.MenuTreeData.Children.ChildrenData entity = new NewLoginBean.DataData.MenuTreeData.Children.ChildrenData();
        entity.setActionUrl("");
        entity.setCode("sy-jgw-wx");
        entity.setDescription("");
        entity.setIcon("https://menu-icons.example:443/%2Ficon%2Ff2e38039-f065-4450-96f8-351c7f7147dd.png");
        entity.setIconType(1);
        entity.setId("1660556338118598658");
        entity.setName("维修");
        entity.setPageUrl("");
        entity.setParentId("1660535942140993538");
        entity.setPermType(1);
        entity.setPermTypeDesc("菜单");
        entity.setSort(3);
        entity.setSystemId("1654766079069982723");
        entity.setTarget("Expand");
        data.add(entity);

        // A new instance is required here: calling the setters on the object already added would
        // overwrite the first list element, and the list would hold the same entry twice.
        entity = new NewLoginBean.DataData.MenuTreeData.Children.ChildrenData();
        entity.setActionUrl("");
        entity.setCode("sy-jgw-wxjl");
        entity.setDescription("");
        entity.setIcon("https://menu-icons.example:443/%2Ficon%2F01f8b75b-9064-4919-a7b6-4f2c818382f1.png");
        entity.setIconType(1);
        entity.setId("1664094328885538818");
        entity.setName("维修记录");
        entity.setPageUrl("");
        entity.setParentId("1660535942140993538");
        entity.setPermType(1);
        entity.setPermTypeDesc("菜单");
        entity.setSort(4);
        entity.setSystemId("1654766079069982723");
        entity.setTarget("Expand");
        data.add(entity);

        return data;
    }

    /**
     * 意见反馈 &
     */
    public static List<NewLoginBean.DataData.MenuTreeData.Children.ChildrenData> getHomeZlmData() {
        List<NewLoginBean.DataData.MenuTreeData.Children.ChildrenData> data = new ArrayList<>();
        NewLoginBean.DataData.MenuTreeData.Children.ChildrenData entity = new NewLoginBean.DataData.MenuTreeData.Children.ChildrenData();
        entity.setActionUrl("");
        entity.setCode("sy-yjfk");
        entity.setDescription("");
        entity.setIcon("https://menu-icons.example:443/%2Ficon%2Fa2ad79a8-eb06-446c-9f9c-3be8aa69d804.png");
        entity.setIconType(1);
        entity.setId("1660555222458900482");
        entity.setName("帮助&反馈");
        // This is the only home entry here with a page URL, and it is the only one marked public
        // through setPublic(true). The getHomeJgwData entries never call setPublic and so keep the
        // bean's default.
        entity.setPageUrl("https://portal.example/front/feedback-center-app/#/?source=leader-app");
        entity.setParentId("1664142143900803073");
        entity.setPermType(1);
        entity.setPermTypeDesc("菜单");
        entity.setSort(4);
        entity.setSystemId("1654766079069982723");
        entity.setTarget("Expand");
        entity.setPublic(true);
        data.add(entity);
        // Returns a one-element list.
        return data;
    }


    /**
     * 我的
     */
    public static List<NewLoginBean.DataData.MenuTreeData.Children> getMyMenuData() {
        // Builds two Children entries under the same parentId with sort values 1 and 2. The first
        // is explicitly not public and the second public, and each has its own page URL.
        List<NewLoginBean.DataData.MenuTreeData.Children> data = new ArrayList<>();
        NewLoginBean.DataData.MenuTreeData.Children entity = new NewLoginBean.DataData.MenuTreeData.Children();
        entity.setActionUrl("");
        entity.setCode("wd-lsgl");
        entity.setDescription("");
        entity.setIcon("https://menu-icons.example:443/%2Ficon%2F1e899656-b03e-483a-97c2-868058cd6764.png");
        entity.setIconType(1);
        entity.setId("1660913291961376770");
        entity.setName("零售管理");
        entity.setPageUrl("https://portal.example/front/app-h5/retailList");
        entity.setParentId("1660530744962129922");
        entity.setPermType(1);
        entity.setPermTypeDesc("菜单");
        entity.setSort(1);
        entity.setSystemId("1654766079069982723");
        entity.setTarget("Expand");
        entity.setPublic(false);
        data.add(entity);

        // Fresh object again, so the first entry added above is left unchanged.
        entity = new NewLoginBean.DataData.MenuTreeData.Children();
        entity.setActionUrl("");
        entity.setCode("wd-mdgl");
        entity.setDescription("");
        entity.setIcon("https://menu-icons.example:443/%2Ficon%2F4095108f-4e83-4a29-b6f9-c61b7d446360.png");
        entity.setIconType(1);
        entity.setId("1660911291500666882");
        entity.setName("门店管理");
        entity.setPageUrl("https://portal.example/front/yewuguanli/store/app");
        entity.setParentId("1660530744962129922");
        entity.setPermType(1);
        entity.setPermTypeDesc("菜单");
        entity.setSort(2);
        entity.setSystemId("1654766079069982723");
        entity.setTarget("Expand");
        entity.setPublic(true);
        data.add(entity);

        return data;
    }

    /**
     * 销售管理
     */
    public static List<NewLoginBean.DataData.MenuTreeData.Children> getMyXsglData() {
        // Gives a new empty list on every call, so callers receive zero entries but never null.
        List<NewLoginBean.DataData.MenuTreeData.Children> data = new ArrayList<>();

        return data;
    }

}
