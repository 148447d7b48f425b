package org.calritra.android.matchguide;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int button_bg=0x7f020000;
        public static final int clock=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int little_btn_bg=0x7f020003;
        public static final int main_background=0x7f020004;
        public static final int main_button1=0x7f020005;
        public static final int main_button2=0x7f020006;
        public static final int main_button3=0x7f020007;
        public static final int main_top=0x7f020008;
        public static final int seperator_line=0x7f020009;
    }
    public static final class id {
        public static final int arena_big_img=0x7f050000;
        public static final int arena_city_name=0x7f05000e;
        public static final int arena_country_name=0x7f05000d;
        public static final int arena_id=0x7f05000a;
        public static final int arena_img=0x7f050009;
        public static final int arena_name=0x7f05000b;
        public static final int arena_name_en=0x7f05000c;
        public static final int athlete_born_date_in_detail=0x7f050014;
        public static final int athlete_born_date_in_row=0x7f050024;
        public static final int athlete_club_history_in_detail=0x7f05001f;
        public static final int athlete_club_in_detail=0x7f05001a;
        public static final int athlete_detail_in_detail=0x7f05001b;
        public static final int athlete_feature_in_detail=0x7f05001d;
        public static final int athlete_from_where_in_detail=0x7f050015;
        public static final int athlete_height_in_detail=0x7f050016;
        public static final int athlete_height_in_row=0x7f050025;
        public static final int athlete_honorroll_in_detail=0x7f05001c;
        public static final int athlete_img_in_detail=0x7f05000f;
        public static final int athlete_img_in_row=0x7f050020;
        public static final int athlete_list_button=0x7f050049;
        public static final int athlete_name_abbr_in_detail=0x7f050010;
        public static final int athlete_name_cn_in_detail=0x7f050011;
        public static final int athlete_name_en_in_detail=0x7f050012;
        public static final int athlete_name_en_in_row=0x7f050022;
        public static final int athlete_name_in_row=0x7f050021;
        public static final int athlete_national_team_history_in_detail=0x7f05001e;
        public static final int athlete_perh_number_in_row=0x7f050027;
        public static final int athlete_perhaps_number_in_detail=0x7f050019;
        public static final int athlete_position_in_detail=0x7f050018;
        public static final int athlete_position_in_row=0x7f050023;
        public static final int athlete_team_name_in_detail=0x7f050013;
        public static final int athlete_weight_in_detail=0x7f050017;
        public static final int athlete_weight_in_row=0x7f050026;
        public static final int btn_arena=0x7f050030;
        public static final int btn_plan=0x7f050032;
        public static final int btn_team=0x7f050031;
        public static final int coach_born_date_in_detail=0x7f05002c;
        public static final int coach_born_place_in_detail=0x7f05002d;
        public static final int coach_detail_button=0x7f050048;
        public static final int coach_history_in_detail=0x7f05002e;
        public static final int coach_img_in_detail=0x7f050028;
        public static final int coach_info_in_detail=0x7f05002f;
        public static final int coach_name_abbr_in_detail=0x7f050029;
        public static final int coach_name_cn_in_detail=0x7f05002a;
        public static final int coach_name_en_in_detail=0x7f05002b;
        public static final int coach_name_in_detail=0x7f050047;
        public static final int detail_arena_finish_time=0x7f050004;
        public static final int detail_arena_info=0x7f050008;
        public static final int detail_arena_name=0x7f050001;
        public static final int detail_arena_status=0x7f050006;
        public static final int detail_capacity=0x7f050005;
        public static final int detail_city_name=0x7f050002;
        public static final int detail_country_name=0x7f050003;
        public static final int div_team_group_1=0x7f05004d;
        public static final int div_team_group_2=0x7f050050;
        public static final int groupMain=0x7f05004c;
        public static final int group_name=0x7f050051;
        public static final int match_arena_in_row=0x7f05003a;
        public static final int match_date_in_row=0x7f050036;
        public static final int match_day_in_row=0x7f050037;
        public static final int match_list_button=0x7f050007;
        public static final int match_reminder_icon=0x7f050039;
        public static final int match_seq_in_list=0x7f050033;
        public static final int match_teams_in_row=0x7f050035;
        public static final int match_time_in_row=0x7f050038;
        public static final int match_type_in_row=0x7f050034;
        public static final int notification_text=0x7f05003c;
        public static final int notification_title=0x7f05003b;
        public static final int reminder_bf_day=0x7f05003e;
        public static final int reminder_bf_hour=0x7f05003f;
        public static final int reminder_bf_minute=0x7f050040;
        public static final int reminder_cancel=0x7f050043;
        public static final int reminder_delete=0x7f050042;
        public static final int reminder_save=0x7f050041;
        public static final int reminder_set_match_name=0x7f05003d;
        public static final int team_flag_img_in_group_1=0x7f05004e;
        public static final int team_img_in_detail=0x7f050044;
        public static final int team_info_in_detail=0x7f05004b;
        public static final int team_name_en_in_detail=0x7f050046;
        public static final int team_name_in_detail=0x7f050045;
        public static final int team_name_in_group_1=0x7f05004f;
        public static final int team_record_in_detail=0x7f05004a;
    }
    public static final class layout {
        public static final int arena_detail=0x7f030000;
        public static final int arena_row=0x7f030001;
        public static final int athlete_detail=0x7f030002;
        public static final int athlete_row=0x7f030003;
        public static final int coach_detail=0x7f030004;
        public static final int main=0x7f030005;
        public static final int main1=0x7f030006;
        public static final int match_row=0x7f030007;
        public static final int notification_layout=0x7f030008;
        public static final int reminder_setting=0x7f030009;
        public static final int team_detail=0x7f03000a;
        public static final int team_group=0x7f03000b;
        public static final int team_group_1=0x7f03000c;
        public static final int team_group_2=0x7f03000d;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int arena_name=0x7f040008;
        public static final int arena_title=0x7f040005;
        public static final int city=0x7f040006;
        public static final int country=0x7f040007;
        public static final int hello=0x7f040000;
        public static final int main_btn_arena=0x7f040002;
        public static final int main_btn_plan=0x7f040004;
        public static final int main_btn_team=0x7f040003;
        public static final int team_group_title=0x7f040009;
    }
}
