package jp.co.elravex.sprist.sep.comservice;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.foundation.bpw.exception.WKFApplicationException;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmDataCheckCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmDataGetCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.comservice.dao.DataCheckComDAOIF;

/**
 * <p>DataCheckCom：原価管理用データチェック共通類 
 * <p>Public Method:<br>
 * 	checkUserCd担当者チェック処理<br>
 * 	checkCategoryCd分類１チェック処理<br>
 * 	checkOrgnCd組織１チェック処理<br>
 * 	checkAuthEntryBasicData原価管理用基本データ登録更新権限チェック処理<br>
 * 	checkTblExist業務テーブルチェック処理<br>
 * 	isExcelFileExcelプロパティチェック処理<br>
 * 	isBrowserGzipGzip圧縮サポートチェック処理<br>
 * 	checkDateTypeDate日付タイプ日付対象数チェック処理<br>
 * 	checkDateTypeTime日付タイプ時間対象数チェック処理<br>
 * 	checkDateTypeDateTime日付タイプ日付時間対象数チェック処理<br>
 * 	checkSubProcessApprovalワークフロー系内包申請チェック処理<br>
 * 	checkRoleId◆権限チェック処理<br>
 * 	checkPublicGroupCd◆公開グループチェック処理<br>
 * 	isReferenceMaxNumber検索可能最大数チェック処理<br>
 */
public class DataCheckCom extends ScmDataCheckCom {
 
	//DAO用変数
	private static final String DAO_APPLICATION_ID = "sep_common";
	private static final String DAO_KEY = "DataCheckComDAO";
 	
	/**
	* インスタンスの生成は行わない。
	*/
	private DataCheckCom() throws SystemException{
	
	}
	
	/**
	* 担当者チェック処理
	* @param pUser String 担当者コード
	* @param pDoDate Date 実行日
	* @return boolean true:存在する false:存在しない
	*/
	public static boolean checkUserCd(String pUser, Date pDoDate)
												throws SystemException{
		//宣言
		String strResult = "";
		// This same pattern is used by every DAO lookup in this class: get the controller, look up
		// the DAO for the login group, query, and release the controller in finally.
		DataAccessController intDac = null;
		DataCheckComDAOIF daoChk = null;
		
		try {
			//DAO生成
			intDac = DataManager.getDataManager().getDataAccessController();
			daoChk = (DataCheckComDAOIF) intDac.getDAO(DAO_APPLICATION_ID, 
														DAO_KEY, ScmDataGetCom.getLoginGroupId());
			// The date passed is DateUtil.toDateTimeZero(pDoDate). A blank or null result is taken
			// to mean that no match exists.
			strResult = daoChk.selectUserCd(pUser, DateUtil.toDateTimeZero(pDoDate));
			
		} catch (Exception e) {
			// Any failure, including one from the DAO lookup, is rethrown as SystemException with
			// the cause attached.
			throw new SystemException(e.getMessage(), e);
		} finally{
			if(intDac != null) intDac.release();
		}
		if(DataUtil.isNull(strResult)) {
			return false;
		} else {
			return true;	
		}
	}
	
	/**
	* 分類１チェック処理
	* @param pCompanyCD String 会社コード
	* @param pDoDate Date 実行日
	* @param pCategoryCD String 分類１コード
	* @return boolean true:存在する false:存在しない
	*/
	public static boolean checkCategoryCd(String pCompanyCD, Date pDoDate,
												String pCategoryCD)
												throws SystemException{
		//宣言
		String strResult = "";
		DataAccessController intDac = null;
		DataCheckComDAOIF daoChk = null;
		
		try {
			//DAO生成
			intDac = DataManager.getDataManager().getDataAccessController();
			daoChk = (DataCheckComDAOIF) intDac.getDAO(DAO_APPLICATION_ID,
														DAO_KEY, ScmDataGetCom.getLoginGroupId());
			strResult = daoChk.selectCategoryCd(pCompanyCD,DateUtil.toDateTimeZero(pDoDate),pCategoryCD);
			
		} catch (Exception e) {
			throw new SystemException(e.getMessage(), e);
		} finally{
			if(intDac != null) intDac.release();
		}
		if(DataUtil.isNull(strResult)) {
			return false;
		} else {
			return true;	
		}
	}
	
	/**
	* 組織１チェック処理
	* @param pOrgnCD String 組織１コード
	* @param pCompanyCD String 会社コード
	* @param pDoDate Date 実行日
	* @return boolean true:存在する false:存在しない
	*/
	public static boolean checkOrgnCd(String pOrgnCD, String pCompanyCD,
											Date pDoDate)
											throws SystemException{
		//宣言
		String strResult = "";
		DataAccessController intDac = null;
		DataCheckComDAOIF daoChk = null;
		
		try {
			//DAO生成
			intDac = DataManager.getDataManager().getDataAccessController();
			daoChk = (DataCheckComDAOIF) intDac.getDAO(DAO_APPLICATION_ID, 
														DAO_KEY, ScmDataGetCom.getLoginGroupId());
			// The DAO takes the company code first, which is the reverse of this method's own
			// parameter order.
			strResult = daoChk.selectOrgnCd(pCompanyCD, pOrgnCD, DateUtil.toDateTimeZero(pDoDate));
			
		} catch (Exception e) {
			throw new SystemException(e.getMessage(), e);
		} finally{
			if(intDac != null) intDac.release();
		}
		if(DataUtil.isNull(strResult)) {
			return false;
		} else {
			return true;	
		}
	}
	
	/**
	* 原価管理用基本データ登録更新権限チェック処理<br>
	* @param pProcAuthKindDiv 権限種類区分
	* @param pCompanyCD 会社コード
	* @param pOrgnCD 組織コード
	* @param pTanto 担当者ユーザコード
	* @param pLoginUser ログインユーザコード
	* @param pDepList 部門権限情報配列
	* @param pManagerList 管理者権限情報配列
	* @return boolean true:権限あり false:権限なし
	*/
	public static boolean checkAuthEntryBasicData(String pProcAuthKindDiv,
												 String pCompanyCD, 
												 String pOrgnCD, String pTanto,
												 String pLoginUser, 
												 ArrayList pDepList,
												 ArrayList pManagerList)
												 throws SystemException{
		//宣言
 		Hashtable hsh = null;
		int i=0;
		boolean blnAuth = false;
		// Levels are compared as strings, so each higher code also passes every lower check. For
		// example, "03" first tries the manager list, then the department list, then the owner
		// match. Comparing two-digit codes as strings only keeps their numeric order while every
		// code stays two digits long.
		if(pProcAuthKindDiv.compareTo("04") >= 0){
			blnAuth = true;
		} 
	
		// A match needs both company_cd and department_cd to be equal. Because equals is called on
		// the parameter, a null pCompanyCD or pOrgnCD throws instead of returning false.
		if(!blnAuth && pProcAuthKindDiv.compareTo("03") >= 0 
				&& !pManagerList.isEmpty()){
			//管理者権限情報を使用して権限チェック
			for(i=0; i < pManagerList.size(); i++){
				hsh = (Hashtable) pManagerList.get(i);
				if(pCompanyCD.equals((String)hsh.get("company_cd"))
					&& pOrgnCD.equals((String)hsh.get("department_cd"))){
					blnAuth = true;
					break;
				}
			}
		}
		if(!blnAuth && pProcAuthKindDiv.compareTo("02") >= 0
				&& !pDepList.isEmpty()){
 			//部門権限情報を使用して権限チェック
			for(i=0; i < pDepList.size(); i++){
				hsh = (Hashtable) pDepList.get(i);
 				if(pCompanyCD.equals((String)hsh.get("company_cd"))
					&& pOrgnCD.equals((String)hsh.get("department_cd"))){
					blnAuth = true;
					break;
				}
			}
		}
		// At the lowest level, access is granted only when the responsible user is the login user.
		if(!blnAuth && pProcAuthKindDiv.compareTo("01") >= 0 
		&& pTanto.equals(pLoginUser)){
			//対象ユーザコードがユーザコードと一致する場合は有効
			blnAuth = true;
		}
		
		return blnAuth;
	}
	
	/**
	* 業務テーブルチェック処理
	* @param pFuncCD String 機能コード
	* @param pFuncSubCD String 機能サブコード
	* @return boolean true:存在する false:存在しない
	*/
	public static boolean checkTblExist(String pFuncCD, String pFuncSubCD)
												throws SystemException{
		//宣言
		String strResult = "";
		
		// A blank table name is taken to mean that the function has no business table.
		DataGetCom daoChk = new DataGetCom();
		strResult = daoChk.getUserTblDBTableName(pFuncCD, pFuncSubCD);
		
		if(DataUtil.isNull(strResult)) {
			return false;
		} else {
			return true;	
		}
	}
	
	/**
	* excelプロパティチェック処理
	* @param pFileData byte[] バイナリ情報
	* @return boolean true:excel false:excelでない
	*/
	public static boolean isExcelFile(byte[] pFileData)
												throws SystemException{
		//宣言
		boolean blnResult = false;
		
		// Any exception while detecting the format counts as "not Excel" and is not propagated.
		try {
			ReadExcelCom com = new ReadExcelCom();
			blnResult = com.isExcelFile(pFileData);
		} catch (Exception ex){
			blnResult = false;
			return blnResult;
		}
		
		try {
			//書き出し用チェックをかけられ、エラーを吐くexcelは読み込みが出来ない
			//再度excel読み込みと書き出しを行い、エラーが出なければ正しいexcelと判断する
			if(blnResult){
				// A file that passes detection is also loaded and written back out once. If that
				// round trip throws, the file is still rejected.
				MakeExcelCom com = new MakeExcelCom(pFileData);
				com.getBytes();
			}
		} catch (Exception ex){
			blnResult = false;
			return blnResult;
		}
		
		return blnResult;
	}
	
	/**
	 * <p>Gzipサポートチェック処理
	 * @param pRequest HttpServletRequest HTTP リクエスト
	 * @return boolean true:Gzipサポート false:サポートなし
	 */
	public static boolean isBrowserGzip(HttpServletRequest pRequest){
		//宣言
		boolean blnGzip = false;
		String strEnc = null;
		
		strEnc = pRequest.getHeader("Accept-Encoding");
		
		// This is a plain substring test on Accept-Encoding. It ignores q-values, so "gzip;q=0"
		// still counts as supported.
		if(strEnc != null && strEnc.indexOf("gzip") != -1) {
			blnGzip = true;
		}
		
		return blnGzip;
	}
	
	/**
	* 日付タイプ日付対象数チェック処理
	* @param pDateType String 日付タイプ
	* @return boolean true:日付あり false:日付なし
	*/
	public static boolean checkDateTypeDate(String pDateType){
		//宣言
		boolean blnResult = false;
		
		// The codes 16 to 18 appear both here and in checkDateTypeDateTime, and 10 to 15 appear
		// both here and in checkDateTypeTime. The sets are meant to overlap, so keep them in step
		// when adding a type.
		if(pDateType.equals("04")
		|| pDateType.equals("05")
		|| pDateType.equals("06")
		|| pDateType.equals("07")
		|| pDateType.equals("08")
		|| pDateType.equals("09")
		|| pDateType.equals("10")
		|| pDateType.equals("11")
		|| pDateType.equals("12")
		|| pDateType.equals("13")
		|| pDateType.equals("14")
		|| pDateType.equals("15")
		|| pDateType.equals("18")
		|| pDateType.equals("17")
		|| pDateType.equals("16")){
			blnResult = true;
		}
		
		return blnResult;
	}
	
	/**
	* 日付タイプ時間対象数チェック処理
	* @param pDateType String 日付タイプ
	* @return boolean true:時間あり false:時間なし
	*/
	public static boolean checkDateTypeTime(String pDateType){
		//宣言
		boolean blnResult = false;
		
		if(pDateType.equals("10")
		|| pDateType.equals("11")
		|| pDateType.equals("12")
		|| pDateType.equals("13")
		|| pDateType.equals("14")
		|| pDateType.equals("15")){
			blnResult = true;
		}
		
		return blnResult;
	}
	
	/**
	* 日付タイプ日付時間対象数チェック処理
	* @param pDateType String 日付タイプ
	* @return boolean true:日付時間あり false:日付時間なし
	*/
	public static boolean checkDateTypeDateTime(String pDateType){
		//宣言
		boolean blnResult = false;
		
		if(pDateType.equals("18")
		|| pDateType.equals("17")
		|| pDateType.equals("16")){
			blnResult = true;
		}
		
		return blnResult;
	}
	
	/**
	* ワークフロー系内包申請チェック処理
	* 起動元申請のアダプタ情報から申請種類を判断し、内包申請かを確認する
	* @param pProcessDefCD String プロセス定義コード
	* @param pVersionCD String バージョンコード
	* @param pProcessCD String プロセスコード
	* @return boolean true:内包申請 false:内包申請ではない
	*/
	public static boolean checkSubProcessApproval(String pProcessDefCD,
											String pVersionCD,
											String pProcessCD)
										throws SystemException{
		//宣言
		boolean blnResult = false;
 		DataGetCom daoGet = null;
		
		try {
			//プロセスオブジェクト生成
        	jp.co.intra_mart.foundation.wkf.Process proc = new jp.co.intra_mart.foundation.wkf.Process(pProcessDefCD, pVersionCD, pProcessCD, ScmDataGetCom.getLoginGroupId());
			if(proc != null) {
				Map map = proc.getProcessInfo();

				// Only a process that has a parent process code is checked further. A top-level
				// process always yields false.
				if(!DataUtil.isNull((String)map.get("parent_process_cd"))) {
					//起動元申請の情報を取得
					String strParentProcessDefCD = (String)map.get("parent_process_def_cd");
					String strParentVersionCD = (String)map.get("parent_version_cd");
					String strParentProcessCD = (String)map.get("parent_process_cd");
					String strParentActivityCD = (String)map.get("parent_activity_cd");
					
					//起動元申請のアダプタ情報取得
					daoGet = new DataGetCom();
					// The adapter is looked up by the parent's activity code, not by its process
					// code.
					Map hshparProcAd = daoGet.getBpwMProcessAdapter(strParentProcessDefCD, strParentVersionCD, strParentActivityCD);
					
					// A null draft type is turned into a string before the comparison, so it does
					// not throw.
					if(DataUtil.toString((String)hshparProcAd.get("draft_type_kind")).equals("10")){
						//起動元の申請種類が"10"の場合は内包申請とする
						blnResult = true;
					}
				}
			}
			
		} catch (WKFApplicationException e) {
			throw new SystemException(e.getMessage(), e);
		} catch (SystemException e1){
			throw e1;
		}
		
		return blnResult;
	}
	
	/**
	 * 権限IDチェック処理
	 * @param pRoleId String 権限ID
	 * @return boolean true:対象あり false:対象なし
	 */
	public static boolean checkRoleId(String pRoleId)
		throws SystemException{
		//宣言
		String strResult = "";
		DataAccessController intDac = null;
		DataCheckComDAOIF daoChk = null;
		
		try {
			//DAO生成
			intDac = DataManager.getDataManager().getDataAccessController();
			daoChk = (DataCheckComDAOIF) intDac.getDAO(DAO_APPLICATION_ID, 
													   DAO_KEY, ScmDataGetCom.getLoginGroupId());
			// The role lookup is done for the current locale.
			strResult = daoChk.selectRoleId(pRoleId, ScmDataGetCom.getLocale());
			
		} catch (Exception e) {
			throw new SystemException(e.getMessage(), e);
		} finally{
			if(intDac != null) intDac.release();
		}
		if(DataUtil.isNull(strResult)) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * 公開グループチェック処理
	 * @param pCompanyCD String 会社コード
	 * @param pPublicGroupCD String 公開グループコード
	 * @param pDoDate Date 実行日
	 * @return boolean true:存在する false:存在しない
	 */
	public static boolean checkPublicGroupCd(String pCompanyCD,
											 String pPublicGroupCD,Date pDoDate)
												throws SystemException{
		//宣言
		String strResult = "";
		DataAccessController intDac = null;
		DataCheckComDAOIF daoChk = null;
		
		try {
			//DAO生成
			intDac = DataManager.getDataManager().getDataAccessController();
			daoChk = (DataCheckComDAOIF) intDac.getDAO(DAO_APPLICATION_ID,
													   DAO_KEY, ScmDataGetCom.getLoginGroupId());
			// The public group lookup depends on both the locale and the execution date.
			strResult = daoChk.selectPublicGroupCd(pCompanyCD,pPublicGroupCD,
												   ScmDataGetCom.getLocale(),
												   DateUtil.toDateTimeZero(pDoDate));
			
		} catch (Exception e) {
			throw new SystemException(e.getMessage(), e);
		} finally{
			if(intDac != null) intDac.release();
		}
		if(DataUtil.isNull(strResult)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	* 検索可能最大数チェック処理
	* 件数がシステムパラメータの検索可能最大数以内かをチェックする。
	* @param count long 検索件数
	* @return boolean true:最大数以内 false:最大数を超える
	*/
	public static boolean isReferenceMaxNumber(long count) throws SystemException{
		try {
			return count <= new ParameterCom().getSearchMaxCount();
		} catch (Exception e) {
			throw new SystemException(e.getMessage(), e);
		}
	}
}
