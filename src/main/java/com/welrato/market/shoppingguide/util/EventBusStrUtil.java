/*
 * Holds string constants, each equal to its own name, used as tags for home refresh, sign-in
 * success, course video playback, task flows, attendance permission changes and the staff
 * management screen. Because each value is identical to its name, the constant itself is the text
 * that gets passed and compared.
 */
package com.welrato.market.shoppingguide.util;

/**
 * Members are static constants only, so the class holds no state and is used without creating an
 * instance.
 */
public class EventBusStrUtil {

    //首页请求网络
    public final static String HOME_TWO_NET = "HOME_TWO_NET";
    //签到成功
    public final static String CLOCK_IN_SUCC = "CLOCK_IN_SUCC";
    //首页刷新
    public final static String HOME_FRAGMENT_REFUSH = "HOME_FRAGMENT_REFUSH";

    //商学院 注册教程视频播放器播放完成
    public final static String BUSINESS_COLLEGE_REVISON_PLAYER_COMPLETE = "BUSINESS_COLLEGE_REVISON_PLAYER_COMPLETE";

    //商学院 注册教程视频播放器播放的状态
    public final static String BUSINESS_COLLEGE_REVISON_PLAYER_ISLOCK = "BUSINESS_COLLEGE_REVISON_PLAYER_ISLOCK";

    //任务业务端的刷新
    public final static String TASK_BUSINESS_FLUSH = "TASK_BUSINESS_FLUSH";
    //任务 设置班长流程 刷新
    public final static String TASK_BUSINESS_SET_LEGEDER = "TASK_BUSINESS_SET_LEGEDER";
    //任务 经理提交
    public final static String TASK_DIRETTOR_SUBMIT = "TASK_DIRETTOR_SUBMIT";
    // 任务经理 上传H5图片
    public final static String TASK_DIRECTOR_UPLOAD_PIC = "TASK_DIRECTOR_UPLOAD_PIC";
    // 任务经理 创建任务成功之后 刷新
    public final static String TASK_DIRECTOR_CREATE_DUTY = "TASK_DIRECTOR_CREATE_DUTY";
    // 任务经理 位置发生改变之后 去除缓存 重新缓存
    public final static String TASK_DIRECTOR_LOCATION_AGAIN = "TASK_DIRECTOR_LOCATION_AGAIN";


    //考勤 人员权限变更之后 刷新接口
    public final static String JURISDICTION_STAFF_CHANGE = "JURISDICTION_STAFF_CHANGE";
    //人员管理的界面刷新
    public final static String STAFF_MANAGER_REFUSH = "STAFF_MANAGER_REFUSH";

}
