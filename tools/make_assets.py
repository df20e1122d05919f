#!/usr/bin/env python3
# Placeholder asset generator for src/main/assets (the first commit ships no art).
# Python 3 standard library only. It draws nothing from elsewhere: every sheet texture is a set of
# solid rectangles, one per frame, packed on shelves; plists use the compact one-line-per-frame
# format that the engine stand-in reads; sounds are short silent WAVs.
# Re-run: python3 tools/make_assets.py   (rewrites its outputs deterministically; leaves assets/db/ alone)
import os, re, struct, sys, zlib, colorsys, hashlib

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
JAVA = os.path.join(ROOT, 'src', 'main', 'java')
LANGS = ('kor', 'jp', 'ch', 'eng')

# Every sheet that the code loads with addSpriteFrames (name without .plist).
PLISTS = (
	'boss_msgbox boss_txt_ch boss_txt_eng boss_txt_jp boss_txt_kor btn_exit btn_pause btn_service_info '
	'btn_timespeed btn_totem btn_unit chapter_clear_txt destiny_mode eff_normal_01 enemybase game_option '
	'get_ready ingame_archievements item_2_s item_s manto_01 manto_02 msg_box_system opening_ending_01 '
	'opening_ending_02 opening_ending_03 opening_ending_04 option_msg_01 option_msg_02 option_msg_txt_ch '
	'option_msg_txt_eng option_msg_txt_jp option_msg_txt_kor paper result stage_select stage_unlock '
	'tutorial_01 tutorial_01_darkdog tutorial_01_darkdog_txt_ch tutorial_01_darkdog_txt_eng '
	'tutorial_01_darkdog_txt_jp tutorial_01_darkdog_txt_kor tutorial_01_galrovio '
	'tutorial_01_galrovio_txt_ch tutorial_01_galrovio_txt_eng tutorial_01_galrovio_txt_jp '
	'tutorial_01_galrovio_txt_kor tutorial_01_txt_ch tutorial_01_txt_eng tutorial_01_txt_jp '
	'tutorial_01_txt_kor tutorial_02 tutorial_02_txt_ch tutorial_02_txt_eng tutorial_02_txt_jp '
	'tutorial_02_txt_kor tutorial_battle_field tutorial_battle_field_txt_ch '
	'tutorial_battle_field_txt_eng tutorial_battle_field_txt_jp tutorial_battle_field_txt_kor '
	'tutorial_boar_dash tutorial_boar_dash_txt_ch tutorial_boar_dash_txt_eng tutorial_boar_dash_txt_jp '
	'tutorial_boar_dash_txt_kor tutorial_dungeon_defense tutorial_dungeon_defense_txt_ch '
	'tutorial_dungeon_defense_txt_eng tutorial_dungeon_defense_txt_jp tutorial_dungeon_defense_txt_kor '
	'tutorial_equip_upgrade tutorial_equip_upgrade_darkdog tutorial_equip_upgrade_txt_ch '
	'tutorial_equip_upgrade_txt_eng tutorial_equip_upgrade_txt_jp tutorial_equip_upgrade_txt_kor '
	'tutorial_etc tutorial_etc_ch tutorial_etc_eng tutorial_etc_jp tutorial_etc_kor '
	'tutorial_rocking_horse_alert tutorial_rocking_horse_alert_txt_ch '
	'tutorial_rocking_horse_alert_txt_eng tutorial_rocking_horse_alert_txt_jp '
	'tutorial_rocking_horse_alert_txt_kor tutorial_wagon_mode tutorial_wagon_mode_txt_ch '
	'tutorial_wagon_mode_txt_eng tutorial_wagon_mode_txt_jp tutorial_wagon_mode_txt_kor ui_game_info '
	'ui_gameplay ui_gem_shop ui_ingame_ranking ui_level_up ui_level_up_ch ui_level_up_darkdog '
	'ui_level_up_darkdog_ch ui_level_up_darkdog_eng ui_level_up_darkdog_jp ui_level_up_eng '
	'ui_level_up_jp ui_level_up_kor ui_tower_mode ui_wagon '
).split()

# Frames the code asks for, grouped by the sheet(s) they go in: (base sheets, language text sheet
# pattern or None, frame names without .png). Language variants (_jp/_ch/_eng, and the Korean one
# without suffix) go in the base sheet and in the text sheet of their language.
GROUPS = [
	# option_msg_01/02 (+ option_msg_txt_<lang> for text/lang variants)
	('option_msg_01', 'option_msg_txt_{L}',
		'msg_box_01 btn_msgbox_yes_up btn_msgbox_yes_down btn_msgbox_no_up btn_msgbox_no_down slot_board '
		'msg_select_slot slot_info_empty data_slot slot_info_easy slot_info_normal slot_info_hard '
		'slot_info_hell btn_slot_start_up btn_slot_start_down btn_slot_delete_up btn_slot_delete_down '
		'paper_option txt_option btn_volup_up btn_volup_down btn_voldown_up btn_voldown_down '
		'btn_option_help_up btn_option_help_down txt_animation txt_animation_jp txt_animation_ch '
		'txt_animation_eng btn_sub_option btn_vibration_on btn_vibration_off btn_vibration_disable '
		'btn_vibration_disable_jp btn_vibration_disable_ch btn_vibration_disable_eng btn_facebook_login_up '
		'btn_facebook_login_down btn_facebook_logout_up btn_facebook_logout_down vol_level_1 vol_level_2 '
		'vol_level_3 vol_level_4 vol_level_5 vol_level_6 txt_tutorial tutorial_board tutorial_galrovio '
		'tutorial_darkdog tutorial_btn_up tutorial_btn_down modeselect_box txt_heroselect txt_modeselect '
		'hero_galrovio_up hero_galrovio_down hero_darkdog_up hero_darkdog_down btn_campaign_up '
		'btn_campaign_down btn_survival_up btn_survival_down btn_survival_disable msg_remove_data_1 '
		'msg_remove_data_2 msg_remove_data_1_jp msg_remove_data_2_jp msg_remove_data_1_ch '
		'msg_remove_data_2_ch msg_remove_data_1_eng msg_remove_data_2_eng msg_box_02 msg_select_difficulty '
		'msg_select_difficulty_jp msg_select_difficulty_ch msg_select_difficulty_eng icon_easy_off '
		'icon_easy_on icon_normal_off icon_normal_on icon_hard_off icon_hard_on icon_hell_off icon_hell_on '
		'btn_msgbox_ok_up btn_msgbox_ok_down btn_msgbox_ok_disable msg_notice btn_msgbox_left_up '
		'btn_msgbox_left_down btn_msgbox_left_disable btn_msgbox_right_up btn_msgbox_right_down '
		'btn_msgbox_right_disable '),
	# msg_box_system
	('msg_box_system', None,
		'btn_msxbox_sys_ok_up btn_msxbox_sys_ok_down back_msgbox_sys msx_box_system btn_msxbox_sys_yes_ '
		'btn_msxbox_sys_yes_down btn_msxbox_sys_no_up btn_msxbox_sys_no_down btn_msxbox_sys_cancel_up '
		'btn_msxbox_sys_cancel_down '),
	# character/effect sheets loaded by missing code (AniManager/CharInfo); enemybase.plist? manto_0x?
	('enemybase', None,
		'hero_wait_0001 hero2_wait_body_0001 wagon_walk_0001 woodhorse_walk_0001 s01_wait_0001 '
		'eff_explosion_b_0001 crash_0001 b%02d_walk_0001 m02_eff_b_0001 dungeon_item_01 dungeon_item_02 '
		'eff_burn_0001 '),
	# chapter_clear_txt (confirmed by texture pairing)
	('chapter_clear_txt', None,
		'chapter_clear chapter_txt_01 chapter_txt_02 chapter_txt_03 chapter_txt_04 '),
	# ui_gameplay (ui_gauge_back/gauge_food/gauge_mana/radar_point_animal confirmed by texture pairing)
	('ui_gameplay', None,
		'radar_point_animal ui_game_dashboard btn_fist_up btn_fist_down btn_fist_disable btn_heal_up '
		'btn_heal_down btn_heal_disable btn_turnundead_up btn_turnundead_down btn_turnundead_disable '
		'btn_left_up btn_left_down btn_right_up btn_right_down ui_macebtn_case gauge_icon_food '
		'gauge_icon_mana ui_gauge_back gauge_food gauge_mana '),
	# item_s (hero 0) / item_2_s (hero !=0) (confirmed by texture pairing)
	('item_s item_2_s', None,
		'item_mace_s_%02d item_ring_s_%02d item_sword_s_%02d item_charm_s_%02d item_mineral_s item_gem_s '
		'mace_grade_num_%02d mace_grade_num_01 '),
	# destiny_mode (unit_*_board/mace_board confirmed by texture pairing)
	('destiny_mode', None,
		'unit_%02d_board mace_board ui_destiny_board ui_nyam_char d_mode_top_back d_mode_top unit_01_board '),
	# ingame_archievements (confirmed by texture pairing)
	('ingame_archievements', None,
		'ingame_achieve_icon_%03d eft_item_shine ingame_achieve_icon_000 txt_new_archievements '),
	# ui_wagon (ui_wagon_flag confirmed by texture pairing)
	('ui_wagon', None,
		'btn_pigdash_slide_up btn_pigdash_slide_down btn_pigdash_jump_up btn_pigdash_jump_down ui_wagon_back '
		'ui_wagon pigdash_pointer heart_01 heart_02 heart_03 ui_wagon_flag wagon_pointer woodhorse_pointer '),
	# ui_wagon / destiny_mode / ui_gameplay / ui_tower_mode (requested in every mode branch)
	('ui_game_info ui_wagon', None,
		'pointer_0000 '),
	# ui_ingame_ranking or get_ready (requested right after ui_ingame_ranking)
	('ui_ingame_ranking get_ready', None,
		'getready_txt_wave '),
	# ui_ingame_ranking; ui_game_info (the HP info of kinds 0, 2 and 4 is added with only it loaded)
	('ui_ingame_ranking ui_game_info', None,
		'ui_hp_info_back ui_hp_info_layout '),
	# ui_tower_mode (pairing confirms msg_select_one*, tower_*, d_mode_top_01, t_*gauge*)
	('ui_tower_mode', None,
		'ui_tower_board btn_tower_skill_01_up btn_tower_skill_01_down btn_tower_skill_01_disable '
		'btn_tower_skill_02_up btn_tower_skill_02_down btn_tower_skill_02_disable btn_tower_skill_03_up '
		'btn_tower_skill_03_down btn_tower_skill_03_disable t_icon_food t_icon_mana msg_select_one '
		'msg_select_one_jp msg_select_one_ch msg_select_one_eng tower_gauge_back tower_top d_mode_top_01 '
		't_ui_gauge_back t_gauge_food t_gauge_mana '),
	# btn_unit (hkHeroKind 0)
	('btn_unit', None,
		'btn_unit_00_up btn_unit_00_down btn_unit_00_disable btn_unit_01_up btn_unit_01_down '
		'btn_unit_01_disable btn_unit_02_up btn_unit_02_down btn_unit_02_disable btn_unit_03_up '
		'btn_unit_03_down btn_unit_03_disable btn_unit_04_up btn_unit_04_down btn_unit_04_disable '
		'btn_unit_05_up btn_unit_05_down btn_unit_05_disable btn_unit_06_up btn_unit_06_down '
		'btn_unit_06_disable btn_unit_07_up btn_unit_07_down btn_unit_07_disable btn_unit_08_up '
		'btn_unit_08_down btn_unit_08_disable btn_unit_lock '),
	# btn_totem (hkHeroKind !=0)
	('btn_totem', None,
		'btn_totem_00_up btn_totem_00_down btn_totem_00_disable btn_totem_02_up btn_totem_02_down '
		'btn_totem_02_disable btn_totem_03_up btn_totem_03_down btn_totem_03_disable btn_totem_05_up '
		'btn_totem_05_down btn_totem_05_disable btn_totem_06_up btn_totem_06_down btn_totem_06_disable '
		'btn_totem_07_up btn_totem_07_down btn_totem_07_disable btn_totem_01_up btn_totem_01_down '
		'btn_totem_01_disable btn_totem_04_up btn_totem_04_down btn_totem_04_disable btn_totem_08_up '
		'btn_totem_08_down btn_totem_08_disable btn_totem_lock '),
	# ui_tower_mode? (requested in the tower/dungeon branch)
	('ui_tower_mode ui_game_info', None,
		'btn_dungeon_00_up btn_dungeon_00_down btn_dungeon_00_disable btn_dungeon_01_up btn_dungeon_01_down '
		'btn_dungeon_01_disable btn_dungeon_02_up btn_dungeon_02_down btn_dungeon_02_disable '),
	# ui_game_info? (no name hint; requested in GameUILayer common block)
	('ui_game_info', None,
		'cooltime_gauge_00 gold_icon ui_exp_back ui_exp '),
	# btn_pause
	('btn_pause', None,
		'btn_pause_up btn_pause_down '),
	# btn_timespeed
	('btn_timespeed', None,
		'btn_timespeed_01_up btn_timespeed_01_down btn_timespeed_02_up btn_timespeed_02_down '
		'btn_timespeed_03_up btn_timespeed_03_down '),
	# result (by name; unconfirmed)
	('result', None,
		'level_clear_back lv_clear_next_btn_up lv_clear_next_btn_down stage_num_- stage_num_%02d new_record '
		'lv_clear_small_star lv_clear_big_star '),
	# get_ready (by name; unconfirmed)
	('get_ready', None,
		'getready_back msg_getready '),
	# game_option (back_alpha confirmed by texture pairing)
	('game_option', None,
		'back_alpha gameplay_option_board msg_pause gp_option_btn_quit_up gp_option_btn_quit_down '
		'gp_option_btn_resume_up gp_option_btn_resume_down '),
	# ui_level_up (confirmed by texture pairing)
	('ui_level_up', None,
		'eft_level_up_glow '),
	# eff_normal_01 (confirmed by texture pairing)
	('eff_normal_01', None,
		'hero_levelup '),
	# tutorial_etc (+ tutorial_etc_<lang>)
	('tutorial_etc', 'tutorial_etc_{L}',
		'tut_btn_next_up tut_btn_next_down tut_msg_fighting tut_msg_fighting_jp tut_msg_fighting_ch '
		'tut_msg_fighting_eng tut_btn_top_next_up tut_btn_top_next_down tut_back '),
	# tutorial_01_darkdog (+ _txt_<lang>)
	('tutorial_01_darkdog', 'tutorial_01_darkdog_txt_{L}',
		'tut_darkdog tut2_unit_icon_darkdog tut2_txt_food_darkdog tut2_txt_food_jp_darkdog '
		'tut2_txt_food_ch_darkdog tut2_txt_food_eng_darkdog tut3_mace_icon_darkdog tut3_txt_mana_01_darkdog '
		'tut3_txt_mana_01_jp_darkdog tut3_txt_mana_01_ch_darkdog tut3_txt_mana_01_eng_darkdog '
		'tut5_aura_darkdog tut5_unit_01_darkdog tut5_txt_darkdog_01 tut5_txt_darkdog_02 '
		'tut5_txt_jp_darkdog_01 tut5_txt_jp_darkdog_02 tut5_txt_ch_darkdog_01 tut5_txt_ch_darkdog_02 '
		'tut5_txt_eng_darkdog_01 tut5_txt_eng_darkdog_02 '),
	# tutorial_01 / tutorial_01_galrovio (+ _txt_<lang>)
	('tutorial_01', 'tutorial_01_txt_{L}',
		'tut1_move tut1_msg_move tut1_txt_move tut1_txt_move_jp tut1_txt_move_ch tut1_txt_move_eng tut2_food '
		'tut2_food_01 tut3_mana_01 tut3_mana tut4_msg_top tut_txt_top_gauge_01 tut_txt_top_gauge_02 '
		'tut4_txt_gold tut4_txt_level_01 tut4_txt_level_02 tut4_txt_pause tut_txt_top_gauge_01_jp '
		'tut_txt_top_gauge_02_jp tut4_txt_gold_jp tut4_txt_level_01_jp tut4_txt_level_02_jp tut4_txt_pause_jp '
		'tut_txt_top_gauge_01_ch tut_txt_top_gauge_02_ch tut4_txt_gold_ch tut4_txt_level_01_ch '
		'tut4_txt_level_02_ch tut4_txt_pause_ch tut_txt_top_gauge_01_eng tut_txt_top_gauge_02_eng '
		'tut4_txt_gold_eng tut4_txt_level_01_eng tut4_txt_level_02_eng tut4_txt_pause_eng tut5_msg '
		'tut_galrovio tut2_unit_icon tut2_txt_food tut2_txt_food_jp tut2_txt_food_ch tut2_txt_food_eng '
		'tut3_mace_icon tut3_txt_mana_01 tut3_txt_mana_01_jp tut3_txt_mana_01_ch tut3_txt_mana_01_eng '
		'tut5_aura tut5_unit_01 tut5_txt tut5_txt_jp tut5_txt_ch tut5_txt_eng '),
	# tutorial_wagon_mode (+ _txt_<lang>)
	('tutorial_wagon_mode', 'tutorial_wagon_mode_txt_{L}',
		'tut_msg_wagon tut_msg_wagon_jp tut_msg_wagon_ch tut_msg_wagon_eng tut_wagon tut_wagon_galrovio '
		'tut_wagon_gauge tut_wagon_msg_01 tut_wagon_msg_02 tut_wagon_txt_01 tut_wagon_txt_02 '
		'tut_wagon_txt_01_jp tut_wagon_txt_02_jp tut_wagon_txt_01_ch tut_wagon_txt_02_ch tut_wagon_txt_01_eng '
		'tut_wagon_txt_02_eng tut_wagon_back '),
	# tutorial_rocking_horse_alert (+ _txt_<lang>)
	('tutorial_rocking_horse_alert', 'tutorial_rocking_horse_alert_txt_{L}',
		'tut_horse_back tut_msg_horse tut_msg_horse_01 tut_txt_horse2_01 tut_txt_horse2_02 tut_txt_horse3_01 '
		'tut_txt_horse3_02 tut_msg_horse_jp tut_msg_horse_01_jp tut_txt_horse2_01_jp tut_txt_horse2_02_jp '
		'tut_txt_horse3_01_jp tut_txt_horse3_02_jp tut_msg_horse_ch tut_msg_horse_01_ch tut_txt_horse2_01_ch '
		'tut_txt_horse2_02_ch tut_txt_horse3_01_ch tut_txt_horse3_02_ch tut_msg_horse_eng '
		'tut_msg_horse_01_eng tut_txt_horse2_01_eng tut_txt_horse2_02_eng tut_txt_horse3_01_eng '
		'tut_txt_horse3_02_eng tut_horse2_horse tut_msg_horse2_01 tut_msg_horse2_02 tut_horse3_gauge '
		'tut_msg_horse3_01 tut_msg_horse3_02 '),
	# tutorial_battle_field (+ _txt_<lang>)
	('tutorial_battle_field', 'tutorial_battle_field_txt_{L}',
		'tut_msg_battle1_field tut_msg_battle1_field_jp tut_msg_battle1_field_ch tut_msg_battle1_field_eng '
		'tut_icon_battle1 tut_msg_battle1_01 tut_msg_battle1_01_jp tut_msg_battle1_01_ch '
		'tut_msg_battle1_01_eng tut_msg_battle1_02 tut_txt_battle1_01 tut_txt_battle1_02 tut_txt_battle1_03 '
		'tut_txt_battle1_01_jp tut_txt_battle1_02_jp tut_txt_battle1_03_jp tut_txt_battle1_01_ch '
		'tut_txt_battle1_02_ch tut_txt_battle1_03_ch tut_txt_battle1_01_eng tut_txt_battle1_02_eng '
		'tut_txt_battle1_03_eng tut_battle2_gauge tut_msg_battle2_01 tut_txt_battle2_01 tut_txt_battle2_02 '
		'tut_txt_battle2_03 tut_txt_battle2_01_jp tut_txt_battle2_02_jp tut_txt_battle2_03_jp '
		'tut_txt_battle2_01_ch tut_txt_battle2_02_ch tut_txt_battle2_03_ch tut_txt_battle2_01_eng '
		'tut_txt_battle2_02_eng tut_txt_battle2_03_eng tut_msg_battle3_01 tut_txt_battle3_01 '
		'tut_txt_battle3_02 tut_txt_battle3_03 tut_txt_battle3_04 tut_txt_battle3_01_jp tut_txt_battle3_02_jp '
		'tut_txt_battle3_03_jp tut_txt_battle3_04_jp tut_txt_battle3_01_ch tut_txt_battle3_02_ch '
		'tut_txt_battle3_03_ch tut_txt_battle3_04_ch tut_txt_battle3_01_eng tut_txt_battle3_02_eng '
		'tut_txt_battle3_03_eng tut_txt_battle3_04_eng tut_battle_back '),
	# tutorial_dungeon_defense (+ _txt_<lang>)
	('tutorial_dungeon_defense', 'tutorial_dungeon_defense_txt_{L}',
		'tut_dungeon_back tut_msg_dungeon tut_msg_dungeon_01 tut_dungeon1_txt tut_dungeon2_txt '
		'tut_dungeon2_txt_01 tut_dungeon2_txt_02 tut_dungeon2_txt_03 tut_dungeon2_txt_04 tut_dungeon2_txt_05 '
		'tut_dungeon3_txt_01 tut_dungeon3_txt_02 tut_msg_dungeon_jp tut_msg_dungeon_01_jp tut_dungeon1_txt_jp '
		'tut_dungeon2_txt_jp tut_dungeon2_txt_01_jp tut_dungeon2_txt_02_jp tut_dungeon2_txt_03_jp '
		'tut_dungeon2_txt_04_jp tut_dungeon2_txt_05_jp tut_dungeon3_txt_01_jp tut_dungeon3_txt_02_jp '
		'tut_msg_dungeon_ch tut_msg_dungeon_01_ch tut_dungeon1_txt_ch tut_dungeon2_txt_ch '
		'tut_dungeon2_txt_01_ch tut_dungeon2_txt_02_ch tut_dungeon2_txt_03_ch tut_dungeon2_txt_04_ch '
		'tut_dungeon2_txt_05_ch tut_dungeon3_txt_01_ch tut_dungeon3_txt_02_ch tut_msg_dungeon_eng '
		'tut_msg_dungeon_01_eng tut_dungeon1_txt_eng tut_dungeon2_txt_eng tut_dungeon2_txt_01_eng '
		'tut_dungeon2_txt_02_eng tut_dungeon2_txt_03_eng tut_dungeon2_txt_04_eng tut_dungeon2_txt_05_eng '
		'tut_dungeon3_txt_01_eng tut_dungeon3_txt_02_eng tut_dungeon1_msg tut_dungeon2_icon_01 '
		'tut_dungeon2_icon_02 tut_dungeon2_msg_01 tut_dungeon2_msg_02 tut_dungeon3_darkdog '
		'tut_dungeon3_msg_01 tut_dungeon3_msg_02 '),
	# tutorial_02 (+ _txt_<lang>)
	('tutorial_02', 'tutorial_02_txt_{L}',
		'tut_destiny tut_destiny_jp tut_destiny_ch tut_destiny_eng tut_destiny_top tut2_galrovio tut_d1_img '
		'tut_d1_msg_02 tut_d1_msg_01 tut_d1_txt_01 tut_d1_msg_01_jp tut_d1_txt_01_jp tut_d1_msg_01_ch '
		'tut_d1_txt_01_ch tut_d1_msg_01_eng tut_d1_txt_01_eng tut_d2_msg_01 tut_d2_msg_02 tut_d2_txt_01 '
		'tut_d2_txt_02 tut_d2_txt_01_jp tut_d2_txt_02_jp tut_d2_txt_01_ch tut_d2_txt_02_ch tut_d2_txt_01_eng '
		'tut_d2_txt_02_eng tut_destiny_back '),
	# tutorial_boar_dash (+ _txt_<lang>)
	('tutorial_boar_dash', 'tutorial_boar_dash_txt_{L}',
		'tut_boar_back tut_msg_boar tut_msg_boar_01 tut_boar1_txt tut_boar2_txt tut_boar3_txt_01 '
		'tut_boar3_txt_02 tut_msg_boar_jp tut_msg_boar_01_jp tut_boar1_txt_jp tut_boar2_txt_jp '
		'tut_boar3_txt_01_jp tut_boar3_txt_02_jp tut_msg_boar_ch tut_msg_boar_01_ch tut_boar1_txt_ch '
		'tut_boar2_txt_ch tut_boar3_txt_01_ch tut_boar3_txt_02_ch tut_msg_boar_eng tut_msg_boar_01_eng '
		'tut_boar1_txt_eng tut_boar2_txt_eng tut_boar3_txt_01_eng tut_boar3_txt_02_eng tut_boar1_icon '
		'tut_boar1_msg tut_boar2_icon tut_boar2_msg tut_boar3_gauge tut_boar3_msg_01 tut_boar3_msg_02 '),
	# boss_msgbox
	('boss_msgbox', None,
		'boss_msg '),
	# boss_txt_kor/_jp/_ch/_eng
	('', 'boss_txt_{L}',
		'boss_txt_%02d boss_txt_%02d_jp boss_txt_%02d_ch boss_txt_%02d_eng '),
	# opening_ending_01..04
	('opening_ending_01', None,
		'title_back title_mountain_00 title_mountain_01 title_sky_01 title_sky_02 title_volcano_cloud '
		'title_volcano title_dark_cloud_00 title_dark_cloud2_00 title_logo title_logo_crown '
		'title_logo_gloss_01 title_logo_twinkle1_01 title_logo_twinkle2_01 title_logo_twinkle3_01 '
		'title_wind_00_00 title_wind_01_00 title_wind_02_00 title_cloud_01 title_cloud_02 '
		'title_cloud_bottom_01 title_cloud_bottom_02 title_lightning_00 title_btn_newgame_up '
		'title_btn_newgame_down title_btn_info_up title_btn_info_down '),
	# opening_ending_0x or manto_01/02
	('manto_01', None,
		'title_manto_stand_0001 '),
	# opening_ending_0x or option_msg_0x (no name hint)
	('opening_ending_04', None,
		'btn_survivalranking_up btn_survivalranking_down btn_achievements_up btn_achievements_down btn_cat_up '
		'btn_cat_down '),
	# opening_ending_0x / option_msg_txt_<lang> (no name hint)
	('opening_ending_04', 'option_msg_txt_{L}',
		'txt_svranking txt_achievements txt_svranking_jp txt_achievements_jp txt_svranking_ch '
		'txt_achievements_ch txt_svranking_eng txt_achievements_eng '),
	# btn_exit
	('btn_exit', None,
		'btn_exit_up btn_exit_down '),
	# btn_service_info
	('btn_service_info', None,
		'btn_service_info_up btn_service_info_down '),
	# tutorial_equip_upgrade (+ _txt_<lang>)
	('tutorial_equip_upgrade', 'tutorial_equip_upgrade_txt_{L}',
		'tut_equip_shop_03 tut_equip_shop_02 tut_equip_shop_01 tut_shop_01_txt_01 tut_shop_01_txt_02 '
		'tut_shop_01_txt_03 tut_shop_01_txt_04 tut_shop_01_txt_05 tut_shop_01_txt_06 tut_shop_01_txt_07 '
		'tut_shop_02_txt_01 tut_shop_02_txt_02 tut_shop_02_txt_03 tut_shop_02_txt_04 tut_shop_03_txt_01 '
		'tut_shop_03_txt_02 tut_shop_03_txt_03 tut_shop_03_txt_04 tut_shop_03_txt_05 tut_shop_01_txt_jp_01 '
		'tut_shop_01_txt_jp_02 tut_shop_01_txt_jp_03 tut_shop_01_txt_jp_04 tut_shop_01_txt_jp_05 '
		'tut_shop_01_txt_jp_06 tut_shop_01_txt_jp_07 tut_shop_02_txt_jp_01 tut_shop_02_txt_jp_02 '
		'tut_shop_02_txt_jp_03 tut_shop_02_txt_jp_04 tut_shop_03_txt_jp_01 tut_shop_03_txt_jp_02 '
		'tut_shop_03_txt_jp_03 tut_shop_03_txt_jp_04 tut_shop_03_txt_jp_05 tut_shop_01_txt_ch_01 '
		'tut_shop_01_txt_ch_02 tut_shop_01_txt_ch_03 tut_shop_01_txt_ch_04 tut_shop_01_txt_ch_05 '
		'tut_shop_01_txt_ch_06 tut_shop_01_txt_ch_07 tut_shop_02_txt_ch_01 tut_shop_02_txt_ch_02 '
		'tut_shop_02_txt_ch_03 tut_shop_02_txt_ch_04 tut_shop_03_txt_ch_01 tut_shop_03_txt_ch_02 '
		'tut_shop_03_txt_ch_03 tut_shop_03_txt_ch_04 tut_shop_03_txt_ch_05 tut_shop_01_txt_eng_01 '
		'tut_shop_01_txt_eng_02 tut_shop_01_txt_eng_03 tut_shop_01_txt_eng_04 tut_shop_01_txt_eng_05 '
		'tut_shop_01_txt_eng_06 tut_shop_01_txt_eng_07 tut_shop_02_txt_eng_01 tut_shop_02_txt_eng_02 '
		'tut_shop_02_txt_eng_03 tut_shop_02_txt_eng_04 tut_shop_03_txt_eng_01 tut_shop_03_txt_eng_02 '
		'tut_shop_03_txt_eng_03 tut_shop_03_txt_eng_04 tut_shop_03_txt_eng_05 '),
	# tutorial_equip_upgrade_darkdog
	('tutorial_equip_upgrade_darkdog', None,
		'tut_equip_shop_darkdog_03 tut_equip_shop_darkdog_02 tut_equip_shop_darkdog_01 '),
	# stage_select
	('stage_select', None,
		'stage_select__back st_sel_board_top st_sel_board_bottom st_sel_board_left st_sel_board_right '
		'stage_select_map_00 area_01 area_02 area_03 area_04 area_05 num_board stage_flag_01 stage_flag_02 '
		'stage_flag_03 stage_flag_04 stage_flag_05 btn_stage_left_up btn_stage_left_down btn_stage_right_up '
		'btn_stage_right_down st_sel_back_up st_sel_back_down st_sel_map_now st_sel_point_up icon_small_star '
		'icon_small_star2 icon_small_star3 icon_stage_locked '),
	# paper
	('paper', None,
		'paper_01 paper_02 paper_03 paper_04 paper_05 paper_06 '),
	# stage_unlock
	('stage_unlock', None,
		'back_stage_unlock bg_stage_unlock_galrovio bg_stage_unlock_darkdog num_stage_2 num_stage_3 '
		'num_stage_4 num_stage_5 num_stage_survival stage_unlock_gem btn_unlock_buy_up btn_unlock_buy_down '),
	# ui_gem_shop
	('ui_gem_shop', None,
		'gem_shop_back icon_gem_type01 icon_gem_type02 icon_gem_type03 btn_buy_gem_up btn_buy_gem_down '),
]

# Ranges of the frame-name patterns (from the code: loops, formats, clamps).
RANGES = {
	'stage_num_%02d': (0, 9),			# digits 0..9 and chapter 1..5
	'item_mace_s_%02d': (1, 20), 'item_ring_s_%02d': (1, 20),
	'item_sword_s_%02d': (1, 20), 'item_charm_s_%02d': (1, 20),
	'mace_grade_num_%02d': (1, 50),
	'unit_%02d_board': (1, 9),
	'ingame_achieve_icon_%03d': (0, 40),
	'b%02d_walk_0001': (0, 10),			# boss number = stage/12
	'boss_txt_%02d': (0, 10), 'boss_txt_%02d_jp': (0, 10), 'boss_txt_%02d_ch': (0, 10), 'boss_txt_%02d_eng': (0, 10),
}

# AppDelegate.CacheAni(id, first, count, fmt, ...) in MainMenuLayer: frames first..max(first+count-1, count)
# (covers both readings of the third argument), with the sheet they go in.
ANIMS = [
	('title_dark_cloud_%02d', 0, 6, 'opening_ending_02'),
	('title_lightning_%02d', 0, 2, 'opening_ending_02'),
	('title_logo_gloss_%02d', 1, 7, 'opening_ending_03'),
	('title_wind_00_%02d', 0, 6, 'opening_ending_04'),
	('title_wind_01_%02d', 0, 6, 'opening_ending_04'),
	('title_wind_02_%02d', 0, 6, 'opening_ending_04'),
	('title_manto_action_00%02d', 1, 30, 'manto_02'),
	('title_manto_stand_00%02d', 1, 30, 'manto_01'),
	('title_dark_cloud2_%02d', 0, 6, 'opening_ending_02'),
	('title_logo_twinkle1_%02d', 1, 4, 'opening_ending_03'),
	('title_logo_twinkle2_%02d', 1, 4, 'opening_ending_03'),
	('title_logo_twinkle3_%02d', 1, 4, 'opening_ending_03'),
]

# Character sheets: CharInfo.PrecacheKind loads "prefix.plist" for a kind (GetPrefixForKind: hero,
# hero2, woodhorse, wagon, enemybase (castle), u01..u18, e01..e100, b01..b10) and plays
# prefix_action[suffix]_%04d.png, counting frames from 0001 while they exist (so any count works:
# FRAMES_PER_ACTION keeps the sheets small). Heroes also load eff_aura.plist.
FRAMES_PER_ACTION = 2
CHAR_ACTIONS = ('wait', 'walk', 'attack', 'die')
RUN_ACTIONS = ('jump', 'slide')				# the run (pig dash) mode
CHAR_SHEETS = [
	# sheet, prefix, actions, suffixes, frames per action, size
	('hero', 'hero', CHAR_ACTIONS + RUN_ACTIONS, ('',), 4, (64, 80)),
	('hero2', 'hero2', CHAR_ACTIONS + RUN_ACTIONS, ('', '_body', '_leg', '_manto'), 4, (64, 80)),
	('wagon', 'wagon', CHAR_ACTIONS + RUN_ACTIONS, ('',), 4, (96, 64)),
	('woodhorse', 'woodhorse', CHAR_ACTIONS + RUN_ACTIONS, ('',), 4, (96, 80)),
	('enemybase', 'enemybase', CHAR_ACTIONS, ('',), FRAMES_PER_ACTION, (120, 160)),
] + [('u%02d' % i, 'u%02d' % i, CHAR_ACTIONS, ('',), FRAMES_PER_ACTION, (48, 64)) for i in range(1, 19)] \
  + [('e%02d' % i, 'e%02d' % i, CHAR_ACTIONS, ('',), FRAMES_PER_ACTION, (48, 64)) for i in range(1, 101)] \
  + [('b%02d' % i, 'b%02d' % i, CHAR_ACTIONS, ('',), FRAMES_PER_ACTION, (96, 112)) for i in range(1, 11)]
# Effects and objects (ObjInfo plays name_%04d from a "name_0001.png" start frame) and the hero aura:
# pattern, first, last, sheet. enemybase.plist is loaded by GameUILayer before any battle object.
CHAR_ANIMS = [
	('crash_%04d', 1, 4, 'enemybase'), ('eff_explosion_b_%04d', 1, 4, 'enemybase'),
	('eff_burn_%04d', 1, 4, 'enemybase'), ('m02_eff_b_%04d', 1, 4, 'enemybase'),
	('s01_wait_%04d', 1, 4, 'enemybase'), ('eff_aura_%04d', 1, 4, 'eff_aura'),
	('enemybase_%04d', 1, 2, 'enemybase'),			# the castle's start frame (StageManager)
	('cooltime_gauge_%02d', 0, 9, 'ui_game_info'), ('pointer_%04d', 0, 3, 'ui_game_info'),	# GameUILayer's animations 389, 390
] + [('m%02d_wait_%%04d' % i, 1, 1, 'enemybase') for i in range(1, 21)] \
  + [('s%02d_wait_%%04d' % i, 1, 1, 'enemybase') for i in range(2, 21)]	# the hero's maces and swords (StageManager)
# Literals in the code that are parts of names, not frames (ObjInfo's suffix test and its comment).
NOT_FRAMES = {'_0001.png', 'name_0001.png'}
# Title characters (MainMenuLayer: CharInfo.LoadMCE/LoadMAE): one part each, from manto_01.
TITLE_PARTS = {'title_wood': (240, 160), 'title_galrovio': (64, 96), 'title_darkdog': (64, 96)}
CHAR_SIZE = {}

# Title art split over the four opening_ending sheets by name.
def opening_sheet(n):
	if re.match(r'title_(back|mountain|sky|volcano)', n): return 'opening_ending_01'
	if re.match(r'title_(dark_cloud|cloud|lightning)', n): return 'opening_ending_02'
	if n.startswith('title_logo'): return 'opening_ending_03'
	return 'opening_ending_04'

# Galrovio-only frames of the first tutorial (GameUILayer loads tutorial_01_galrovio for hero 0).
GALROVIO_ONLY = re.compile(r'^(tut_galrovio|tut2_unit_icon|tut2_txt_food|tut3_mace_icon|tut3_txt_mana_01|tut5_aura|tut5_unit_01|tut5_txt)(?!.*darkdog)')
# Frames of the option_msg group that option_msg_02 (loaded with option_msg_01) also carries.
OPTION_02 = re.compile(r'^(msg_box_02|msg_select_difficulty|icon_|btn_msgbox_(ok|left|right)|msg_notice|modeselect_box|txt_(hero|mode)select|hero_|btn_campaign|btn_survival)')

LANG_RE = re.compile(r'_(jp|ch|eng)(?=_|$)')

def lang_of(n, names):
	m = LANG_RE.search(n)
	if m: return m.group(1)
	for o in names:
		if o != n and LANG_RE.search(o) and LANG_RE.sub('', o, 1) == n:
			return 'kor'
	return None

def expand(n):
	if '%' not in n: return [n]
	a, b = RANGES[n]
	return [n % i for i in range(a, b + 1)]

def build_sheets():
	sheets = {p: [] for p in PLISTS}
	def put(sheet, n):
		if n not in sheets[sheet]: sheets[sheet].append(n)
	for base, txt, names in GROUPS:
		names = names.split()
		for n in names:
			lang = lang_of(n, names)
			for f in expand(n):
				targets = base.split()
				if base == 'opening_ending_01': targets = [opening_sheet(f)]
				if base == 'tutorial_01' and GALROVIO_ONLY.match(f): targets = targets + ['tutorial_01_galrovio']
				if base == 'option_msg_01' and OPTION_02.match(f): targets = targets + ['option_msg_02']
				if base == 'ui_gameplay' and f == 'radar_point_animal': targets = targets + ['chapter_clear_txt']
				if txt and lang:
					t = txt.replace('{L}', lang)
					targets = targets + [t]
					if base == 'tutorial_01' and GALROVIO_ONLY.match(f): targets.append('tutorial_01_galrovio_txt_' + lang)
				for s in targets: put(s, f)
	for fmt, a, c, sheet in ANIMS:
		for i in range(a, max(a + c - 1, c) + 1): put(sheet, fmt % i)
	for sheet, prefix, actions, suffixes, count, size in CHAR_SHEETS:
		sheets.setdefault(sheet, [])
		for act in actions:
			for suf in suffixes:
				for i in range(1, count + 1):
					f = '%s_%s%s_%04d' % (prefix, act, suf, i)
					CHAR_SIZE[f] = size
					put(sheet, f)
	for fmt, a, b, sheet in CHAR_ANIMS:
		sheets.setdefault(sheet, [])
		for i in range(a, b + 1): put(sheet, fmt % i)
	for part, size in TITLE_PARTS.items():
		CHAR_SIZE[part + '_part'] = size
		put('manto_01', part + '_part')
	return sheets

# ---------------------------------------------------------------------------------------------
# Geometry. UIInfo.AddUI centres a frame's hit box at (x + offset.x, y - offset.y) in the code's
# top-left 480x320 space. Most buttons are added at (240,160) and were placed by their art, so
# each button gets an offset that puts it where its screen needs it, smaller than the spacing to
# the buttons shown with it. LAYOUT: base name -> (w, h, cx, cy) = size and centre when added at (240,160).
LAYOUT = {
	# message boxes (LoadingLayer, MainMenuLayer, GameUILayer quit box): yes/no side by side, below the
	# pause panel's quit/resume so that a box opened over that panel does not share their hit boxes
	'msg_box_01': (320, 200, 240, 160), 'msg_box_02': (360, 240, 240, 160),
	'btn_msgbox_yes': (90, 34, 180, 235), 'btn_msgbox_no': (90, 34, 300, 235),
	'btn_msgbox_left': (60, 34, 150, 225), 'btn_msgbox_ok': (80, 34, 240, 225), 'btn_msgbox_right': (60, 34, 330, 225),
	# system box: ok sits left of centre (moved to x 295 when alone), cancel/no on the right
	'msx_box_system': (300, 160, 240, 160), 'back_msgbox_sys': (480, 320, 240, 160),
	'btn_msxbox_sys_yes': (90, 32, 180, 205), 'btn_msxbox_sys_no': (90, 32, 300, 205),
	'btn_msxbox_sys_ok': (90, 32, 185, 205), 'btn_msxbox_sys_cancel': (90, 32, 300, 205),
	# close button: top right of its panel (also added at 233,170 and 202,219)
	'btn_exit': (44, 40, 440, 40),
	# stage select, chapter unlock, gem shop (three gem buttons added at x 240, 386, 532)
	'btn_stage_left': (48, 64, 32, 160), 'btn_stage_right': (48, 64, 448, 160), 'st_sel_back': (64, 40, 44, 290),
	'btn_unlock_buy': (110, 40, 240, 255), 'btn_buy_gem': (100, 36, 94, 240),
	# title buttons are added at their own places (newgame and info at 0.7 scale)
	'title_btn_newgame': (120, 50, 240, 160), 'title_btn_info': (40, 30, 240, 160),
	'btn_survivalranking': (60, 22, 240, 160), 'btn_achievements': (60, 22, 240, 160), 'btn_cat': (60, 50, 240, 160),
	# save slots: rows 91 apart
	'btn_slot_start': (60, 30, 340, 125), 'btn_slot_delete': (60, 30, 410, 125),
	# options: two volume rows 75 apart, bottom row help / service info / facebook
	'btn_volup': (40, 36, 330, 140), 'btn_voldown': (40, 36, 150, 140),
	'btn_option_help': (90, 32, 240, 275), 'btn_service_info': (90, 32, 110, 275),
	'btn_facebook_login': (90, 32, 370, 275), 'btn_facebook_logout': (90, 32, 370, 275),
	'btn_vibration': (90, 30, 240, 200),
	# tutorial list: two columns 170 apart, rows 35 apart
	'tutorial_btn': (150, 30, 165, 165),
	# hero and mode select (moved to x 78/188 y 234; mode buttons to y 203/265)
	'hero_galrovio': (100, 80, 240, 50), 'hero_darkdog': (100, 80, 240, 50),
	'btn_campaign': (100, 28, 240, 160), 'btn_survival': (100, 28, 240, 160),
	# battle HUD: bottom row, top row of unit/totem slots 51 apart, pause and speed top right
	'btn_left': (56, 56, 34, 285), 'btn_right': (56, 56, 100, 285),
	'btn_turnundead': (56, 56, 320, 285), 'btn_heal': (56, 56, 384, 285), 'btn_fist': (56, 56, 448, 285),
	'btn_tower_skill_01': (56, 56, 320, 285), 'btn_tower_skill_02': (56, 56, 384, 285), 'btn_tower_skill_03': (56, 56, 448, 285),
	'btn_pigdash_slide': (120, 70, 70, 275), 'btn_pigdash_jump': (120, 70, 410, 275),
	'btn_pause': (40, 30, 455, 22), 'btn_timespeed_01': (40, 30, 405, 22),
	'btn_timespeed_02': (40, 30, 405, 22), 'btn_timespeed_03': (40, 30, 405, 22),
	'lv_clear_next_btn': (100, 40, 240, 265),
	'gp_option_btn_quit': (100, 40, 170, 190), 'gp_option_btn_resume': (100, 40, 310, 190),
	# tutorials: next buttons clear of the HUD rows
	'tut_btn_next': (80, 36, 410, 200), 'tut_btn_top_next': (80, 36, 410, 110),
}
SLOT_X0, SLOT_DX, SLOT_Y = 28, 51, 62
for i in range(9):
	LAYOUT['btn_unit_%02d' % i] = (46, 40, SLOT_X0 + SLOT_DX * i, SLOT_Y)
	LAYOUT['btn_totem_%02d' % i] = (46, 40, SLOT_X0 + SLOT_DX * i, SLOT_Y)
for k, i in ((0, 1), (1, 4), (2, 8)):
	LAYOUT['btn_dungeon_%02d' % k] = (46, 40, SLOT_X0 + SLOT_DX * i, SLOT_Y)

STATE_RE = re.compile(r'_(up|down|dis|disable|on|off|)$')

def base_name(n):
	return STATE_RE.sub('', LANG_RE.sub('', n))

def state_of(n):
	if re.search(r'_(dis|disable|disable_(jp|ch|eng)|lock)$', n): return 'dis'
	if n.endswith('_down'): return 'down'
	if n.endswith('_up') or n.endswith('_yes_'): return 'up'
	if n.endswith('_on'): return 'on'
	if n.endswith('_off'): return 'off'
	return None

FULL = re.compile(r'(^|_)(back|bg)(_|$)|^title_(back|sky|mountain|volcano$|cloud_bottom)|^cutscene|^stage_select_map|^tut_.*back')
NOT_FULL = re.compile(r'gauge_back|exp_back|hp_info_back|top_back|_back_|^ui_wagon_back')

def size_of(n):
	"""(w, h, ox, oy) of a frame: its layout entry, else a size by the kind of art its name tells."""
	if n in CHAR_SIZE: return CHAR_SIZE[n] + (0, 0)
	b = base_name(n)
	if b in LAYOUT:
		w, h, cx, cy = LAYOUT[b]
		return w, h, cx - 240, 160 - cy
	if n == 'slot_board': return 420, 2, 0, 0			# stretched 90x in y by the code
	if FULL.search(n) and not NOT_FULL.search(n): return 480, 320, 0, 0
	if re.search(r'^st_sel_board_(top|bottom)|^ui_game_dashboard|^d_mode_top', n): return 480, 40, 0, 0
	if re.search(r'^st_sel_board_(left|right)', n): return 40, 320, 0, 0
	if re.search(r'(board|paper|box)', n) and not re.search(r'unit_\d+_board|mace_board|num_board', n): return 360, 220, 0, 0
	if re.search(r'(^|_)(txt|msg)(_|$)|^txt|^msg|chapter_txt|chapter_clear|new_record|hero_levelup|getready', n): return 200, 40, 0, 0
	if re.search(r'(icon|num|star|flag|heart|pointer|item|board|coin|gem|lock|shine|glow|radar|point)', n): return 32, 32, 0, 0
	if n.startswith('cooltime_gauge'): return 46, 40, 0, 0			# drawn over a unit slot
	if re.search(r'gauge|ui_exp|hp_info|^ui_wagon', n): return 120, 12, 0, 0
	if re.search(r'_(wait|walk|eff|stand|action)_|^crash_|^eff_|^dungeon_item|^title_manto', n): return 64, 64, 0, 0
	if n.startswith('title_') or n.startswith('tut'): return 120, 80, 0, 0
	return 64, 48, 0, 0

def colour_of(n):
	"""Up/down/disabled/on/off get clearly different colours; panels where text sits are dark, text art light."""
	h = int(hashlib.md5(base_name(n).encode()).hexdigest()[:4], 16) / 65536.0
	st = state_of(n)
	if st == 'up': s, v = 0.65, 0.55
	elif st == 'down': h, s, v = h, 0.35, 0.95
	elif st == 'dis': return (96, 96, 96)
	elif st == 'on': return (40, 170, 60)
	elif st == 'off': return (150, 40, 40)
	elif re.search(r'back|bg|board|box|paper|dashboard|layout|slot', n): s, v = 0.45, 0.25
	elif re.search(r'txt|msg', n): s, v = 0.15, 0.92
	else: s, v = 0.5, 0.7
	r, g, b = colorsys.hsv_to_rgb(h, s, v)
	return (int(r * 255), int(g * 255), int(b * 255))

# ---------------------------------------------------------------------------------------------
# A 5x7 pixel font for the word on a button (upper case, digits).
FONT = {
	'A': '01110 10001 10001 11111 10001 10001 10001', 'B': '11110 10001 10001 11110 10001 10001 11110',
	'C': '01110 10001 10000 10000 10000 10001 01110', 'D': '11110 10001 10001 10001 10001 10001 11110',
	'E': '11111 10000 10000 11110 10000 10000 11111', 'F': '11111 10000 10000 11110 10000 10000 10000',
	'G': '01110 10001 10000 10111 10001 10001 01111', 'H': '10001 10001 10001 11111 10001 10001 10001',
	'I': '01110 00100 00100 00100 00100 00100 01110', 'J': '00111 00010 00010 00010 00010 10010 01100',
	'K': '10001 10010 10100 11000 10100 10010 10001', 'L': '10000 10000 10000 10000 10000 10000 11111',
	'M': '10001 11011 10101 10101 10001 10001 10001', 'N': '10001 10001 11001 10101 10011 10001 10001',
	'O': '01110 10001 10001 10001 10001 10001 01110', 'P': '11110 10001 10001 11110 10000 10000 10000',
	'Q': '01110 10001 10001 10001 10101 10010 01101', 'R': '11110 10001 10001 11110 10100 10010 10001',
	'S': '01111 10000 10000 01110 00001 00001 11110', 'T': '11111 00100 00100 00100 00100 00100 00100',
	'U': '10001 10001 10001 10001 10001 10001 01110', 'V': '10001 10001 10001 10001 10001 01010 00100',
	'W': '10001 10001 10001 10101 10101 10101 01010', 'X': '10001 10001 01010 00100 01010 10001 10001',
	'Y': '10001 10001 01010 00100 00100 00100 00100', 'Z': '11111 00001 00010 00100 01000 10000 11111',
	'0': '01110 10001 10011 10101 11001 10001 01110', '1': '00100 01100 00100 00100 00100 00100 01110',
	'2': '01110 10001 00001 00010 00100 01000 11111', '3': '11111 00010 00100 00010 00001 10001 01110',
	'4': '00010 00110 01010 10010 11111 00010 00010', '5': '11111 10000 11110 00001 00001 10001 01110',
	'6': '00110 01000 10000 11110 10001 10001 01110', '7': '11111 00001 00010 00100 01000 01000 01000',
	'8': '01110 10001 10001 01110 10001 10001 01110', '9': '01110 10001 10001 01111 00001 00010 01100',
	'<': '00010 00100 01000 10000 01000 00100 00010', '>': '01000 00100 00010 00001 00010 00100 01000',
	'+': '00000 00100 00100 11111 00100 00100 00000', '-': '00000 00000 00000 11111 00000 00000 00000',
	'?': '01110 10001 00001 00010 00100 00000 00100', ' ': '00000 00000 00000 00000 00000 00000 00000',
	'.': '00000 00000 00000 00000 00000 01100 01100', '/': '00001 00001 00010 00100 01000 10000 10000',
}
WORDS = {
	'btn_msgbox_yes': 'YES', 'btn_msgbox_no': 'NO', 'btn_msgbox_ok': 'OK', 'btn_msgbox_left': '<', 'btn_msgbox_right': '>',
	'btn_msxbox_sys_yes': 'YES', 'btn_msxbox_sys_no': 'NO', 'btn_msxbox_sys_ok': 'OK', 'btn_msxbox_sys_cancel': 'CANCEL',
	'btn_exit': 'X', 'btn_stage_left': '<', 'btn_stage_right': '>', 'st_sel_back': 'BACK', 'btn_unlock_buy': 'BUY',
	'btn_buy_gem': 'BUY', 'title_btn_newgame': 'NEW GAME', 'title_btn_info': 'INFO', 'btn_survivalranking': 'RANK',
	'btn_achievements': 'ACHIEVE', 'btn_cat': 'CAT', 'btn_slot_start': 'START', 'btn_slot_delete': 'DEL',
	'btn_volup': '+', 'btn_voldown': '-', 'btn_option_help': 'HELP', 'btn_service_info': 'INFO',
	'btn_facebook_login': 'LOGIN', 'btn_facebook_logout': 'LOGOUT', 'tutorial_btn': 'TUTORIAL',
	'hero_galrovio': 'GALROVIO', 'hero_darkdog': 'DARKDOG', 'btn_campaign': 'CAMPAIGN', 'btn_survival': 'SURVIVAL',
	'btn_left': '<', 'btn_right': '>', 'btn_turnundead': 'UNDEAD', 'btn_heal': 'HEAL', 'btn_fist': 'FIST',
	'btn_tower_skill_01': 'S1', 'btn_tower_skill_02': 'S2', 'btn_tower_skill_03': 'S3',
	'btn_pigdash_slide': 'SLIDE', 'btn_pigdash_jump': 'JUMP', 'btn_pause': 'II', 'btn_timespeed_01': 'X1',
	'btn_timespeed_02': 'X2', 'btn_timespeed_03': 'X3', 'lv_clear_next_btn': 'NEXT', 'gp_option_btn_quit': 'QUIT',
	'gp_option_btn_resume': 'RESUME', 'tut_btn_next': 'NEXT', 'tut_btn_top_next': 'NEXT',
}
for i in range(9):
	WORDS['btn_unit_%02d' % i] = 'U%d' % i
	WORDS['btn_totem_%02d' % i] = 'T%d' % i
for i in range(3): WORDS['btn_dungeon_%02d' % i] = 'D%d' % i

def word_pixels(word, w, h):
	"""Pixels (x, y) of the word centred in a w x h box, or none when it does not fit."""
	tw, th = 6 * len(word) - 1, 7
	if tw + 2 > w or th + 2 > h: return []
	x0, y0 = (w - tw) // 2, (h - th) // 2
	px = []
	for k, ch in enumerate(word):
		rows = FONT.get(ch, FONT['?']).split()
		for yy, row in enumerate(rows):
			for xx, bit in enumerate(row):
				if bit == '1': px.append((x0 + 6 * k + xx, y0 + yy))
	return px

# ---------------------------------------------------------------------------------------------
# PNG (palette, 8 bits) and WAV writers.
def png_bytes(w, h, rects, bg=(0, 0, 0), dots=()):
	"""rects: (x, y, w, h, rgb); dots: (x, y, rgb) drawn over them. Returns the PNG file bytes."""
	pal = [bg]
	def idx(c):
		if c not in pal: pal.append(c)
		return pal.index(c)
	rows = [None] * h
	blank = bytes([0]) * w
	rowbuf = {}
	for (x, y, rw, rh, c) in rects:
		i = idx(c)
		for yy in range(y, y + rh):
			rowbuf.setdefault(yy, []).append((x, rw, i))
	dotrows = {}
	for (x, y, c) in dots:
		dotrows.setdefault(y, []).append((x, idx(c)))
	raw = bytearray()
	for yy in range(h):
		segs = rowbuf.get(yy)
		if not segs and yy not in dotrows:
			raw += b'\x00' + blank
			continue
		line = bytearray(blank)
		for (x, rw, i) in segs or ():
			line[x:x + rw] = bytes([i]) * rw
		for (x, i) in dotrows.get(yy, ()):
			line[x] = i
		raw += b'\x00' + line
	def chunk(t, d):
		return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
	ihdr = struct.pack('>IIBBBBB', w, h, 8, 3, 0, 0, 0)
	plte = b''.join(bytes(c) for c in pal)
	return b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', ihdr) + chunk(b'PLTE', plte) + chunk(b'IDAT', zlib.compress(bytes(raw), 9)) + chunk(b'IEND', b'')

def wav_bytes(seconds=0.1, rate=8000):
	n = int(seconds * rate)
	data = b'\x80' * n				# 8-bit unsigned silence
	fmt = struct.pack('<HHIIHH', 1, 1, rate, rate, 1, 8)
	return b'RIFF' + struct.pack('<I', 36 + n) + b'WAVE' + b'fmt ' + struct.pack('<I', 16) + fmt + b'data' + struct.pack('<I', n) + data

written = []
def write(rel, data):
	p = os.path.join(ASSETS, rel)
	os.makedirs(os.path.dirname(p), exist_ok=True)
	with open(p, 'wb') as f: f.write(data)
	written.append(rel)

# ---------------------------------------------------------------------------------------------
def pack(frames, maxw=1024):
	"""Shelf packing: frames (name, w, h) -> {name: (x, y)}, texture w, h."""
	order = sorted(frames, key=lambda f: (-f[2], -f[1], f[0]))
	pos, x, y, shelf_h, tw = {}, 0, 0, 0, 1
	for (n, w, h) in order:
		if x > 0 and x + w > maxw:
			y += shelf_h; x = 0; shelf_h = 0
		pos[n] = (x, y)
		x += w; shelf_h = max(shelf_h, h); tw = max(tw, x)
	return pos, tw, max(1, y + shelf_h)

def make_sheet(name, frames):
	geo = {n: size_of(n) for n in frames}
	maxw = 1024 if max([g[0] for g in geo.values()] + [0]) <= 1024 else 2048
	pos, tw, th = pack([(n, g[0], g[1]) for n, g in geo.items()], maxw)
	rects, dots, lines = [], [], []
	for n in frames:
		w, h, ox, oy = geo[n]
		x, y = pos[n]
		c = colour_of(n)
		rects.append((x, y, w, h, c))
		word = WORDS.get(base_name(n))
		if word:
			tc = (0, 0, 0) if sum(c) > 450 else (255, 255, 255)
			dots += [(x + px, y + py, tc) for (px, py) in word_pixels(word, w, h)]
		lines.append('<key>%s.png</key><string>{{%d,%d},{%d,%d}},{%d,%d}</string>' % (n, x, y, w, h, ox, oy))
	plist = ('<?xml version="1.0" encoding="UTF-8"?>\n<plist version="1.0"><dict><key>frames</key><dict>\n'
		+ ''.join(l + '\n' for l in lines) + '</dict></dict></plist>\n')
	write(name + '.plist', plist.encode())
	write(name + '.png', png_bytes(tw, th, rects, dots=dots))

# Whole images (sizes from the code's rects and placement) with the sub-rects the code cuts, if any.
IMAGES = {
	'Default.png': (480, 320, []), '15age.png': (480, 320, []),
	'nowloading_galrovio.png': (512, 512, [(0, 324, 225, 24), (0, 0, 172, 110), (211, 115, 167, 120), (338, 243, 168, 124),
		(0, 112, 211, 102), (0, 229, 202, 90), (367, 0, 145, 115), (207, 376, 167, 134), (172, 0, 193, 114),
		(0, 353, 205, 157), (379, 370, 131, 140), (383, 116, 128, 126), (232, 251, 100, 90)]),
	'nowloading_darkdog.png': (512, 512, [(234, 394, 225, 24), (9, 3, 188, 134), (202, 2, 142, 141), (396, 2, 98, 144),
		(7, 143, 170, 115), (192, 152, 141, 115), (355, 153, 135, 111), (13, 266, 172, 87), (236, 269, 107, 122),
		(368, 274, 114, 105), (8, 362, 220, 144), (411, 421, 100, 90)]),
	'test01.png': (232, 32, [(60, 0, 134, 6), (0, 12, 56, 8), (0, 21, 56, 8), (68, 20, 160, 9), (41, 3, 17, 6)]),
	'service_info.png': (1024, 682, []),			# drawn at 0.47 scale from the origin: fills 480x320
}
for k in ('galrovio', 'darkdog'):
	for i in range(1, 5): IMAGES['cutscene_%s_%02d.png' % (k, i)] = (480, 320, [])

# CCLabelAtlas charmaps: cells '.', '/', '0'..'9' (start char '.'), cell size from the label calls.
CHARMAPS = {
	'num_blue_21x22.png': (42, 44, (60, 110, 220)), 'num_wht_11x12.png': (22, 24, (235, 235, 235)),
	'num_wht_13x14.png': (26, 28, (235, 235, 235)), 'num_wht_14x16.png': (28, 32, (235, 235, 235)),
	'num_wht_16x18.png': (32, 36, (235, 235, 235)), 'num_yel_12x15.png': (24, 30, (240, 210, 40)),
	'num_yell_14x16.png': (28, 32, (240, 210, 40)),
}

def make_charmap(name, cw, ch, col):
	chars = './0123456789'
	dots = []
	s = max(1, min(cw // 6, ch // 8))
	for k, c in enumerate(chars):
		rows = FONT[c].split()
		x0, y0 = k * cw + (cw - 5 * s) // 2, (ch - 7 * s) // 2
		for yy, row in enumerate(rows):
			for xx, bit in enumerate(row):
				if bit == '1':
					for a in range(s):
						for b in range(s): dots.append((x0 + xx * s + a, y0 + yy * s + b, col))
	write(name, png_bytes(cw * len(chars), ch, [], bg=(0, 0, 0), dots=dots))

def sound_names():
	p = os.path.join(JAVA, 'com', 'my', 'Game', 'SoundManager.java')
	if not os.path.exists(p): return []
	return sorted(set(re.findall(r'"(sound/[^"]+\.wav)"', open(p, encoding='utf-8').read())))

# ---------------------------------------------------------------------------------------------
def java_literals():
	out = []
	for dp, dn, fn in os.walk(JAVA):
		for f in sorted(fn):
			if f.endswith('.java'):
				out += re.findall(r'"([A-Za-z0-9_%\-]+\.(?:png|plist))"', open(os.path.join(dp, f), encoding='utf-8', errors='replace').read())
	return sorted(set(out))

def main():
	sheets = build_sheets()
	for name in sorted(sheets): make_sheet(name, sheets[name])
	# title characters: part layout (frame pivotX pivotY) and part animations 0..2 (key: part time x y rotation scale opacity)
	for part in sorted(TITLE_PARTS):
		write(part + '.mce', ('%s_part.png 0.5 0.0\n' % part).encode())
		write(part + '.mae', ''.join('ani 1.0\nkey 0 0 0 0 0 1 255\nkey 0 1.0 0 0 0 1 255\n' for a in range(3)).encode())
	for name, (w, h, rects) in sorted(IMAGES.items()):
		cols = [colour_of(name + str(i)) for i in range(len(rects))]
		write(name, png_bytes(w, h, [(x, y, rw, rh, c) for (x, y, rw, rh), c in zip(rects, cols)], bg=(30, 30, 48)))
	for name, (cw, ch, col) in sorted(CHARMAPS.items()): make_charmap(name, cw, ch, col)
	sounds = sound_names()
	for s in sounds: write(s, wav_bytes())
	# check: every frame, sheet and image the code names
	allframes = set(f for fr in sheets.values() for f in fr)
	missing_frames, missing_files = [], []
	for lit in java_literals():
		if '%' in lit or lit in NOT_FRAMES: continue
		if lit.endswith('.plist') or lit in IMAGES or lit in CHARMAPS or lit[:-4] in PLISTS:
			if not os.path.exists(os.path.join(ASSETS, lit)): missing_files.append(lit)
		elif lit[:-4] not in allframes:
			missing_frames.append(lit)
	nframes = sum(len(v) for v in sheets.values())
	pbytes = sum(os.path.getsize(os.path.join(ASSETS, p + '.plist')) for p in sheets)
	print('plists: %d (%d loaded by name in the code, %d character sheets)  frame entries: %d (%d distinct)  images: %d  charmaps: %d  sounds: %d' % (
		len(sheets), len(PLISTS), len(sheets) - len(PLISTS), nframes, len(allframes), len(IMAGES), len(CHARMAPS), len(sounds)))
	print('total plist bytes: %d  files written: %d' % (pbytes, len(written)))
	print('empty sheets (no frame the code asks for): %s' % ' '.join(p for p in PLISTS if not sheets[p]))
	print('literal frames in the code not in any sheet: %s' % (' '.join(missing_frames) or 'none'))
	print('plist/image literals in the code without a file: %s' % (' '.join(missing_files) or 'none'))
	if not sounds: print('SoundManager.java not found or names no sound/*.wav: no sounds written')

if __name__ == '__main__':
	main()
