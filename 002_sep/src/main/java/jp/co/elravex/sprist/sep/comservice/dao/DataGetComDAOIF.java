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
	 * @param strDbId	DB分類（EX：外部、UD：ユーザテーブル）
	 * @param strTable	テーブル名
	 * @param isUserTable	UDのテーブルを使用する場合true（ステータスを使用しない）
	 * @return	データ系共通リスト格納先
	 * @throws	DataAccessException
	 */
	public DataGetComDAOObject[] getDBTableDiv(String strDbId, String strTable, boolean isUserTable)
	throws DataAccessException;

	/**
	 * 外部・ユーザデータベースのテーブルリスト作成する。
	 * @param isExUd
	 * 		true:外部
	 * 		false:ユーザ
	 * @return [0]：DataGetComDAOObject
	 * @throws DataAccessException
	 */
	public DataGetComDAOObject[] getExUdTableDiv(String isExUd)throws DataAccessException ;

	/**
	 * データ系共通リストを作成する。（カラム）
	 *
	 * @param strExUd	DB分類（EX：外部、UD：ユーザテーブル）
	 * @param strTable	テーブル名
	 * @param strIdName	key項目名
	 * @return	データ系共通リスト格納先
	 * @throws	DataAccessException
	 */
	public DataGetComDAOObject[] getDBColumnDiv(String strExUd, String strTable, String strIdName)
	throws DataAccessException;

	/**
	 * データ系共通リストを作成する。（Exカラム）
	 * @param strExUd
	 * 		"EX"：外部
	 * 		"US"：ユーザ
	 * @param strTableId
	 * 		テーブルID
	 * @param strViewFlg
	 * 		カラム区分
	 * @return [0]：DataGetComDAOObject
	 * @throws DataAccessException
	 */
	public DataGetComDAOObject[] getExUdColumnDiv(String strExUd, String strTableId, String strViewFlg)
	throws DataAccessException ;

	/**
	 * ユーザテーブルデータベースからテーブル物理名を取得する。
	 * @param strDbIdDiv
	 * 		DBID
	 * @param strTableDiv
	 * 		テーブル論理名
	 * @return ユーザテーブルデータベースからテーブル物理名
	 * @throws DataAccessException
	 */
	public String getUserTblDBTableName(String strDbIdDiv, String strTableDiv)throws DataAccessException ;

	/**
	 * 外部・ユーザデータベースからテーブル物理名を取得する。
	 * @param strTableId	テーブルID
	 * @return 外部・ユーザデータベースからテーブル物理名
	 * @throws DataAccessException
	 */
	public String getDBTableName(String strTableId)throws DataAccessException;


	/**
	 * 外部・ユーザデータベースからカラム名を取得する
	 * @param strTableId	テーブルID
	 * @param strColumnId	カラムID
	 * @return 外部・ユーザデータベースのカラム名
	 * @throws DataAccessException
	 */
	public String getDBColumnName(String strTableId, String strColumnId)throws DataAccessException;

	/**
	 * DBカラムの長さを取得する
	 * @param strDbId
	 * @param strTableName
	 * @param strColumnName
	 * @return DBカラムの長さ
	 * @throws DataAccessException
	 */
	public long getDBColumnLength(
			String strDbId, String strTableName, String strColumnName) throws DataAccessException;


	/**
	 * M小数点桁数から小数点桁数を取得する
	 * @param strTableId
	 * @param strColumnId
	 * @return 小数点桁数
	 * @throws DataAccessException
	 */
	public int getTableDcmlDigitCount(
			String strTableId, String strColumnId)throws DataAccessException;


	/**
	 * 入力設定マスタから指定した様式コードの設定値を取得する
	 * @param strInputFormCd
	 * 		様式コード
	 * @param strInputFormVersionCd
	 * 		様式バージョン
	 * @return SepInputFormSetupDAOObject
	 * @throws DataAccessException
	 */
	public SepInputFormSetupDAOObject selectInputSetup(
			String strInputFormCd, String strInputFormVersionCd)
	throws DataAccessException ;

	/**
	 * 出力設定マスタから指定した様式コードの設定値を取得する
	 * @param strOutputFormCd	様式コード
	 * @param strOutputFormVersionCd 様式バージョン
	 * @return SepOutputFormSetupDAOObject
	 * @throws DataAccessException
	 */
	public SepOutputFormSetupDAOObject selectOutputSetup(
			String strOutputFormCd, String strOutputFormVersionCd)
	throws DataAccessException ;

	/**
	 * データ抽出設定マスタから指定したデータ抽出コードの設定値を取得する
	 * @param strDataExportCd　　データ抽出コード
	 * @param strDataExportVersion
	 * @return SepDataExportSetupDAOObject
	 * @throws DataAccessException
	 */
	public SepDataExportSetupDAOObject selectDataExportSetup(
			String strDataExportCd, String strDataExportVersion)
	throws DataAccessException ;

	/**
	 * 入力可能ユーザマスタＤＢから指定した入力コードの権限情報を取得する
	 * @param strInputFormCd　入力様式コード
	 * @param strInputFormVersionCd 入力様式バージョン
	 * @param authInfo		ログインユーザの認可情報
	 * @param isSystemAdmin　　システム管理者フラグ
	 * @param arrlistCompanyCd	会社コードリスト
	 * @return SepInputFormAuthDAOObject
	 * @throws DataAccessException
	 */
	public SepInputFormAuthDAOObject selectInputFormAuthDiv(
			String strInputFormCd,
			String strInputFormVersionCd,
			UserAuthConditionInfo authInfo,
			boolean isSystemAdmin,
			ArrayList arrlistCompanyCd)
			throws DataAccessException ;

	/**
	 * 入力可能ユーザマスタＤＢから指定した入力コードの最大権限区分を取得する
	 * @param strInputFormCd　入力様式コード
	 * @param strInputFormVersionCd 入力様式バージョン
	 * @param authInfo		ログインユーザの認可情報
	 * @param isSystemAdmin	システム管理者:true 一般ユーザ:false
	 * @return 権限区分
	 * @throws DataAccessException
	 */
	public String selectInputFormMaxAuthDiv(
			String strInputFormCd, String strInputFormVersionCd, UserAuthConditionInfo authInfo, boolean isSystemAdmin)
			throws DataAccessException ;


	/**
	 * 出力可能ユーザマスタから指定した様式コードの権限情報を取得する
	 * @param strOutputFormCd　出力様式コード
	 * @param strOutputFormVersionCd　出力様式バージョンコード
	 * @param authInfo		ログインユーザの認可情報
	 * @param arrlistCompanyCd	会社コードリスト
	 * @return SepOutputFormAuthDAOObject
	 * @throws DataAccessException
	 */
	public SepOutputFormAuthDAOObject selectOutputFormAuthDiv(
			String strOutputFormCd,
			String strOutputFormVersionCd,
			UserAuthConditionInfo authInfo,
			ArrayList   arrlistCompanyCd)
	throws DataAccessException ;

	/**
	 * 出力可能ユーザマスタＤＢから指定した様式コードの最大権限区分を取得する
	 * @param strOutputFormCd　出力様式コード
	 * @param strOutputFormVersionCd 出力様式バージョン
	 * @param authInfo		ログインユーザの認可情報
	 * @return 最大権限区分
	 * @throws DataAccessException
	 */
	public String selectOutputFormMaxAuthDiv(
			String strOutputFormCd, String strOutputFormVersionCd, UserAuthConditionInfo authInfo)
			throws DataAccessException ;

	/**
	 * 外部テーブル　PK
	 * @param _strPatternNo
	 * @param _longHistoryNo
	 * @return SepEntryBasicDataDAOObject
	 * @throws DataAccessException
	 */
	public SepEntryBasicDataDAOObject selectExEntryBasicData(
			String _strPatternNo, long _longHistoryNo)
	throws DataAccessException;

	/**
	 * 外部テーブル　PK
	 * @param strPatternNo パターン番号
	 * @param strInputFormCd 様式コード
	 * @return		履歴番号
	 * @throws DataAccessException
	 */
	public BigDecimal selectExEntryBasicDataMaxHistryNo(
			String strPatternNo, String strInputFormCd)
	throws DataAccessException;

	/**
	 * 送信データカウント
	 * @param strPatternNo
	 * @param strInputFormCd
	 * @param strInputFormVersionCd
	 * @return
	 * @throws DataAccessException
	 */
	public long selectPttnEntryBasicDataCount(
			String strPatternNo, String strInputFormCd, String strInputFormVersionCd)
			throws DataAccessException;

	/**
	 * 外部テーブル　PK
	 * @param strPatternNo
	 * @param longHistoryNo
	 * @return SepEntryBasicApprovalDAOObject
	 * @throws DataAccessException
	 */
	public SepEntryBasicApprovalDAOObject[] selectEntryBasicApprovalData(
			String strPatternNo, long longHistoryNo)
	throws DataAccessException;

	/**
	 * 登録基本データ承認ＤＢ
	 * @param strPatternNo
	 * @param longHistoryNo
	 * @param strProcessDiv
	 * @param strApproveUserCd		承認ユーザコード
	 * @param strApproveDepartmentCd	承認組織コード
	 * @return SepEntryBasicApprovalDAOObject
	 * @throws DataAccessException
	 */
	public SepEntryBasicApprovalDAOObject selectEntryBasicApprovalData(
			String strPatternNo, long longHistoryNo,
			String strProcessDiv, String strApproveUserCd, String strApproveDepartmentCd)
	throws DataAccessException;

	/**
	 * 外部テーブル　PK
	 * @param strPatternNo
	 * @param longHistoryNo
	 * @return SepEntryBasicAutoNoDAOObject
	 * @throws DataAccessException
	 */
	public SepEntryBasicAutoNoDAOObject [] selectEntryBasicAutoNoData(
			String strPatternNo, long longHistoryNo)
	throws DataAccessException ;

	/**
	 * 指定した様式コードにひもつく工程マスタをカウント
	 * @param _strExFormset
	 * @return
	 * @throws DataAccessException
	 */
	public long countSepInputFormProcess(String _strExFormset, String _strExVersion)
	throws DataAccessException;


	/**
	 * 区分テーブルから区分を取得
	 * @param strClassDiv
	 * @return
	 * @throws DataAccessException
	 */
	public ArrayList selectCdList(String strClassDiv) throws DataAccessException;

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
	public ArrayList selectQuickBinderTreeIdDiv(String strDepartmentCd,String strCompanyCd) throws DataAccessException;

	/**
	 * QuickBinEとの選択したツリーの子供を取得
	 * @return
	 * @throws DataAccessException
	 */
	public ArrayList selectQuickBinderTreeIdChild(
			ArrayList _arrlistDepartment,
			String _strDepartmentCd,
			String _strCompanyCd,
			String _strTreeId)
	throws DataAccessException ;

	/**
	 * QuickBinderDbIdを取得
	 * @return
	 * @throws DataAccessException
	 */
	public DataGetComDAOObject selectQuickBinderDbIdNeme(String _strDbIdDiv) throws DataAccessException;

	/**
	 * QuickBinderのツリー情報を取得
	 * @return
	 * @throws DataAccessException
	 */
	public QuickBinderTreeDAOObject selectQuickBinderTreeIdName(String _strTreeDiv) throws DataAccessException;

	/**
	 * 登録データのコピー用のプロセス指定情報を取得
	 * @param _strProcessDefCdArray
	 * @return
	 * @throws DataAccessException
	 */
	public ArrayList selectProcessDefList(ArrayList _strProcessDefCdArray) throws DataAccessException;

	/**
	 * 補助画面に表示する項目の編集可フラグを取得
	 * @param _strFormsetDiv
	 * @param _strArticle
	 * @param arrlistItemCd
	 * @param _strUserCd
	 * @return
	 * @throws DataAccessException
	 */
	public Hashtable selectDataEnableFlg(
			String _strFormsetDiv, String _strArticle, ArrayList   arrlistItemCd, String _strUserCd)
	throws DataAccessException;

	/**
	 * 共通用記事区分マスタから指定した項目コードの設定値を取得する
	 * @param strInputFormCd			入力様式コード
	 * @param strSepProgramId			画面ID
	 * @param strItemCd		項目コード
	 * @return SepInputFormCommonArticleDAOObject
	 * @throws DataAccessException
	 */
	public SepInputFormCommonArticleDAOObject selectInputFormCommonArticle(
			String strInputFormCd, String strSepProgramId, String strItemCd)
	throws DataAccessException ;

	/**
	 * 自動採番名称ＤＢから取得
	 * @return
	 * @throws DataAccessException
	 */
	public ArrayList selectAutoNoList() throws DataAccessException;

	/**
	 * プロセス定義マスタから工程コードを取得する。
	 * @param _strFormCd
	 * @return
	 * @throws DataAccessException
	 */
	public ArrayList selectProcessDefCd(String _strFormCd, String _strFormVersion)
	throws DataAccessException ;

	/**
	 * QbsXAttrlistからビンダインデックスの設定値を取得
	 * @param _strDbId
	 * @return
	 * @throws DataAccessException
	 */
	public ArrayList selectQbsXAttrlist(String _strDbId)
	throws DataAccessException;

	/**
	 * QbsXAttrlistから指定したDBIDの設定値を取得
	 * @param _strDbId
	 * @param _strAttrId
	 * @return
	 * @throws DataAccessException
	 */
	public QbsXAttrlistDAOObject selectQbsXAttrlist(String _strDbId, String _strAttrId)
	throws DataAccessException;

	/**
	 * 指定したカテゴリのデータ抽出を取得する
	 * @param strCategoryCd
	 * @return SepMDataExtractDAOObject
	 * @throws DataAccessException
	 */
	public SepMDataExtractDAOObject [] selectDataExtractInCategory(
			String strCategoryCd)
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
	 * @param strCategoryCd
	 * @return SepMInputFormDAOObject
	 * @throws DataAccessException
	 */
	public SepMInputFormDAOObject [] selectInputFormInCategory(
			String strCategoryCd)
	throws DataAccessException ;

	/**
	 * 指定したカテゴリの出力様式を取得する
	 * @param strCategoryCd
	 * @return SepMOutputFormDAOObject
	 * @throws DataAccessException
	 */
	public SepMOutputFormDAOObject [] selectOutputFormInCategory(
			String strCategoryCd)
	throws DataAccessException ;

	/**
	 * カテゴリマスタに存在する様式コードを取得する
	 * @param strFormsetCategoryDiv
	 * 		全様式カテゴリ区分
	 * @param strFormSet
	 * @return　arrList カテゴリ区分の格納先
	 * @throws DataAccessException
	 */
	public ArrayList selectFormCategory(
			String strFormsetCategoryDiv, String strFormSet)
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
	 * @param _strOutputCd
	 * @return
	 * @throws DataAccessException
	 */
	public SepOutputFormSetupDAOObject[] selectOutputFormOutputArticle(
			String _strOutputCd)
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
	public long countSepUser(String _strUserCd,String _strCompanyCd) throws DataAccessException;

	/**
	 * 上位組織を取得
	 * @param strDepartmentCd
	 * 		組織コード
	 * @return
	 * @throws DataAccessException
	 */
	public ArrayList selectOrganizationParent(
				 String strDepartmentCd
				 ,String strCompanyCd
				 ,ArrayList arrlistCandidate)
	throws DataAccessException ;

	/**
	 * 指定した組織が存在するか
	 * @param strDepartmentCd
	 * @return
	 * @throws DataAccessException
	 */
	public String selectOrgnEnableFlg(String strDepartmentCd)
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
	 * @param authInfo
	 * @return
	 * @throws DataAccessException
	 */
	public ArrayList selectDepartmentCd(UserAuthConditionInfo authInfo) throws DataAccessException ;


	/**
	 * DBIDを取得する
	 * @param _strTableId
	 * @return _strDbIdの値
	 * @throws DataAccessException
	 */
	public String getDbId(String _strTableId)throws DataAccessException ;


	/**
	 * 指定したSQLにより取得したデータ数を返します。
	 * @param strSql 対象SQL
	 * @return データ数
	 * @throws DataAccessException
	 * @throws ApplicationException
	 */
	public int selectDataFromSql (String strSql) throws DataAccessException, ApplicationException;
}
