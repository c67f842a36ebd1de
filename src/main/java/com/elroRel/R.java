package com.elroRel;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int album_dropdown_count_color=2130968625;
    public static final int album_dropdown_title_color=2130968626;
    public static final int album_element_color=2130968627;
    public static final int album_emptyView=2130968628;
    public static final int album_emptyView_textColor=2130968629;
    public static final int album_thumbnail_placeholder=2130968630;
    public static final int bottomToolbar_apply_textColor=2130968717;
    public static final int bottomToolbar_bg=2130968718;
    public static final int bottomToolbar_preview_textColor=2130968719;
    public static final int capture_textColor=2130968821;
    public static final int item_checkCircle_backgroundColor=2130969313;
    public static final int item_checkCircle_borderColor=2130969314;
    public static final int item_placeholder=2130969315;
    public static final int listPopupWindowStyle=2130969463;
    public static final int maxTime=2130969551;
    public static final int minTime=2130969567;
    public static final int page_bg=2130969640;
    public static final int preview_bottomToolbar_apply_textColor=2130969693;
    public static final int preview_bottomToolbar_back_textColor=2130969694;
    public static final int progressColor=2130969697;
    public static final int progressWidth=2130969699;
    public static final int toolbar=2130970196;
    private attr() {
    }
  }

  public static final class color {
    public static final int album_dropdown_count_text=2131099689;
    public static final int album_dropdown_thumbnail_placeholder=2131099690;
    public static final int album_dropdown_title_text=2131099691;
    public static final int album_empty_view=2131099692;
    public static final int album_popup_bg=2131099693;
    public static final int bottom_preview_toolbar_apply=2131099703;
    public static final int bottom_toolbar_apply=2131099704;
    public static final int bottom_toolbar_apply_text=2131099705;
    public static final int bottom_toolbar_apply_text_disable=2131099706;
    public static final int bottom_toolbar_bg=2131099707;
    public static final int bottom_toolbar_preview=2131099708;
    public static final int bottom_toolbar_preview_text=2131099709;
    public static final int bottom_toolbar_preview_text_disable=2131099710;
    public static final int capture=2131099742;
    public static final int cf4=2131099753;
    public static final int color_blue=2131099771;
    public static final int dracula_album_dropdown_count_text=2131099830;
    public static final int dracula_album_dropdown_thumbnail_placeholder=2131099831;
    public static final int dracula_album_dropdown_title_text=2131099832;
    public static final int dracula_album_empty_view=2131099833;
    public static final int dracula_album_popup_bg=2131099834;
    public static final int dracula_bottom_toolbar_apply=2131099835;
    public static final int dracula_bottom_toolbar_apply_text=2131099836;
    public static final int dracula_bottom_toolbar_apply_text_disable=2131099837;
    public static final int dracula_bottom_toolbar_bg=2131099838;
    public static final int dracula_bottom_toolbar_preview=2131099839;
    public static final int dracula_bottom_toolbar_preview_text=2131099840;
    public static final int dracula_bottom_toolbar_preview_text_disable=2131099841;
    public static final int dracula_capture=2131099842;
    public static final int dracula_item_checkCircle_backgroundColor=2131099843;
    public static final int dracula_item_checkCircle_borderColor=2131099844;
    public static final int dracula_item_placeholder=2131099845;
    public static final int dracula_page_bg=2131099846;
    public static final int dracula_preview_bottom_toolbar_apply=2131099847;
    public static final int dracula_preview_bottom_toolbar_apply_text=2131099848;
    public static final int dracula_preview_bottom_toolbar_apply_text_disable=2131099849;
    public static final int dracula_preview_bottom_toolbar_back_text=2131099850;
    public static final int dracula_primary=2131099851;
    public static final int dracula_primary_dark=2131099852;
    public static final int item_checkCircle_backgroundColor=2131099877;
    public static final int item_checkCircle_borderColor=2131099878;
    public static final int item_placeholder=2131099879;
    public static final int page_bg=2131100364;
    public static final int preview_bottom_size=2131100375;
    public static final int preview_bottom_toolbar_bg=2131100376;
    public static final int primary=2131100377;
    public static final int primary_dark=2131100378;
    public static final int shape1=2131100415;
    public static final int zhihu_check_original_radio_disable=2131100447;
    public static final int zhihu_preview_bottom_toolbar_apply_text=2131100448;
    public static final int zhihu_preview_bottom_toolbar_apply_text_disable=2131100449;
    public static final int zhihu_preview_bottom_toolbar_back_text=2131100450;
    private color() {
    }
  }

  public static final class dimen {
    public static final int album_item_height=2131165272;
    public static final int grid_expected_size=2131165908;
    public static final int media_grid_size=2131166120;
    public static final int media_grid_spacing=2131166121;
    private dimen() {
    }
  }

  public static final class drawable {
    public static final int actionsheet_5_bg=2131230820;
    public static final int actionsheet_bottom_5_bg=2131230821;
    public static final int actionsheet_top_5_bg=2131230822;
    public static final int ic_arrow_drop_down_white_24dp=2131230961;
    public static final int ic_check_white_18dp=2131230972;
    public static final int ic_empty_default=2131230977;
    public static final int ic_empty_dracula=2131230978;
    public static final int ic_gif=2131230983;
    public static final int ic_photo_camera_white_24dp=2131231003;
    public static final int ic_play_circle_outline_white_48dp=2131231006;
    public static final int ic_preview_radio_off=2131231010;
    public static final int ic_preview_radio_on=2131231011;
    public static final int ioc_close=2131231036;
    public static final int ioc_flashlight=2131231037;
    private drawable() {
    }
  }

  public static final class id {
    public static final int album_cover=2131361920;
    public static final int album_media_count=2131361921;
    public static final int album_name=2131361922;
    public static final int bottom_toolbar=2131361968;
    public static final int button_apply=2131361998;
    public static final int button_back=2131361999;
    public static final int button_preview=2131362000;
    public static final int check_view=2131362028;
    public static final int container=2131362089;
    public static final int empty_view=2131362172;
    public static final int empty_view_content=2131362173;
    public static final int gif=2131362271;
    public static final int hint=2131362304;
    public static final int image_view=2131362328;
    public static final int iv_close=2131362363;
    public static final int iv_flash=2131362372;
    public static final int media_thumbnail=2131362521;
    public static final int original=2131362631;
    public static final int originalLayout=2131362632;
    public static final int pager=2131362640;
    public static final int record_button=2131362712;
    public static final int recyclerview=2131362718;
    public static final int root=2131362740;
    public static final int selected_album=2131362812;
    public static final int size=2131362823;
    public static final int surface_view=2131362875;
    public static final int text_view=2131362927;
    public static final int toolbar=2131362951;
    public static final int top_toolbar=2131362955;
    public static final int video_duration=2131363396;
    public static final int video_play_button=2131363398;
    private id() {
    }
  }

  public static final class layout {
    public static final int activity_matisse=2131558464;
    public static final int activity_media_preview=2131558465;
    public static final int activity_video1=2131558495;
    public static final int activity_video2=2131558496;
    public static final int album_list_item=2131558509;
    public static final int fragment_media_selection=2131558576;
    public static final int fragment_preview_item=2131558577;
    public static final int media_grid_content=2131558657;
    public static final int media_grid_item=2131558658;
    public static final int photo_capture_item=2131558725;
    private layout() {
    }
  }

  public static final class string {
    public static final int album_name_all=2131886168;
    public static final int app_name=2131886171;
    public static final int button_apply=2131886207;
    public static final int button_apply_default=2131886208;
    public static final int button_back=2131886209;
    public static final int button_ok=2131886210;
    public static final int button_original=2131886211;
    public static final int button_preview=2131886212;
    public static final int button_sure=2131886213;
    public static final int button_sure_default=2131886214;
    public static final int empty_text=2131886338;
    public static final int error_file_type=2131886345;
    public static final int error_gif=2131886346;
    public static final int error_no_video_activity=2131886348;
    public static final int error_over_count=2131886349;
    public static final int error_over_count_default=2131886350;
    public static final int error_over_original_count=2131886351;
    public static final int error_over_original_size=2131886352;
    public static final int error_over_quality=2131886353;
    public static final int error_type_conflict=2131886358;
    public static final int error_under_quality=2131886359;
    public static final int photo_grid_capture=2131886818;
    public static final int photo_grid_video=2131886819;
    public static final int pickerview_cancel=2131886820;
    private string() {
    }
  }

  public static final class style {
    public static final int Matisse_Default=2131951935;
    public static final int Matisse_Dracula=2131951936;
    public static final int Popup_Defult=2131951966;
    public static final int Popup_Dracula=2131951967;
    public static final int Toolbar=2131952379;
    public static final int Toolbar_Dracula=2131952380;
    private style() {
    }
  }

  public static final class styleable {
    public static final int[] CircleButtonView=new int[] {2130969551,2130969567,2130969697,2130969699};

    public static final int CircleButtonView_maxTime=0;
    public static final int CircleButtonView_minTime=1;
    public static final int CircleButtonView_progressColor=2;
    public static final int CircleButtonView_progressWidth=3;
    private styleable() {
    }
  }
}
