package jp.co.elravex.sprist.sep.comservice.dao;

import java.util.ArrayList;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepInputFormActivityDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessIncDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;

/**
 * Read-side contract for the master and setup tables. Every lookup reports source failures as
 * DataAccessException. Callers must therefore expect that checked type rather than a raw SQL
 * error. Several methods take filter switches as String parameters named bl..., not boolean. How
 * an implementation reads those strings is left to it, so callers should pass the values the
 * implementing class checks for. Raw ArrayList return types carry the element type only in each
 * method's documentation. A caller must cast each element to the type that documentation names.
 */
public interface MasterGetComDAOIF extends SepDAOIF{

	/**
	 * 帳票ｶﾃｺﾞﾘﾏｽﾀ(SEP_M_FORM_CATEGORY)を参照します。
	 * @param strFormCategoryCd 帳票分類ｺｰﾄﾞ
	 * @return 帳票ｶﾃｺﾞﾘﾏｽﾀのデータオブジェクト
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public SepMFormCategoryDAOObject getExMFormCategory(String strFormCategoryCd) throws DataAccessException;

	/**
	 * 入力帳票ﾏｽﾀを参照します。<br>
	 * 内容は共通情報に開示します。
	 * 共通情報として開示する内容は以下の通りです。
	 * <pre>
	 * 帳票Cd
	 * ﾊﾞｰｼﾞｮﾝCd
	 * 帳票ｶﾃｺﾞﾘCd
	 * 帳票名
	 * 帳票記述
	 * 申請ﾃﾞｰﾀ取得方法
	 * 申請ﾃﾞｰﾀ取得先
	 * 申請者権限条件
	 * 申請ﾃﾞｰﾀ参照権限条件
	 * 承認処理設定有無
	 * 参照先内部帳票Cd
	 * 設定年月日
	 * 設定者
	 * 改定年月日
	 * 改定者
	 * </pre>
	 *
	 *
	 * @param inputFormCd 入力帳票Cd
	 * @param inputFormVersionCd バージョンCd(前方一致で検索)
	 * @return 入力帳票ﾏｽﾀのデータオブジェクト
	 * @throws DataAccessException データソースアクセス等に失敗した場合
	**/
	public SepMInputFormDAOObject getExMInputForm(String inputFormCd, String inputFormVersionCd) throws DataAccessException;

	/**
	 * 入力帳票ﾏｽﾀから、入力された年月日時分秒以前での最終バージョンを参照します。
	 * @param _strInputFormCd : 入力帳票CD
	 * @param _strTargetDate : 対象日 ( yyyyMMdd )
	 * @return 入力帳票Cd
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public String getExMInputFormMaxVersion(
			String _strInputFormCd,
			String _strTargetDate) throws DataAccessException;

	/**
	 * 入力帳票ﾏｽﾀから、入力された帳票CDの最大バージョン公開番号を取得します。
	 * @param inputFormCd 入力帳票Cd
	 * @return バージョン公開番号
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public String getExMInputFormMaxVersionPublicNo(
			String inputFormCd) throws DataAccessException;
	
	/**
	 * 入力帳票ﾏｽﾀから最新のバージョンの帳票Cdを取得します。
	 * @param inputFormCd 入力帳票Cd
	 * @return 入力帳票Cd
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public String getExMInputFormNewestVersion(String inputFormCd) throws DataAccessException;

	/**
	 * 入力帳票ﾏｽﾀから全バージョンの帳票Cdを取得します。
	 * @param inputFormCd 入力帳票Cd
	 * @return 全バージョンの帳票Cdの配列
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public SepMInputFormDAOObject[] getExMInputFormVersionList(String inputFormCd) throws DataAccessException;
	
	/**
	 * 入力帳票ﾏｽﾀから最新の帳票一覧を取得します。
	 *
	 * @return 最新のバージョンの全帳票情報の配列
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public SepMInputFormDAOObject[] getExMInputFormNewestVersionList() throws DataAccessException;
	
	/**
	 * 帳票ｶﾃｺﾞﾘﾏｽﾀ(SEP_M_FORM_CATEGORY)の帳票分類ｺｰﾄﾞを選択します。
	 * @param _strFormCategoryDiv : 帳票カテゴリ区分
	 * @param _strParentFormCategoryCd : 親帳票カテゴリCD
	 * @return Object[SepMFormCategoryDAOObject] 帳票分類ｺｰﾄﾞを保持するSepMFormCategoryDAOObjectの
	 *                                            ArrayList
	 * @throws DataAccessException DataSourceへのｱｸｾｽに失敗した場合
	**/
	public ArrayList selectFormCategory(String _strFormCategoryDiv,String _strParentFormCategoryCd) throws DataAccessException;

	/**
	 * 存在する帳票(→入力帳票ﾏｽﾀに存在するもの)の帳票ｶﾃｺﾞﾘを選択します。
	 * @param _strFormCategoryDiv : 帳票カテゴリ区分
	 * @param _blnPublicOnly  : 公開帳票のみの場合は、true
	 * @param _authInfo : 権限情報
	 * @param _strUsageDiv : 利用区分
	 * @param _publicFormList : 公開帳票一覧
	 * @return Object[SepMFormCategoryDAOObject]  SepMFormCategoryDAOObjectの
	 *                                            ArrayList
	 * @throws DataAccessException DataSourceへのｱｸｾｽに失敗した場合
	**/
	public ArrayList selectFormCategoryFormExist(
				String _strFormCategoryDiv,
				boolean _blnPublicOnly,
				UserAuthConditionInfo _authInfo,
				String _strUsageDiv,
				ArrayList _publicFormList) throws DataAccessException;

	/**
	 * 入力帳票申請ﾃﾞｰﾀ抽出(SEP_INPUT_FORM_DATA_EXTRACT)の件数を取得します。
	 * @param strInputFormCd 入力帳票Cd
	 * @param strInputFormVersionCd バージョンCd
	 * @return 入力帳票申請ﾃﾞｰﾀ抽出の件数
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public long selectInputFormDataExtractCount(String strInputFormCd, String strInputFormVersionCd) throws DataAccessException;

	/**
	 * 帳票分類ﾏｽﾀより、既に存在する親帳票分類ｺｰﾄﾞの情報を取得します。
	 * @param _strFormCategoryDiv : 帳票カテゴリ区分
	 * @param _strFormCategoryCd : 取得対象となる帳票カテゴリCD
	 * @return 帳票分類ｺｰﾄﾞを保持するSepMFormCategoryDAOObject
	 * @throws DataAccessException DataSourceへのｱｸｾｽに失敗した場合
	**/
	public SepMFormCategoryDAOObject selectFormCategoryParent(String _strFormCategoryDiv,String _strFormCategoryCd)
																		throws DataAccessException;

	/**
	 * 申請ﾃﾞｰﾀ抽出ﾏｽﾀ(SEP_M_DATA_EXTRACT)を取得します。
	 * @param strDataExtractCd 申請ﾃﾞｰﾀ抽出Cd
	 * @return SepMDataExtractDAOObject 申請ﾃﾞｰﾀ抽出Cdに対応する申請ﾃﾞｰﾀ抽出情報
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public SepMDataExtractDAOObject selectExDataExtract(String strDataExtractCd) throws DataAccessException;

	/**
	 * 汎用採番ﾏｽﾀを取得します。<br>
	 * 内容は共通情報(非修正対象ｵﾌﾞｼﾞｪｸﾄを除く)に開示します。
	 * 共通情報として開示する内容は以下の通りです。
	 * <pre>
	 * ｵｰﾄﾅﾝﾊﾞｰCd
	 * 桁数
	 * ﾌﾟﾚﾌｨｯｸｽ
	 * 累積値
	 * </pre>
	 * @param strAutoNoCd 汎用採番ｺｰﾄﾞ
	 * @return 汎用採番ﾏｽﾀの共通情報(非修正対象を除く)を保持するSepMAutoNoDAOObject
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public SepMAutoNoDAOObject selectExMAutoNo(String strAutoNoCd) throws DataAccessException;

	/**
	 * 入力帳票申請ﾃﾞｰﾀ抽出(SEP_INPUT_FORM_DATA_EXTRACT)を取得します。<br>
	 * 内容は共通情報(非修正対象ｵﾌﾞｼﾞｪｸﾄを除く)に開示します。<br>
	 * 共通情報として開示する内容は以下の通りです。
	 * <pre>
	 * 入力帳票Cd
	 * ﾊﾞｰｼﾞｮﾝCd
	 * 申請ﾃﾞｰﾀ抽出Cd
	 * 申請ﾃﾞｰﾀ抽出詳細No
	 * 申請者ﾛｸﾞｲﾝID取得条件
	 * </pre>
	 * @param strInputFormCd 入力帳票Cd
	 * @param strInputFormVersionCd バージョンCd
	 * @return 入力帳票申請ﾃﾞｰﾀ抽出の共通情報(非修正対象を除く)を保持するSepInputFormDataExtractDAOObjectの配列
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public SepInputFormDataExtractDAOObject[] selectInputFormDataExtract(String strInputFormCd, String strInputFormVersionCd) throws DataAccessException;

	/**
	 * 出力帳票申請ﾃﾞｰﾀ抽出(SEP_OUTPUT_FORM_DATA_EXTRACT)を取得します。<br>
	 * 内容は共通情報(非修正対象ｵﾌﾞｼﾞｪｸﾄを除く)に開示します。<br>
	 * 共通情報として開示する内容は以下の通りです。
	 * <pre>
	 * 出力帳票Cd
	 * 出力帳票申請ﾃﾞｰﾀ抽出詳細No
	 * 申請ﾃﾞｰﾀ抽出Cd
	 * 抽出項目
	 * 出力帳票ｼｰﾄ名
	 * 出力帳票ｾﾙ番地
	 * </pre>
	 * @param strOutputFormCd 出力帳票Cd
	 * @return 出力帳票申請ﾃﾞｰﾀ抽出の共通情報(非修正対象を除く)を保持するSepOutputFormDataExtractDAOObjectの配列
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public SepOutputFormDataExtractDAOObject[] selectOutputFormDataExtract(String strOutputFormCd) throws DataAccessException;

	/**
	 * 申請ﾃﾞｰﾀ抽出ｵﾌﾟｼｮﾝ設定(SEP_DATA_EXTRACT_OPTION_APPOINT)の件数を取得します。
	 * @param strDataExtractCd 申請ﾃﾞｰﾀ抽出Cd
	 * @return 申請ﾃﾞｰﾀ抽出ｵﾌﾟｼｮﾝ設定の件数
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public long selectDataExtractOptionAppointCount(String strDataExtractCd) throws DataAccessException;

	/**
	 * 申請ﾃﾞｰﾀ抽出条件設定の件数を取得します。
	 * @param strDataExtractCd 申請ﾃﾞｰﾀ抽出Cd
	 * @return 申請ﾃﾞｰﾀ抽出条件設定の件数
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public long selectDataExtractArticleCount(String strDataExtractCd) throws DataAccessException;

	/**
	 * 申請ﾃﾞｰﾀ情報出力ﾏｽﾀを取得します。<br>
	 * 内容は共通情報(非修正対象ｵﾌﾞｼﾞｪｸﾄを除く)に開示します。<br>
	 * 共通情報として開示する内容は以下の通りです。
	 * <pre>
	 * 申請ﾃﾞｰﾀ抽出Cd
	 * ｺﾋﾟｰｼｰﾄ名
	 * ｺﾋﾟｰ配列列No
	 * ﾃﾞｰﾀ項目行No
	 * ﾃﾞｰﾀ開始行No
	 * </pre>
	 * @param _strDataExportSetupCd : データ出力設定CD
	 * @return 申請ﾃﾞｰﾀ情報出力ﾏｽﾀの共通情報(非修正対象を除く)を保持するSepMDataExportSetupDAOObject
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public SepMDataExportSetupDAOObject selectExMDataExportSetup(String _strDataExportSetupCd) throws DataAccessException;

	/**
	 * 申請ﾃﾞｰﾀ情報取込ｾｯﾄｱｯﾌﾟﾏｽﾀを取得します。<br>
	 * 内容は共通情報(非修正対象ｵﾌﾞｼﾞｪｸﾄを除く)に開示します。<br>
	 * 共通情報として開示する内容は以下の通りです。
	 * <pre>
	 * 申請ﾃﾞｰﾀ取込Cd
	 * ﾃﾞｰﾀ項目行No
	 * ﾃﾞｰﾀ開始行No
	 * </pre>
	 * @param _strDataImportSetupCd : データ取込設定CD
	 * @return 申請ﾃﾞｰﾀ情報取込ｾｯﾄｱｯﾌﾟﾏｽﾀの共通情報(非修正対象を除く)を保持するSepMDataImportSetupDAOObject
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public SepMDataImportSetupDAOObject selectExMDataImportSetup(String _strDataImportSetupCd) throws DataAccessException;

	/**
	 * 入力帳票採番ﾃﾞｰﾀ(SEP_INPUT_FORM_AUTO_NO)を取得します。<br>
	 * 内容は共通情報(ﾃﾞｰﾀﾍｯﾀﾞｵﾌﾞｼﾞｪｸﾄ含む)に開示します。<br>
	 * 共通情報として開示する内容は以下の通りです。
	 * <pre>
	 * 入力帳票Cd
	 * ﾊﾞｰｼﾞｮﾝCd
	 * ｵｰﾄﾅﾝﾊﾞｰCd
	 * 接頭辞項目Cd
	 * 採番条件
	 * 参照先内部帳票Cd
	 * 参照先ﾃｰﾌﾞﾙ名
	 * 参照先列名
	 * 更新ﾌﾗｸﾞ
	 * 更新実行日
	 * 更新実行者
	 * </pre>
	 * @param _strInputFormCd   : 入力帳票CD
	 * @param _strInputFormVersionCd : 入力帳票バージョンCD
	 * @param _strAutoNoTimingDiv : 自動採番タイミング区分
	 * @param _strProcessDefCd : プロセス定義CD
	 * @param _strInputFormProcessCd : 入力帳票プロセスCD
	 * @param _strAutoNoActivityCd : 自動採番ActivityCD
	 * @return 入力帳票採番ﾃﾞｰﾀを保持するSepInputFormAutoNoDAOObjectの配列
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public SepInputFormAutoNoDAOObject[] selectInputFormAutoNo(String _strInputFormCd,String _strInputFormVersionCd,String _strAutoNoTimingDiv,String _strProcessDefCd,String _strInputFormProcessCd,String _strAutoNoActivityCd) throws DataAccessException;

	/**
	 * 入力帳票帳票ｾｯﾄｱｯﾌﾟ(SEP_INPUT_FORM_SETUP)を取得します。<br>
	 * 内容は共通情報(ﾃﾞｰﾀﾍｯﾀﾞｵﾌﾞｼﾞｪｸﾄ含む)に開示します。<br>
	 * 共通情報として開示する内容は以下の通りです。
	 * <pre>
	 * 入力帳票Cd
	 * ﾊﾞｰｼﾞｮﾝCd
	 * 明細ﾃｰﾌﾞﾙ名
	 * 明細列名
	 * 汎用ｺｰﾄﾞ
	 * 画面項目ｺｰﾄﾞ
	 * ﾍｯﾀﾞ明細区分
	 * 改定年月日
	 * 改定者
	 * </pre>
	 * @param _strInputFormCd   : 入力帳票CD
	 * @param _strInputFormVersionCd : 入力帳票バージョンCD
	 * @param _strHeadDetailDiv : 明細ヘッダ区分
	 * @return 入力帳票帳票ｾｯﾄｱｯﾌﾟを保持するSepInputFormSetupDAOObjectの配列
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public SepInputFormSetupDAOObject[] selectInputFormSetup(String _strInputFormCd,String _strInputFormVersionCd,String _strHeadDetailDiv) throws DataAccessException;

	/**
	 * 入力帳票帳票ｾｯﾄｱｯﾌﾟ(SEP_INPUT_FORM_SETUP)から、最新のﾊﾞｰｼﾞｮﾝの帳票Cdの情報を取得します。<br>
	 * 内容は共通情報(ﾃﾞｰﾀﾍｯﾀﾞｵﾌﾞｼﾞｪｸﾄ含む)に開示します。<br>
	 *
	 * @param _strInputFormCd   : 入力帳票CD
	 * @param _strInputFormVersionCd : 入力帳票バージョンCD
	 * @param _strHeadDetailDiv : 明細ヘッダ区分
	 * @return 入力帳票帳票ｾｯﾄｱｯﾌﾟを保持するSepInputFormSetupDAOObjectの配列
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public SepInputFormSetupDAOObject[] selectInputFormSetupNew(String _strInputFormCd,String _strInputFormVersionCd,String _strHeadDetailDiv) throws DataAccessException;

	/**
	 * 出力帳票ﾏｽﾀを参照します。<br>
	 * 内容は共通情報に開示します。
	 * 共通情報として開示する内容は以下の通りです。
	 * <pre>
	 * 出力帳票Cd
	 * 出力形式
	 * 出力帳票名
	 * 標準出力ﾒﾆｭｰ名
	 * 帳票種別ｺｰﾄﾞ
	 * 帳票抽出方法
	 * データ抽出Cd
	 * 標準出力可不可区分
	 * 単票出力可不可区分
	 * 申請者権限条件
	 * 承認処理設定有無
	 * 承認選択ﾒﾆｭｰ名(並列)
	 * 承認選択ﾒﾆｭｰ名(並列)F押下
	 * 承認選択ﾒﾆｭｰ名(直列)
	 * 承認選択ﾒﾆｭｰ名(直列)F押下
	 * 十字ﾃｰﾌﾞﾙ出力対象
	 * 出力帳票ﾃﾞｰﾀ参照ﾌﾟﾚﾌｨｯｸｽ
	 * 設定年月日
	 * 設定者
	 * 改定年月日
	 * 改定者
	 * </pre>
	 *
	 *
	 * @param outputFormCd 絞込み条件として使用する出力帳票Cd
	 * @return 出力帳票ﾏｽﾀの共通情報(非修正対象を除く)を保持するSepMOutputFormDAOObject
	 * @throws DataAccessException DataSourceへのｱｸｾｽに失敗した場合
	**/
	public SepMOutputFormDAOObject selectExMOutputForm(String outputFormCd) throws DataAccessException;

	/**
	 * 入力帳票承認結果設定(SEP_INPUT_FORM_PROCESS)を取得します。
	 * @param strInputFormCd 入力帳票Cd
	 * @param strInputFormVersionCd バージョンCd
	 * @return 入力帳票承認結果設定ﾃﾞｰﾀを保持するSepInputFormProcessDAOObjectの配列
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public SepInputFormProcessDAOObject[] selectExInputFormProcess(String strInputFormCd,String strInputFormVersionCd) throws DataAccessException;

	/**
	 * 入力帳票承認結果設定(SEP_INPUT_FORM_PROCESS)を取得します。
	 * @param _strInputFormCd : 入力帳票CD
	 * @param _strInputFormVersionCd : 入力帳票バージョンCD
	 * @param _strProcessDefCd : プロセス定義CD
	 * @return 入力帳票承認結果設定ﾃﾞｰﾀを保持するSepInputFormProcessDAOObject
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public SepInputFormProcessDAOObject selectExInputFormProcess(String _strInputFormCd,String _strInputFormVersionCd, String _strProcessDefCd) throws DataAccessException;

	/**
	 * 申請依頼可能な入力帳票を選択します。<br>
	 * 内容は共通情報(ﾃﾞｰﾀﾍｯﾀﾞｵﾌﾞｼﾞｪｸﾄ含まない)に開示します。<br>
	 * 共通情報として開示する内容は次の通りです。
	 * <pre>
	 *   入力帳票Cd
	 *   ﾊﾞｰｼﾞｮﾝCd
	 *   申請者権限条件
	 *   帳票名
	 *   標準.ﾃﾞｰﾀﾍｯﾀﾞ標準処理項目Cd
	 *   参照先内部帳票Cd
	 *   帳票分類ｺｰﾄﾞ
	 *   関連規定No
	 *   能力情報所有区分
	 *   能力情報記載区分
	 *   帳票表示設定
	 *   帳票規模大
	 *   帳票規模中
	 *   帳票規模小
	 *   閉塞超過判定
	 *   処理設定有無
	 *   欄外設定有無
	 *   ﾃｽﾄ起票可否区分
	 * </pre>
	 * @param _authInfo ; 権限情報
	 * @param _blnPublicOnly     ; 公開帳票のみを対象とする:true
	 * @return 申請依頼可能入力帳票情報ｵﾌﾞｼﾞｪｸﾄのArrayList
	 * @throws DataAccessException データソースアクセスに失敗した場合
	**/
	public ArrayList selectPresentRequestInputFormList(UserAuthConditionInfo _authInfo,boolean _blnPublicOnly) throws DataAccessException;
	
	/**
	 * 申請依頼可能な出力帳票を選択します。<br>
	 * 内容は共通情報(ﾃﾞｰﾀﾍｯﾀﾞｵﾌﾞｼﾞｪｸﾄ含まない)に開示します。<br>
	 * 共通情報として開示する内容は次の通りです。
	 * <pre>
	 *   出力帳票Cd
	 *   出力帳票名
	 *   申請者権限条件
	 * </pre>
	 * @param _authInfo ; 権限情報
	 * @param _reportFormDiv        ; 帳票形式区分
	 * @return 申請依頼可能出力帳票情報ｵﾌﾞｼﾞｪｸﾄのArrayList
	 * @throws DataAccessException データソースアクセスに失敗した場合
	**/
	public ArrayList selectPresentRequestOutputFormList(UserAuthConditionInfo _authInfo,String _reportFormDiv) throws DataAccessException;
	
	/**
	 * 入力帳票活動ﾃﾞｰﾀ(SEP_INPUT_FORM_ACTIVITY)を選択します。
	 * 内容は共通情報に開示します。
	 * 共通情報として開示する内容は以下の通りです。
	 * <pre>
	 * 入力帳票Cd
	 * ﾊﾞｰｼﾞｮﾝCd
	 * 活動Cd
	 * 活動名
	 * 活動詳細
	 * ﾌﾟﾛｾｽ名
	 * 設定年月日
	 * 設定者
	 * 改定年月日
	 * 改定者
	 * </pre>
	 * @param _strInputFormCd : 入力帳票CD
	 * @param _strInputFormVersionCd : 入力帳票バージョンCD
	 * @param _strProcessDefCd : プロセス定義CD
	 * @param _strInputFormProcessCd : 入力帳票プロセスCD
	 * @param _strActivityActivityCd : 個別定義ActivityCD
	 * @return 入力帳票活動ﾃﾞｰﾀを保持するSepInputFormActivityDAOObject
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public SepInputFormActivityDAOObject selectInputFormActivity(
			String _strInputFormCd,
			String _strInputFormVersionCd,
			String _strProcessDefCd,
			String _strInputFormProcessCd,
			String _strActivityActivityCd) throws DataAccessException;

	/**
	 * 入力帳票処理ｺｰﾄﾞまとめﾃﾞｰﾀ(SEP_INPUT_FORM_PROCESS_CD)を読み込みます。
	 * 内容は共通情報に開示します。
	 * 共通情報として開示する内容は以下の通りです。
	 * <pre>
	 *処理ｺｰﾄﾞまとめCd
	 *処理ｺｰﾄﾞまとめﾃﾞｰﾀ抽出Cd
	 *処理ｺｰﾄﾞまとめ名
	 *処理ｺｰﾄﾞまとめ記述
	 *所要日数(体裁最大)
	 *所要日数(体裁中)
	 *所要日数(体裁小)
	 *所要日数(推進最大)
	 *所要日数(推進中)
	 *所要日数(推進小)
	 *</pre>
	 * @param _strInputFormCd : 入力帳票CD
	 * @param _strInputFormVersionCd : 入力帳票バージョンCD
	 * @param _strProcessDefCd : プロセス定義CD
	 * @param _strInputFormProcessCd : 入力帳票プロセスCD
	 * @return  処理ｺｰﾄﾞまとめﾃﾞｰﾀを保持するSepInputFormProcessCdDAOObject
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public SepInputFormProcessCdDAOObject selectInputFormProcessCd(
			String _strInputFormCd,
			String _strInputFormVersionCd,
			String _strProcessDefCd,
			String _strInputFormProcessCd) throws DataAccessException;

	/**
	 * 入力帳票処理ｺｰﾄﾞまとめﾃﾞｰﾀ(SEP_INPUT_FORM_PROCESS_CD)に存在し且つ前工程IDの無い処理ｺｰﾄﾞまとめﾃﾞｰﾀを取得します。
	 * 内容は共通情報に開示します。
	 * 共通情報として開示する内容は以下の通りです。
	 * <pre>
	 * 処理ｺｰﾄﾞまとめCd
	 * 処理ｺｰﾄﾞまとめﾃﾞｰﾀ抽出Cd
	 * 処理ｺｰﾄﾞまとめ名
	 * 処理ｺｰﾄﾞまとめ記述
	 * 所要日数(体裁最大)
	 * 所要日数(体裁中)
	 * 所要日数(体裁小)
	 * 所要日数(推進最大)
	 * 所要日数(推進中)
	 * 所要日数(推進小)
	 * </pre>
	 * @param _strInputFormCd : 入力帳票CD
	 * @param _strInputFormVersionCd : 入力帳票バージョンCD
	 * @param _strProcessDefCd : プロセス定義CD
	 * @param _strTargetProcessDefCd : 対象のプロセス定義CD
	 * @param _strTargetProcessDefVersionCd : 対象のプロセス定義バージョンCD
	 * @return 入力帳票処理ｺｰﾄﾞまとめﾃﾞｰﾀを保持するSepInputFormProcessCdDAOObject
	 * @throws DataAccessException データソースアクセスに失敗した場合
	**/
	public SepInputFormProcessCdDAOObject selectInputFormProcessCdRoot(
			String _strInputFormCd,
			String _strInputFormVersionCd, 
			String _strProcessDefCd,
			String _strTargetProcessDefCd,
			String _strTargetProcessDefVersionCd) throws DataAccessException;

	/**
	 * 入力帳票処理ｺｰﾄﾞまとめﾃﾞｰﾀ(SEP_INPUT_FORM_PROCESS_CD)を検索します。
	 * 内容は共通情報に開示します。
	 * 共通情報として開示する内容は以下の通りです。
	 * <pre>
	 * 処理ｺｰﾄﾞまとめCd
	 * 処理ｺｰﾄﾞまとめﾃﾞｰﾀ抽出Cd
	 * 処理ｺｰﾄﾞまとめ名
	 * 処理ｺｰﾄﾞまとめ記述
	 * 所要日数(体裁最大)
	 * 所要日数(体裁中)
	 * 所要日数(体裁小)
	 * 所要日数(推進最大)
	 * 所要日数(推進中)
	 * 所要日数(推進小)
	 * </pre>
	 * @param _strInputFormCd : 入力帳票CD
	 * @param _strInputFormVersionCd : 入力帳票バージョンCD
	 * @param _strProcessDefCd     : プロセス定義CD
	 * @param _strTargetProcessDefCd             : 対象のプロセス定義CD
	 * @param _strTargetProcessDefVersionCd    : 対象のプロセス定義バージョンCD
	 * @param _strParentProcessDefCd          : 親のプロセス定義CD
	 * @param _strParentProcessDefVersionCd  : 親のプロセス定義バージョンCD
	 * @param _strParentActivityCd  : 親のActivityCD
	 * @return 入力帳票処理ｺｰﾄﾞまとめﾃﾞｰﾀを保持するSepInputFormProcessCdDAOObjectの配列
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public SepInputFormProcessCdDAOObject[] selectInputFormProcessCdHit(
			String _strInputFormCd,
			String _strInputFormVersionCd,
			String _strProcessDefCd, 
			String _strTargetProcessDefCd,
			String _strTargetProcessDefVersionCd,
			String _strParentProcessDefCd,
			String _strParentProcessDefVersionCd,
			String _strParentActivityCd) throws DataAccessException;

	/**
	 * 入力帳票処理ｺｰﾄﾞ関連付け(SEP_INPUT_FORM_PROCESS_INC)を取得します。
	 * 内容は共通情報に開示します。
	 * 共通情報として開示する内容は以下の通りです。
	 * <pre>
	 * 入力帳票Cd
	 * ﾊﾞｰｼﾞｮﾝCd
	 * 処理Cd
	 * 処理ｺｰﾄﾞCd
	 * 参照先処理ｺｰﾄﾞまとめCd
	 * </pre>
	 * @param _strInputFormCd : 入力帳票CD
	 * @param _strInputFormVersionCd : 入力帳票バージョンCD
	 * @param _strProcessDefCd : プロセス定義CD
	 * @param _strInputFormProcessCd : 入力帳票プロセスCD
	 * @return 入力帳票処理ｺｰﾄﾞ関連付けを保持するSepInputFormProcessIncDAOObjectの配列
	 * @throws DataAccessException データソースアクセスに失敗した場合
	**/
	public SepInputFormProcessIncDAOObject[] selectInputFormProcessInc(
			String _strInputFormCd,
			String _strInputFormVersionCd,
			String _strProcessDefCd,
			String _strInputFormProcessCd) throws DataAccessException;

	/**
	 * 入力帳票ｾｯﾄｱｯﾌﾟ(SEP_INPUT_FORM_SETUP)から重複明細ﾘｽﾄを取得します。
	 * 内容は共通情報に開示します。
	 * 共通情報として開示する内容は以下の通りです。
	 * <pre>
	 * 明細ﾃｰﾌﾞﾙ名
	 * </pre>
	 * @param _strInputFormCd : 入力帳票CD
	 * @param _strInputFormVersionCd : 入力帳票バージョンCD
	 * @param _strHeadDetailDiv : 明細ヘッダ区分
	 * @return 重複明細ﾘｽﾄを保持するArrayList
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	public ArrayList selectInputFormPuluraDetailNum(String _strInputFormCd,String _strInputFormVersionCd,String _strHeadDetailDiv) throws DataAccessException;

	/**
	 * 入力帳票申請ﾃﾞｰﾀ抽出(SEP_INPUT_FORM_DATA_EXTRACT)から、共通申請ﾃﾞｰﾀ抽出ﾌﾗｸﾞを取得します。
	 * 内容は共通情報に開示します。
	 * 共通情報として開示する内容は以下の通りです。
	 * <pre>
	 * 申請者ﾛｸﾞｲﾝID取得条件(true:1件以上 false:0件)
	 * </pre>
	 * @param _strInputFormCd : 入力帳票CD
	 * @param _strInputFormVersionCd : 入力帳票バージョンCD
	 * @param articleDiv : データ連携共通項目区分
	 * @return 共通ﾃﾞｰﾀ抽出参照先ﾌﾗｸﾞ
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	 public String selectInputFormDataExtractCommonFlg(String _strInputFormCd,String _strInputFormVersionCd,String articleDiv) throws DataAccessException;

	/**
	 * 入力帳票申請ﾃﾞｰﾀ抽出(SEP_INPUT_FORM_DATA_EXTRACT)から、共通申請ﾃﾞｰﾀ抽出ﾌﾗｸﾞに該当する件数を取得します。
	 * @param _strInputFormCd : 入力帳票CD
	 * @param _strInputFormVersionCd : 入力帳票バージョンCD
	 * @param articleDiv : データ連携共通項目区分
	 * @return 該当する件数
	 * @throws DataAccessException データソースアクセスに失敗した場合
	 */
	 public long selectInputFormDataExtractCommon(String _strInputFormCd,String _strInputFormVersionCd,String articleDiv) throws DataAccessException;
	 
	 /**
	  * システム項目ID対象ﾏｽﾀ(SEP_M_ARTICLE)を取得します。
	  * @param _strOutputFormCd : 出力帳票CD
	  * @param _strCommonArticleDiv    : 共通項目区分
	  * @return システム項目ID対象ﾏｽﾀを保持するSepOutputFormCommonArticleDAOObject
	  * @throws DataAccessException データソースアクセスに失敗した場合
	  */
	 public SepOutputFormCommonArticleDAOObject selectOutputCommonArticle(String _strOutputFormCd,String _strCommonArticleDiv) throws DataAccessException;
	 
	/**
	 * 申請依頼可能な入力帳票を選択します。<br>
	 * 内容は共通情報(ﾃﾞｰﾀﾍｯﾀﾞｵﾌﾞｼﾞｪｸﾄ含まない)に開示します。<br>
	 * 共通情報として開示する内容は次の通りです。
	 * <pre>
	 * 入力帳票Cd
	 * ﾊﾞｰｼﾞｮﾝCd
	 * 帳票名
	 * </pre>
	 * @param _strInputFormCd ; 入力帳票CD
	 * @param _authInfo ; 権限情報
	 * @return 申請依頼可能入力帳票情報ﾘｽﾄ
	 * @throws DataAccessException データソースアクセスに失敗した場合
	**/
	public ArrayList selectPresentRequestNameList(
			 String _strInputFormCd,
			 UserAuthConditionInfo _authInfo) throws DataAccessException;

}
