package jp.co.elravex.sprist.sep.comservice.dao;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.QbsXAttrlistDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;

/**
 * データ系共通サービスクラス
 *
 */
public interface DataGetComDAOIF extends SepDAOIF {

	/**
	 * データ系共通リストを作成する。（会社マスタ、組織マスター）
	 *
	 * @param _strDataBaseDiv	DB分類（EX：外部、UD：ユーザテーブル）
	 * @param _strSkipCode	除外するテーブル名（カンマ区切り）
	 * @param _bolWithView	ビューも一覧に含める場合true
	 * @return	データ系共通リスト格納先
	 * @throws	DataAccessException
	 */
	public DataGetComDAOObject[] getDBTableDiv(String _strDataBaseDiv, String _strSkipCode, boolean _bolWithView)
	throws DataAccessException;

	/**
	 * 外部・ユーザデータベースのテーブルリスト作成する。
	 * @param _strSkipCode
	 * 		除外するテーブルID（カンマ区切り）
	 * @return [0]：DataGetComDAOObject
	 * @throws DataAccessException
	 */
	public DataGetComDAOObject[] getExUdTableDiv(String _strSkipCode)throws DataAccessException ;

	/**
	 * データ系共通リストを作成する。（カラム）
	 *
	 * @param _strDataBaseDiv	DB分類（EX：外部、UD：ユーザテーブル）
	 * @param _strSkipCode	除外するカラム名（カンマ区切り）
	 * @param _strTableName	テーブル名
	 * @return	データ系共通リスト格納先
	 * @throws	DataAccessException
	 */
	public DataGetComDAOObject[] getDBColumnDiv(String _strDataBaseDiv, String _strSkipCode, String _strTableName)
	throws DataAccessException;

	/**
	 * データ系共通リストを作成する。（Exカラム）
	 * @param _strDataBaseDiv
	 * 		"EX"：外部
	 * 		"US"：ユーザ
	 * @param _strSkipCode
	 * 		除外するカラムID（カンマ区切り）
	 * @param _strTableName
	 * 		テーブルID
	 * @return [0]：DataGetComDAOObject
	 * @throws DataAccessException
	 */
	public DataGetComDAOObject[] getExUdColumnDiv(String _strDataBaseDiv, String _strSkipCode, String _strTableName)
	throws DataAccessException ;

	/**
	 * ユーザテーブルデータベースからテーブル物理名を取得する。
	 * @param _strDataBaseDiv
	 * 		DBID
	 * @param _strTblId
	 * 		テーブル論理名
	 * @return ユーザテーブルデータベースからテーブル物理名
	 * @throws DataAccessException
	 */
	public String getUserTblDBTableName(String _strDataBaseDiv, String _strTblId)throws DataAccessException ;

	/**
	 * 外部・ユーザデータベースからテーブル物理名を取得する。
	 * @param _strTblId	テーブルID
	 * @return 外部・ユーザデータベースからテーブル物理名
	 * @throws DataAccessException
	 */
	public String getDBTableName(String _strTblId)throws DataAccessException;


	/**
	 * 外部・ユーザデータベースからカラム名を取得する
	 * @param _strTblId	テーブルID
	 * @param _strClmId	カラムID
	 * @return 外部・ユーザデータベースのカラム名
	 * @throws DataAccessException
	 */
	public String getDBColumnName(String _strTblId, String _strClmId)throws DataAccessException;

	/**
	 * DBカラムの長さを取得する
	 * @param _strDataBaseDiv
	 * @param _strTableName
	 * @param _strColumnName
	 * @return DBカラムの長さ
	 * @throws DataAccessException
	 */
	public long getDBColumnLength(
			String _strDataBaseDiv, String _strTableName, String _strColumnName) throws DataAccessException;


	/**
	 * M小数点桁数から小数点桁数を取得する
	 * @param _strTblId
	 * @param _strClmId
	 * @return 小数点桁数
	 * @throws DataAccessException
	 */
	public int getTableDcmlDigitCount(
			String _strTblId, String _strClmId)throws DataAccessException;


	/**
	 * 入力設定マスタから指定した様式コードの設定値を取得する
	 * @param _strINPUT_FORM_CD
	 * 		様式コード
	 * @param _strINPUT_FORM_SETUP_DETAIL_NO
	 * 		入力様式設定明細番号
	 * @return SepInputFormSetupDAOObject
	 * @throws DataAccessException
	 */
	public SepInputFormSetupDAOObject selectInputSetup(
			String _strINPUT_FORM_CD, String _strINPUT_FORM_SETUP_DETAIL_NO)
	throws DataAccessException ;

	/**
	 * 出力設定マスタから指定した様式コードの設定値を取得する
	 * @param _strOUTPUT_FORM_CD	様式コード
	 * @param _strOUTPUT_FORM_SETUP_DETAIL_NO 出力様式設定明細番号
	 * @return SepOutputFormSetupDAOObject
	 * @throws DataAccessException
	 */
	public SepOutputFormSetupDAOObject selectOutputSetup(
			String _strOUTPUT_FORM_CD, String _strOUTPUT_FORM_SETUP_DETAIL_NO)
	throws DataAccessException ;

	/**
	 * データ抽出設定マスタから指定したデータ抽出コードの設定値を取得する
	 * @param _strDATA_EXPORT_SETUP_CD　　データ抽出コード
	 * @param _strDATA_EXPORT_SETUP_DETAIL_NO
	 * @return SepDataExportSetupDAOObject
	 * @throws DataAccessException
	 */
	public SepDataExportSetupDAOObject selectDataExportSetup(
			String _strDATA_EXPORT_SETUP_CD, String _strDATA_EXPORT_SETUP_DETAIL_NO)
	throws DataAccessException ;

	/**
	 * 入力可能ユーザマスタＤＢから指定した入力コードの権限情報を取得する
	 * @param _strINPUT_FORM_CD　入力様式コード
	 * @param _strINPUT_FORM_AUTH_DIV 入力様式権限区分（nullの場合は区分を問わない）
	 * @param _objUserConditionInfo		ログインユーザの認可情報
	 * @param _bolPublicOnly　　公開中の入力様式に限る場合true
	 * @param _strUserBelongOrgnCdArray	所属部署コードリスト
	 * @return SepInputFormAuthDAOObject
	 * @throws DataAccessException
	 */
	public SepInputFormAuthDAOObject selectInputFormAuthDiv(
			String _strINPUT_FORM_CD,
			String _strINPUT_FORM_AUTH_DIV,
			UserAuthConditionInfo _objUserConditionInfo,
			boolean _bolPublicOnly,
			ArrayList _strUserBelongOrgnCdArray)
			throws DataAccessException ;

	/**
	 * 入力可能ユーザマスタＤＢから指定した入力コードの最大権限区分を取得する
	 * @param _strINPUT_FORM_CD　入力様式コード
	 * @param _strINPUT_FORM_AUTH_DIV 入力様式権限区分
	 * @param _objUserConditionInfo		ログインユーザの認可情報
	 * @param _bolPublicOnly	公開中の入力様式に限る場合true
	 * @return 権限区分
	 * @throws DataAccessException
	 */
	public String selectInputFormMaxAuthDiv(
			String _strINPUT_FORM_CD, String _strINPUT_FORM_AUTH_DIV, UserAuthConditionInfo _objUserConditionInfo, boolean _bolPublicOnly)
			throws DataAccessException ;


	/**
	 * 出力可能ユーザマスタから指定した様式コードの権限情報を取得する
	 * @param _strOUTPUT_FORM_CD　出力様式コード
	 * @param _strOUTPUT_FORM_AUTH_DIV　出力様式権限区分（使用しない）
	 * @param _objUserConditionInfo		ログインユーザの認可情報
	 * @param _strUserBelongOrgnCdArray	所属部署コードリスト
	 * @return SepOutputFormAuthDAOObject
	 * @throws DataAccessException
	 */
	public SepOutputFormAuthDAOObject selectOutputFormAuthDiv(
			String _strOUTPUT_FORM_CD,
			String _strOUTPUT_FORM_AUTH_DIV,
			UserAuthConditionInfo _objUserConditionInfo,
			ArrayList   _strUserBelongOrgnCdArray)
	throws DataAccessException ;

	/**
	 * 出力可能ユーザマスタＤＢから指定した様式コードの最大権限区分を取得する
	 * @param _strOUTPUT_FORM_CD　出力様式コード
	 * @param _strOUTPUT_FORM_AUTH_DIV 出力様式権限区分
	 * @param _objUserConditionInfo		ログインユーザの認可情報
	 * @return 最大権限区分
	 * @throws DataAccessException
	 */
	public String selectOutputFormMaxAuthDiv(
			String _strOUTPUT_FORM_CD, String _strOUTPUT_FORM_AUTH_DIV, UserAuthConditionInfo _objUserConditionInfo)
			throws DataAccessException ;

	/**
	 * 外部テーブル　PK
	 * @param _strPTTN_NO
	 * @param _lngHISTORY_NO
	 * @return SepEntryBasicDataDAOObject
	 * @throws DataAccessException
	 */
	public SepEntryBasicDataDAOObject selectExEntryBasicData(
			String _strPTTN_NO, long _lngHISTORY_NO)
	throws DataAccessException;

	/**
	 * 外部テーブル　PK
	 * @param _strPttnNo パターン番号
	 * @param _strProcessCd プロセスコード
	 * @return		履歴番号
	 * @throws DataAccessException
	 */
	public BigDecimal selectExEntryBasicDataMaxHistryNo(
			String _strPttnNo, String _strProcessCd)
	throws DataAccessException;

	/**
	 * 送信データカウント
	 * @param _strINPUT_FORM_CD
	 * @param _strINPUT_FORM_VERSION_CD
	 * @param _strPROCESS_DEF_CD
	 * @return
	 * @throws DataAccessException
	 */
	public long selectPttnEntryBasicDataCount(
			String _strINPUT_FORM_CD, String _strINPUT_FORM_VERSION_CD, String _strPROCESS_DEF_CD)
			throws DataAccessException;

	/**
	 * 外部テーブル　PK
	 * @param _strPTTN_NO
	 * @param _lngHISTORY_NO
	 * @return SepEntryBasicApprovalDAOObject
	 * @throws DataAccessException
	 */
	public SepEntryBasicApprovalDAOObject[] selectEntryBasicApprovalData(
			String _strPTTN_NO, long _lngHISTORY_NO)
	throws DataAccessException;

	/**
	 * 登録基本データ承認ＤＢ
	 * @param _strPTTN_NO
	 * @param _lngHISTORY_NO
	 * @param _strTargetProcessDefCd
	 * @param _strTargetProcessDefVersionCd		対象プロセス定義バージョンコード
	 * @param _strTargetActivityCd	対象アクティビティコード
	 * @return SepEntryBasicApprovalDAOObject
	 * @throws DataAccessException
	 */
	public SepEntryBasicApprovalDAOObject selectEntryBasicApprovalData(
			String _strPTTN_NO, long _lngHISTORY_NO,
			String _strTargetProcessDefCd, String _strTargetProcessDefVersionCd, String _strTargetActivityCd)
	throws DataAccessException;

	/**
	 * 外部テーブル　PK
	 * @param _strPTTN_NO
	 * @param _lngHISTORY_NO
	 * @return SepEntryBasicAutoNoDAOObject
	 * @throws DataAccessException
	 */
	public SepEntryBasicAutoNoDAOObject [] selectEntryBasicAutoNoData(
			String _strPTTN_NO, long _lngHISTORY_NO)
	throws DataAccessException ;

	/**
	 * 指定した様式コードにひもつく工程マスタをカウント
	 * @param _strINPUT_FORM_CD
	 * @return
	 * @throws DataAccessException
	 */
	public long countSepInputFormProcess(String _strINPUT_FORM_CD, String _strINPUT_FORM_VERSION_CD)
	throws DataAccessException;


	/**
	 * 区分テーブルから区分を取得
	 * @param _strCdGroupCd
	 * @return
	 * @throws DataAccessException
	 */
	public ArrayList selectCdList(String _strCdGroupCd) throws DataAccessException;

	/**
	 * QuickBinderの送信を取得
	 * @return
	 * @throws DataAccessException
	 */
	public ArrayList selectQuickBinderDbIdDiv() throws DataAccessException;

	/**
	 * QuickBinEとのツリーを取得
	 * @return
	 * @throws DataAccessException
	 */
	public ArrayList selectQuickBinderTreeIdDiv(String _strDbId,String _strDbType) throws DataAccessException;

	/**
	 * QuickBinEとの選択したツリーの子供を取得
	 * @return
	 * @throws DataAccessException
	 */
	public ArrayList selectQuickBinderTreeIdChild(
			ArrayList _strUserBelongOrgnCdArray,
			String _strDbId,
			String _strPnode,
			String _strTargetDate)
	throws DataAccessException ;

	/**
	 * QuickBinderDbIdを取得
	 * @return
	 * @throws DataAccessException
	 */
	public DataGetComDAOObject selectQuickBinderDbIdNeme(String _strDbId) throws DataAccessException;

	/**
	 * QuickBinderのツリー情報を取得
	 * @return
	 * @throws DataAccessException
	 */
	public QuickBinderTreeDAOObject selectQuickBinderTreeIdName(String _strTreeId) throws DataAccessException;

	/**
	 * 登録データのコピー用のプロセス指定情報を取得
	 * @param _strProcessDefCdArray
	 * @return
	 * @throws DataAccessException
	 */
	public ArrayList selectProcessDefList(ArrayList _strProcessDefCdArray) throws DataAccessException;

	/**
	 * 補助画面に表示する項目の編集可フラグを取得
	 * @param _strINPUT_FORM_CD
	 * @param _strUSER_CD
	 * @param _strAUTH_CDArray
	 * @param _strTARGET_YMD
	 * @return
	 * @throws DataAccessException
	 */
	public Hashtable selectDataEnableFlg(
			String _strINPUT_FORM_CD, String _strUSER_CD, ArrayList   _strAUTH_CDArray, String _strTARGET_YMD)
	throws DataAccessException;

	/**
	 * 共通用記事区分マスタから指定した項目コードの設定値を取得する
	 * @param _strInputFormCd			入力様式コード
	 * @param _strInputFormVersionCd			入力様式バージョンコード
	 * @param _strIndicateArticleDiv		表示記事区分
	 * @return SepInputFormCommonArticleDAOObject
	 * @throws DataAccessException
	 */
	public SepInputFormCommonArticleDAOObject selectInputFormCommonArticle(
			String _strInputFormCd, String _strInputFormVersionCd, String _strIndicateArticleDiv)
	throws DataAccessException ;

	/**
	 * 自動採番名称ＤＢから取得
	 * @return
	 * @throws DataAccessException
	 */
	public ArrayList selectAutoNoList() throws DataAccessException;

	/**
	 * プロセス定義マスタから工程コードを取得する。
	 * @param _strInputFormCd
	 * @return
	 * @throws DataAccessException
	 */
	public ArrayList selectProcessDefCd(String _strInputFormCd, String _strInputFormVersionCd)
	throws DataAccessException ;

	/**
	 * QbsXAttrlistからビンダインデックスの設定値を取得
	 * @param _strQuickBinderDbId
	 * @return
	 * @throws DataAccessException
	 */
	public ArrayList selectQbsXAttrlist(String _strQuickBinderDbId)
	throws DataAccessException;

	/**
	 * QbsXAttrlistから指定したDBIDの設定値を取得
	 * @param _strQuickBinderDbId
	 * @param _strQuickBinderColId
	 * @return
	 * @throws DataAccessException
	 */
	public QbsXAttrlistDAOObject selectQbsXAttrlist(String _strQuickBinderDbId, String _strQuickBinderColId)
	throws DataAccessException;

	/**
	 * 指定したカテゴリのデータ抽出を取得する
	 * @param _strDataExtractCategoryCd
	 * @return SepMDataExtractDAOObject
	 * @throws DataAccessException
	 */
	public SepMDataExtractDAOObject [] selectDataExtractInCategory(
			String _strDataExtractCategoryCd)
	throws DataAccessException ;

	/**
	 * Ｍデータ抽出を取得する。
	 *
	 * @param strDataExtractCd
	 * @return
	 * @throws DataAccessException
	 */
	public SepMDataExtractDAOObject selectDataExtract(
			String strDataExtractCd)
	throws DataAccessException ;

	/**
	 * 指定したカテゴリの入力様式を取得する
	 * @param _strInputFormCategoryCd
	 * @return SepMInputFormDAOObject
	 * @throws DataAccessException
	 */
	public SepMInputFormDAOObject [] selectInputFormInCategory(
			String _strInputFormCategoryCd)
	throws DataAccessException ;

	/**
	 * 指定したカテゴリの出力様式を取得する
	 * @param _strOutputFormCategoryCd
	 * @return SepMOutputFormDAOObject
	 * @throws DataAccessException
	 */
	public SepMOutputFormDAOObject [] selectOutputFormInCategory(
			String _strOutputFormCategoryCd)
	throws DataAccessException ;

	/**
	 * カテゴリマスタに存在する様式コードを取得する
	 * @param _strFormCategoryDiv
	 * 		全様式カテゴリ区分
	 * @param _strParentFormCategoryCd
	 * @return　arrList カテゴリ区分の格納先
	 * @throws DataAccessException
	 */
	public ArrayList selectFormCategory(
			String _strFormCategoryDiv, String _strParentFormCategoryCd)
	throws DataAccessException ;

	/**
	 * 出力様式設定マスタから対象テーブルカラム格納先配置を取得する
	 * @param strOutputFormCd
	 * 		様式コード
	 * @return
	 * @throws DataAccessException
	 */
	public SepOutputFormSetupDAOObject[] selectOutputFormTargetTable(
			String strOutputFormCd)
	throws DataAccessException ;

	/**
	 * 出力様式設定マスタから出力項目リストを取得する
	 * @param _strOutputFormCd
	 * @return
	 * @throws DataAccessException
	 */
	public SepOutputFormSetupDAOObject[] selectOutputFormOutputArticle(
			String _strOutputFormCd)
	throws DataAccessException ;

	/**
	 * 出力様式設定マスタからソートの設定をする
	 * @param _strOutputFormCd
	 * @param _strHeadDetailDiv
	 * @param _bolOutputSort
	 * @return　ArrayList ソートリスト
	 * @throws DataAccessException
	 */
	public ArrayList selectOutputFormOutputSort(
			String _strOutputFormCd, String _strHeadDetailDiv, boolean _bolOutputSort)
			throws DataAccessException ;

	/**
	 * ユーザマスタにユーザが存在するか確認
	 * @param _strUserCd
	 * @return
	 * @throws DataAccessException
	 */
	public long countSepUser(String _strUserCd,String _strTargetYmd) throws DataAccessException;

	/**
	 * 上位組織を取得
	 * @param _strCompanyCd
	 * 		会社コード
	 * @return
	 * @throws DataAccessException
	 */
	public ArrayList selectOrganizationParent(
				 String _strCompanyCd
				 ,String _strVersionCd
				 ,ArrayList _strUserBelongOrgnCdArray)
	throws DataAccessException ;

	/**
	 * 指定した組織が存在するか
	 * @param _strOrgnCd
	 * @return
	 * @throws DataAccessException
	 */
	public String selectOrgnEnableFlg(String _strOrgnCd)
	throws DataAccessException ;

	/**
	 * 抽出データ項目を取得する
	 * @param strDataExtractCd
	 * 		データ抽出コード
	 *
	 * @return DataGetComDAOObject
	 * @throws DataAccessException
	 */
	public DataGetComDAOObject [] selectExtractClmData(String strDataExtractCd)
	throws DataAccessException ;

	/**
	 * USER組織所属マスタから指定されたユーザの部署コードを取り出す。
	 * @param _objUserAuthConditionInfo
	 * @return
	 * @throws DataAccessException
	 */
	public ArrayList selectDepartmentCd(UserAuthConditionInfo _objUserAuthConditionInfo) throws DataAccessException ;


	/**
	 * DBIDを取得する
	 * @param _strDataExtractCd
	 * @return _strDbIdの値
	 * @throws DataAccessException
	 */
	public String getDbId(String _strDataExtractCd)throws DataAccessException ;


	/**
	 * 指定したSQLにより取得したデータ数を返します。
	 * @param _strDataExtractSql 対象SQL
	 * @return データ数
	 * @throws DataAccessException
	 * @throws ApplicationException
	 */
	public int selectDataFromSql (String _strDataExtractSql) throws DataAccessException, ApplicationException;
}
