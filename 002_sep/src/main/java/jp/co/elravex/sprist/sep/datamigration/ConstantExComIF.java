package jp.co.elravex.sprist.sep.datamigration;

import jp.co.elravex.sprist.scm.common.ConstantComIF;

/**
 * 高機能フォーム作成ツールアプリ共通の定数を定義する。<br/>
 *
 * コンストラクタのない、インターフェース・クラスである
 *
 */
public interface ConstantExComIF extends ConstantComIF {

  /**
   * facesMessageの表示場所識別文字列
   */
  public static final String MSG_EX = "gfsex";
  /**
   * facesMessageの表示場所識別文字列(共通)
   */
  public static final String MSG_EX_COMMON = "gfsex_common";
  /**
   * facesMessageの表示場所識別文字列(Server連携)
   */
  public static final String MSG_COMSERVICE = "gfsex_comservice";
  /**
   * facesMessageの表示場所識別文字列(参照系(マスター参照))
   */
  public static final String MSG_MASTER = "gfsex_master";
  /**
   * facesMessageの表示場所識別文字列(参照系(フォーム選択画面))
   */
  public static final String MSG_EX_FORMSELECT = "gfsex_formselect";
  /**
   * facesMessageの表示場所識別文字列(データベース)
   */
  public static final String MSG_DATABASE = "gfsex_database";
  /**
   * facesMessageの表示場所識別文字列(intra-mart)
   */
  public static final String MSG_IMART = "gfsex_imart";
  /**
   * facesMessageの表示場所識別文字列(データ出力)
   */
  public static final String MSG_EX_ENTRYDATAOUTPUT = "gfsex_entrydataoutput";
  /**
   * facesMessageの表示場所識別文字列(参照系(一覧画面))
   */
  public static final String MSG_EX_ENTRYDATASEARCH = "gfsex_entrydatasearch";
  /**
   * facesMessageの表示場所識別文字列(参照系(システム情報))
   */
  public static final String MSG_SYSTEM = "gfsex_system";
  /**
   * facesMessageの表示場所識別文字列(パッチ共通)
   */
  public static final String MSG_PATCH_COMMON = "gfsex_patch_common";
  /**
   * facesMessageの表示場所識別文字列(パッチ v2.0 patch7)
   */
  public static final String MSG_PATCH_V20_PATCH7 = "gfsex_patch_v20_patch7";

  // フォルダーパス

  /**
   * ストレージ フォルダーパス高機能フォーム作成ツールアプリ配下ルート(共通)
   */
  public static final String FOLDER_STORAGE_EX = "/gfs/ex/";

  /**
   * 一時利用ディレクトリ
   */
  public static final String FOLDER_STORAGE_EX_TEMP = "/temp/";

  /**
   * 登録内容保存領域ディレクトリ
   */
  public static final String FOLDER_STORAGE_EX_TEMP_SAVE = "/temp_save/";

  /**
   * ワークフローと共有のTEMP
   */
  public static final String FOLDER_STORAGE_EX_TEMP_WF = "/temp_wf/";

  /**
   * ストレージ ライセンスファイル
   */
  public static final String FOLDER_STORAGE_EX_LICENSE = "/license/";

  /**
   * 初期データディレクトリ
   */
  public static final String FOLDER_STORAGE_EX_INIT_DATA = "/init/";
  /**
   * サンプルデータ SQL
   */
  public static final String FOLDER_STORAGE_EX_SAMPLE_DATA_SQL = "/sql/";
  /**
   * サンプルデータ ファイル
   */
  public static final String FOLDER_STORAGE_EX_SAMPLE_DATA_FILE = "/file/";
  /**
   * テンプレート
   */
  public static final String FOLDER_STORAGE_EX_TEMPLATE = "/template/";

  /**
   * テーブル作成ファイル
   */
  public static final String FOLDER_STORAGE_EX_TABLE_CREATE_FILE = "/table/";

  /**
   * ストレージ サンプルデータフォルダ
   */
  public static final String FOLDER_STORAGE_EX_SAMPLE_DATA = "/sample/";

  /**
   * ストレージ 申請画面サンプルフォルダ
   */
  public static final String FOLDER_STORAGE_EX_SAMPLE_DATA_PETITION = "/input_format/";

  /**
   * ストレージ 出力画面サンプルフォルダ
   */
  public static final String FOLDER_STORAGE_EX_SAMPLE_DATA_OUTPUT = "/output_format/";

  /**
   * ストレージ テーブル作成用フォルダ
   */
  public static final String FOLDER_STORAGE_EX_SAMPLE_DATA_TABLE = "/table/";

  /**
   * 添付ファイル保管ディレクトリ
   */
  public static final String FOLDER_STORAGE_EX_ATTACH_FILE_FOLDER = "/attach/";

  /**
   * オプション保管ディレクトリ
   */
  public static final String FOLDER_STORAGE_EX_OPTION = "/option/";

  /**
   * 印影格納ディレクトリ
   */
  public static final String FOLDER_STORAGE_EX_STAMP = "/stamp/";

  /**
   * PDF印影付与用フォーマット保存Folder
   */
  public static final String FOLDER_STORAGE_EX_STAMP_FORMAT = "/stamp_format/";

  /**
   * 申請用入力フォーム保存Folder
   */
  public static final String FOLDER_STORAGE_EX_INPUT_FORMAT = "/input_format/";

  /**
   * 出力用Excelフォーマット保管ディレクトリ
   */
  public static final String FOLDER_STORAGE_EX_OUTPUT_FORMAT = "/output_format/";

  /**
   * データExport保存Folder
   */
  public static final String FOLDER_STORAGE_EX_DATA = "/data/";

  /**
   * ロック機能 保存Folder
   */
  public static final String FOLDER_STORAGE_EX_LOCK_FORMAT = "/lock_format/";

  /**
   * パッチ処理保存Folder
   */
  public static final String FOLDER_STORAGE_EX_PATCH = "/patch/";

  /**
   * ローカル インストールフォルダEX
   */
  public static final String FOLDER_LOCAL_EX = "ex/";

  /**
   * ローカル Temp固定フォルダ
   */
  public static final String FOLDER_LOCAL_EX_TEMP = "temp/";

  /**
   * フォルダー構成：階層単位桁数(3桁ずつ区切る)
   */
  public static final int FOLDER_PATH_SEPARATE_DIGIT = 3;

  /**
   * フォルダー構成：階層単位桁数(ユーザーIDは2桁ずつ区切る)
   */
  public static final int FOLDER_PATH_USER_CD_SEPARATE_DIGIT = 2;

  /**
   * PR_CD 出力CSV拡張設定
   */
  public static final String PR_CD_OUTPUT_CSV_EXTENSION = "06";

  /**
   * PR_CD ＰＤＦ設定
   */
  public static final String PR_CD_PDF_SETUP = "21";
  /**
   * PR_CD 契約管理スタート版 ご契約中のバージョン
   */
  public static final String PR_CD_START_PACK_SETUP = "22";
  /**
   * PR_CD クイックバインダー設定
   */
  public static final String PR_CD_QUICK_BINDER_SETUP = "23";

  // フラグに設定される値

  /**
   * 定数（○)
   */
  public static final String FLG_IMPORT_YES = "○";

  /**
   * 登録者内容表示フラグ：新バージョン登録
   */
  public static final String FLG_NEW_VERSION_ENTRY = "2";

  /**
   * 申請者内容表示フラグ：データのみ表示
   */
  public static final String FLG_DATA_INDICATE = "3";

  /**
   * 申請者内容表示フラグ：新規登録
   */
  public static final String FLG_IMPORT_ENTRY = "4";

  /**
   * 申請者内容表示フラグ：全て取り込む
   */
  public static final String FLG_ALL_IMPORT_ENTRY = "5";

  /**
   * フラグ：インポート画面 - ファイルのインポートのみ
   */
  public static final String FLG_FILE_IMPORT_IMPORT = "1";

  /**
   * フラグ：インポート画面 - 全て取り込む
   */
  public static final String FLG_FILE_IMPORT_ALL_IMPORT = "2";

  /**
   * フラグ：PDF有り
   */
  public static final String FLG_PDF_SETUP_YES = "1";

  /**
   * フラグ：PDF無し
   */
  public static final String FLG_PDF_SETUP_NOT = "2";

  /**
   * フラグ：契約管理スタート版 ご契約中のバージョン - 有り
   */
  public static final String FLG_START_PACK_SETUP_YES = "1";

  /**
   * フラグ：契約管理スタート版 ご契約中のバージョン - 無し
   */
  public static final String FLG_START_PACK_SETUP_NOT = "2";

  /**
   * フラグ：クイックバインダー設定 - 有り
   */
  public static final String FLG_QUICK_BINDER_SETUP_YES = "1";

  /**
   * フラグ：クイックバインダー設定 - 無し
   */
  public static final String FLG_QUICK_BINDER_SETUP_NOT = "2";

  /**
   * フラグ：検索対象に加える - 加えない
   */
  public static final String FLG_NOT_SEARCH_ARTICLE = "0";

  /**
   * フラグ：検索対象に加える - 加える
   */
  public static final String FLG_SEARCH_ARTICLE = "1";

  /**
   * フラグ：一覧表示対象に加える - 加えない
   */
  public static final String FLG_NOT_LIST_INDICATE = "0";

  /**
   * フラグ：一覧表示対象に加える - 加える
   */
  public static final String FLG_LIST_INDICATE = "1";

  /**
   * フラグ：計算対象にする - 否
   */
  public static final String FLG_CLM_FORMULA_NOT = "0";

  /**
   * フラグ：計算対象にする - 有
   */
  public static final String FLG_CLM_FORMULA_YES = "1";

  /**
   * フラグ：ファイル選択 - 選択
   */
  public static final String FLG_FILE_SELECT = "0";

  /**
   * フラグ：ファイル選択 - 選択しない
   */
  public static final String FLG_FILE_NOT_SELECT = "1";

  /**
   * フラグ：パターン使用設定 - 有
   */
  public static final String FLG_PTTN_YES = "1";

  /**
   * フラグ：パターン使用設定 - 否
   */
  public static final String FLG_PTTN_NOT = "0";

  /**
   * フラグ：利用 - 有
   */
  public static final String FLG_USE_YES = "1";

  /**
   * フラグ：利用 - 否
   */
  public static final String FLG_USE_NOT = "0";

  /**
   * フラグ：繰り返し終了ボタン利用 - 有
   */
  public static final String FLG_REPEAT_END_ARTICLE_YES = "1";

  /**
   * フラグ：繰り返し終了ボタン利用 - 否
   */
  public static final String FLG_REPEAT_END_ARTICLE_NOT = "0";

  /**
   * フラグ：ヘッダを繰り返して登録する - NO
   */
  public static final String FLG_HEAD_REPEAT_ENTRY_NOT = "0";

  /**
   * フラグ：ヘッダを繰り返して登録する - YES
   */
  public static final String FLG_HEAD_REPEAT_ENTRY_YES = "1";

  /**
   * フラグ：入力フォーム公開設定 - 非公開
   */
  public static final String FLG_INPUT_FORM_PUBLIC_NOT = "0";

  /**
   * フラグ：入力フォーム公開設定 - 公開
   */
  public static final String FLG_INPUT_FORM_PUBLIC_YES = "1";

  /**
   * フラグ：XLS保存設定 - 無し
   */
  public static final String FLG_XLS_SAVE_NOT = "0";

  /**
   * フラグ：XLS保存設定 - 有り
   */
  public static final String FLG_XLS_SAVE_YES = "1";

  /**
   * フラグ：エクセルファイルの保存が可能か - 不可
   */
  public static final String FLG_EXCEL_FILE_SAVE_ENABLE_NOT = "0";

  /**
   * フラグ：エクセルファイルの保存が可能か - 可能
   */
  public static final String FLG_EXCEL_FILE_SAVE_ENABLE_YES = "1";

  /**
   * フラグ：エクセルファイルの印刷が可能か - 可能
   */
  public static final String FLG_EXCEL_FILE_PRINT_ENABLE_YES = "1";

  /**
   * フラグ：エクセルファイルの印刷が可能か - 不可
   */
  public static final String FLG_EXCEL_FILE_PRINT_ENABLE_NOT = "0";

  /**
   * フラグ：PDFファイルの保存が可能か - 可能
   */
  public static final String FLG_PDF_FILE_SAVE_ENABLE_YES = "1";

  /**
   * フラグ：PDFファイルの保存が可能か - 不可
   */
  public static final String FLG_PDF_FILE_SAVE_ENABLE_NOT = "0";

  /**
   * フラグ：PDFファイルの印刷が可能か - 可能
   */
  public static final String FLG_PDF_FILE_PRINT_ENABLE_YES = "1";

  /**
   * フラグ：PDFファイルの印刷が可能か - 不可
   */
  public static final String FLG_PDF_FILE_PRINT_ENABLE_NOT = "0";

  /**
   * フラグ：データが存在した場合に登録・修正・複数選択ができなくする - 不可
   */
  public static final String FLG_DOCUMENT_EXIST_ENABLE_NOT = "0";

  /**
   * フラグ：データが存在した場合に登録・修正・複数選択ができなくする - 可能
   */
  public static final String FLG_DOCMENT_EXIST_YES = "1";

  // 各種 初期値

  /**
   * リスト プルダウン 初期値
   */
  public static final long INIT_LIST_COUNT = 5;

  /**
   * 添付ファイル件数 初期値
   */
  public static final long INIT_ATTACH_FILE_COUNT = 0;

  /**
   * 年月日を数値型で表現時の桁数
   */
  public static final long YEAR_MONTH_DATE_NUBER = 8;

  /**
   * 年月を数値型で表現時の桁数
   */
  public static final long YEAR_MONTH_NUMBER = 6;

  /**
   * 年を数値型で表現時の桁数
   */
  public static final long YEAR_NUMBER = 4;

  /**
   * 履歴 最新を示す値
   */
  public static final long HISTORY_NEWEST_VALUE = 0;

  /**
   * 申請書処理実行 - 処理結果成功メッセージ
   */
  public static final String RESULT_ENTRY_PETITION_FILE_SUCCESS = "RESULT_SUCCESS:";

  /**
   * Excelファイル 拡張子
   */
  public static final String EXTENSION_XLS_FILE = ".xls";

  /**
   * データテーブル名接頭辞
   */
  public static final String PREFIX_DATA_TABLE_NAME = "EX_UD_";

  /**
   * 申請書テーブル カラム別名接頭辞
   */
  public static final String PREFIX_CLM_ALIAS = "EX_COL";

  /**
   * 自動テーブル作成 初期設定データ主キー：0000000001
   */
  public static final String KEY_TBL_CREATE_SETUP = "0000000001";

  /**
   * データエクスポート時の'\r\n'の置換文字
   */
  public static final String DATA_EXPORT_ENTER_REPLACE_CHAR = "<CRLF>";

  /**
   * 初期データインポート処理の列セパレート文字
   */
  public static final String INIT_DATA_IMPORT_SEPARATE_CHAR = "//";

  /**
   * 添付ファイル件数制限最大値
   */
  public static final long MAX_VALUE_ATTACH_FILE_COUNT = 10;

  /**
   * ファイル名と拡張子との区切り文字
   */
  public static final String EXTENSION_SEPARATE_CHAR = ".";

  /**
   * PDF ファイル 拡張子
   */
  public static final String EXTENSION_PDF_FILE = ".pdf";

  /**
   * 印影データIODファイル名
   */
  public static final String IOD_FILE_NAME = "stamp_data.iod";

  /**
   * 印影データIOD DATファイル名
   */
  public static final String IOD_DATA_FILE_NAME = "stamp_data.dat";

  /**
   * データ DATファイル 改行時の置換文字
   */
  public static final String DATA_DAT_FILE_BREAK_REPLACE_CHAR = "\n";

  /**
   * 印影データIOD - スタンプ日付の形式
   */
  public static final String STAMP_DATE_FORMAT = "yy.MM.dd";

  /**
   * 印影データIOD - スタンプ日付の形式(和暦)
   */
  public static final String JAPANESE_CALENDAR_H = "H";

  /**
   * プレビューPDFファイル名
   */
  public static final String STAMP_PREVIEW_PDF_FILE_NAME = "stamp_preview_format.pdf";

  /**
   * フォルダ階層 最大値
   */
  public static final long MAX_DEPTH_CATEGORY = 5;

  /**
   * BPWパラメータの順番
   */
  public static final int BPW_PARAM_NO_INPUT_FORM_CD = 1;
  /**
   * Position 2 in the BPW parameter order, right after the input form CD at 1. These three
   * positions start at 1, not 0, so a caller that indexes a zero-based array or list with them
   * must subtract 1 or it will read the next parameter. They must stay distinct: if two constants
   * share a number, two values are read from the same slot and one of them is lost. Because
   * interface fields are implicitly static final and these are compile-time constants, Java copies
   * their values into every class that uses them. If the numbers change, all dependent classes
   * must be recompiled, or they will keep the old positions.
   */
  public static final int BPW_PARAM_NO_PTTN_NO = 2;
  /**
   * Position 3, the last update timestamp, comes after the pattern number at 2. For example, the
   * third parameter holds the timestamp and the first holds the form CD. Renumbering or inserting
   * a parameter before this one shifts every later position, so whatever produces the parameters
   * and whatever reads them through these constants must change together. Otherwise the timestamp
   * is read as the pattern number, or the other way round.
   */
  public static final int BPW_PARAM_NO_LAST_UPDATE_YMDHMS = 3;

  /**
   * マスター参照 抽出条件固定値 : [user_cd]
   */
  public static final String MASTER_EXTRACT_CONDITION_VAL_FIX_VAL_USER_CD = "\\[user\\_cd\\]";
  /**
   * マスター参照 抽出条件固定値 : [user_name]
   */
  public static final String MASTER_EXTRACT_CONDITION_VAL_FIX_VAL_USER_NAME = "\\[user\\_name\\]";
  /**
   * マスター参照 抽出条件固定値 : [orgn_cd]
   */
  public static final String MASTER_EXTRACT_CONDITION_VAL_FIX_VAL_ORGN_CD = "\\[orgn\\_cd\\]";
  /**
   * マスター参照 抽出条件固定値 : [orgn_name]
   */
  public static final String MASTER_EXTRACT_CONDITION_VAL_FIX_VAL_ORGN_NAME = "\\[orgn\\_name\\]";
  /**
   * マスター参照 抽出条件固定値 : [date_yyyymmdd]
   */
  public static final String MASTER_EXTRACT_CONDITION_VAL_FIX_VAL_DATE_YMD = "\\[date\\_yyyymmdd\\]";
  /**
   * マスター参照 抽出条件固定値 : [date_yyyymm]
   */
  public static final String MASTER_EXTRACT_CONDITION_VAL_FIX_VAL_DATE_YM = "\\[date\\_yyyymm\\]";
  /**
   * マスター参照 抽出条件固定値 :[date_mmdd]
   */
  public static final String MASTER_EXTRACT_CONDITION_VAL_FIX_VAL_DATE_MD = "\\[date\\_mmdd\\]";
  /**
   * マスター参照 抽出条件固定値 : [date_yyyy]
   */
  public static final String MASTER_EXTRACT_CONDITION_VAL_FIX_VAL_DATE_Y = "\\[date\\_yyyy\\]";
  /**
   * マスター参照 抽出条件固定値 : [date_mm]
   */
  public static final String MASTER_EXTRACT_CONDITION_VAL_FIX_VAL_DATE_M = "\\[date\\_mm\\]";
  /**
   * マスター参照 抽出条件固定値 : [date_dd]
   */
  public static final String MASTER_EXTRACT_CONDITION_VAL_FIX_VAL_DATE_D = "\\[date\\_dd\\]";

  /**
   * マスター参照 抽出条件 画面指定値(開始文字)
   */
  public static final String MASTER_EXTRACT_CONDITION_OPTION_APPOINT_START = "\\[";

  /**
   * マスター参照 抽出条件 画面指定値(終了文字)
   */
  public static final String MASTER_EXTRACT_CONDITION_OPTION_APPOINT_END = "\\]";

  // 区分

  /**
   * DIV：DB - DIV001
   */
  public static final String CD_GROUP_DIV_DB_CD = "DIV001";
  /**
   * DIV：DB文字コード - DIV002
   */
  public static final String CD_GROUP_DIV_DB_CHAR_ENCODING = "DIV002";
  /**
   * DIV：WFのステータス - DIV003
   */
  public static final String CD_GROUP_DIV_WF_STATUS = "DIV003";
  /**
   * DIV：承認状態 - DIV004
   */
  public static final String CD_GROUP_DIV_APPROVAL_STATUS = "DIV004";
  /**
   * DIV：データ型 - DIV005
   */
  public static final String CD_GROUP_DIV_DATA_TYPE = "DIV005";
  /**
   * DIV：戻り先 - DIV006
   */
  public static final String CD_GROUP_DIV_BACK = "DIV006";
  /**
   * DIV：DBのデータ - DIV007
   */
  public static final String CD_GROUP_DIV_DB_DATA = "DIV007";
  /**
   * DIV：入力フォームの種類 - DIV008
   */
  public static final String CD_GROUP_DIV_FORM_CATEGORY = "DIV008";
  /**
   * DIV：Excelの帳票形式 - DIV009
   */
  public static final String CD_GROUP_DIV_REPORT_FORM = "DIV009";
  /**
   * DIV：出力明細行の出力の可否 - DIV010
   */
  public static final String CD_GROUP_DIV_DETAIL_OUTPUT = "DIV010";
  /**
   * DIV：入力明細行の出力の可否 - DIV011
   */
  public static final String CD_GROUP_DIV_DETAIL_INPUT = "DIV011";
  /**
   * DIV：明細行帳票出力方向の設定 - DIV012
   */
  public static final String CD_GROUP_DIV_DIRECTION_VERTICAL = "DIV012";
  /**
   * DIV：エントリ時のデータインポート設定 - DIV013
   */
  public static final String CD_GROUP_DIV_DATA_IMPORT_SETUP_ENTRY = "DIV013";
  /**
   * DIV：ヘッダ明細区分 - DIV014
   */
  public static final String CD_GROUP_DIV_HEAD_DETAIL = "DIV014";
  /**
   * DIV：日時のグループ化 - DIV015
   */
  public static final String CD_GROUP_DIV_DATE_GROUP = "DIV015";
  /**
   * DIV：合計の出力方式 - DIV016
   */
  public static final String CD_GROUP_DIV_TOTAL_OUTPUT = "DIV016";
  /**
   * DIV：エクスポートデータの見出し - DIV017
   */
  public static final String CD_GROUP_DIV_EXPORT_DATA_HEAD = "DIV017";
  /**
   * DIV：データの区切り文字 - DIV018
   */
  public static final String CD_GROUP_DIV_EXPORT_DATA_SEPARATE_CHAR = "DIV018";
  /**
   * DIV：囲い文字 - DIV019
   */
  public static final String CD_GROUP_DIV_EXPORT_DATA_ENCLOSED_CHAR = "DIV019";
  /**
   * DIV：CSVにヘッダ行が存在するかの設定 - DIV020
   */
  public static final String CD_GROUP_DIV_IMPORT_DATA_HEAD_EXIST = "DIV020";
  /**
   * DIV：WF利用設定 - DIV021
   */
  public static final String CD_GROUP_DIV_WORKFLOW_USE = "DIV021";
  /**
   * DIV：初期値 - DIV022
   */
  public static final String CD_GROUP_DIV_INIT_VAL = "DIV022";
  /**
   * DIV：マスター権限 - DIV023
   */
  public static final String CD_GROUP_DIV_ACCESS_AUTH = "DIV023";
  /**
   * DIV：権限 - DIV024
   */
  public static final String CD_GROUP_DIV_AUTH = "DIV024";
  /**
   * DIV：マスター参照(入力フォーム) - DIV025
   */
  public static final String CD_GROUP_DIV_MASTER_EXTRACT_SETUP = "DIV025";
  /**
   * DIV：条件 - DIV026
   */
  public static final String CD_GROUP_DIV_CONDITION = "DIV026";
  /**
   * DIV：条件にセットする値 - DIV027
   */
  public static final String CD_GROUP_DIV_CONDITION_VAL_OPTION = "DIV027";
  /**
   * DIV：条件にセットする値DB主データ型 - DIV028
   */
  public static final String CD_GROUP_DIV_CONDITION_VAL_DATA_TYPE = "DIV028";
  /**
   * DIV：AND/OR - DIV029
   */
  public static final String CD_GROUP_DIV_AND_OR = "DIV029";
  /**
   * DIV：明細行重複データ登録時自動セット項目 - DIV030
   */
  public static final String CD_GROUP_DIV_SETUP_ARTICLE_PETITION = "DIV030";
  /**
   * DIV：ワークフローへの引き渡し - DIV031
   */
  public static final String CD_GROUP_DIV_WF_APPEND = "DIV031";
  /**
   * DIV：ワークフロー保留・却下時のデータ保管期限 - DIV032
   */
  public static final String CD_GROUP_DIV_DATA_KEEP_TERM = "DIV032";
  /**
   * DIV：ワークフロー保留・却下時のデータ保管期限単位 - DIV033
   */
  public static final String CD_GROUP_DIV_DATA_KEEP_TERM_UNIT = "DIV033";
  /**
   * DIV：自動採番利用設定 - DIV034
   */
  public static final String CD_GROUP_DIV_AUTO_NO_USE = "DIV034";
  /**
   * DIV：自動採番タイミング設定 - DIV035
   */
  public static final String CD_GROUP_DIV_AUTO_NO_TIMING = "DIV035";
  /**
   * DIV：ドキュメントマネージャー利用設定 - DIV036
   */
  public static final String CD_GROUP_DIV_DOCUMENT_MANAGER_USE = "DIV036";
  /**
   * DIV：ドキュメントマネージャー保存ファイル - DIV037
   */
  public static final String CD_GROUP_DIV_DOCUMENT_MANAGER_SAVE_FILE = "DIV037";
  /**
   * DIV：掲示板利用設定 - DIV038
   */
  public static final String CD_GROUP_DIV_BULLETIN_BOARD_USE = "DIV038";
  /**
   * DIV：掲示板保存ファイル - DIV039
   */
  public static final String CD_GROUP_DIV_BULLETIN_BOARD_SAVE_FILE = "DIV039";
  /**
   * DIV：クイックバインダー利用設定 - DIV040
   */
  public static final String CD_GROUP_DIV_QUICK_BINDER_USE = "DIV040";
  /**
   * DIV：クイックバインダー保存ファイル - DIV041
   */
  public static final String CD_GROUP_DIV_QUICK_BINDER_SAVE_FILE = "DIV041";
  /**
   * DIV：PDF作成利用設定 - DIV042
   */
  public static final String CD_GROUP_DIV_PDF_MAKE_USE = "DIV042";
  /**
   * DIV：PDF印影付与 - DIV043
   */
  public static final String CD_GROUP_DIV_PDF_STAMP = "DIV043";
  /**
   * DIV：日付の形式 - DIV044
   */
  public static final String CD_GROUP_DIV_STAMP_DATE_FORMAT = "DIV044";
  /**
   * DIV：印影ページ - DIV045
   */
  public static final String CD_GROUP_DIV_STAMP_PAGE = "DIV045";
  /**
   * DIV：印影ベース位置 - DIV046
   */
  public static final String CD_GROUP_DIV_BASE_STAMP_POSITION = "DIV046";
  /**
   * DIV：インポート時の登録処置 - DIV047
   */
  public static final String CD_GROUP_DIV_IMPORT_DISPOSAL = "DIV047";
  /**
   * DIV：権限 - DIV048
   */
  public static final String CD_GROUP_DIV_AUTHORITY = "DIV048";

  // フラグ

  /**
   * FLG：Copy時に参照されるIndex - FLG001
   */
  public static final String CD_GROUP_DIV_COPY_INDEX = "FLG001";
  /**
   * FLG：値Copy - FLG002
   */
  public static final String CD_GROUP_DIV_VALUE_COPY = "FLG002";
  /**
   * FLG：確認ダイアログのデフォルトボタン - FLG003
   */
  public static final String CD_GROUP_DIV_CONFIRM_DEFAULT_BUTTON = "FLG003";
  /**
   * FLG：削除 - FLG004
   */
  public static final String CD_GROUP_DIV_DELETE = "FLG004";
  /**
   * FLG：CheckBox - FLG005
   */
  public static final String CD_GROUP_DIV_CHECKBOX = "FLG005";
  /**
   * FLG：Default - FLG006
   */
  public static final String CD_GROUP_DIV_DEFAULT = "FLG006";
  /**
   * FLG：Entry - FLG007
   */
  public static final String CD_GROUP_DIV_ENTRY = "FLG007";
  /**
   * FLG：ListBox - FLG008
   */
  public static final String CD_GROUP_DIV_LISTBOX = "FLG008";
  /**
   * FLG：プロジェクト条件設定 - FLG009
   */
  public static final String CD_GROUP_DIV_SEARCH_PROJECT = "FLG009";
  /**
   * FLG：ＰＤＦ（有・無） - FLG011
   */
  public static final String CD_GROUP_DIV_PDF_SETUP = "FLG011";
  /**
   * FLG：契約管理スタート版 ご契約中のバージョン - FLG012
   */
  public static final String CD_GROUP_DIV_START_PACK_SETUP = "FLG012";
  /**
   * FLG：クイックバインダー設定 - FLG013
   */
  public static final String CD_GROUP_DIV_QUICK_BINDER_SETUP = "FLG013";
  /**
   * FLG：検索対象に加える - FLG014
   */
  public static final String CD_GROUP_DIV_SEARCH_ARTICLE = "FLG014";
  /**
   * FLG：一覧表示対象に加える - FLG015
   */
  public static final String CD_GROUP_DIV_LIST_INDICATE = "FLG015";
  /**
   * FLG：ファイル選択 - FLG016
   */
  public static final String CD_GROUP_DIV_FILE_SELECT = "FLG016";
  /**
   * FLG：パターン使用設定 - FLG017
   */
  public static final String CD_GROUP_DIV_PTTN = "FLG017";
  /**
   * FLG：利用/使用 - FLG018
   */
  public static final String CD_GROUP_DIV_USE = "FLG018";
  /**
   * FLG：繰り返し終了ボタン利用 - FLG019
   */
  public static final String CD_GROUP_DIV_REPEAT_END_ARTICLE = "FLG019";
  /**
   * FLG：入力フォーム公開設定 - FLG020
   */
  public static final String CD_GROUP_DIV_INPUT_FORM_PUBLIC = "FLG020";
  /**
   * FLG：XLS保存設定 - FLG021
   */
  public static final String CD_GROUP_DIV_XLS_SAVE = "FLG021";
  /**
   * FLG：エクセルファイルの保存が可能か - FLG022
   */
  public static final String CD_GROUP_DIV_EXCEL_FILE_SAVE_ENABLE = "FLG022";
  /**
   * FLG：エクセルファイルの印刷が可能か - FLG023
   */
  public static final String CD_GROUP_DIV_EXCEL_FILE_PRINT_ENABLE = "FLG023";
  /**
   * FLG：PDFファイルの保存が可能か - FLG024
   */
  public static final String CD_GROUP_DIV_PDF_FILE_SAVE_ENABLE = "FLG024";
  /**
   * FLG：PDFファイルの印刷が可能か - FLG025
   */
  public static final String CD_GROUP_DIV_PDF_FILE_PRINT_ENABLE = "FLG025";
  /**
   * FLG：データが存在した場合に登録・修正・複数選択ができなくする - FLG026
   */
  public static final String CD_GROUP_DIV_DOCUMENT_EXIST_ENABLE = "FLG026";

  /**
   * DIV：登録区分
   */
  // 新規登録
  public static final String DIV_NEW_ENTRY = "01";

  /**
   * DIV：登録区分
   */
  // 修正登録
  public static final String DIV_CORRECTION_ENTRY = "02";

  /**
   * DIV：戻り先区分
   */
  // 検索する
  public static final String DIV_BACK_ENTRYDATASEARCH_SEARCH = "01";

  /**
   * DIV：戻り先区分
   */
  // 全て表示
  public static final String DIV_BACK_ENTRYDATASEARCH_SEARCH_ALL = "02";

  /**
   * DIV：戻り先区分
   */
  // 履歴一覧画面
  public static final String DIV_BACK_ENTRYDATASEARCH_HISTORY_LIST = "03";

  /**
   * DIV：戻り先区分
   */
  // フォーム一覧
  public static final String DIV_BACK_FORMSELECT_FORM_LIST = "04";

  /**
   * DIV：戻り先区分
   */
  // 初期値
  public static final String DIV_BACK_FORMSELECT_INIT_VAL = "05";

  /**
   * DIV：戻り先区分
   */
  // マスター参照
  public static final String DIV_BACK_MASTER_EXTRACT = "06";

  /**
   * DIV：戻り先区分
   */
  // 入力フォームアップロード設定
  public static final String DIV_BACK_FORMSELECT_INPUT_FORM_UPLOAD_SETUP = "07";

  /**
   * DIV：戻り先区分
   */
  // フォーム登録
  public static final String DIV_BACK_FORMSELECT_FORM_ENTRY = "08";

  /**
   * DIV：戻り先区分
   */
  // 修正
  public static final String DIV_BACK_ENTRYDATASEARCH_CORRECTION = "09";

  /**
   * DIV：戻り先区分
   */
  // 詳細画面
  public static final String DIV_BACK_ENTRYDATASEARCH_PARTICULAR = "10";

  /**
   * DIV：DBのデータ型
   */
  // 文字型
  public static final String DIV_DB_DATA_TYPE_STRING = "01";

  /**
   * DIV：DBのデータ型
   */
  // 数値型
  public static final String DIV_DB_DATA_TYPE_NUMBER = "02";

  /**
   * DIV：入力フォームの種類
   */
  // 入力フォーム
  public static final String DIV_FORM_CATEGORY_INPUT = "01";

  /**
   * DIV：入力フォームの種類
   */
  // 出力フォーム
  public static final String DIV_FORM_CATEGORY_OUTPUT = "02";

  /**
   * DIV：Excelの帳票形式
   */
  // 単票
  public static final String DIV_REPORT_FORM_SINGLE = "01";

  /**
   * DIV：Excelの帳票形式
   */
  // 一覧表
  public static final String DIV_REPORT_FORM_LIST = "02";

  /**
   * DIV：出力明細行の出力の可否
   */
  // 出力しない
  public static final String DIV_DETAIL_OUTPUT_NOT = "00";

  /**
   * DIV：出力明細行の出力の可否
   */
  // 出力する
  public static final String DIV_DETAIL_OUTPUT_YES = "01";

  /**
   * DIV：入力明細行の出力の可否
   */
  // 出力しない
  public static final String DIV_DETAIL_INPUT_NOT = "00";

  /**
   * DIV：入力明細行の出力の可否
   */
  // 出力する
  public static final String DIV_DETAIL_INPUT_YES = "01";

  /**
   * DIV：明細行帳票出力方向の設定
   */
  // 縦方向
  public static final String DIV_DIRECTION_VERTICAL = "00";

  /**
   * DIV：明細行帳票出力方向の設定
   */
  // 横方向
  public static final String DIV_DIRECTION_HORIZONTAL = "01";

  /**
   * DIV：エントリ時のデータインポート設定
   */
  // 新規登録
  public static final String DIV_DATA_IMPORT_SETUP_ENTRY_NEW = "01";

  /**
   * DIV：エントリ時のデータインポート設定
   */
  // 既存登録
  public static final String DIV_DATA_IMPORT_SETUP_ENTRY_EXISTING = "02";

  /**
   * DIV：ヘッダ明細区分
   */
  // ヘッダ
  public static final String DIV_HEAD_DETAIL_HEAD = "00";

  /**
   * DIV：ヘッダ明細区分
   */
  // 明細
  public static final String DIV_HEAD_DETAIL_DETAIL = "01";

  /**
   * DIV：日時のグループ化
   */
  // yyyymmdd
  public static final String DIV_DATE_GROUP_YYYYMMDD = "00";

  /**
   * DIV：日時のグループ化
   */
  // yyyymm
  public static final String DIV_DATE_GROUP_YYYYMM = "01";

  /**
   * DIV：日時のグループ化
   */
  // yyyy
  public static final String DIV_DATE_GROUP_YYYY = "02";

  /**
   * DIV：日時のグループ化
   */
  // mmdd
  public static final String DIV_DATE_GROUP_MMDD = "03";

  /**
   * DIV：日時のグループ化
   */
  // mm
  public static final String DIV_DATE_GROUP_MM = "04";

  /**
   * DIV：日時のグループ化
   */
  // dd
  public static final String DIV_DATE_GROUP_DD = "05";

  /**
   * DIV：合計の出力方式
   */
  // 出力しない
  public static final String DIV_TOTAL_OUTPUT_NO = "00";

  /**
   * DIV：合計の出力方式
   */
  // 合計
  public static final String DIV_TOTAL_OUTPUT_SUM = "01";

  /**
   * DIV：自動テーブル作成DBカラム型
   */
  // 文字型
  public static final String DIV_CREATE_TABLE_DATA_TYPE_STRING = "文字型";

  /**
   * DIV：自動テーブル作成DBカラム型
   */
  // 数値型（小数なし）
  public static final String DIV_CREATE_TABLE_DATA_TYPE_NUMBER_INT = "数値型(小数無)";

  /**
   * DIV：自動テーブル作成DBカラム型
   */
  // 数値型（小数あり）
  public static final String DIV_CREATE_TABLE_DATA_TYPE_NUMBER_DCML = "数値型(小数有)";

  /**
   * DIV：自動テーブル作成DBカラム型
   */
  // 日付型
  public static final String DIV_CREATE_TABLE_DATA_TYPE_DATE = "日付";

  /**
   * DIV：エクスポートデータの見出し
   */
  // カラム名
  public static final String DIV_EXPORT_DATA_HEAD_OUTPUT_COLUMN_NAME = "01";

  /**
   * DIV：エクスポートデータの見出し
   */
  // カラムID
  public static final String DIV_EXPORT_DATA_HEAD_OUTPUT_COLUMN_ID = "02";

  /**
   * DIV：エクスポートデータの見出し
   */
  // 見出しを出力しない
  public static final String DIV_EXPORT_DATA_HEAD_OUTPUT_NOTHING = "03";

  /**
   * DIV：データの区切り文字
   */
  // カンマ
  public static final String DIV_EXPORT_DATA_SEPARATE_CHAR_COMMA = "01";

  /**
   * DIV：データの区切り文字
   */
  // TAB
  public static final String DIV_EXPORT_DATA_SEPARATE_CHAR_TAB = "02";

  /**
   * DIV：データの区切り文字
   */
  // その他
  public static final String DIV_EXPORT_DATA_SEPARATE_CHAR_OTHER = "03";

  /**
   * DIV：囲い文字
   */
  // ダブルクォート
  public static final String DIV_EXPORT_DATA_ENCLOSED_CHAR_DOUBLE_QUOTES = "01";

  /**
   * DIV：囲い文字
   */
  // その他
  public static final String DIV_EXPORT_DATA_ENCLOSED_CHAR_OTHER = "02";

  /**
   * DIV：囲い文字
   */
  // 囲い文字を使用しない
  public static final String DIV_EXPORT_DATA_ENCLOSED_CHAR_NOHTING = "03";

  /**
   * DIV：CSVにヘッダ行が存在するかの設定
   */
  // 存在する
  public static final String DIV_IMPORT_DATA_HEAD_EXIST_YES = "01";

  /**
   * DIV：CSVにヘッダ行が存在するかの設定
   */
  // 存在しない
  public static final String DIV_IMPORT_DATA_HEAD_EXIST_NOT = "00";

  /**
   * DIV：WF利用設定
   */
  // 利用する
  public static final String DIV_WORKFLOW_USE_YES = "01";

  /**
   * DIV：WF利用設定
   */
  // 利用しない
  public static final String DIV_WORKFLOW_USE_NOT = "00";

  /**
   * DIV：初期値 区分
   */
  // 日時
  public static final String DIV_INIT_VAL_DATE = "01";

  /**
   * DIV：初期値 区分
   */
  // ユーザーCD
  public static final String DIV_INIT_VAL_USER_CD = "02";

  /**
   * DIV：初期値 区分
   */
  // ユーザー名
  public static final String DIV_INIT_VAL_USER_NAME = "03";

  /**
   * DIV：初期値 区分
   */
  // 組織CD
  public static final String DIV_INIT_VAL_ORGN_CD = "04";

  /**
   * DIV：初期値 区分
   */
  // 組織名
  public static final String DIV_INIT_VAL_ORGN_NAME = "05";

  /**
   * DIV：マスター権限
   */
  // 本人
  public static final String DIV_ACCESS_AUTH_SELF = "01";

  /**
   * DIV：マスター権限
   */
  // 所属組織
  public static final String DIV_ACCESS_AUTH_ORGN = "02";

  /**
   * DIV：マスター権限
   */
  // すべて
  public static final String DIV_ACCESS_AUTH_ALL = "03";

  /**
   * DIV：権限
   */
  // ユーザー
  public static final String DIV_AUTH_USER = "01";

  /**
   * DIV：権限
   */
  // 組織
  public static final String DIV_AUTH_ORGN = "02";

  /**
   * DIV：権限
   */
  // ロール
  public static final String DIV_AUTH_ROLE = "03";

  /**
   * DIV：権限
   */
  // パブリックグループ
  public static final String DIV_AUTH_PUBLIC_GROUP = "04";

  /**
   * DIV：マスター参照設定の設定種類
   */
  // GUI
  public static final String DIV_MASTER_EXTRACT_SETUP_GUI = "01";

  /**
   * DIV：マスター参照設定の設定種類
   */
  // SQL
  public static final String DIV_MASTER_EXTRACT_SETUP_SQL = "02";

  /**
   * DIV：条件
   */
  // ＝
  public static final String DIV_CONDITION_EQUAL = "01";

  /**
   * DIV：条件
   */
  // ＜＝
  public static final String DIV_CONDITION_EQUAL_LESS = "02";

  /**
   * DIV：条件
   */
  // ＜
  public static final String DIV_CONDITION_LESS = "03";

  /**
   * DIV：条件
   */
  // ＞
  public static final String DIV_CONDITION_GREATER = "04";

  /**
   * DIV：条件
   */
  // ＞＝
  public static final String DIV_CONDITION_EQUAL_GREATER = "05";

  /**
   * DIV：条件
   */
  // ＜＞
  public static final String DIV_CONDITION_NOT_EQUAL = "06";

  /**
   * DIV：条件
   */
  // Like
  public static final String DIV_CONDITION_LIKE = "07";

  /**
   * DIV：条件にセットする値
   */
  // 画面からユーザーが指定する
  public static final String DIV_CONDITION_VAL_OPTION_APPOINT = "01";

  /**
   * DIV：条件にセットする値
   */
  // 固定値
  public static final String DIV_CONDITION_VAL_FIX_VAL = "02";

  /**
   * DIV：条件にセットする値
   */
  // [user_cd]
  public static final String DIV_CONDITION_VAL_USER_CD = "03";

  /**
   * DIV：条件にセットする値
   */
  // [user_name]
  public static final String DIV_CONDITION_VAL_USER_NAME = "04";

  /**
   * DIV：条件にセットする値
   */
  // [orgn_cd]
  public static final String DIV_CONDITION_VAL_ORGN_CD = "05";

  /**
   * DIV：条件にセットする値
   */
  // [orgn_name]
  public static final String DIV_CONDITION_VAL_ORGN_NAME = "06";

  /**
   * DIV：条件にセットする値
   */
  // [date_yyyymmdd]
  public static final String DIV_CONDITION_VAL_DATE_YMD = "07";

  /**
   * DIV：条件にセットする値
   */
  // [date_yyyymm]
  public static final String DIV_CONDITION_VAL_DATE_YM = "08";

  /**
   * DIV：条件にセットする値
   */
  // [date_mmdd]
  public static final String DIV_CONDITION_VAL_DATE_MD = "09";

  /**
   * DIV：条件にセットする値
   */
  // [date_yyyy]
  public static final String DIV_CONDITION_VAL_DATE_Y = "10";

  /**
   * DIV：条件にセットする値
   */
  // [date_mm]
  public static final String DIV_CONDITION_VAL_DATE_M = "11";

  /**
   * DIV：条件にセットする値
   */
  // [date_dd]
  public static final String DIV_CONDITION_VAL_DATE_D = "12";

  /**
   * DIV：条件にセットする値DB主データ型
   */
  // 文字型
  public static final String DIV_CONDITION_VAL_DATA_TYPE_STRING = "01";

  /**
   * DIV：条件にセットする値DB主データ型
   */
  // 数値型
  public static final String DIV_CONDITION_VAL_DATA_TYPE_NUMBER = "02";

  /**
   * DIV：AND/OR
   */
  // AND
  public static final String DIV_AND_OR_AND = "01";

  /**
   * DIV：AND/OR
   */
  // OR
  public static final String DIV_AND_OR_OR = "02";

  /**
   * DIV：明細行重複データ登録時自動セット項目
   */
  // 申請書番号
  public static final String DIV_SETUP_ARTICLE_PETITION_NO = "01";

  /**
   * DIV：明細行重複データ登録時自動セット項目
   */
  // 履歴番号
  public static final String DIV_SETUP_ARTICLE_HISTORY_NO = "02";

  /**
   * DIV：明細行重複データ登録時自動セット項目
   */
  // 明細行No
  public static final String DIV_SETUP_ARTICLE_DETAIL_NO = "03";

  /**
   * DIV：明細行重複データ登録時自動セット項目
   */
  // 自動採番No
  public static final String DIV_SETUP_ARTICLE_AUTO_NO_NO = "04";

  /**
   * DIV：明細行重複データ登録時自動セット項目
   */
  // 申請者ユーザーCD
  public static final String DIV_SETUP_ARTICLE_ENTRY_USER_CD = "05";

  /**
   * DIV：明細行重複データ登録時自動セット項目
   */
  // 申請者組織CD
  public static final String DIV_SETUP_ARTICLE_ORGN_CD = "06";

  /**
   * DIV：明細行重複データ登録時自動セット項目
   */
  // その他
  public static final String DIV_SETUP_ARTICLE_OTHER = "00";

  /**
   * DIV：ワークフローへの引き渡し
   */
  // 有（ワークフローへ引き渡す)
  public static final String DIV_WF_APPEND_YES = "01";

  /**
   * DIV：ワークフローへの引き渡し
   */
  // 無（ワークフローへ引き渡さない)
  public static final String DIV_WF_APPEND_NOT = "00";

  /**
   * DIV：ワークフロー保留・却下時のデータ保管期限
   */
  // 期限を指定する
  public static final String DIV_DATA_KEEP_TERM_OPTION = "01";

  /**
   * DIV：ワークフロー保留・却下時のデータ保管期限
   */
  // 期限を指定しない
  public static final String DIV_DATA_KEEP_TERM_NOT = "02";

  /**
   * DIV：ワークフロー保留・却下時のデータ保管期限単位
   */
  // 年
  public static final String DIV_DATA_KEEP_TERM_UNIT_YEAR = "01";

  /**
   * DIV：ワークフロー保留・却下時のデータ保管期限単位
   */
  // 月
  public static final String DIV_DATA_KEEP_TERM_UNIT_MONTH = "02";

  /**
   * DIV：ワークフロー保留・却下時のデータ保管期限単位
   */
  // 日
  public static final String DIV_DATA_KEEP_TERM_UNIT_DATE = "03";

  /**
   * DIV：自動採番利用設定
   */
  // 無
  public static final String DIV_AUTO_NO_USE_NOT = "00";

  /**
   * DIV：自動採番利用設定
   */
  // 有
  public static final String DIV_AUTO_NO_USE_YES = "01";

  /**
   * DIV：自動採番タイミング設定
   */
  // 申請時
  public static final String DIV_AUTO_NO_TIMING_FORM_ENTRY = "01";

  /**
   * DIV：自動採番タイミング設定
   */
  // WF起票時
  public static final String DIV_AUTO_NO_TIMING_WK_PTTN = "02";

  /**
   * DIV：自動採番タイミング設定
   */
  // WF承認時
  public static final String DIV_AUTO_NO_TIMING_WK_APPROVAL = "03";

  /**
   * DIV：ドキュメントマネージャー利用設定
   */
  // Not
  public static final String DIV_DOCUMENT_MANAGER_USE_NOT = "00";

  /**
   * DIV：ドキュメントマネージャー利用設定
   */
  // YES
  public static final String DIV_DOCUMENT_MANAGER_USE_YES = "01";

  /**
   * DIV：ドキュメントマネージャー保存ファイル
   */
  // Excel
  public static final String DIV_DOCUMENT_MANAGER_SAVE_FILE_EXCEL = "01";

  /**
   * DIV：ドキュメントマネージャー保存ファイル
   */
  // PDF
  public static final String DIV_DOCUMENT_MANAGER_SAVE_FILE_PDF = "02";

  /**
   * DIV：掲示板利用設定
   */
  // YES
  public static final String DIV_BULLETIN_BOARD_USE_YES = "01";

  /**
   * DIV：掲示板利用設定
   */
  // not
  public static final String DIV_BULLETIN_BOARD_USE_NOT = "00";

  /**
   * DIV：掲示板保存ファイル
   */
  // Excel
  public static final String DIV_BULLETIN_BOARD_SAVE_FILE_EXCEL = "01";

  /**
   * DIV：掲示板保存ファイル
   */
  // PDF
  public static final String DIV_BULLETIN_BOARD_SAVE_FILE_PDF = "02";

  /**
   * DIV：クイックバインダー利用設定
   */
  // YES
  public static final String DIV_QUICK_BINDER_USE_YES = "01";

  /**
   * DIV：クイックバインダー利用設定
   */
  // not
  public static final String DIV_QUICK_BINDER_USE_NOT = "00";

  /**
   * DIV：クイックバインダー保存ファイル
   */
  // Excel
  public static final String DIV_QUICK_BINDER_SAVE_FILE_EXCEL = "01";

  /**
   * DIV：クイックバインダー保存ファイル
   */
  // PDF
  public static final String DIV_QUICK_BINDER_SAVE_FILE_PDF = "02";

  /**
   * DIV：PDF作成利用設定
   */
  // Not
  public static final String DIV_PDF_MAKE_USE_NOT = "00";

  /**
   * DIV：PDF作成利用設定
   */
  // YES
  public static final String DIV_PDF_MAKE_USE_YES = "01";

  /**
   * DIV：PDF印影付与
   */
  // YES
  public static final String DIV_PDF_STAMP_YES = "01";

  /**
   * DIV：PDF印影付与
   */
  // not
  public static final String DIV_PDF_STAMP_NOT = "00";

  /**
   * DIV：日付の形式
   */
  // 西暦
  public static final String DIV_STAMP_DATE_FORMAT_CHRISTIAN_CALENDAR = "01";

  /**
   * DIV：日付の形式
   */
  // 和暦
  public static final String DIV_STAMP_DATE_FORMAT_JAPANESE_CALENDAR = "02";

  /**
   * DIV：印影ページ
   */
  // 最初のページ
  public static final String DIV_STAMP_PAGE_FIRST = "01";

  /**
   * DIV：印影ページ
   */
  // 最終ページ
  public static final String DIV_STAMP_PAGE_LAST = "02";

  /**
   * DIV：印影ページ
   */
  // ページ指定
  public static final String DIV_STAMP_PAGE_APPOINT = "03";

  /**
   * DIV：印影ベース位置
   */
  // L-T
  public static final String DIV_BASE_STAMP_POSITION_LT = "01";

  /**
   * DIV：印影ベース位置
   */
  // L-M
  public static final String DIV_BASE_STAMP_POSITION_LM = "02";

  /**
   * DIV：印影ベース位置
   */
  // L-B
  public static final String DIV_BASE_STAMP_POSITION_LB = "03";

  /**
   * DIV：印影ベース位置
   */
  // C-T
  public static final String DIV_BASE_STAMP_POSITION_CT = "04";

  /**
   * DIV：印影ベース位置
   */
  // C-M
  public static final String DIV_BASE_STAMP_POSITION_CM = "05";

  /**
   * DIV：印影ベース位置
   */
  // C-B
  public static final String DIV_BASE_STAMP_POSITION_CB = "06";

  /**
   * DIV：印影ベース位置
   */
  // R-T
  public static final String DIV_BASE_STAMP_POSITION_RT = "07";

  /**
   * DIV：印影ベース位置
   */
  // R-M
  public static final String DIV_BASE_STAMP_POSITION_RM = "08";

  /**
   * DIV：印影ベース位置
   */
  // R-B
  public static final String DIV_BASE_STAMP_POSITION_RB = "09";

  /**
   * DIV：インポート時の登録処置
   */
  // 新規
  public static final String DIV_IMPORT_DISPOSAL_NEW = "01";

  /**
   * DIV：インポート時の登録処置
   */
  // 新バージョンとして登録
  public static final String DIV_IMPORT_DISPOSAL_NEW_VERSION = "02";

  /**
   * DIV：インポート時の登録処置
   */
  // 更新
  public static final String DIV_IMPORT_DISPOSAL_UPDATE = "03";

  /**
   * 契約管理スタート版 ご契約中のバージョン 5
   */
  public static final String DIV_START_PACK_VERSION_5 = "01";
  /**
   * 契約管理スタート版 ご契約中のバージョン 6
   */
  public static final String DIV_START_PACK_VERSION_6 = "02";

  // 設定される項目の型に設定される桁数

  /**
   * 名称を保持する項目の桁数(255)
   */
  public static final long DIGIT_NAME = 255;

  /**
   * 申請書区分名称の項目の桁数(255)
   */
  public static final long DIGIT_INPUT_FORM_DIV_NAME = 255;

  /**
   * バージョンCD : 10
   */
  public static final long DIGIT_VERSION_CD = 10;

  /**
   * 処理/イベント定義CD : 20
   */
  public static final long DIGIT_PROCESS_DEF_CD = 20;

  /**
   * 添付ファイル件数
   */
  public static final long DIGIT_ATTACH_FILE_COUNT = 2;

  /**
   * グループ内ソート順 : 何桁で指定するか
   */
  public static final long DIGIT_SORT_NO = 6;

  /**
   * 項目グループNo : 何桁で指定するか
   */
  public static final long DIGIT_GROUP_NO = 6;

  /**
   * シート名
   */
  public static final long DIGIT_SHEET_NAME = 128;

  /**
   * セル位置データ
   */
  public static final long DIGIT_CELL_POSITION = 7;

  /**
   * 出力項目名称
   */
  public static final long DIGIT_INDICATE_NAME = 255;

  /**
   * 雛形ファイル名 : 255
   */
  public static final long DIGIT_FORMAT_FILE_NAME = 255;

  /**
   * CSVデータエクスポート設定 : 100
   */
  public static final long DIGIT_DATA_EXPORT_SETUP_NAME = 100;

  /**
   * CSVデータインポート設定CD : 20
   */
  public static final long DIGIT_DATA_IMPORT_SETUP_CD = 20;

  /**
   * CSVデータインポート設定 : 255
   */
  public static final long DIGIT_DATA_IMPORT_SETUP_NAME = 255;

  /**
   * CSV列順 : 数字型
   */
  public static final long DIGIT_CSV_CLM_NO = 6;

  /**
   * データの区切り文字
   */
  public static final long DIGIT_SEPARATE_CHAR = 1;

  /**
   * 囲い文字
   */
  public static final long DIGIT_ENCLOSED_CHAR = 1;

  /**
   * エクスポート時 : 出力順
   */
  public static final long DIGIT_EXPORT_SORT_NO = 6;

  /**
   * 承認パターン
   */
  public static final long DIGIT_PTTN_NO = 10;

  /**
   * 履歴No.
   */
  public static final long DIGIT_HISTORY_NO = 6;

  /**
   * 明細 No.
   */
  public static final long DIGIT_DETAIL_NO = 6;

  /**
   * 出力 設定名
   */
  public static final long DIGIT_OUTPUT_SETUP_NAME = 255;

  /**
   * ライセンスファイル情報 ライセンスKey
   */
  public static final long DIGIT_LICENSE_KEY = 20;

  /**
   * ライセンスファイル情報 プロダクトKey
   */
  public static final long DIGIT_PRODUCT_KEY = 20;

  /**
   * ライセンスファイル情報 シリアルKey
   */
  public static final long DIGIT_SERIAL_KEY = 20;

  /**
   * システムパラメータからの取得用 値
   */
  public static final long DIGIT_PARAMETER_VALUE = 255;

  /**
   * システムパラメータからの取得用(フォルダパス)
   */
  public static final long DIGIT_PARAMETER_FOLDER_PATH_VALUE = 253;

  /**
   * 自動採番カウント最大値
   */
  public static final long DIGIT_MAX_COUNT = 10;

  /**
   * 桁数
   */
  public static final long DIGIT_DIGIT = 2;

  /**
   * 自動採番 : No
   */
  public static final long DIGIT_AUTO_NO_NO = 10;

  /**
   * 自動採番 : 加算値
   */
  public static final long DIGIT_AUTO_NO_ADD_VAL = 10;

  /**
   * 自動採番 : プレフィックス
   */
  public static final long DIGIT_PREFIX = 32;

  /**
   * 自動採番 : サフィックス
   */
  public static final long DIGIT_SURFIX = 32;

  /**
   * 入力フォームCD
   */
  public static final long DIGIT_INPUT_FORM_CD = 20;

  /**
   * 出力フォームCD
   */
  public static final long DIGIT_OUTPUT_FORM_CD = 20;

  /**
   * CSVデータエクスポート設定CD
   */
  public static final long DIGIT_DATA_EXPORT_SETUP_CD = 20;

  /**
   * 自動テーブル作成 : テーブル名称
   */
  public static final long DIGIT_TBL_NAME = 128;

  /**
   * 自動テーブル作成 : テーブルID
   */
  public static final long DIGIT_TBL_ID = 21;

  /**
   * テーブルID : 桁数
   */
  public static final long DIGIT_TBL_DIGIT = 4;

  /**
   * 自動テーブル作成 : DB項目設定データ型
   */
  public static final long DIGIT_DATA_TYPE_DIGIT = 50;

  /**
   * 自動テーブル作成 : カラム名称
   */
  public static final long DIGIT_CLM_NAME = 128;

  /**
   * 自動テーブル作成 : カラムID
   */
  public static final long DIGIT_CLM_ID = 30;

  /**
   * 自動テーブル作成 : 区分(汎用)2桁
   */
  public static final long DIGIT_DIV = 2;

  /**
   * マスター参照 抽出条件設定
   */
  // 条件にセットする値
  public static final long DIGIT_CONDITION_VAL = 255;

  /**
   * 自動テーブル作成 : DB決め打ち部分SQL 4000
   */
  public static final long DIGIT_SQL = 4000;

  /**
   * 自動テーブル作成 : ユーザーCD桁数
   */
  public static final long DIGIT_USER_CD = 50;

  /**
   * 自動テーブル作成 : データ保存期限（年・月）
   */
  public static final long DIGIT_DATA_KEEP_TERM = 4;

  /**
   * ユーザー名
   */
  public static final long DIGIT_USER_NM = 128;

  /**
   * 汎用コード : CD
   */
  public static final long DIGIT_CD = 20;

  /**
   * 位置情報 : 位置
   */
  public static final long DIGIT_POSITION = 4;

  /**
   * ページ番号 : 印影
   */
  public static final long DIGIT_PAGE_NO = 6;

  /**
   * ドキュメントマネージャー : 処理ステータス
   */
  public static final long DIGIT_DOC_PROCESS_NAME = 20;

  /**
   * ドキュメントマネージャー : 決裁者ユーザー
   */
  public static final long DIGIT_DOC_APPROVAL_USER_NAME = 20;

  /**
   * ドキュメントマネージャー : ドキュメント名称
   */
  public static final long DIGIT_DOC_DOCUMENT_NAME = 128;

  /**
   * ドキュメントマネージャー : ファイル名称
   */
  public static final long DIGIT_DOC_FILE_NAME = 128;

  /**
   * クイックバインダー : ファイル名称
   */
  public static final long DIGIT_QB_FILE_NAME = 255;

  /**
   * 掲示板 : コンテンツ処理情報
   */
  public static final long DIGIT_BBS_CONTENTS_PROCESS_INFO = 89;

  /**
   * 処理CD : 40
   */
  public static final long DIGIT_PROCESS_CD = 40;

  /**
   * 繰り返し箇所終了ボタン設定 : 50
   */
  public static final long DIGIT_REPEAT_END_MARK = 50;

}
